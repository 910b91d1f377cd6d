/*
 * Abstract binding for the activity_new_gift layout, holding final references to ten views: a
 * background View, a coupon image, two constraint Guidelines, two LinearLayout sections, a
 * bordered button and three text views. No bindable variable is declared here, so callers get view
 * access only. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_new_gift. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.FitWidthImageView;
import com.telroren.widgets.border.BorderTextView;

/**
 * activity_new_gift 布局绑定
 */
public abstract class NewGiftBinding extends ViewDataBinding {

    @NonNull
    public final View giftBackground;

    @NonNull
    public final FitWidthImageView giftCoupon;

    @NonNull
    public final Guideline giftGuideLine;

    @NonNull
    public final Guideline giftGuideLine1;

    @NonNull
    public final LinearLayout giftGuitarCourseLayout;

    @NonNull
    public final LinearLayout giftGuitarMusicLayout;

    @NonNull
    public final BorderTextView newGiftButton;

    @NonNull
    public final TextView newGiftCouponAmount;

    @NonNull
    public final TextView newGiftGuitarCoupon;

    @NonNull
    public final TextView newGiftGuitarTotal;

    /**
     * Arguments arrive in field order and each is stored once. The two Guidelines share a type,
     * and so do the three TextViews, so a subclass passing them in another order would still
     * compile but expose the wrong view under each name.
     */
    protected NewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            View giftBackground,
                            FitWidthImageView giftCoupon,
                            Guideline giftGuideLine,
                            Guideline giftGuideLine1,
                            LinearLayout giftGuitarCourseLayout,
                            LinearLayout giftGuitarMusicLayout,
                            BorderTextView newGiftButton,
                            TextView newGiftCouponAmount,
                            TextView newGiftGuitarCoupon,
                            TextView newGiftGuitarTotal) {
        // _localFieldCount is handed to ViewDataBinding unchanged before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftBackground = giftBackground;
        this.giftCoupon = giftCoupon;
        this.giftGuideLine = giftGuideLine;
        this.giftGuideLine1 = giftGuideLine1;
        this.giftGuitarCourseLayout = giftGuitarCourseLayout;
        this.giftGuitarMusicLayout = giftGuitarMusicLayout;
        this.newGiftButton = newGiftButton;
        this.newGiftCouponAmount = newGiftCouponAmount;
        this.newGiftGuitarCoupon = newGiftGuitarCoupon;
        this.newGiftGuitarTotal = newGiftGuitarTotal;
    }

    @NonNull
    public static NewGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below with a null parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every factory ends at this layout id, so all of them build the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_gift, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static NewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_gift, null, false, component);
    }

    public static NewGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an activity_new_gift layout.
        return (NewGiftBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_gift);
    }
}
