package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the views of R.layout.dialog_we_chat_review_pass. All eight fields are non-null and final.
 * There are no bindable variables, so nothing has to be set before showing it.
 */
public abstract class DialogWeChatReviewPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final BorderTextView actionText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  protected DialogWeChatReviewPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLeft, ImageView iconCenter, ImageView iconRight,
      BorderTextView actionText, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.actionText = actionText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * only sized by it.
   */
  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeChatReviewPassBinding>inflateInternal(inflater, R.layout.dialog_we_chat_review_pass, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogWeChatReviewPassBinding>inflateInternal(inflater, R.layout.dialog_we_chat_review_pass, null, false, component);
  }

  public static DialogWeChatReviewPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from dialog_we_chat_review_pass.
   */
  @Deprecated
  public static DialogWeChatReviewPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeChatReviewPassBinding)bind(component, view, R.layout.dialog_we_chat_review_pass);
  }
}
