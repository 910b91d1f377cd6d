/*
 * Holds the views of the dialog_second_clearance_safeguard layout (a close image, a confirm image
 * and a number row) and one bindable String, brandInfo. The static inflate and bind methods pass
 * that layout id to the ViewDataBinding base, which returns the concrete subclass. The subclass,
 * not this class, implements setBrandInfo and the expressions that use it. getBrandInfo only reads
 * back the value last stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class SecondClearanceSafeguardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearanceSafeguardClose;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final LinearLayout clearanceSafeguardNumber;

  /**
   * Stored by the concrete setBrandInfo. It stays null until that setter runs.
   */
  @Bindable
  protected String mBrandInfo;

  /**
   * Receives the views the concrete binding has already found, and stores no variable value.
   */
  protected SecondClearanceSafeguardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearanceSafeguardClose, ImageView confirmImage,
      LinearLayout clearanceSafeguardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearanceSafeguardClose = clearanceSafeguardClose;
    this.confirmImage = confirmImage;
    this.clearanceSafeguardNumber = clearanceSafeguardNumber;
  }

  @NonNull
  public static SecondClearanceSafeguardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondClearanceSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not resolved, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<SecondClearanceSafeguardBinding>inflateInternal(inflater, R.layout.dialog_second_clearance_safeguard, null, false, component);
  }

  @NonNull
  public static SecondClearanceSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent. With attachToRoot false, the parent is used only for
    // resolving layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondClearanceSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondClearanceSafeguardBinding>inflateInternal(inflater, R.layout.dialog_second_clearance_safeguard, root, attachToRoot, component);
  }

  public static SecondClearanceSafeguardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondClearanceSafeguardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_second_clearance_safeguard layout for the
    // cast to hold.
    return (SecondClearanceSafeguardBinding)bind(component, view, R.layout.dialog_second_clearance_safeguard);
  }

  @Nullable
  public String getBrandInfo() {
    // Returns whatever the concrete setter last stored, and does not read any view.
    return mBrandInfo;
  }

  /**
   * The implementation stores the value in mBrandInfo and schedules a rebind of the views that
   * depend on it.
   */
  public abstract void setBrandInfo(@Nullable String brandInfo);
}
