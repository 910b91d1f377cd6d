/*
 * Declares the binding type for layout item_message_attention: three views exposed as final fields
 * plus a bindable MessageInteract that a concrete subclass stores through setMessageInteract. The
 * static inflate and bind methods create instances. The shorter overloads fill in
 * DataBindingUtil's default component and funnel into inflateInternal or ViewDataBinding.bind with
 * this layout's id, casting the result to this type.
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
import com.telroren.models.MessageInteract;

public abstract class ItemMessageAttentionBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView messageAttentionAvatar;
    @NonNull
    public final RTextView messageAttentionButton;
    @NonNull
    public final TextView messageAttentionName;
    /**
     * Written by the subclass's setter; null until a value is set.
     */
    @Bindable
    protected MessageInteract messageInteract;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the three views come from the
     * subclass constructor.
     */
    protected ItemMessageAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView messageAttentionAvatar, RTextView messageAttentionButton, TextView messageAttentionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAttentionAvatar = messageAttentionAvatar;
        this.messageAttentionButton = messageAttentionButton;
        this.messageAttentionName = messageAttentionName;
    }

    public abstract void setMessageInteract(@Nullable MessageInteract messageInteract);

    @Nullable
    public MessageInteract getMessageInteract() {
        // Returns the stored reference as is, without copying it.
        return messageInteract;
    }

    @NonNull
    public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so there is no parent and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_message_attention and returns its binding; with attachToRoot true the view
        // is added to root.
        return ViewDataBinding.<ItemMessageAttentionBinding>inflateInternal(inflater, R.layout.item_message_attention, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root's XML layout params are not resolved against a
        // container.
        return ViewDataBinding.<ItemMessageAttentionBinding>inflateInternal(inflater, R.layout.item_message_attention, null, false, component);
    }

    public static ItemMessageAttentionBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageAttentionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of an item_message_attention layout, since the result is
        // cast to this type.
        return (ItemMessageAttentionBinding)bind(component, view, R.layout.item_message_attention);
    }
}
