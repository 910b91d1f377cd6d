/*
 * Binds the dialog_course_comment_more layout and exposes its pieces as public final fields: the
 * comment text, six action buttons of type BorderTextView, and the two separator views deleteLine
 * and toppingLine. The short inflate and bind forms add DataBindingUtil's default component. They
 * then fall through to the overloads that call inflateInternal or bind with
 * dialog_course_comment_more.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class CourseCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final BorderTextView copy;

  @NonNull
  public final BorderTextView delete;

  @NonNull
  public final View deleteLine;

  @NonNull
  public final BorderTextView reply;

  @NonNull
  public final BorderTextView report;

  @NonNull
  public final BorderTextView topping;

  @NonNull
  public final View toppingLine;

  /**
   * Arguments are positional. Six share the BorderTextView type and two share View, so swapping
   * two of the same type still compiles but points a field at the wrong widget. The order must
   * match the assignments below and every caller.
   */
  protected CourseCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView cancel, TextView commentText, BorderTextView copy,
      BorderTextView delete, View deleteLine, BorderTextView reply,
      BorderTextView report, BorderTextView topping, View toppingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commentText = commentText;
    this.copy = copy;
    this.delete = delete;
    this.deleteLine = deleteLine;
    this.reply = reply;
    this.report = report;
    this.topping = topping;
    this.toppingLine = toppingLine;
  }

  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the inflater-and-component overload. That overload passes a null parent and
    // attachToRoot false, so the caller has to attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the parent and the attach choice to the caller.
    // Both are passed unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseCommentMoreBinding>inflateInternal(inflater, R.layout.dialog_course_comment_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseCommentMoreBinding>inflateInternal(inflater, R.layout.dialog_course_comment_more, null, false, component);
  }

  public static CourseCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_course_comment_more, because that layout
    // id is what bind is asked for.
    return (CourseCommentMoreBinding)bind(component, view, R.layout.dialog_course_comment_more);
  }
}
