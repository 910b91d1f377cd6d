/*
 * Abstract binding type for the dialog_second_share layout, exposing eight of its views as public
 * final fields. The static inflate and bind overloads all pass that layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result. The concrete instance is created by the library.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

/**
 * Subclasses supply the views through the constructor; fields are assigned once and never change.
 */
public abstract class SecondShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvPosterShare;

  @NonNull
  public final RTextView tvShareCancel;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqZone;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  @NonNull
  public final TextView tvShareWeibo;

  protected SecondShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopyLink, TextView tvPosterShare, RTextView tvShareCancel, TextView tvShareQq,
      TextView tvShareQqZone, TextView tvShareWechat, TextView tvShareWechatCircle, TextView tvShareWeibo) {
    // _localFieldCount sizes the parent's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyLink = tvCopyLink;
    this.tvPosterShare = tvPosterShare;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQq = tvShareQq;
    this.tvShareQqZone = tvShareQqZone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvShareWeibo = tvShareWeibo;
  }

  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is not attached to any view group.
    return (SecondShareDialogBinding)inflateInternal(inflater, R.layout.dialog_second_share, null, false, component);
  }

  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast needs the layout to produce a SecondShareDialogBinding.
    return (SecondShareDialogBinding)inflateInternal(inflater, R.layout.dialog_second_share, parent, attachToParent, component);
  }

  public static SecondShareDialogBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call takes (component, view, layout id), a different order from this public
    // overload.
    return (SecondShareDialogBinding)bind(component, view, R.layout.dialog_second_share);
  }
}
