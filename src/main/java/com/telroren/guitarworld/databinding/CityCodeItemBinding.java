/*
 * Declares the typed binding for the item_city_code layout. Each static inflate and bind overload
 * ends in one ViewDataBinding call for that layout, filling in the default binding component from
 * DataBindingUtil when none is given. The city model lives in mCity, and a concrete subclass
 * supplies the abstract setter.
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
import com.telroren.models.CityModel;

public abstract class CityCodeItemBinding extends ViewDataBinding {
  /**
   * getCity returns this field exactly as it is, and it is null until something assigns it.
   */
  @Bindable
  protected CityModel mCity;

  protected CityCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(@Nullable CityModel city);

  @Nullable
  public CityModel getCity() {
    return mCity;
  }

  @NonNull
  public static CityCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityCodeItemBinding>inflateInternal(inflater, R.layout.item_city_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityCodeItemBinding>inflateInternal(inflater, R.layout.item_city_code, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the component overload assumes the view came from
   * item_city_code.
   */
  public static CityCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityCodeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_city_code);
  }
}
