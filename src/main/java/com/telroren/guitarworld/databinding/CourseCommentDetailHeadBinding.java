/*
 * Gives typed access to the ten views of the course_comment_detail_head layout. It also declares
 * two bound variables, a CourseCommentModel and an ObservableBoolean flag, each stored through an
 * abstract setter and read back by a plain getter of its protected field. Factory overloads
 * without a component argument pass DataBindingUtil's default component on to the overloads that
 * take one, and only those call ViewDataBinding with the layout id.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseCommentModel;
import com.telroren.widgets.border.BorderTextView;

public abstract class CourseCommentDetailHeadBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setComment. getComment returns whatever was last stored
   * there, which is null until a value is set.
   */
  @Bindable
  protected CourseCommentModel comment;

  /**
   * Held as an ObservableBoolean, so callers can flip the flag through the holder from getExpanded
   * without passing a new object to setExpanded.
   */
  @Bindable
  protected ObservableBoolean expanded;

  @NonNull
  public final TextView commentDetailAllReply;

  @NonNull
  public final View commentDetailHeadLin;

  @NonNull
  public final BorderTextView commentHeadOrderAscending;

  @NonNull
  public final BorderTextView commentHeadOrderDescending;

  @NonNull
  public final CircleImageView commentHeadAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView commentHeadContent;

  @NonNull
  public final TextView commentHeadTime;

  @NonNull
  public final TextView commentHeadName;

  @NonNull
  public final TextView commentHeadLike;

  /**
   * The argument order must match the order in which the caller maps the layout. Swapping two
   * views of the same type, such as the two BorderTextView order fields, would still compile but
   * wire each field to the other view.
   */
  protected CourseCommentDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentDetailAllReply, View commentDetailHeadLin, BorderTextView commentHeadOrderAscending,
      BorderTextView commentHeadOrderDescending, CircleImageView commentHeadAvatar, AppCompatImageView ivMore,
      TextView commentHeadContent, TextView commentHeadTime, TextView commentHeadName, TextView commentHeadLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetailAllReply = commentDetailAllReply;
    this.commentDetailHeadLin = commentDetailHeadLin;
    this.commentHeadOrderAscending = commentHeadOrderAscending;
    this.commentHeadOrderDescending = commentHeadOrderDescending;
    this.commentHeadAvatar = commentHeadAvatar;
    this.ivMore = ivMore;
    this.commentHeadContent = commentHeadContent;
    this.commentHeadTime = commentHeadTime;
    this.commentHeadName = commentHeadName;
    this.commentHeadLike = commentHeadLike;
  }

  public abstract void setComment(@Nullable CourseCommentModel comment);

  @Nullable
  public CourseCommentModel getComment() {
    return comment;
  }

  /**
   * Abstract like setComment, so the getter below simply reflects whatever the implementing
   * subclass stored in the protected field.
   */
  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return expanded;
  }

  @NonNull
  public static CourseCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates course_comment_detail_head through ViewDataBinding.inflateInternal. component may be
   * null, which is what the shorter overloads pass when no default component was set.
   */
  @NonNull
  @Deprecated
  public static CourseCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseCommentDetailHeadBinding>inflateInternal(inflater, R.layout.course_comment_detail_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseCommentDetailHeadBinding>inflateInternal(inflater, R.layout.course_comment_detail_head, null, false, component);
  }

  public static CourseCommentDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree. view should be the root inflated from course_comment_detail_head,
   * because the lookup is keyed by that layout id.
   */
  @Deprecated
  public static CourseCommentDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseCommentDetailHeadBinding)bind(component, view, R.layout.course_comment_detail_head);
  }
}
