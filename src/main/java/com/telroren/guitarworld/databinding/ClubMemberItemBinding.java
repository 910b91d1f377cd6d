/*
 * Abstract data-binding base for the item_club_member layout, keeping a TextView, a
 * CircleImageView and an RTextView plus a bindable SocialClubUserInfo. Every static inflate and
 * bind method resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_club_member. Each fills in DataBindingUtil.getDefaultComponent() when no component
 * is given and casts the result to this type. A generated subclass implements setUserInfo, which
 * stores the value that getUserInfo returns.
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
import com.telroren.models.SocialClubUserInfo;

/**
 * 俱乐部成员列表项布局的数据绑定类
 */
public abstract class ClubMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clubMemberV3;
    @NonNull
    public final CircleImageView clubMemberV1;
    @NonNull
    public final RTextView clubMemberV5;

    /**
     * Null until setUserInfo runs; getUserInfo hands back this same reference.
     */
    @Bindable
    protected SocialClubUserInfo userInfo;

    /**
     * The subclass supplies the three views in this order, and each is assigned to a final field
     * exactly once.
     */
    protected ClubMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView clubMemberV3, CircleImageView clubMemberV1, RTextView clubMemberV5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubMemberV3 = clubMemberV3;
        this.clubMemberV1 = clubMemberV1;
        this.clubMemberV5 = clubMemberV5;
    }

    public abstract void setUserInfo(@Nullable SocialClubUserInfo userInfo);

    @Nullable
    public SocialClubUserInfo getUserInfo() {
        return userInfo;
    }
    /**
     * Inflates with no parent, so the root's layout attributes are not applied. Use
     * inflate(inflater, parent, attachToParent) for list items.
     */
    @NonNull
    public static ClubMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters for the item root even when attachToParent is false;
     * in that case the view is returned without being added to the parent.
     */
    @NonNull
    public static ClubMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClubMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                      boolean attachToParent, @Nullable Object component) {
        return (ClubMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_club_member, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ClubMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ClubMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_club_member, null, false, component);
    }

    /**
     * Uses the default component and the fixed item_club_member layout id, so the view passed
     * should be that layout's root.
     */
    public static ClubMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClubMemberItemBinding) ViewDataBinding.bind(component, view, R.layout.item_club_member);
    }
}
