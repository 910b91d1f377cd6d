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

/**
 * Holds the views of dialog_course_comment_more: six BorderTextView buttons, a title and two plain
 * divider Views.
 */
public abstract class CourseCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView firstButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BorderTextView secondButton;

  @NonNull
  public final BorderTextView thirdButton;

  @NonNull
  public final View divider;

  @NonNull
  public final BorderTextView fourthButton;

  @NonNull
  public final BorderTextView fifthButton;

  @NonNull
  public final BorderTextView sixthButton;

  @NonNull
  public final View bottomDivider;

  /**
   * The six BorderTextViews and two Views are positional. Swapping any two of the same type
   * compiles and binds a name to the wrong widget.
   */
  protected CourseCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView firstButton, TextView titleText, BorderTextView secondButton,
      BorderTextView thirdButton, View divider, BorderTextView fourthButton,
      BorderTextView fifthButton, BorderTextView sixthButton, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<CourseCommentMoreBinding>inflateInternal(inflater, R.layout.dialog_course_comment_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<CourseCommentMoreBinding>inflateInternal(inflater, R.layout.dialog_course_comment_more, null, false, component);
  }

  public static CourseCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated dialog_course_comment_more.
    return (CourseCommentMoreBinding)bind(component, view, R.layout.dialog_course_comment_more);
  }
}
