/*
 * Wraps activity_setting_push and exposes its four SwitchButton views: pushComment, pushNewFollow,
 * pushPrivateMsg and pushZanFavor. There are no bound variables, so the binding only gives typed
 * access to those views. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_setting_push.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;

public abstract class SettingPushBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton pushComment;

  @NonNull
  public final SwitchButton pushNewFollow;

  @NonNull
  public final SwitchButton pushPrivateMsg;

  @NonNull
  public final SwitchButton pushZanFavor;

  /**
   * All four parameters share the SwitchButton type, so passing them in a different order still
   * compiles but would point a field at the wrong switch.
   */
  protected SettingPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton pushComment, SwitchButton pushNewFollow, SwitchButton pushPrivateMsg,
      SwitchButton pushZanFavor) {
    // The superclass constructor must run before the four final switch fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pushComment = pushComment;
    this.pushNewFollow = pushNewFollow;
    this.pushPrivateMsg = pushPrivateMsg;
    this.pushZanFavor = pushZanFavor;
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates activity_setting_push and returns
    // the binding.
    return ViewDataBinding.<SettingPushBinding>inflateInternal(inflater, R.layout.activity_setting_push, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with a null parent and attachToRoot fixed at false.
    return ViewDataBinding.<SettingPushBinding>inflateInternal(inflater, R.layout.activity_setting_push, null, false, bindingComponent);
  }

  public static SettingPushBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPushBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_setting_push.
    return (SettingPushBinding)bind(bindingComponent, view, R.layout.activity_setting_push);
  }
}
