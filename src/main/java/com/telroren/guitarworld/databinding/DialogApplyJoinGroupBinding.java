/*
 * Holds typed references to the views of the dialog_apply_join_group layout and obtains them
 * either by inflating the layout or by attaching to a view already inflated from it. Every factory
 * overload ends in one of two library calls, inflateInternal or bind, both keyed by the same
 * layout id. The overloads without a component fill in DataBindingUtil's default one. The class is
 * abstract, so what comes back is an instance of a concrete subclass that calls the protected
 * constructor with the views it found.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderEditText;

/**
 * View holder for the dialog_apply_join_group layout. There are no bindable variables, so any
 * typed input is read straight from edtApplyInfo.
 */
public abstract class DialogApplyJoinGroupBinding extends ViewDataBinding {

    @NonNull
    public final View cancelView;

    @NonNull
    public final BorderEditText edtApplyInfo;

    @NonNull
    public final TextView txtApply;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtRemainderNum;

    @NonNull
    public final View view;

    /**
     * divider and view are both plain View fields. The subclass must pass them in this
     * parameter order, or the two get swapped without any error.
     */
    protected DialogApplyJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View cancelView
            , BorderEditText edtApplyInfo
            , TextView titleText
            , TextView txtCancel
            , TextView txtApply
            , View view) {
        // Java requires the superclass call first; it stores the component, root view and local
        // field count that ViewDataBinding uses when it rebinds later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.edtApplyInfo = edtApplyInfo;
        this.txtApply = titleText;
        this.txtCancel = txtCancel;
        this.txtRemainderNum = txtApply;
        this.view = view;
    }

    @NonNull
    public static DialogApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with a null parent and
        // attachToRoot false, so the dialog root gets no LayoutParams from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies the LayoutParams built from the root element's layout_* attributes.
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (DialogApplyJoinGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_join_group
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogApplyJoinGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_join_group
                , root, attachToRoot, component);
    }

    /**
     * Creates no views: the view should be the root of a tree already inflated from
     * dialog_apply_join_group.
     */
    public static DialogApplyJoinGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogApplyJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogApplyJoinGroupBinding) bind(component, view, R.layout.dialog_apply_join_group);
    }
}
