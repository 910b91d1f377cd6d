/*
 * Declares the binding type for the item_city_district layout and holds one CityModel in mCity for
 * subclasses to bind. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Both bind overloads cast the result of the base bind for that id, and the shorter
 * overloads pass DataBindingUtil's default component.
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

public abstract class CityDistrictItemBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setCity. getCity returns the value as last set, or null before
   * the first set.
   */
  @Bindable
  protected CityModel mCity;

  protected CityDistrictItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(@Nullable CityModel city);

  @Nullable
  public CityModel getCity() {
    return mCity;
  }

  @NonNull
  public static CityDistrictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityDistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityDistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still supplies layout parameters, but the view is not
    // added to it.
    return ViewDataBinding.<CityDistrictItemBinding>inflateInternal(inflater, R.layout.item_city_district, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CityDistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied at
    // inflation.
    return ViewDataBinding.<CityDistrictItemBinding>inflateInternal(inflater, R.layout.item_city_district, null, false, component);
  }

  public static CityDistrictItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityDistrictItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_city_district for the cast to this type to hold.
    return (CityDistrictItemBinding)bind(component, view, R.layout.item_city_district);
  }
}
