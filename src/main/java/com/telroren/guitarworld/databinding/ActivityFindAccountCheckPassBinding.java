/*
 * Typed access to the activity_find_account_check_pass layout: five located views plus an
 * observable enabled flag. Every inflate and bind overload resolves to inflateInternal or bind
 * with that layout id, and overloads without a component use DataBindingUtil's default. The
 * enabled flag is stored in a protected field, is written only through the abstract setter that a
 * concrete binding implements, and is read back with getEnabled.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class ActivityFindAccountCheckPassBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView checkPassPhoto;

  @NonNull
  public final TextView checkPassName;

  @NonNull
  public final BorderTextView checkPassLogin;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView checkPassBindPhone;

  /**
   * Observable flag shared with the layout's expressions. It is protected so the concrete setter
   * can store it.
   */
  @Bindable
  protected ObservableBoolean enabled;

  /**
   * Parameters come in a different order from the field declarations, so a subclass must pass the
   * five located views by position exactly as listed here.
   */
  protected ActivityFindAccountCheckPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkPassBindPhone, BorderTextView checkPassLogin, TextView checkPassName,
      CircleImageView checkPassPhoto, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPassBindPhone = checkPassBindPhone;
    this.checkPassLogin = checkPassLogin;
    this.checkPassName = checkPassName;
    this.checkPassPhoto = checkPassPhoto;
    this.tipText = tipText;
  }

  /**
   * Abstract, so how the flag is stored and observed is up to the concrete binding. getEnabled
   * only returns what ends up in the protected field.
   */
  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    // Stays null until the field has been assigned.
    return enabled;
  }

  @NonNull
  public static ActivityFindAccountCheckPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindAccountCheckPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAccountCheckPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root no parent layout params are applied; with attachToRoot true the inflated
    // views join root.
    return ViewDataBinding.<ActivityFindAccountCheckPassBinding>inflateInternal(inflater, R.layout.activity_find_account_check_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindAccountCheckPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityFindAccountCheckPassBinding>inflateInternal(inflater, R.layout.activity_find_account_check_pass, null, false, component);
  }

  public static ActivityFindAccountCheckPassBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindAccountCheckPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view is the root of an inflated activity_find_account_check_pass
    // layout.
    return (ActivityFindAccountCheckPassBinding)bind(component, view, R.layout.activity_find_account_check_pass);
  }
}
