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
import com.telroren.models.PostCommentModel;
import com.telroren.widgets.ClickableSpanTextView;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Base type for the post comment item layout. Subclasses supply setPostComment and hold the bound
 * PostCommentModel in mPostComment.
 */
public abstract class ItemPostCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final BorderLinearLayout contentLayout;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ClickableSpanTextView contentText;
    @NonNull
    public final ClickableSpanTextView replyText;
    @NonNull
    public final ClickableSpanTextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView replyCountText;
    // variables
    @Bindable
    protected PostCommentModel mPostComment;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register. Each view argument is stored as is in the public final field of the
     * same name.
     */
    protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , ImageView vipIcon
            , ImageView levelIcon
            , ImageView likeIcon
            , ImageView commentIcon
            , ImageView moreIcon
            , BorderLinearLayout contentLayout
            , LinearLayout replyLayout
            , ImageView badgeIcon
            , View divider
            , ClickableSpanTextView contentText
            , ClickableSpanTextView replyText
            , ClickableSpanTextView titleText
            , TextView nameText
            , TextView timeText
            , TextView likeCountText
            , TextView replyCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.contentLayout = contentLayout;
        this.replyLayout = replyLayout;
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.contentText = contentText;
        this.replyText = replyText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
    }

    /**
     * The implementation decides which views are refreshed. This base class only keeps the field
     * read by getPostComment().
     */
    public abstract void setPostComment(@Nullable PostCommentModel postComment);

    @Nullable
    public PostCommentModel getPostComment() {
        // Null until setPostComment has been called, or after it was given null.
        return mPostComment;
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_post_comment and returns the binding created for it.
        return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, bindingComponent);
    }

    public static ItemPostCommentBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.item_post_comment, such as a recycled item
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout.
        return (ItemPostCommentBinding) bind(bindingComponent, view, R.layout.item_post_comment);
    }

}
