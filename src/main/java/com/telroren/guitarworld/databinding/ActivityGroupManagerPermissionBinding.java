/*
 * Declares the data-binding class for the group manager permission screen. It exposes a title bar,
 * nine text views named for four points with their texts plus one note, and a bindable
 * MutableLiveData<String> named permissionData. Every inflate and bind method reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_group_manager_permission and casts the result to this type. setPermissionData
 * is abstract, so a concrete subclass defines how a new value reaches the views. getPermissionData
 * only returns the stored field.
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
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityGroupManagerPermissionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Held as LiveData rather than a plain String. It starts null, and from outside it can only be
     * replaced through the abstract setter.
     */
    @Bindable
    protected MutableLiveData<String> permissionData;

    @NonNull
    public final TextView pointFour;
    @NonNull
    public final TextView pointFourTxt;
    @NonNull
    public final TextView pointOne;
    @NonNull
    public final TextView pointOneNote;
    @NonNull
    public final TextView pointOneTxt;
    @NonNull
    public final TextView pointThree;
    @NonNull
    public final TextView pointThreeTxt;
    @NonNull
    public final TextView pointTwo;
    @NonNull
    public final TextView pointTwoTxt;


    @NonNull
    public final TopTitleLayout title;

    /**
     * The parameters come in alphabetical order, not screen order. Nine of them share the type
     * TextView, so a caller that swaps two still compiles and silently stores the wrong view in a
     * field.
     */
    protected ActivityGroupManagerPermissionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView pointFour,
                                                         TextView pointFourTxt,
                                                         TextView pointOne,
                                                         TextView pointOneNote,
                                                         TextView pointOneTxt,
                                                         TextView pointThree,
                                                         TextView pointThreeTxt,
                                                         TextView pointTwo,
                                                         TextView pointTwoTxt,
        TopTitleLayout title
        ) {
        // The super call must come first. After it, each final view field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.pointFour = pointFour;
        this.pointFourTxt = pointFourTxt;
        this.pointOne = pointOne;
        this.pointOneNote = pointOneNote;
        this.pointOneTxt = pointOneTxt;
        this.pointThree = pointThree;
        this.pointThreeTxt = pointThreeTxt;
        this.pointTwo = pointTwo;
        this.pointTwoTxt = pointTwoTxt;
        this.title = title;
    }

    @NonNull
    public static ActivityGroupManagerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupManagerPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupManagerPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGroupManagerPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager_permission, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGroupManagerPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGroupManagerPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager_permission, null, false, component);
    }
    /**
     * Wraps a view that was inflated elsewhere, using the default component, rather than inflating
     * a new layout.
     */
    public static ActivityGroupManagerPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupManagerPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The call is qualified with ViewDataBinding so that it reaches the inherited static bind
        // with the layout id rather than any overload declared here.
        return (ActivityGroupManagerPermissionBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_manager_permission);
    }

    public @Nullable
    MutableLiveData<String> getPermissionData() {
        return permissionData;
    }

    public abstract void setPermissionData(@Nullable MutableLiveData<String>permissionData);

}
