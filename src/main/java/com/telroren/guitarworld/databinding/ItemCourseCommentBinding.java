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

/**
 * Base binding for R.layout.item_course_comment. getCourseComment returns only what a subclass has
 * stored in mCourseComment, because setCourseComment is left abstract.
 */
public abstract class ItemCourseCommentBinding extends ViewDataBinding {

  @NonNull
  public final BorderLinearLayout layoutRoot;

  @Bindable
  protected CourseCommentModel mCourseComment;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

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
  public final TextView floorText;

  @NonNull
  public final TextView tagText;

  /**
   * Each view field is final and is assigned only here. A subclass must pass the views in this
   * parameter order, since adjacent TextView parameters share a type and a swap would still
   * compile.
   */
  protected ItemCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderLinearLayout layoutRoot, CircleImageView avatarImage, AppCompatImageView badgeImage,
      View divider, TextView nameText, TextView contentText, TextView timeText,
      TextView likeCountText, TextView replyCountText, TextView deleteText, TextView floorText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.deleteText = deleteText;
    this.floorText = floorText;
    this.tagText = tagText;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and false, so the caller gets an unattached view
    // and no parent layout params are applied.
    return ViewDataBinding.<ItemCourseCommentBinding>inflateInternal(inflater, R.layout.item_course_comment,
        null, false, component);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload forwards to the deprecated one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCommentBinding>inflateInternal(inflater, R.layout.item_course_comment,
        root, attachToRoot, component);
  }

  public static ItemCourseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ItemCourseCommentBinding)bind(component, view, R.layout.item_course_comment);
  }

  @Nullable
  public CourseCommentModel getCourseComment() {
    return mCourseComment;
  }

  /**
   * Subclasses implement this to store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setCourseComment(@Nullable CourseCommentModel courseComment);
}
