/*
 * Gives typed access to five views of the dialog_club_edit_apply_desc layout, among them an
 * AppCompatEditText, and one bindable variable of type ObservableField<String>. The constructor
 * receives the views from a subclass, which also implements setDesc, and getDesc returns the
 * stored field. The inflate overloads build the layout and the bind overloads wrap an existing
 * view. Every short overload forwards DataBindingUtil's default component to a deprecated overload
 * that takes it explicitly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

/**
 * 编辑申请介绍
 */
public abstract class DialogClubEditApplyDescBinding extends ViewDataBinding {
    // @formatter:off
    @NonNull
    public final CircleImageView applyDescPhoto;
    @NonNull
    public final TextView applyDescName;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView applyDescSave;
    @NonNull
    public final TextView applyDescCancel;
    /**
     * Because this is an ObservableField, a single holder object can carry a string that changes.
     * The field itself stays null until setDesc runs.
     */
    @Bindable
    protected ObservableField<String> desc;
    // @formatter:on

    protected DialogClubEditApplyDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyDescCancel
        , AppCompatEditText editText
        , TextView applyDescName
        , CircleImageView applyDescPhoto
        , TextView applyDescSave
    ) {
        // Views arrive by position. applyDescCancel, applyDescName and applyDescSave are all TextViews, so
        // reordering these parameters compiles but swaps the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDescCancel = applyDescCancel;
        this.editText = editText;
        this.applyDescName = applyDescName;
        this.applyDescPhoto = applyDescPhoto;
        this.applyDescSave = applyDescSave;
    }

    /**
     * Implemented by the subclass. Null is allowed.
     */
    public abstract void setDesc(@Nullable ObservableField<String> desc);

    /**
     * Returns the holder, not its string. Callers read the text with get() and must first check
     * that the holder is not null.
     */
    @Nullable
    public ObservableField<String> getDesc() {
        return desc;
    }

    /**
     * Inflates unattached, because the forwarded call supplies a null root and false.
     */
    @NonNull
    public static DialogClubEditApplyDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supply a parent to have the root's layout parameters resolved against it. attachToRoot true
     * also adds the tree to the parent.
     */
    @NonNull
    public static DialogClubEditApplyDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClubEditApplyDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both explicit-component overloads inflate dialog_club_edit_apply_desc through
        // inflateInternal and cast the result to this type.
        return (DialogClubEditApplyDescBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_club_edit_apply_desc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogClubEditApplyDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogClubEditApplyDescBinding)ViewDataBinding
            .<DialogClubEditApplyDescBinding>inflateInternal(inflater, R.layout.dialog_club_edit_apply_desc, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogClubEditApplyDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClubEditApplyDescBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout id.
        return (DialogClubEditApplyDescBinding)bind(bindingComponent, view, R.layout.dialog_club_edit_apply_desc);
    }
}
