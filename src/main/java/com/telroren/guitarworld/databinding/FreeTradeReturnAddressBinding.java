/*
 * Provides typed fields for the free-trade return address layout: a BorderLinearLayout container,
 * an address label TextView and a TopTitleLayout, plus one bindable ObservableField holding an
 * AddressModel. The bound value is the ObservableField holder itself, not the model, so getAddress
 * hands back the same holder that setAddress received. setAddress is abstract and implemented by
 * the concrete subclass; the static bind and inflate methods resolve
 * R.layout.activity_free_trade_return_address.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.widgets.TopTitleLayout;

public abstract class FreeTradeReturnAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.telroren.widgets.border.BorderLinearLayout deliveryReturnAddressLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TopTitleLayout returnAddressTitle;

  /**
   * Null until setAddress stores a holder; a non-null holder may still contain a null
   * AddressModel.
   */
  @Bindable
  protected ObservableField<AddressModel> mAddress;

  /**
   * The bordered container type is written fully qualified in both the field and the parameter, so
   * it needs no import.
   */
  protected FreeTradeReturnAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.telroren.widgets.border.BorderLinearLayout deliveryReturnAddressLayout,
      TextView addressLabel, TopTitleLayout returnAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryReturnAddressLayout = deliveryReturnAddressLayout;
    this.addressLabel = addressLabel;
    this.returnAddressTitle = returnAddressTitle;
  }

  /**
   * Takes the holder rather than a plain AddressModel; how the views react to set() on it is
   * decided by the concrete subclass.
   */
  public abstract void setAddress(@Nullable ObservableField<AddressModel> address);

  @Nullable
  public ObservableField<AddressModel> getAddress() {
    return mAddress;
  }

  public static FreeTradeReturnAddressBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeTradeReturnAddressBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on the root having been inflated from activity_free_trade_return_address.
    return (FreeTradeReturnAddressBinding)bind(component, root, R.layout.activity_free_trade_return_address);
  }

  @NonNull
  public static FreeTradeReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTradeReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTradeReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FreeTradeReturnAddressBinding)inflateInternal(inflater, R.layout.activity_free_trade_return_address, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FreeTradeReturnAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FreeTradeReturnAddressBinding)inflateInternal(inflater, R.layout.activity_free_trade_return_address, null, false, component);
  }
}
