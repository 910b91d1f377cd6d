/*
 * Lets a screen reach the personalized recommendation switch of the activity_setting_personalized
 * layout through a typed field. The layout is inflated by the static inflate methods, or a root
 * that is already inflated is wrapped by bind. The overloads without a component use
 * DataBindingUtil's default one and forward to the overloads that take it.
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

/**
 * Binding for R.layout.activity_setting_personalized. It has no bindable variables, so there are
 * no setters or getters, only the privacyPersonalizedRecommend view.
 */
public abstract class ActivitySettingPersonalizedBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so the constructor caller must pass the switch that the layout contains.
   */
  @NonNull
  public final SwitchButton privacyPersonalizedRecommend;

  protected ActivitySettingPersonalizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton privacyPersonalizedRecommend) {
    // The base class takes the component, the root view and the observed field count before the
    // switch is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPersonalizedRecommend = privacyPersonalizedRecommend;
  }

  @NonNull
  public static ActivitySettingPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPersonalizedBinding>inflateInternal(inflater, R.layout.activity_setting_personalized, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes a null parent and false, so the root
    // view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPersonalizedBinding>inflateInternal(inflater, R.layout.activity_setting_personalized, null, false, component);
  }

  public static ActivitySettingPersonalizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPersonalizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the activity_setting_personalized layout id, then casts the base ViewDataBinding
    // result to this type.
    return (ActivitySettingPersonalizedBinding)bind(component, view, R.layout.activity_setting_personalized);
  }
}
