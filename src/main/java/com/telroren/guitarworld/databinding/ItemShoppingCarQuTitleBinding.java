/*
 * Binds the item_shopping_car_qu_title layout, exposing one image view and one bindable
 * ShoppingCarMultiItem. Instances come from inflating the layout or binding an already inflated
 * root. The short overloads read DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the fixed layout id to ViewDataBinding and cast the result. The item
 * enters only through the abstract setItem, and getItem reads the stored field back.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class ItemShoppingCarQuTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shoppingCarAllChoiceGuitar;
    /**
     * Null until a subclass stores an item; because the binding may be reused for other items,
     * getItem returns the one stored last.
     */
    @Bindable
    protected ShoppingCarMultiItem mItem;

    protected ItemShoppingCarQuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shoppingCarAllChoiceGuitar) {
        // The root and observed field count go to ViewDataBinding before the single view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingCarAllChoiceGuitar = shoppingCarAllChoiceGuitar;
    }

    /**
     * Declared abstract; the subclass that implements the layout stores the item and refreshes the
     * views that depend on it.
     */
    public abstract void setItem(@Nullable ShoppingCarMultiItem item);

    @Nullable
    public ShoppingCarMultiItem getItem() {
        // Plain read of the field, so null shows that no item has been set on this binding.
        return mItem;
    }

    @NonNull
    public static ItemShoppingCarQuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, passing the list as root with false gives the row its layout parameters
        // without adding it to the list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingCarQuTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal, which builds the binding for the fixed
        // R.layout.item_shopping_car_qu_title id.
        return (ItemShoppingCarQuTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_car_qu_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingCarQuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingCarQuTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Without a parent the row gets no parent layout parameters, so a width or height on its
        // top view is not applied.
        return (ItemShoppingCarQuTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_car_qu_title, null, false, bindingComponent);
    }

    public static ItemShoppingCarQuTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingCarQuTitleBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The view must be the top of an inflated item_shopping_car_qu_title tree; the item still
        // has to be set afterwards.
        return (ItemShoppingCarQuTitleBinding)bind(bindingComponent, view, R.layout.item_shopping_car_qu_title);
    }
}
