package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;

/**
 * Binding for activity_setting_privacy. It declares no layout variables, so callers drive the
 * labels and switches directly through these fields.
 */
public abstract class SettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final SwitchButton accountSwitch;

  @NonNull
  public final TextView onlineLabel;

  @NonNull
  public final TextView onlineValue;

  @NonNull
  public final SwitchButton onlineSwitch;

  @NonNull
  public final SwitchButton friendSwitch;

  @NonNull
  public final SwitchButton searchSwitch;

  @NonNull
  public final TextView privacyHint;

  /**
   * The views are resolved before this constructor runs. It only assigns them, so the parameter
   * order must match what the subclass passes.
   */
  protected SettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLabel, TextView accountValue, SwitchButton accountSwitch, TextView onlineLabel,
      TextView onlineValue, SwitchButton onlineSwitch, SwitchButton friendSwitch,
      SwitchButton searchSwitch, TextView privacyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabel = accountLabel;
    this.accountValue = accountValue;
    this.accountSwitch = accountSwitch;
    this.onlineLabel = onlineLabel;
    this.onlineValue = onlineValue;
    this.onlineSwitch = onlineSwitch;
    this.friendSwitch = friendSwitch;
    this.searchSwitch = searchSwitch;
    this.privacyHint = privacyHint;
  }

  /**
   * This overload inflates without a parent, so the root view is neither attached nor given parent
   * layout parameters.
   */
  @NonNull
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes from the caller. The other overloads route here or to inflateInternal with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, null, false, component);
  }

  /**
   * The view has to be the root of activity_setting_privacy for the cast to succeed.
   */
  public static SettingPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPrivacyBinding)bind(component, view, R.layout.activity_setting_privacy);
  }
}
