/*
 * Exposes nine views of the activity_setting_privacy layout, four SwitchButtons and five
 * TextViews, with no bound variables. Their state is therefore read and written on the views
 * themselves. Static factories inflate the layout or wrap an already inflated tree, and the
 * overloads lacking a component pass DataBindingUtil's default component to the ones that take it.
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

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;

public abstract class SettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyBlacklist;

  @NonNull
  public final TextView privacyInformationCollected;

  @NonNull
  public final SwitchButton privacyOnlineState;

  @NonNull
  public final TextView privacyPartner;

  @NonNull
  public final TextView privacyPersonalizedRecommend;

  @NonNull
  public final SwitchButton privacySocialFollow;

  @NonNull
  public final SwitchButton privacySocialFootprint;

  @NonNull
  public final SwitchButton privacySocialZan;

  @NonNull
  public final TextView privacySystemPermissions;

  /**
   * SwitchButton and TextView parameters are interleaved. Adjacent arguments of the same type,
   * such as privacySocialFollow, privacySocialFootprint and privacySocialZan, would compile in any
   * order but must stay matched to their ids.
   */
  protected SettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyBlacklist, TextView privacyInformationCollected, SwitchButton privacyOnlineState, TextView privacyPartner,
      TextView privacyPersonalizedRecommend, SwitchButton privacySocialFollow, SwitchButton privacySocialFootprint,
      SwitchButton privacySocialZan, TextView privacySystemPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyBlacklist = privacyBlacklist;
    this.privacyInformationCollected = privacyInformationCollected;
    this.privacyOnlineState = privacyOnlineState;
    this.privacyPartner = privacyPartner;
    this.privacyPersonalizedRecommend = privacyPersonalizedRecommend;
    this.privacySocialFollow = privacySocialFollow;
    this.privacySocialFootprint = privacySocialFootprint;
    this.privacySocialZan = privacySocialZan;
    this.privacySystemPermissions = privacySystemPermissions;
  }

  @NonNull
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with DataBindingUtil's default component, which may be null. attachToRoot true adds
   * the inflated tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static SettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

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

  public static SettingPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_setting_privacy tree, because the binding lookup
   * is keyed by that layout id.
   */
  @Deprecated
  public static SettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPrivacyBinding)bind(component, view, R.layout.activity_setting_privacy);
  }
}
