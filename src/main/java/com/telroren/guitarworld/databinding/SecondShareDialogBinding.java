package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

/**
 * Abstract base for R.layout.dialog_second_share. It holds the eight views as public fields and
 * has no bindable variables.
 */
public abstract class SecondShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RTextView confirmText;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView weiboText;

  protected SecondShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView copyText, RTextView confirmText, TextView friendText,
      TextView qqText, TextView titleText, TextView wechatText, TextView weiboText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.copyText = copyText;
    this.confirmText = confirmText;
    this.friendText = friendText;
    this.qqText = qqText;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.weiboText = weiboText;
  }

  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes from the XML are not applied until the view
    // is attached somewhere.
    return (SecondShareDialogBinding)inflateInternal(inflater, R.layout.dialog_second_share, null, false, component);
  }

  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SecondShareDialogBinding)inflateInternal(inflater, R.layout.dialog_second_share, parent, attachToParent, component);
  }

  public static SecondShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_second_share. A view from any other layout cannot be
    // bound as this type.
    return (SecondShareDialogBinding)bind(component, view, R.layout.dialog_second_share);
  }
}
