/*
 * Keeps typed references to the three views of the dialog_club_manage_post layout: one bordered
 * cancel label and two plain text labels. Instances come only from a concrete subclass, reached
 * through the static factories. These factories either inflate the layout or attach to a view
 * already inflated from it, and use DataBindingUtil's default component when none is passed. No
 * bindable variables are declared, so callers work with the views directly.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogClubManagePostBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView txtCancel;

    @NonNull
    public final TextView txtShield;

    @NonNull
    public final TextView txtTopping;

    /**
     * txtShield and txtTopping share a type. Passing them in the wrong order would swap them
     * without any error.
     */
    protected DialogClubManagePostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BorderTextView txtCancel
            , TextView txtShield
            , TextView txtTopping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCancel = txtCancel;
        this.txtShield = txtShield;
        this.txtTopping = txtTopping;
    }

    @NonNull
    public static DialogClubManagePostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so layout_* attributes on the dialog root are not turned
        // into LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogClubManagePostBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater build LayoutParams from the root element; attachToRoot
        // true also adds the inflated view to root, and adding it again would throw.
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClubManagePostBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (DialogClubManagePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_manage_post
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogClubManagePostBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate overloads end here or in the overload above; the cast
        // narrows the binding returned for dialog_club_manage_post to this type.
        return (DialogClubManagePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_manage_post
                , root, attachToRoot, component);
    }

    public static DialogClubManagePostBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating; the view should be the root of a
        // dialog_club_manage_post layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClubManagePostBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClubManagePostBinding) bind(component, view, R.layout.dialog_club_manage_post);
    }
}
