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
 * Abstract binding for item_post_sub_comment: a sub-comment row with avatar, name, time, text and
 * action icons. A concrete subclass supplies setPostComment.
 */
public abstract class PostSubCommentBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView replyIcon;
    @NonNull
    public final ImageView shareIcon;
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
     * Backing field for the bindable sub-comment model. getPostComment returns it as stored and
     * may return null.
     */
    @Bindable
    protected PostCommentSubModel postComment;

    /**
     * A subclass passes the thirteen views in exactly this order. Each is stored in the matching
     * non-null field.
     */
    protected PostSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircleImageView avatar, ImageView badgeIcon, ImageView moreIcon,
                                    ImageView likeIcon, ImageView replyIcon, ImageView shareIcon,
                                    LinearLayout actionLayout, ImageView deleteIcon, View divider,
                                    ClickableSpanTextView contentText, TextView nameText,
                                    TextView timeText, TextView likeCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.moreIcon = moreIcon;
        this.likeIcon = likeIcon;
        this.replyIcon = replyIcon;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.deleteIcon = deleteIcon;
        this.divider = divider;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
    }

    /**
     * Accepts null. The subclass decides which views the model drives.
     */
    public abstract void setPostComment(@Nullable PostCommentSubModel postComment);

    @Nullable
    public PostCommentSubModel getPostComment() {
        return postComment;
    }

    /**
     * Uses the default binding component. The view must be the root of item_post_sub_comment.
     */
    public static PostSubCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostSubCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails unless the view's layout is item_post_sub_comment.
        return (PostSubCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_post_sub_comment);
    }

    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, so root must not be null
        // then.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PostSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_sub_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is
        // left unattached.
        return (PostSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_sub_comment, null, false, bindingComponent);
    }
}
