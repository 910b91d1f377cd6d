/*
 * Declares the binding base for item_second_product_configuration, which exposes no child views
 * and only a bindable configuration item whose setter the concrete subclass implements. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondConfigurationItem;

public abstract class SecondProductConfigurationItemBinding extends ViewDataBinding {
  /**
   * getItem returns this field unchanged, so it reads null until a value is stored.
   */
  @Bindable
  protected SecondConfigurationItem mItem;

  protected SecondProductConfigurationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the field count go to ViewDataBinding, since this layout keeps no view
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SecondConfigurationItem item);

  @Nullable
  public SecondConfigurationItem getItem() {
    return mItem;
  }

  @NonNull
  public static SecondProductConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondProductConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondProductConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondProductConfigurationItemBinding>inflateInternal(inflater, R.layout.item_second_product_configuration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondProductConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondProductConfigurationItemBinding>inflateInternal(inflater, R.layout.item_second_product_configuration, null, false, component);
  }

  /**
   * The returned binding is cast, so the view must belong to item_second_product_configuration.
   */
  public static SecondProductConfigurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondProductConfigurationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SecondProductConfigurationItemBinding)bind(component, view, R.layout.item_second_product_configuration);
  }
}
