/*
 * Binds the dialog_group_manage_usual layout and exposes a title TextView plus two BorderTextView
 * buttons, txtCancel and txtSure. The overloads form one chain: the shorter inflate forms add
 * DataBindingUtil's default component, then pass to the forms that call inflateInternal with
 * dialog_group_manage_usual. The bind forms do the same for an existing view.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class GroupManageUsualBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtCancel and txtSure are both BorderTextView, so their order here must match the
   * callers or the names bind to the wrong buttons.
   */
  protected GroupManageUsualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView txtCancel, BorderTextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupManageUsualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the component overload further
    // down. The caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupManageUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the missing component is filled in here. The parent and attachToRoot flags reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManageUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the next overload are the only paths in this class that actually inflate. Both name
    // dialog_group_manage_usual.
    return ViewDataBinding.<GroupManageUsualBinding>inflateInternal(inflater, R.layout.dialog_group_manage_usual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupManageUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupManageUsualBinding>inflateInternal(inflater, R.layout.dialog_group_manage_usual, null, false, component);
  }

  public static GroupManageUsualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupManageUsualBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for dialog_group_manage_usual, so the view passed in
    // must have that layout.
    return (GroupManageUsualBinding)bind(component, view, R.layout.dialog_group_manage_usual);
  }
}
