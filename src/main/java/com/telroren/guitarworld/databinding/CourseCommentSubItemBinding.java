/*
 * Abstract binding for the item_course_comment_sub layout. It exposes the layout's avatar, more
 * icon, tip view, user name, time, content and like count views as public final fields, plus one
 * bindable CourseSubCommentModel. A concrete subclass supplies setComment and writes the model
 * into the views. The static inflate and bind overloads all end in ViewDataBinding calls keyed to
 * the same layout id; the shorter forms pass the default component.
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
import com.telroren.models.CourseSubCommentModel;

public abstract class CourseCommentSubItemBinding extends ViewDataBinding {
  @NonNull
  public final View tipView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView textTime;

  /**
   * Written by the subclass's setComment. getComment returns whatever was last set, and null
   * before any set.
   */
  @Bindable
  protected CourseSubCommentModel comment;

  /**
   * _localFieldCount is passed through so the base class can size its table of observed fields.
   */
  protected CourseCommentSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivMore, View tipView, TextView tvCommentUserName,
      TextView textTime, TextView textContent, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tipView = tipView;
    this.tvCommentUserName = tvCommentUserName;
    this.textTime = textTime;
    this.textContent = textContent;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static CourseCommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseCommentSubItemBinding>inflateInternal(inflater, R.layout.item_course_comment_sub, null, false, component);
  }

  @NonNull
  public static CourseCommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseCommentSubItemBinding>inflateInternal(inflater, R.layout.item_course_comment_sub, root, attachToRoot, component);
  }

  public static CourseCommentSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCommentSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_comment_sub; a view from another
    // layout does not give this binding type.
    return (CourseCommentSubItemBinding)bind(component, view, R.layout.item_course_comment_sub);
  }

  public abstract void setComment(@Nullable CourseSubCommentModel comment);

  @Nullable
  public CourseSubCommentModel getComment() {
    return comment;
  }
}
