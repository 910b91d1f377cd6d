/*
 * Backs the item_shopping_car_course_title layout, giving access to one ImageView and one bindable
 * cart item. Callers inflate or bind through the static methods and pass the row data to setItem,
 * which subclasses implement. getItem returns whatever that setter stored, null before the first
 * call.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class ItemShoppingCarCourseTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView shoppingCarAllChoiceCourse;

    // variables
    @Bindable
    protected ShoppingCarMultiItem item;

    @Nullable
    public ShoppingCarMultiItem getItem() {
        return this.item;
    }
    public abstract void setItem(@Nullable ShoppingCarMultiItem item);

    protected ItemShoppingCarCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView shoppingCarAllChoiceCourse
        ) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingCarAllChoiceCourse = shoppingCarAllChoiceCourse;
    }

    @NonNull
    public static ItemShoppingCarCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingCarCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_shopping_car_course_title under root, attaching only when attachToRoot is
        // true; the cast relies on this layout mapping to a subclass of this type.
        return (ItemShoppingCarCourseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_car_course_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingCarCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingCarCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent drops the layout params of the layout's top element.
        return (ItemShoppingCarCourseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_car_course_title, null, false, bindingComponent);
    }
    public static ItemShoppingCarCourseTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingCarCourseTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from item_shopping_car_course_title; the layout
        // id selects the subclass.
        return (ItemShoppingCarCourseTitleBinding)bind(bindingComponent, view, R.layout.item_shopping_car_course_title);
    }
}
