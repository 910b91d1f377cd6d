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

/**
 * Typed holder for the image and three texts of R.layout.dialog_fullscreen_share.
 */
public abstract class DialogFullscreenShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The three TextView arguments are matched by position. Reordering them compiles but swaps
   * textFirst, textSecond and textThird.
   */
  protected DialogFullscreenShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * root supplies layout params. attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullscreenShareBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_share, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: no container layout params are applied and the view is not attached.
   */
  @NonNull
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFullscreenShareBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_share, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_fullscreen_share layout.
   */
  public static DialogFullscreenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullscreenShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFullscreenShareBinding)bind(component, view, R.layout.dialog_fullscreen_share);
  }
}
