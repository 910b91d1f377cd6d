/*
 * Binds one item_video_post_sub_comment row and the PostCommentSubModel that the row shows. The
 * row holds a round avatar, several image views, a user-name container, a plain marker view, a
 * ClickableSpanTextView and three more text views. A caller inflates a row through inflate, or
 * wraps an existing root with bind, then hands over a comment with setComment, and getComment
 * returns the stored field.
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
import com.telroren.models.PostCommentSubModel;
import com.telroren.widgets.ClickableSpanTextView;

public abstract class ItemVideoPostSubCommentBinding extends ViewDataBinding {

    /**
     * The postSubCommentV fields are numbered V1 to V10, and their types vary by number. V1 is a
     * CircleImageView; V2 and V4 to V7 are ImageView; V9 is a ClickableSpanTextView; V3, V8 and
     * V10 are TextView.
     */
    @NonNull
    public final CircleImageView postSubCommentV1;

    @NonNull
    public final ImageView imgCommentMore;

    @NonNull
    public final ImageView postSubCommentV4;

    @NonNull
    public final ImageView postSubCommentV6;

    @NonNull
    public final ImageView postSubCommentV7;

    @NonNull
    public final ImageView postSubCommentV5;

    @NonNull
    public final LinearLayout linUserName;

    @NonNull
    public final ImageView postSubCommentV2;

    /**
     * tipView is declared as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View tipView;

    @NonNull
    public final ClickableSpanTextView postSubCommentV9;

    @NonNull
    public final TextView postSubCommentV10;

    @NonNull
    public final TextView postSubCommentV3;

    @NonNull
    public final TextView postSubCommentV8;

    /**
     * Starts null. getComment returns it exactly as a subclass's setComment stored it.
     */
    @Bindable
    protected PostCommentSubModel comment;

    /**
     * Arguments are stored by position, not by their V number. The order is V1, imgCommentMore,
     * V4, V6, V7, V5, linUserName, V2, tipView, V9, V10, V3, V8, so any caller must follow this
     * sequence.
     */
    protected ItemVideoPostSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView postSubCommentV1, ImageView imgCommentMore, ImageView postSubCommentV4, ImageView postSubCommentV6, ImageView postSubCommentV7, ImageView postSubCommentV5, LinearLayout linUserName, ImageView postSubCommentV2, View tipView, ClickableSpanTextView postSubCommentV9, TextView postSubCommentV10, TextView postSubCommentV3, TextView postSubCommentV8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postSubCommentV1 = postSubCommentV1;
        this.imgCommentMore = imgCommentMore;
        this.postSubCommentV4 = postSubCommentV4;
        this.postSubCommentV6 = postSubCommentV6;
        this.postSubCommentV7 = postSubCommentV7;
        this.postSubCommentV5 = postSubCommentV5;
        this.linUserName = linUserName;
        this.postSubCommentV2 = postSubCommentV2;
        this.tipView = tipView;
        this.postSubCommentV9 = postSubCommentV9;
        this.postSubCommentV10 = postSubCommentV10;
        this.postSubCommentV3 = postSubCommentV3;
        this.postSubCommentV8 = postSubCommentV8;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how the comment reaches the
     * row's views.
     */
    public abstract void setComment(@Nullable PostCommentSubModel comment);

    @Nullable
    public PostCommentSubModel getComment() {
        return comment;
    }

    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component. When a RecyclerView
        // builds rows, it passes the parent with attachToRoot false.
        return ItemVideoPostSubCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the row layout are not
        // applied.
        return ItemVideoPostSubCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPostSubCommentBinding>inflateInternal(inflater, R.layout.item_video_post_sub_comment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPostSubCommentBinding>inflateInternal(inflater, R.layout.item_video_post_sub_comment, root, attachToRoot, component);
    }

    public static ItemVideoPostSubCommentBinding bind(@NonNull View view) {
        return ItemVideoPostSubCommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPostSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of item_video_post_sub_comment.
        return (ItemVideoPostSubCommentBinding)bind(component, view, R.layout.item_video_post_sub_comment);
    }
}
