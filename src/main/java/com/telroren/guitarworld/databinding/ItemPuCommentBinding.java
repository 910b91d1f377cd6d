/*
 * Holds typed views and a bindable comment item for the item_pu_comment layout, and leaves
 * setComment to a subclass. inflate creates views from the layout, and bind wraps an existing
 * view. The short overloads supply DataBindingUtil's default component before delegating to the
 * deprecated long ones.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentItem;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Abstract: a subclass implements setComment and the view updates.
 */
public abstract class ItemPuCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleImageView puCommentAvatar;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final BorderLinearLayout linReply;
    @NonNull
    public final LinearLayout linUserName;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    // variables
    @Bindable
    protected QuCommentItem mComment;

    /**
     * Stores each view argument in its field unchanged; the caller decides which inflated view
     * goes where.
     */
    protected ItemPuCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView puCommentAvatar
            , ImageView ivMore
            , BorderLinearLayout linReply
            , LinearLayout linUserName
            , TextView nameText
            , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.puCommentAvatar = puCommentAvatar;
        this.ivMore = ivMore;
        this.linReply = linReply;
        this.linUserName = linUserName;
        this.nameText = nameText;
        this.contentText = contentText;
    }

    public abstract void setComment(@Nullable QuCommentItem comment);

    /**
     * Returns mComment, which is null until it is assigned.
     */
    @Nullable
    public QuCommentItem getComment() {
        return mComment;
    }

    @NonNull
    public static ItemPuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPuCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_pu_comment and returns its binding cast to this type; a
        // mismatched binding class throws ClassCastException.
        return ViewDataBinding.<ItemPuCommentBinding>inflateInternal(inflater, R.layout.item_pu_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPuCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPuCommentBinding>inflateInternal(inflater, R.layout.item_pu_comment, null, false, bindingComponent);
    }

    public static ItemPuCommentBinding bind(@NonNull View view) {
        // For views already inflated from item_pu_comment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for the view through the layout id and casts it to this type.
        return (ItemPuCommentBinding) bind(bindingComponent, view, R.layout.item_pu_comment);
    }

}
