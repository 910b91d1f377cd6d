/*
 * Abstract data-binding class for the item_group_member_simple layout, exposing its one
 * CircleImageView as avatar. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.item_group_member_simple to ViewDataBinding and casts the result back to this
 * type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

public abstract class ItemGroupMemberSimpleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a concrete
   * subclass may register. avatar is stored as given and is not checked here.
   */
  protected ItemGroupMemberSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupMemberSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated row unattached and without parent
    // layout parameters, so the caller must add it to a container itself.
    return ViewDataBinding.<ItemGroupMemberSimpleBinding>inflateInternal(inflater, R.layout.item_group_member_simple, null, false, component);
  }

  @NonNull
  public static ItemGroupMemberSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMemberSimpleBinding>inflateInternal(inflater, R.layout.item_group_member_simple, root, attachToRoot, component);
  }

  public static ItemGroupMemberSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupMemberSimpleBinding) ViewDataBinding.bind(component, view, R.layout.item_group_member_simple);
  }
}
