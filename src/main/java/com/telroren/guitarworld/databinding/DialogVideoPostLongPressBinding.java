/*
 * Binds the dialog_video_post_long_press layout and exposes ten of its views as final fields, with
 * no data variables, so callers wire clicks and text themselves. Static inflate and bind methods
 * turn either a fresh inflation or an existing view into this type. The overloads without a
 * component fetch the default one and forward to the deprecated overloads, which pass the fixed
 * layout id to inflateInternal or to the base bind.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogVideoPostLongPressBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancel;

  @NonNull
  public final TextView causeDiscomfort;

  @NonNull
  public final BorderLinearLayout containerView;

  @NonNull
  public final LinearLayout linCloseView;

  @NonNull
  public final TextView txt05x;

  @NonNull
  public final TextView txt075x;

  @NonNull
  public final TextView txt10x;

  @NonNull
  public final TextView txt15x;

  @NonNull
  public final TextView txt20x;

  @NonNull
  public final TextView uninterested;

  /**
   * Arguments arrive in alphabetical order of the field names, not in layout order. Six of them
   * are plain TextView, so swapping two of those still compiles and only shows up as the wrong
   * view in a field at run time.
   */
  protected DialogVideoPostLongPressBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderTextView cancel, TextView causeDiscomfort, BorderLinearLayout containerView, LinearLayout linCloseView, TextView txt05x, TextView txt075x, TextView txt10x, TextView txt15x, TextView txt20x, TextView uninterested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.causeDiscomfort = causeDiscomfort;
    this.containerView = containerView;
    this.linCloseView = linCloseView;
    this.txt05x = txt05x;
    this.txt075x = txt075x;
    this.txt10x = txt10x;
    this.txt15x = txt15x;
    this.txt20x = txt20x;
    this.uninterested = uninterested;
  }

  @NonNull
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPostLongPressBinding>inflateInternal(inflater, R.layout.dialog_video_post_long_press, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the inflated root, so
    // its size is set by whatever container the caller later adds it to.
    return ViewDataBinding.<DialogVideoPostLongPressBinding>inflateInternal(inflater, R.layout.dialog_video_post_long_press, null, false, component);
  }

  public static DialogVideoPostLongPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPostLongPressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this type for the given layout id, so the view
    // should be the root of a dialog_video_post_long_press inflation.
    return (DialogVideoPostLongPressBinding)bind(component, view, R.layout.dialog_video_post_long_press);
  }
}
