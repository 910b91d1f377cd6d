/*
 * Abstract binding for R.layout.activity_feedback_list that exposes a button, a title bar and a
 * web view as final fields. It declares no bindable variables, so it only gives typed access to
 * views. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind with it, filling in the default component when
 * none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.BaseWebView;
import com.telroren.widgets.TopTitleLayout;

public abstract class FeedbackListBinding extends ViewDataBinding {

  @NonNull
  public final Button feedbackOther;

  @NonNull
  public final TopTitleLayout feedbackTitle;

  @NonNull
  public final BaseWebView feedbackWebView;

  /**
   * The three view parameters have distinct types, so passing them in the wrong order fails to
   * compile instead of swapping fields.
   */
  protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button feedbackOther, TopTitleLayout feedbackTitle, BaseWebView feedbackWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackOther = feedbackOther;
    this.feedbackTitle = feedbackTitle;
    this.feedbackWebView = feedbackWebView;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with root null and attachToRoot false, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  public static FeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from activity_feedback_list.
   */
  @Deprecated
  public static FeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackListBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
