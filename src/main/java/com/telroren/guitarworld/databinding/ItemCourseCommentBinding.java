/*
 * Declares the base binding for the course comment list item. It holds the layout's twelve views
 * as final public fields, plus a bindable CourseCommentModel. The static inflate and bind
 * overloads all funnel into ViewDataBinding with R.layout.item_course_comment; those without a
 * component argument supply DataBindingUtil's default. The concrete subclass they return
 * implements setCourseComment.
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

public abstract class ItemCourseCommentBinding extends ViewDataBinding {

  @NonNull
  public final BorderLinearLayout layoutRoot;

  /**
   * Holds the bound model; this class never assigns it, so it stays null until the subclass's
   * setter does.
   */
  @Bindable
  protected CourseCommentModel mCourseComment;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View tipView;

  @NonNull
  public final TextView tvChildAllComment;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Stores the views found by the subclass's mapping. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  protected ItemCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderLinearLayout layoutRoot, CircleImageView ivAvatar, AppCompatImageView ivMore,
      View tipView, TextView tvChildAllComment, TextView contentText, TextView timeText,
      TextView likeCountText, TextView replyCountText, TextView deleteText, TextView tvCommentUserName,
      TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tipView = tipView;
    this.tvChildAllComment = tvChildAllComment;
    this.contentText = contentText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.deleteText = deleteText;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemCourseCommentBinding>inflateInternal(inflater, R.layout.item_course_comment,
        null, false, component);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemCourseCommentBinding>inflateInternal(inflater, R.layout.item_course_comment,
        root, attachToRoot, component);
  }

  public static ItemCourseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the layout id selects a subclass of
    // this type.
    return (ItemCourseCommentBinding)bind(component, view, R.layout.item_course_comment);
  }

  @Nullable
  public CourseCommentModel getCourseComment() {
    return mCourseComment;
  }

  /**
   * Left to the subclass; getCourseComment returns whatever the subclass stores in mCourseComment.
   */
  public abstract void setCourseComment(@Nullable CourseCommentModel courseComment);
}
