/*
 * Gives typed access to the views of the activity_group_join_mode layout: three CheckBoxes, three
 * ImageViews and two TextViews. It declares no bindable variables, so a caller only reads these
 * fields after inflating or binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind; the result is cast to this type in each case.
 */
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

public abstract class GroupJoinModeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox allow;

    @NonNull
    public final CheckBox banJoin;

    @NonNull
    public final CheckBox examine;

    @NonNull
    public final ImageView imgAllow;

    @NonNull
    public final ImageView imgBanJoin;

    @NonNull
    public final ImageView imgExamine;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtSave;

    /**
     * The arguments map to fields by position. Same-typed views such as allow to examine
     * still compile if swapped, but bind the wrong view.
     */
    protected GroupJoinModeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox allow, CheckBox banJoin,
                                   CheckBox examine, ImageView imgAllow, ImageView imgBanJoin, ImageView imgExamine,
                                   TextView txtCancel, TextView txtSave) {
        // The base class records the root and the observed-field count before the eight view
        // fields are assigned, so the fields are set only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.allow = allow;
        this.banJoin = banJoin;
        this.examine = examine;
        this.imgAllow = imgAllow;
        this.imgBanJoin = imgBanJoin;
        this.imgExamine = imgExamine;
        this.txtCancel = txtCancel;
        this.txtSave = txtSave;
    }

    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, attachToRoot has no effect and the views are returned unattached.
        return (GroupJoinModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_join_mode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GroupJoinModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with an explicit component: the parent is null and attach is false.
        return (GroupJoinModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_join_mode, null, false, bindingComponent);
    }

    public static GroupJoinModeBinding bind(@NonNull View view) {
        // For a view already inflated from activity_group_join_mode; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupJoinModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (GroupJoinModeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_join_mode);
    }
}
