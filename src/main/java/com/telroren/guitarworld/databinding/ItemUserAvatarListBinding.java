/*
 * Binding for the item_user_avatar_list layout that exposes its avatarView and holds one
 * SocialUserInfo variable for the layout's expressions. The short inflate and bind forms fill in
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding. Pushing a user into the view is left to a subclass
 * through the abstract setUserInfo.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class ItemUserAvatarListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SocialUserInfo userInfo;

    // views
    @NonNull
    public final CircleImageView avatarView;

    /**
     * _localFieldCount sizes the base class's table of observed variables. The view argument is
     * the CircleImageView already located in the inflated layout and is kept as-is in avatarView.
     */
    protected ItemUserAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    @NonNull
    public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserAvatarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view, and
        // the caller adds the view to a parent itself.
        return ViewDataBinding.<ItemUserAvatarListBinding>inflateInternal(inflater, R.layout.item_user_avatar_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserAvatarListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is given, so layout parameters declared on the layout's root element are not
        // resolved until the caller adds the view somewhere.
        return ViewDataBinding.<ItemUserAvatarListBinding>inflateInternal(inflater, R.layout.item_user_avatar_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemUserAvatarListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemUserAvatarListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_avatar_list);
    }

    @Nullable
    public SocialUserInfo getUserInfo() {
        return userInfo;
    }


    /**
     * Abstract here, so getUserInfo returns only what a subclass stores in userInfo, and the field
     * stays null until then.
     */
    public abstract void setUserInfo(@Nullable SocialUserInfo userInfo);
}
