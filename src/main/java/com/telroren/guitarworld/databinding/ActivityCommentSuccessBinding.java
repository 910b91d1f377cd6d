/*
 * Exposes the comment-success layout's single finish TextView and the static entry points that
 * inflate R.layout.activity_comment_success or wrap an existing view of it; with no bound
 * variables, the binding only hands out that view reference.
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

public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentSuccessFinish;

  /**
   * Stores the one view passed in by the concrete binding; the base constructor receives the
   * observable slot count unchanged.
   */
  protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentSuccessFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSuccessFinish = commentSuccessFinish;
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated two-argument overload with the default component, giving a
    // root that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the same view tree.
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
  }

  public static ActivityCommentSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
  }
}
