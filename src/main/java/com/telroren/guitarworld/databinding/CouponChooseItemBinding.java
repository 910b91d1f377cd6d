/*
 * Binds one coupon-choice row to its layout. It holds four views from the item_coupon_choose
 * layout and a bindable GuitarCoupon. The static inflate and bind factories all hand creation to
 * ViewDataBinding with that layout id. The overloads without a component pass DataBindingUtil's
 * default component, and a concrete subclass must supply setCoupon.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.GuitarCoupon;

public abstract class CouponChooseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView couponChooseClick;
    @NonNull
    public final Guideline couponChooseGuideLine;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView couponChooseName;

    /**
     * Stays null until a subclass stores a coupon; getCoupon returns it as stored, so callers must
     * handle null.
     */
    @Bindable
    protected GuitarCoupon coupon;

    /**
     * The local field count is how many observable slots ViewDataBinding reserves for this
     * binding. The views arrive already found, so the constructor only keeps the references.
     */
    protected CouponChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView couponChooseClick, Guideline couponChooseGuideLine, TextView tvTitle, TextView couponChooseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponChooseClick = couponChooseClick;
        this.couponChooseGuideLine = couponChooseGuideLine;
        this.tvTitle = tvTitle;
        this.couponChooseName = couponChooseName;
    }

    @NonNull
    public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent given here supplies layout parameters; with attachToRoot false the row is not
        // added to it, which is how list adapters use it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponChooseItemBinding>inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_coupon_choose, root, attachToRoot, component);
    }

    @NonNull
    public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated row has no parent layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<CouponChooseItemBinding>inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_coupon_choose, null, false, component);
    }

    public static CouponChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_coupon_choose layout, or the lookup by layout id
        // yields no binding of this type.
        return (CouponChooseItemBinding)bind(component, view, com.telroren.guitarworld.R.layout.item_coupon_choose);
    }

    @Nullable
    public GuitarCoupon getCoupon(){
        return this.coupon;
    }

    public abstract void setCoupon(@Nullable GuitarCoupon coupon);
}
