/*
 * Declares the binding type for a share-target row that shows a circular avatar and a user name
 * for one ForwardConversation. The factories inflate or bind the item layout and return this type.
 * The concrete class passes the two views into the protected constructor, which stores them in
 * public final fields that adapters can read directly. The conversation itself is kept in a
 * protected field set through the abstract setter.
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
import com.telroren.models.ForwardConversation;

public abstract class ShareToUserItemBinding extends ViewDataBinding {

    @NonNull
    public static ShareToUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareToUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareToUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, leaving placement to the caller.
        return (ShareToUserItemBinding) inflateInternal(inflater, R.layout.item_share_to_user, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ShareToUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShareToUserItemBinding) inflateInternal(inflater, R.layout.item_share_to_user, root, attachToRoot, component);
    }
    public static ShareToUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareToUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the library create the binding that matches this item layout.
        return (ShareToUserItemBinding)bind(component, view, R.layout.item_share_to_user);
    }

    @Nullable
    public ForwardConversation getForwardConversation() {
        return forwardConversation;
    }
    public abstract void setForwardConversation(@Nullable ForwardConversation forwardConversation);

    protected ShareToUserItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CircleImageView avatar
        , TextView txtUserName
    ) {
        // The views are assigned after super so that both fields are set before the constructor
        // returns; they are final and never change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.txtUserName = txtUserName;
    }

    // variables
    @Bindable
    protected ForwardConversation forwardConversation;

    // views
    @NonNull
    public final CircleImageView avatar;
    /**
     * Non-null because the concrete class passes this view in from the inflated layout.
     */
    @NonNull
    public final TextView txtUserName;
}
