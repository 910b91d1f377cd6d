/*
 * Abstract data binding class for the dialog_social_comment_more layout, exposing nine of its
 * views as public final fields. A subclass constructor supplies the views. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends
 * in bind with the same layout id. DataBindingUtil's default component is passed when no component
 * is given.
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
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class SocialCommentMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final BorderLinearLayout containerView;

  @NonNull
  public final BorderTextView copy;

  @NonNull
  public final BorderTextView delete;

  @NonNull
  public final View line;

  @NonNull
  public final View lineReportTop;

  @NonNull
  public final BorderTextView reply;

  @NonNull
  public final BorderTextView report;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored as given, in
   * the same order as the fields.
   */
  protected SocialCommentMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView cancel, TextView commentText, BorderLinearLayout containerView,
      BorderTextView copy, BorderTextView delete, View line,
      View lineReportTop, BorderTextView reply, BorderTextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commentText = commentText;
    this.containerView = containerView;
    this.copy = copy;
    this.delete = delete;
    this.line = line;
    this.lineReportTop = lineReportTop;
    this.reply = reply;
    this.report = report;
  }

  @NonNull
  public static SocialCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialCommentMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_social_comment_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialCommentMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_social_comment_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SocialCommentMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialCommentMoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (SocialCommentMoreDialogBinding)bind(component, view, R.layout.dialog_social_comment_more);
  }
}
