/*
 * Base binding type for the item_message_zan_favor layout. It exposes the avatarImage view and a
 * bindable MessageInteract whose setter a subclass supplies. Each static inflate or bind overload
 * fills in DataBindingUtil's default component when none is passed. Each one ends in
 * ViewDataBinding's shared inflation or bind step for this layout, with the result cast to this
 * type.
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
import com.telroren.models.MessageInteract;

public abstract class ItemMessageZanFavorBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Written by the subclass's setMessageInteract; getMessageInteract returns it as is, and
     * returns null until it is set.
     */
    @Bindable
    protected MessageInteract messageInteract;

    /**
     * The count passed up tells ViewDataBinding how many observable slots the subclass registers.
     */
    protected ItemMessageZanFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setMessageInteract(@Nullable MessageInteract messageInteract);

    @Nullable
    public MessageInteract getMessageInteract() {
        return messageInteract;
    }

    @NonNull
    public static ItemMessageZanFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageZanFavorBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageZanFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageZanFavorBinding>inflateInternal(inflater, R.layout.item_message_zan_favor, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMessageZanFavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged, and attaching happens only when
        // attachToRoot is true and root is not null.
        return ViewDataBinding.<ItemMessageZanFavorBinding>inflateInternal(inflater, R.layout.item_message_zan_favor, root, attachToRoot, component);
    }

    public static ItemMessageZanFavorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageZanFavorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind returns the base ViewDataBinding.
        return (ItemMessageZanFavorBinding)bind(component, view, R.layout.item_message_zan_favor);
    }
}
