/*
 * Declares the binding base class for the item_group_member_select layout. It exposes the avatar
 * and name views and a bindable SocialGroupMemberUserInfo, and leaves setUserInfo for subclasses
 * to implement. The static inflate and bind methods reach the layout through the data binding
 * library; the overloads without a component pass DataBindingUtil's default component.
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
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupMemberUserInfo;

public abstract class ItemGroupMemberSelectBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView memberSelectAvatar;

    @NonNull
    public final TextView nameView;

    /**
     * Read back by getUserInfo as it is; it stays null until something assigns it.
     */
    @Bindable
    protected SocialGroupMemberUserInfo mUserInfo;

    protected ItemGroupMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView nameView, CircleImageView memberSelectAvatar) {
        // _localFieldCount is the number of observable slots the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.nameView = nameView;
        this.memberSelectAvatar = memberSelectAvatar;
    }

    public abstract void setUserInfo(@Nullable SocialGroupMemberUserInfo userInfo);

    @Nullable
    public SocialGroupMemberUserInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static ItemGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupMemberSelectBinding>inflateInternal(inflater, R.layout.item_group_member_select, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupMemberSelectBinding>inflateInternal(inflater, R.layout.item_group_member_select, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMemberSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupMemberSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_group_member_select, the
        // layout id passed in the lookup.
        return (ItemGroupMemberSelectBinding)bind(bindingComponent, view, R.layout.item_group_member_select);
    }
}
