/*
 * Abstract binding for the item_club_apply_info layout, holding its handle text, user name text
 * and round user photo views plus a bindable SocialClubApplyInfo that concrete subclasses set
 * through setClubApplyInfo. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind. The
 * shorter forms fill in DataBindingUtil's default component, and for inflate also a null root with
 * no attaching.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubApplyInfo;

public abstract class ClubApplyInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final RTextView applyInfoHandle;
    @NonNull
    public final TextView applyInfoUserName;
    @NonNull
    public final CircleImageView applyInfoUserPhoto;

    /**
     * Null until setClubApplyInfo runs in a subclass; getClubApplyInfo returns it as held.
     */
    @Bindable
    protected SocialClubApplyInfo clubApplyInfo;

    /**
     * The three views arrive already located by the subclass and are only stored here, while the
     * root view and local field count go to ViewDataBinding.
     */
    protected ClubApplyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView applyInfoHandle
        , TextView applyInfoUserName
        , CircleImageView applyInfoUserPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyInfoHandle = applyInfoHandle;
        this.applyInfoUserName = applyInfoUserName;
        this.applyInfoUserPhoto = applyInfoUserPhoto;
    }

    public abstract void setClubApplyInfo(@Nullable SocialClubApplyInfo ClubApplyInfo);
    @Nullable
    public SocialClubApplyInfo getClubApplyInfo() {
        return clubApplyInfo;
    }

    @NonNull
    public static ClubApplyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against the given parent so its layout params apply, attaching only when
     * attachToRoot is true, with the default binding component.
     */
    @NonNull
    public static ClubApplyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubApplyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_club_apply_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ClubApplyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_club_apply_info, null, false, bindingComponent);
    }

    public static ClubApplyInfoItemBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubApplyInfoItemBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        return (ClubApplyInfoItemBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_club_apply_info);
    }
}
