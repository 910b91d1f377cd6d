/*
 * Binds the dialog_group_tips_usual layout and exposes its txtTitle TextView and txtSure
 * BorderTextView. It has no bound variables, so any content is set on the views directly.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * overloads that take one.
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

public abstract class GroupTipsUsualBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the two views. With no bound variables, nothing else needs initialising here.
   */
  protected GroupTipsUsualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupTipsUsualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes DataBindingUtil's default component, which may be null, to the four-argument overload.
   * With attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static GroupTipsUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTipsUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupTipsUsualBinding>inflateInternal(inflater, R.layout.dialog_group_tips_usual, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupTipsUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupTipsUsualBinding>inflateInternal(inflater, R.layout.dialog_group_tips_usual, null, false, component);
  }

  /**
   * view must already be the root of an inflated dialog_group_tips_usual layout, because the
   * binding lookup is keyed by that layout id.
   */
  public static GroupTipsUsualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupTipsUsualBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupTipsUsualBinding)bind(component, view, R.layout.dialog_group_tips_usual);
  }
}
