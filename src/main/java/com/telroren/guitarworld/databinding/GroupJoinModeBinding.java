package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Binding for activity_group_join_mode. It exposes three CheckBoxes, three ImageViews and two
 * TextViews, and has no bindable variables.
 */
public abstract class GroupJoinModeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox pickerOne;

    @NonNull
    public final CheckBox pickerTwo;

    @NonNull
    public final CheckBox pickerThree;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * The arguments map to fields by position. Same-typed views such as pickerOne to pickerThree
     * still compile if swapped, but bind the wrong view.
     */
    protected GroupJoinModeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox pickerOne, CheckBox pickerTwo,
                                   CheckBox pickerThree, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                                   TextView labelOne, TextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerOne = pickerOne;
        this.pickerTwo = pickerTwo;
        this.pickerThree = pickerThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates detached, with no parent or attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params. attachToRoot decides whether the root is also added.
        return (GroupJoinModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_join_mode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupJoinModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_join_mode, null, false, bindingComponent);
    }

    public static GroupJoinModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupJoinModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be this layout's root or the cast fails.
        return (GroupJoinModeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_join_mode);
    }
}
