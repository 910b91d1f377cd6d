/*
 * Holds typed references to the avatar, content row, right-hand text, swipe menu layout and member
 * name views of the item_group_member_left_slip layout. The static inflate and bind methods all
 * pass that layout id to ViewDataBinding, filling in the default binding component when the caller
 * gives none, and return the binding the library associates with that layout.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class GroupMemberLeftSlipBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final BorderLinearLayout linContent;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView txtMemberName;

  /**
   * Stores the given views in the final fields as they are; the subclass passes in the views it
   * found in the inflated layout.
   */
  protected GroupMemberLeftSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, BorderLinearLayout linContent, TextView rightView,
      EasySwipeMenuLayout swipeMenu, TextView txtMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.linContent = linContent;
    this.rightView = rightView;
    this.swipeMenu = swipeMenu;
    this.txtMemberName = txtMemberName;
  }

  @NonNull
  public static GroupMemberLeftSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberLeftSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberLeftSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberLeftSlipBinding>inflateInternal(inflater, R.layout.item_group_member_left_slip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupMemberLeftSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberLeftSlipBinding>inflateInternal(inflater, R.layout.item_group_member_left_slip, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_group_member_left_slip, using the default
   * component.
   */
  public static GroupMemberLeftSlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberLeftSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // GroupMemberLeftSlipBinding.
    return (GroupMemberLeftSlipBinding)bind(component, view, R.layout.item_group_member_left_slip);
  }
}
