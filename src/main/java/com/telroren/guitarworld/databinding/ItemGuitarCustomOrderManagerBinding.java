/*
 * Declares the binding for the item_guitar_custom_order_manager layout, which holds ten located
 * views and one bindable GuitarCustomItem. The static inflate and bind methods resolve to
 * ViewDataBinding with that layout id, which returns the concrete binding registered for the
 * layout. getCustomItem returns whatever the customItem field holds, and setCustomItem is left
 * abstract for that concrete class.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCustomItem;

public abstract class ItemGuitarCustomOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView guitarCustomOrderApplyModify;

    @NonNull
    public final TextView guitarCustomOrderCancel;

    @NonNull
    public final TextView guitarCustomOrderComment;

    @NonNull
    public final TextView guitarCustomOrderContact;

    @NonNull
    public final TextView guitarCustomOrderDelete;

    @NonNull
    public final TextView guitarCustomOrderReceived;

    @NonNull
    public final TextView guitarCustomOrderView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView actionText;

    /**
     * Bindable field read by getCustomItem; it is null until something assigns it.
     */
    @Bindable
    protected GuitarCustomItem customItem;

    /**
     * The views arrive already located, and this constructor only stores them. _localFieldCount
     * sizes the observable slots that ViewDataBinding keeps for this binding.
     */
    protected ItemGuitarCustomOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guitarCustomOrderApplyModify, TextView guitarCustomOrderCancel, TextView guitarCustomOrderComment, TextView guitarCustomOrderContact, TextView guitarCustomOrderDelete, TextView guitarCustomOrderReceived, TextView guitarCustomOrderView, ImageView arrowImage, TextView descText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarCustomOrderApplyModify = guitarCustomOrderApplyModify;
        this.guitarCustomOrderCancel = guitarCustomOrderCancel;
        this.guitarCustomOrderComment = guitarCustomOrderComment;
        this.guitarCustomOrderContact = guitarCustomOrderContact;
        this.guitarCustomOrderDelete = guitarCustomOrderDelete;
        this.guitarCustomOrderReceived = guitarCustomOrderReceived;
        this.guitarCustomOrderView = guitarCustomOrderView;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.actionText = actionText;
    }

    /**
     * Uses DataBindingUtil's default component. The new view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemGuitarCustomOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuitarCustomOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarCustomOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // Does the actual inflation for the overloads with a parent: inflateInternal inflates the
        // layout by id and returns its binding, which is cast back to this type.
        return (ItemGuitarCustomOrderManagerBinding)ViewDataBinding.<ItemGuitarCustomOrderManagerBinding>inflateInternal(inflater, R.layout.item_guitar_custom_order_manager, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGuitarCustomOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        return (ItemGuitarCustomOrderManagerBinding)ViewDataBinding.<ItemGuitarCustomOrderManagerBinding>inflateInternal(inflater, R.layout.item_guitar_custom_order_manager, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ItemGuitarCustomOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarCustomOrderManagerBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // Looks up the binding for the given layout id and casts it to this type.
        return (ItemGuitarCustomOrderManagerBinding)bind(bindingComponent, view, R.layout.item_guitar_custom_order_manager);
    }

    @Nullable
    public GuitarCustomItem getCustomItem() {
        return customItem;
    }

    /**
     * Implemented by the layout's concrete binding class.
     */
    public abstract void setCustomItem(@Nullable GuitarCustomItem customItem);
}
