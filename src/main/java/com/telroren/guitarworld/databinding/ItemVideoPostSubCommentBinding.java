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

/**
 * Binds one sub-comment row from R.layout.item_video_post_sub_comment to a PostCommentSubModel. A
 * view holder can keep one instance and call setComment for each item instead of inflating again.
 */
public abstract class ItemVideoPostSubCommentBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final ImageView replyIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView authorIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ClickableSpanTextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView likeCountText;

    /**
     * The row's expressions read this. It is null until setComment runs, so they must handle a
     * missing comment.
     */
    @Bindable
    protected PostCommentSubModel comment;

    /**
     * The view references are fixed at construction. Rebinding changes only the comment, never
     * which views the fields point to.
     */
    protected ItemVideoPostSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, ImageView likeIcon, ImageView replyIcon, ImageView moreIcon, ImageView vipIcon, ImageView authorIcon, LinearLayout actionLayout, ImageView deleteIcon, View divider, ClickableSpanTextView contentText, TextView nameText, TextView timeText, TextView likeCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.likeIcon = likeIcon;
        this.replyIcon = replyIcon;
        this.moreIcon = moreIcon;
        this.vipIcon = vipIcon;
        this.authorIcon = authorIcon;
        this.actionLayout = actionLayout;
        this.deleteIcon = deleteIcon;
        this.divider = divider;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
    }

    public abstract void setComment(@Nullable PostCommentSubModel comment);

    /**
     * Returns the comment last set, or null before the first setComment.
     */
    @Nullable
    public PostCommentSubModel getComment() {
        return comment;
    }

    /**
     * In an adapter, pass the RecyclerView as root with attachToRoot false. The row then gets the
     * parent's layout params, and the adapter attaches it later.
     */
    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemVideoPostSubCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemVideoPostSubCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the width and height on the item's XML root are not applied to
        // the row.
        return ViewDataBinding.<ItemVideoPostSubCommentBinding>inflateInternal(inflater, R.layout.item_video_post_sub_comment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoPostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPostSubCommentBinding>inflateInternal(inflater, R.layout.item_video_post_sub_comment, root, attachToRoot, component);
    }

    /**
     * For a row view already inflated from item_video_post_sub_comment, such as one held by a view
     * holder that keeps only the View.
     */
    public static ItemVideoPostSubCommentBinding bind(@NonNull View view) {
        return ItemVideoPostSubCommentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPostSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoPostSubCommentBinding)bind(component, view, R.layout.item_video_post_sub_comment);
    }
}
