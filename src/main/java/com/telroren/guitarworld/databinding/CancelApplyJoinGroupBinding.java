/*
 * Gives typed access to the two BorderTextView buttons of R.layout.dialog_cancel_apply_join_group
 * and declares no bindable data. The static factories either inflate that layout or wrap an
 * existing root. Each overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the two buttons of dialog_cancel_apply_join_group. Both are final and assigned once.
 */
public abstract class CancelApplyJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSureCancel;

  /**
   * Both buttons share a type, so swapping txtCancel and txtSureCancel here would compile and
   * invert their roles.
   */
  protected CancelApplyJoinGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView txtCancel, BorderTextView txtSureCancel) {
    // _localFieldCount comes from the subclass and sizes the observable slots the base keeps; this
    // class registers nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSureCancel = txtSureCancel;
  }

  @NonNull
  public static CancelApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, which suits content handed to a dialog rather than added to a
    // parent.
    return ViewDataBinding.<CancelApplyJoinGroupBinding>inflateInternal(inflater, R.layout.dialog_cancel_apply_join_group, null, false, component);
  }

  /**
   * The same binding is returned whether or not attachToParent adds the root to parent. With
   * false, parent only supplies layout params.
   */
  @NonNull
  public static CancelApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the only inflate path that passes the caller's parent and attach flag through
    // unchanged.
    return ViewDataBinding.<CancelApplyJoinGroupBinding>inflateInternal(inflater, R.layout.dialog_cancel_apply_join_group, parent, attachToParent, component);
  }

  public static CancelApplyJoinGroupBinding bind(@NonNull View view) {
    // Delegates with the default component, so it matches the deprecated bind when called with
    // that value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelApplyJoinGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of dialog_cancel_apply_join_group.
    return (CancelApplyJoinGroupBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cancel_apply_join_group);
  }
}
