/*
 * Holds final references to the views of the item_video_post_comment layout and one bindable
 * PostCommentModel. The views include an avatar, a reply container, several ImageViews and
 * ClickableSpanTextViews, and name and count texts. setPostComment is abstract, so a concrete
 * subclass stores the model in mPostComment, which getPostComment then returns. The static inflate
 * and bind overloads all pass R.layout.item_video_post_comment to ViewDataBinding.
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
import com.telroren.models.PostCommentModel;
import com.telroren.widgets.ClickableSpanTextView;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class PostCommentItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final ImageView imgCommentMore;
  @NonNull
  public final ImageView videoPostCommentV2;
  @NonNull
  public final BorderLinearLayout linReplyView;
  @NonNull
  public final ImageView videoPostCommentV3;
  @NonNull
  public final ImageView videoPostCommentV4;
  @NonNull
  public final TextView videoPostCommentV9;
  /**
   * The getter reads this m-prefixed field, so an implementation has to store the model under this
   * name for getPostComment to see it.
   */
  @Bindable
  protected PostCommentModel mPostComment;
  @NonNull
  public final TextView videoPostCommentV8;
  @NonNull
  public final ImageView videoPostCommentV1;
  @NonNull
  public final ImageView videoPostCommentV5;
  @NonNull
  public final ClickableSpanTextView txtCommentContent;
  @NonNull
  public final ClickableSpanTextView videoPostCommentV6;
  @NonNull
  public final ClickableSpanTextView videoPostCommentV7;
  @NonNull
  public final TextView txtUserName;
  @NonNull
  public final TextView txtZanNum;
  @NonNull
  public final View tipView;
  @NonNull
  public final LinearLayout linUserName;

  /**
   * Views are passed by position in this parameter order, which differs from the field order.
   * Swapping two same-typed arguments, such as videoPostCommentV4 and videoPostCommentV5, still compiles but wires
   * the wrong view.
   */
  protected PostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView imgCommentMore, ImageView videoPostCommentV2,
      ImageView videoPostCommentV4, ImageView videoPostCommentV5, ImageView videoPostCommentV3,
      BorderLinearLayout linReplyView, LinearLayout linUserName, ImageView videoPostCommentV1,
      View tipView, ClickableSpanTextView txtCommentContent, ClickableSpanTextView videoPostCommentV6,
      ClickableSpanTextView videoPostCommentV7, TextView videoPostCommentV9, TextView videoPostCommentV8,
      TextView txtUserName, TextView txtZanNum) {
    // The local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgCommentMore = imgCommentMore;
    this.videoPostCommentV2 = videoPostCommentV2;
    this.videoPostCommentV4 = videoPostCommentV4;
    this.videoPostCommentV5 = videoPostCommentV5;
    this.videoPostCommentV3 = videoPostCommentV3;
    this.linReplyView = linReplyView;
    this.linUserName = linUserName;
    this.videoPostCommentV1 = videoPostCommentV1;
    this.tipView = tipView;
    this.txtCommentContent = txtCommentContent;
    this.videoPostCommentV6 = videoPostCommentV6;
    this.videoPostCommentV7 = videoPostCommentV7;
    this.videoPostCommentV9 = videoPostCommentV9;
    this.videoPostCommentV8 = videoPostCommentV8;
    this.txtUserName = txtUserName;
    this.txtZanNum = txtZanNum;
  }

  /**
   * Abstract: the implementation decides how a new model reaches the views.
   */
  public abstract void setPostComment(@Nullable PostCommentModel postComment);

  /**
   * Null until the implementation has stored a model.
   */
  @Nullable
  public PostCommentModel getPostComment() {
    return mPostComment;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with the default component.
   */
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true.
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.item_video_post_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params apply.
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.item_video_post_comment, null, false, component);
  }

  public static PostCommentItemBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for item_video_post_comment.
    return (PostCommentItemBinding)bind(component, view, R.layout.item_video_post_comment);
  }
}
