/*
 * Gives typed access to the thirteen views of the activity_setting_center layout: nine
 * BorderTextView entries, two TextView values for cache size and current version, and two
 * FrameLayout containers for clearing the cache and checking for updates. There is no model
 * variable, so callers read and write the views directly. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that supplies
 * R.layout.activity_setting_center to ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class SettingCenterBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView aboutUs;

  @NonNull
  public final BorderTextView accountSecurity;

  @NonNull
  public final BorderTextView addressManager;

  /**
   * A separate TextView from the clearCache container, so updating the shown value means writing
   * to this field, not to clearCache.
   */
  @NonNull
  public final TextView cacheSize;

  /**
   * Typed as FrameLayout, a container, unlike the BorderTextView entries. Click handling on it
   * covers its whole area rather than one text view.
   */
  @NonNull
  public final FrameLayout clearCache;

  /**
   * Like cacheSize, this is a TextView that is separate from the updateCheck container.
   */
  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final BorderTextView goodComment;

  @NonNull
  public final BorderTextView loginOut;

  @NonNull
  public final BorderTextView personalInformation;

  @NonNull
  public final BorderTextView privacySetting;

  @NonNull
  public final BorderTextView pushSetting;

  @NonNull
  public final FrameLayout updateCheck;

  @NonNull
  public final BorderTextView userAgreement;

  /**
   * Thirteen positional arguments, nine of them BorderTextView. A reordering among those nine
   * compiles but mixes up which entry each field refers to.
   */
  protected SettingCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView aboutUs, BorderTextView accountSecurity, BorderTextView addressManager, TextView cacheSize,
      FrameLayout clearCache, TextView currentVersion, BorderTextView goodComment, BorderTextView loginOut,
      BorderTextView personalInformation, BorderTextView privacySetting, BorderTextView pushSetting,
      FrameLayout updateCheck, BorderTextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.accountSecurity = accountSecurity;
    this.addressManager = addressManager;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.currentVersion = currentVersion;
    this.goodComment = goodComment;
    this.loginOut = loginOut;
    this.personalInformation = personalInformation;
    this.privacySetting = privacySetting;
    this.pushSetting = pushSetting;
    this.updateCheck = updateCheck;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. A non-null root with attachToRoot true adds the tree to
    // root, and with false it only provides layout parameters.
    return ViewDataBinding.<SettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, any layout parameters declared on the layout root are not applied until
    // a container adds the view.
    return ViewDataBinding.<SettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, null, false, component);
  }

  public static SettingCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree. The cast assumes that tree came from
    // activity_setting_center.
    return (SettingCenterBinding)bind(component, view, R.layout.activity_setting_center);
  }
}
