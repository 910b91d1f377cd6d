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
 * Holds the views of item_video_post_comment and the bindable PostCommentModel. Subclasses
 * implement setPostComment and write the views.
 */
public abstract class PostCommentItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final ImageView badgeIcon;
  @NonNull
  public final ImageView commentIcon;
  @NonNull
  public final BorderLinearLayout contentLayout;
  @NonNull
  public final ImageView fifthIcon;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final TextView likeTotal;
  @Bindable
  protected PostCommentModel mPostComment;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ImageView sixthIcon;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ClickableSpanTextView textContent;
  @NonNull
  public final ClickableSpanTextView secondTextContent;
  @NonNull
  public final ClickableSpanTextView thirdTextContent;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final LinearLayout vGoodContent;

  /**
   * Views are passed by position in this parameter order, which differs from the field order.
   * Swapping two same-typed arguments, such as likeIcon and statusIcon, still compiles but wires
   * the wrong view.
   */
  protected PostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeIcon, ImageView commentIcon,
      ImageView likeIcon, ImageView statusIcon, ImageView fifthIcon,
      BorderLinearLayout contentLayout, LinearLayout vGoodContent, ImageView sixthIcon,
      View topDivider, ClickableSpanTextView textContent, ClickableSpanTextView secondTextContent,
      ClickableSpanTextView thirdTextContent, TextView likeTotal, TextView nameText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.commentIcon = commentIcon;
    this.likeIcon = likeIcon;
    this.statusIcon = statusIcon;
    this.fifthIcon = fifthIcon;
    this.contentLayout = contentLayout;
    this.vGoodContent = vGoodContent;
    this.sixthIcon = sixthIcon;
    this.topDivider = topDivider;
    this.textContent = textContent;
    this.secondTextContent = secondTextContent;
    this.thirdTextContent = thirdTextContent;
    this.likeTotal = likeTotal;
    this.nameText = nameText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Implementations store the model in mPostComment; getPostComment returns it.
   */
  public abstract void setPostComment(@Nullable PostCommentModel postComment);

  @Nullable
  public PostCommentModel getPostComment() {
    // Null until setPostComment has been called.
    return mPostComment;
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. A non-null root with attachToRoot false only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.item_video_post_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.item_video_post_comment, null, false, component);
  }

  public static PostCommentItemBinding bind(@NonNull View view) {
    // Only valid for a view inflated from item_video_post_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCommentItemBinding)bind(component, view, R.layout.item_video_post_comment);
  }
}
