/*
 * Declares the four views of the item_second_clearance layout and a bindable SecondProduct, and
 * builds bindings for that layout by inflating it or by binding an existing root view. A subclass
 * implements setProduct and does the view updates. Each factory passes the same layout id, and
 * that id selects which binding is made.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSecondClearanceBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView clearanceCover;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout productPriceLayout;

    @NonNull
    public final LinearLayout productSellerLayout;

    /**
     * Read back by getProduct; it is protected so the subclass's setProduct can assign it.
     */
    @Bindable
    protected SecondProduct product;

    /**
     * The parameter order must match the subclass's call. productPriceLayout and productSellerLayout are both
     * LinearLayouts and could be swapped without a compile error.
     */
    protected ItemSecondClearanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView clearanceCover, TextView titleText, LinearLayout productPriceLayout, LinearLayout productSellerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearanceCover = clearanceCover;
        this.titleText = titleText;
        this.productPriceLayout = productPriceLayout;
        this.productSellerLayout = productSellerLayout;
    }

    /**
     * Abstract here, so the view updates for a product live entirely in the subclass.
     */
    public abstract void setProduct(@Nullable SecondProduct product);

    @Nullable
    public SecondProduct getProduct() {
        // Returns null until something assigns the field.
        return product;
    }

    @NonNull
    public static ItemSecondClearanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and no parent, so the root's layout_
        // attributes are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSecondClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSecondClearanceBinding>inflateInternal(inflater, R.layout.item_second_clearance, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSecondClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent supplies layout params but the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSecondClearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSecondClearanceBinding>inflateInternal(inflater, R.layout.item_second_clearance, root, attachToRoot, bindingComponent);
    }

    public static ItemSecondClearanceBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_second_clearance layout; binding any other
        // view fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondClearanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSecondClearanceBinding)bind(bindingComponent, view, R.layout.item_second_clearance);
    }
}
