/*
 * Declares the binding for item_product_comment: a BorderLinearLayout container, a
 * CircleImageView, an AppCompatImageView, eight TextView fields and a bindable CourseCommentModel
 * that a concrete subclass applies in setCourseComment. The constructor only stores the views it
 * receives. The static inflate and bind methods create the subclass through ViewDataBinding and
 * cast it to this type, with DataBindingUtil.getDefaultComponent used when no component is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseCommentModel;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ItemProductCommentBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BorderLinearLayout container;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvChildAllComment;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected CourseCommentModel mCourseComment;

  /**
   * Parameter order differs from field order. Nine of the eleven views are TextView, so swapping
   * two of them compiles but shows values in the wrong view. The order is container, avatar,
   * ivMore, name, content, time, likeCount, replyCount, score, tag, more.
   */
  protected ItemProductCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderLinearLayout container, CircleImageView avatarImage, AppCompatImageView ivMore,
      TextView nameText, TextView contentText, TextView timeText, TextView tvLikeNum,
      TextView tvChildAllComment, TextView scoreText, TextView tagText, TextView moreText) {
    // The fields are public final and assigned once here. A view reference can only change by
    // creating a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.ivMore = ivMore;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.tvLikeNum = tvLikeNum;
    this.tvChildAllComment = tvChildAllComment;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.moreText = moreText;
  }

  public abstract void setCourseComment(@Nullable CourseCommentModel courseComment);

  @Nullable
  public CourseCommentModel getCourseComment() {
    return mCourseComment;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, attachToRoot is false and the root gets no container layout params.
    return (ItemProductCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the inflated root joins that parent. With
    // attachToRoot false the parent only supplies layout params.
    return (ItemProductCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_comment, root,
        attachToRoot, bindingComponent);
  }

  public static ItemProductCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree that already exists instead of inflating a new one. The cast assumes the
    // binding found for item_product_comment is this type.
    return (ItemProductCommentBinding)bind(bindingComponent, view, R.layout.item_product_comment);
  }
}
