/*
 * Base binding for the coupon item layout item_guitar_coupon: it keeps six view references handed
 * in by a subclass constructor and the GuitarCoupon being shown. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. Both paths cast the result to this type, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). The coupon itself is stored by a subclass through the
 * abstract setGuitarCoupon.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;
import com.telroren.widgets.BeveLabelView;

public abstract class GuitarCouponItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout guitarCouponDetail;

    @NonNull
    public final BeveLabelView guitarCouponLabel;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RTextView guitarCouponManagerEdit;

    @NonNull
    public final TextView guitarCouponManagerUse;

    @NonNull
    public final TextView expireText;

    /**
     * Readable through getGuitarCoupon, and null until a subclass stores a coupon.
     */
    @Bindable
    protected GuitarCoupon guitarCoupon;

    protected GuitarCouponItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout guitarCouponDetail
            , BeveLabelView guitarCouponLabel
            , LinearLayout infoLayout
            , RTextView guitarCouponManagerEdit
            , TextView guitarCouponManagerUse
            , TextView expireText
    ) {
        // The view fields are final and assigned only here, so they stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarCouponDetail = guitarCouponDetail;
        this.guitarCouponLabel = guitarCouponLabel;
        this.infoLayout = infoLayout;
        this.guitarCouponManagerEdit = guitarCouponManagerEdit;
        this.guitarCouponManagerUse = guitarCouponManagerUse;
        this.expireText = expireText;
    }

    public abstract void setGuitarCoupon(@Nullable GuitarCoupon guitarCoupon);

    @Nullable
    public GuitarCoupon getGuitarCoupon() {
        return guitarCoupon;
    }

    @NonNull
    public static GuitarCouponItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: this path ends with a null parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static GuitarCouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                                  boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static GuitarCouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                              boolean attachToParent,
                                                                              @Nullable Object bindingComponent) {
        // With attachToParent true the root joins parent, but the return value is still the
        // binding and not the parent.
        return (GuitarCouponItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_coupon, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static GuitarCouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GuitarCouponItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_coupon, null, false, bindingComponent);
    }


    public static GuitarCouponItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static GuitarCouponItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's layout maps to another binding class.
        return (GuitarCouponItemBinding2)bind(bindingComponent, view, R.layout.item_guitar_coupon);
    }
}
