/*
 * Gives typed access to the views of the dialog_club_join_apply layout, together with three
 * bindable inputs: two observable strings and an observable SocialClubModel. Callers get an
 * instance from the static factories, which fill in the default binding component and route to
 * ViewDataBinding's bind or inflateInternal with this layout id. Data then arrives through the
 * abstract setters. The getters only return fields that this class never assigns, so what they
 * hold depends on the concrete setter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ClubJoinApplyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyDescCancel;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final BorderTextView borderTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView applyRefuseNote;

    @Bindable
    protected ObservableField<String> nameText;

    @Bindable
    protected ObservableField<String> reasonText;

    @Bindable
    protected ObservableField<SocialClubModel> clubInfo;

    /**
     * Views are taken by position. applyDescCancel, textView2 and applyRefuseNote are all
     * TextView, so reordering those three arguments compiles but binds the wrong views.
     */
    protected ClubJoinApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyDescCancel, RoundedImageView avatar, BorderTextView borderTextView, ImageView imageView, TextView textView2, TextView applyRefuseNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDescCancel = applyDescCancel;
        this.avatar = avatar;
        this.borderTextView = borderTextView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.applyRefuseNote = applyRefuseNote;
    }

    /**
     * Expects a view inflated from dialog_club_join_apply; the default component passed on may be
     * null.
     */
    public static ClubJoinApplyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubJoinApplyDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ClubJoinApplyDialogBinding)bind(bindingComponent, view, R.layout.dialog_club_join_apply);
    }

    @NonNull
    public static ClubJoinApplyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClubJoinApplyDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClubJoinApplyDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for dialog_club_join_apply is a
        // ClubJoinApplyDialogBinding or a subtype.
        return (ClubJoinApplyDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_club_join_apply, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ClubJoinApplyDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (ClubJoinApplyDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_club_join_apply, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding. The annotation allows null.
     */
    public abstract void setNameText(@Nullable ObservableField<String> nameText);

    @Nullable
    public ObservableField<String> getNameText() {
        return nameText;
    }

    /**
     * Takes the ObservableField holder rather than a plain String; null is allowed.
     */
    public abstract void setReasonText(@Nullable ObservableField<String> reasonText);

    @Nullable
    public ObservableField<String> getReasonText() {
        return reasonText;
    }

    /**
     * Takes the holder rather than the SocialClubModel itself; null is allowed.
     */
    public abstract void setClubInfo(@Nullable ObservableField<SocialClubModel> clubInfo);

    @Nullable
    public ObservableField<SocialClubModel> getClubInfo() {
        return clubInfo;
    }
}
