/*
 * Binds the activity_edit_address layout to an AddressModel. The abstract class holds four views
 * as final fields plus the bindable address, and leaves setAddress and all rebinding work to a
 * subclass. Each inflate or bind overload that has no component argument fetches DataBindingUtil's
 * default component. It then forwards to the deprecated overload that takes one, and only that
 * overload passes the layout id and casts the result.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView editAddressBtn;

  @NonNull
  public final SwitchButton defaultSwitch;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TopTitleLayout editAddressTitleLayout;

  /**
   * No code here assigns this field, so getAddress returns null unless a subclass stores the value
   * it receives in setAddress.
   */
  @Bindable
  protected AddressModel address;

  /**
   * editAddressBtn and saveText are both TextView, so a subclass that passes them in swapped order
   * still compiles but wires each field to the other view. Keep to this parameter order, which
   * differs from the field order.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editAddressBtn, TextView saveText, SwitchButton defaultSwitch, TopTitleLayout editAddressTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressBtn = editAddressBtn;
    this.defaultSwitch = defaultSwitch;
    this.saveText = saveText;
    this.editAddressTitleLayout = editAddressTitleLayout;
  }

  public abstract void setAddress(@Nullable AddressModel address);

  @Nullable
  public AddressModel getAddress() {
    return address;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view is
   * detached until the caller adds it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given and attachToRoot is true, the inflated layout is added to root as part of
    // this call.
    return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, _bindingComponent);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_edit_address inflation; the cast assumes the binding
   * found for it is of this class.
   */
  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityEditAddressBinding)bind(_bindingComponent, view, R.layout.activity_edit_address);
  }
}
