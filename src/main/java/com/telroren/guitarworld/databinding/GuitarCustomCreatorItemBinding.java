/*
 * Holds the views and bindable creator model of the item_guitar_custom_creator layout, plus static
 * helpers to inflate or bind it. setCreator is abstract and is filled in by the subclass the data
 * binding runtime returns. Each inflate and bind overload ends in inflateInternal or
 * ViewDataBinding's bind, using DataBindingUtil's default component when none is given.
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
import com.telroren.models.CreatorItemModel;

public abstract class GuitarCustomCreatorItemBinding extends ViewDataBinding {

    /**
     * Set from the constructor parameter creatorAvatar.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView creatorName;
    /**
     * The last model passed to setCreator; getCreator returns it, or null until one is set.
     */
    @Bindable
    protected CreatorItemModel creator;

    protected GuitarCustomCreatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView creatorAvatar
        , TextView nameText
        , TextView subtitleText
        , TextView creatorName
    ) {
        // _localFieldCount is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = creatorAvatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.creatorName = creatorName;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setCreator(@Nullable CreatorItemModel creator);

    @Nullable
    public CreatorItemModel getCreator() {
        return creator;
    }

    @NonNull
    public static GuitarCustomCreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuitarCustomCreatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarCustomCreatorItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime returning this class's subclass for
        // item_guitar_custom_creator.
        return (GuitarCustomCreatorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_custom_creator, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GuitarCustomCreatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout's root view gets no parent layout params.
        return (GuitarCustomCreatorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_custom_creator, null, false, component);
    }

    public static GuitarCustomCreatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarCustomCreatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order (component, view, layout id) resolves to ViewDataBinding's static
        // bind rather than this class's overloads.
        return (GuitarCustomCreatorItemBinding) bind(component, view, R.layout.item_guitar_custom_creator);
    }
}
