/*
 * Ties the official_course_item layout to a bindable CourseModel and exposes three text views: a
 * title, a price and an original price in guitar coins. The binding is made by inflating the
 * layout or by binding an existing root. The overloads without a component fetch DataBindingUtil's
 * default component and hand it to the deprecated overloads, which call ViewDataBinding with the
 * fixed layout id. Course data enters through the abstract setCourse, and getCourse returns the
 * stored field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;

public abstract class OfficialCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView txtOriginPriceGuitarCoin;
    /**
     * Holds the course shown by the item; it is null until a subclass stores one.
     */
    @Bindable
    protected CourseModel mCourse;

    protected OfficialCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView priceView, TextView txtOriginPriceGuitarCoin) {
        // ViewDataBinding receives the root and observed field count, then the three text views
        // are fixed for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.txtOriginPriceGuitarCoin = txtOriginPriceGuitarCoin;
    }

    /**
     * Left abstract so the layout's implementing subclass can store the course and update the
     * price and title views.
     */
    public abstract void setCourse(@Nullable CourseModel course);

    @Nullable
    public CourseModel getCourse() {
        // Returns the field without any check; a binding reused for another course returns the
        // most recent one.
        return mCourse;
    }

    @NonNull
    public static OfficialCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, read at the moment of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfficialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.official_course_item; the course is still unset on
        // return, so a caller sets it next.
        return (OfficialCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.official_course_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfficialCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfficialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Passes a null parent and false, leaving the item detached and without parent layout
        // parameters.
        return (OfficialCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.official_course_item, null, false, bindingComponent);
    }

    public static OfficialCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfficialCourseItemBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Works only on the root of an inflated official_course_item tree; the course must be set
        // afterwards.
        return (OfficialCourseItemBinding) bind(bindingComponent, view, R.layout.official_course_item);
    }
}
