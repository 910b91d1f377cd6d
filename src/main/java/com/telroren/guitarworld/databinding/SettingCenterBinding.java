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

/**
 * Typed view holder for activity_setting_center; it declares no bindable variable, so there is no
 * setter, and callers work through the view fields directly.
 */
public abstract class SettingCenterBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView rotateLeft;

  @NonNull
  public final BorderTextView rotateRight;

  @NonNull
  public final BorderTextView flipImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final BorderTextView optionOne;

  @NonNull
  public final BorderTextView optionTwo;

  @NonNull
  public final BorderTextView optionThree;

  @NonNull
  public final BorderTextView optionFour;

  @NonNull
  public final BorderTextView optionFive;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final BorderTextView optionSix;

  /**
   * Every view reference is assigned once to a final field here; _localFieldCount goes to the base
   * class untouched.
   */
  protected SettingCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView rotateLeft, BorderTextView rotateRight, BorderTextView flipImage, TextView label,
      FrameLayout container, TextView caption, BorderTextView optionOne, BorderTextView optionTwo,
      BorderTextView optionThree, BorderTextView optionFour, BorderTextView optionFive,
      FrameLayout panel, BorderTextView optionSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.flipImage = flipImage;
    this.label = label;
    this.container = container;
    this.caption = caption;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.panel = panel;
    this.optionSix = optionSix;
  }

  /**
   * Uses the default component and no parent view, so the layout root's layout_* attributes have
   * nothing to resolve against.
   */
  @NonNull
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the public ones forward here with the default component.
   */
  @NonNull
  @Deprecated
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingCenterBinding>inflateInternal(inflater, R.layout.activity_setting_center, null, false, component);
  }

  /**
   * The view must be the root of activity_setting_center, because the result is cast to this type.
   */
  public static SettingCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingCenterBinding)bind(component, view, R.layout.activity_setting_center);
  }
}
