/*
 * Declares the binding base class for the item_guitar_details_cmment layout. It exposes no views,
 * only a bindable QuCommentItem, and leaves setComment for subclasses to implement. The static
 * inflate and bind methods reach the layout through the data binding library; the overloads
 * without a component pass DataBindingUtil's default component.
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

import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentItem;

public abstract class ItemGuitarDetailsCommentBinding extends ViewDataBinding {

    /**
     * Read back by getComment as it is; it stays null until something assigns it.
     */
    @Bindable
    protected QuCommentItem mComment;

    protected ItemGuitarDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable slots the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setComment(@Nullable QuCommentItem comment);

    @Nullable
    public QuCommentItem getComment() {
        return mComment;
    }

    @NonNull
    public static ItemGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGuitarDetailsCommentBinding>inflateInternal(inflater, R.layout.item_guitar_details_cmment, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGuitarDetailsCommentBinding>inflateInternal(inflater, R.layout.item_guitar_details_cmment, root, attachToRoot, bindingComponent);
    }

    public static ItemGuitarDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarDetailsCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_guitar_details_cmment, the
        // layout id passed in the lookup.
        return (ItemGuitarDetailsCommentBinding)bind(bindingComponent, view, R.layout.item_guitar_details_cmment);
    }
}
