/*
 * Holds typed references to the views of the activity_buy_noob_course layout and offers static
 * bind and inflate entry points that produce this binding. Every overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload then hands the layout id to ViewDataBinding. The class is
 * abstract, so a concrete subclass must supply the views through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.LinerGradientView;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ActivityBuyNoobCourseBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it stays tied to the view
     * hierarchy this binding was created for.
     */
    @NonNull
    public final BorderLinearLayout buyLayout;
    @NonNull
    public final BorderLinearLayout cartLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final BorderLinearLayout priceLayout;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final Space spaceMiddle;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinerGradientView gradientView;
    @NonNull
    public final TextView buyText;

    /**
     * Stores the views purely by argument position. Three parameters are BorderLinearLayout, three
     * are Space and four are TextView, so a caller that swaps two of the same type still compiles
     * but wires the wrong views.
     */
    protected ActivityBuyNoobCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderLinearLayout buyLayout, BorderLinearLayout cartLayout, ImageView coverImage, ImageView playImage, NestedScrollView scrollView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, BorderLinearLayout priceLayout, Space spaceTop, Space spaceMiddle, Space spaceBottom, TextView priceText, LinerGradientView gradientView, TextView buyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyLayout = buyLayout;
        this.cartLayout = cartLayout;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceLayout = priceLayout;
        this.spaceTop = spaceTop;
        this.spaceMiddle = spaceMiddle;
        this.spaceBottom = spaceBottom;
        this.priceText = priceText;
        this.gradientView = gradientView;
        this.buyText = buyText;
    }

    public static ActivityBuyNoobCourseBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component instead of creating
        // new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyNoobCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding ViewDataBinding returns for this view and layout id is
        // an ActivityBuyNoobCourseBinding.
        return (ActivityBuyNoobCourseBinding) ViewDataBinding.bind(component, view, R.layout.activity_buy_noob_course);
    }

    @NonNull
    public static ActivityBuyNoobCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyNoobCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyNoobCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_noob_course, view, attachToView, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBuyNoobCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new hierarchy is left unattached and the caller
        // must add its root view somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_noob_course, null, false, component);
    }
}
