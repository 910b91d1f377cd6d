/*
 * Holds typed references to the four views of the dialog_comment_delete_sure layout: two
 * BorderTextViews, a TextView and a BorderLinearLayout. Callers get instances through the static
 * inflate and bind methods, which hand R.layout.dialog_comment_delete_sure to ViewDataBinding and
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DialogCommentDeleteSureBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView borderTextFirst;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BorderLinearLayout borderLayout;

  @NonNull
  public final BorderTextView borderTextSecond;

  /**
   * The four view arguments are matched by position. A subclass that passes them in another order
   * still compiles but stores the wrong views, and the two BorderTextView arguments are the
   * easiest to swap because they share a type.
   */
  protected DialogCommentDeleteSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView borderTextFirst, TextView textView, BorderLinearLayout borderLayout,
      BorderTextView borderTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTextFirst = borderTextFirst;
    this.textView = textView;
    this.borderLayout = borderLayout;
    this.borderTextSecond = borderTextSecond;
  }

  @NonNull
  public static DialogCommentDeleteSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentDeleteSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentDeleteSureBinding>inflateInternal(inflater, R.layout.dialog_comment_delete_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentDeleteSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false down the chain, so the returned root view is
    // detached and the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentDeleteSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentDeleteSureBinding>inflateInternal(inflater, R.layout.dialog_comment_delete_sure, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_comment_delete_sure rather than inflating again,
   * and casts the result to this type.
   */
  public static DialogCommentDeleteSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentDeleteSureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentDeleteSureBinding)bind(component, view, R.layout.dialog_comment_delete_sure);
  }
}
