/*
 * Exposes the background ImageView and three TextViews of the dialog_fullscreen_share layout as
 * final fields. The inflate overloads create R.layout.dialog_fullscreen_share through
 * ViewDataBinding.inflateInternal, either into an optional parent or detached, while bind attaches
 * to a view tree that already exists. Both fall back to DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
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

public abstract class DialogFullscreenShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView txtShareDownload;

  @NonNull
  public final TextView txtShareWeChat;

  @NonNull
  public final TextView txtShareWeChatCircle;

  /**
   * The three TextView arguments are matched by position. Reordering them compiles but swaps
   * txtShareDownload, txtShareWeChat and txtShareWeChatCircle.
   */
  protected DialogFullscreenShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView txtShareDownload, TextView txtShareWeChat, TextView txtShareWeChatCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.txtShareDownload = txtShareDownload;
    this.txtShareWeChat = txtShareWeChat;
    this.txtShareWeChatCircle = txtShareWeChatCircle;
  }

  /**
   * Delegates to the four-argument overload with the default component, so this path and the
   * detached path resolve the same layout id.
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

  @NonNull
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are generated for the root view and the caller
    // has to attach it.
    return ViewDataBinding.<DialogFullscreenShareBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_share, null, false, component);
  }

  public static DialogFullscreenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullscreenShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so view should be the root of a
    // dialog_fullscreen_share tree.
    return (DialogFullscreenShareBinding)bind(component, view, R.layout.dialog_fullscreen_share);
  }
}
