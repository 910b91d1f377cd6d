/*
 * Binds item_express_details_record and carries one data variable, an ExpressRecorded, but exposes
 * no views. A subclass implements setExpressRecorded and stores the value in the protected field
 * that the getter reads. The static inflate and bind overloads without a component fetch the
 * default one and forward to the deprecated overloads, which pass the fixed layout id to
 * inflateInternal or to the base bind.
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
import com.telroren.models.SecondExpress.ExpressRecorded;
import com.telroren.guitarworld.R;

public abstract class ExpressDetailsRecordBinding extends ViewDataBinding {
  /**
   * Nothing here assigns this field, so it stays null until the subclass setter runs.
   * getExpressRecorded returns it unchanged, null included.
   */
  @Bindable
  protected ExpressRecorded mExpressRecorded;

  /**
   * Takes no view arguments; only the component, root and local field count go to the base.
   */
  protected ExpressDetailsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExpressRecorded(@Nullable ExpressRecorded expressRecorded);

  @Nullable
  public ExpressRecorded getExpressRecorded() {
    return mExpressRecorded;
  }

  @NonNull
  public static ExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressDetailsRecordBinding>inflateInternal(inflater, R.layout.item_express_details_record, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item's root comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<ExpressDetailsRecordBinding>inflateInternal(inflater, R.layout.item_express_details_record, null, false, component);
  }

  public static ExpressDetailsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressDetailsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpressDetailsRecordBinding)bind(component, view, R.layout.item_express_details_record);
  }
}
