/*
 * Holds typed references to the views of the activity_change_birth layout: a title bar, six wheel
 * pickers and a linear container. It also holds one bindable observable flag. Callers get an
 * instance through bind, for a view that is already inflated, or through inflate. Every overload
 * without a component argument forwards to a deprecated variant with the library's default
 * component. The concrete subclass must supply setExpanded, so storing the flag and reacting to it
 * happen there, while getExpanded only reads the protected field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityChangeBirthBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TopTitleLayout changePetTitleBar;
    @NonNull
    public final com.contrarywind.view.WheelView day;
    @NonNull
    public final com.contrarywind.view.WheelView hour;
    @NonNull
    public final com.contrarywind.view.WheelView min;
    @NonNull
    public final com.contrarywind.view.WheelView month;
    @NonNull
    public final com.contrarywind.view.WheelView second;
    @NonNull
    public final android.widget.LinearLayout timePickView;
    @NonNull
    public final com.contrarywind.view.WheelView year;

    /**
     * Subclasses pass the views they located in the inflated layout. localFieldCount goes to the
     * base class and sets how many observable slots the binding can register.
     */
    protected ActivityChangeBirthBinding(Object bindingComponent, View root, int localFieldCount,
                                         TopTitleLayout changePetTitleBar, com.contrarywind.view.WheelView day,
                                         com.contrarywind.view.WheelView hour, com.contrarywind.view.WheelView min,
                                         com.contrarywind.view.WheelView month, com.contrarywind.view.WheelView second,
                                         android.widget.LinearLayout timePickView, com.contrarywind.view.WheelView year
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changePetTitleBar = changePetTitleBar;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timePickView = timePickView;
        this.year = year;
    }
    // variables
    @Bindable
    protected ObservableBoolean expanded;
    /**
     * Binds an existing view tree rather than inflating one. The layout id passed on selects which
     * binding the library builds, and the result is cast to this type.
     */
    public static ActivityChangeBirthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeBirthBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return (ActivityChangeBirthBinding)bind(bindingComponent, view, R.layout.activity_change_birth);
    }

    @NonNull
    public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it. With true, the view is added to root.
        return (ActivityChangeBirthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_birth, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the inflated root view gets no parent layout
        // parameters until a caller adds it to a container.
        return (ActivityChangeBirthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_birth, null, false, bindingComponent);
    }
    /**
     * Only reads the field. This class never assigns it itself, so any value comes from subclass
     * code such as setExpanded.
     */
    public @Nullable ObservableBoolean getExpanded() {
        return expanded;
    }
    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

}
