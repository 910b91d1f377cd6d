/*
 * Binds one shopping-cart row: a circle selector image, the LinearLayout around it, and an item
 * LinearLayout. It has a single ShoppingCarMultiItem variable that subclasses store. The static
 * helpers inflate R.layout.item_shopping_car or bind an existing view of that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class ShoppingCarItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemGuitarCircleRoot;
    @NonNull
    public final ImageView itemGuitarCircleClick;
    @NonNull
    public final LinearLayout itemGuitarLayout;

    /**
     * Null until setItem is called. In a recycled list, each row needs setItem with its own item,
     * or it keeps the previous one.
     */
    @Bindable
    protected ShoppingCarMultiItem item;

    /**
     * The order is the click image, then the circle root, then the item layout. This differs from
     * the field order, and the two LinearLayouts can be swapped without a compile error.
     */
    protected ShoppingCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView itemGuitarCircleClick, LinearLayout itemGuitarCircleRoot, LinearLayout itemGuitarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGuitarCircleClick = itemGuitarCircleClick;
        this.itemGuitarCircleRoot = itemGuitarCircleRoot;
        this.itemGuitarLayout = itemGuitarLayout;
    }

    public abstract void setItem(@Nullable ShoppingCarMultiItem item);

    @Nullable
    public ShoppingCarMultiItem getItem() {
        return item;
    }

    @NonNull
    public static ShoppingCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // For list rows, pass the list as root with attachToRoot false. The row then gets the
        // parent's layout parameters, and the list adds it itself.
        return ViewDataBinding.<ShoppingCarItemBinding>inflateInternal(inflater, R.layout.item_shopping_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShoppingCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's root view gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShoppingCarItemBinding>inflateInternal(inflater, R.layout.item_shopping_car, null, false, bindingComponent);
    }

    public static ShoppingCarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingCarItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the inherited result by cast. The view must come from item_shopping_car.
        return (ShoppingCarItemBinding)bind(bindingComponent, view, R.layout.item_shopping_car);
    }
}
