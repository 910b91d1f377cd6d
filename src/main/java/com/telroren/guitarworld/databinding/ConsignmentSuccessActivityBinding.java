/*
 * Gives typed access to the layout activity_consignment_success. It has no view fields, only a
 * bindable ConsignmentSuccessActivity reference, which goes in through the abstract setActivity
 * and comes out through getActivity. Each inflate and bind factory resolves to inflateInternal or
 * bind with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.telroren.guitarworld.second.ConsignmentSuccessActivity;

public abstract class ConsignmentSuccessActivityBinding extends ViewDataBinding {
  @Bindable
  protected ConsignmentSuccessActivity mActivity;

  /**
   * There are no view parameters, because the layout exposes no views to code and only the
   * activity variable is bound.
   */
  protected ConsignmentSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable ConsignmentSuccessActivity activity);

  /**
   * Returns whatever setActivity's implementation stored in mActivity, or null if nothing was
   * stored.
   */
  @Nullable
  public ConsignmentSuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ConsignmentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, through the deprecated component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsignmentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id activity_consignment_success to inflateInternal along with the caller's
    // root and attach choice.
    return androidx.databinding.ViewDataBinding.<ConsignmentSuccessActivityBinding>inflateInternal(inflater, R.layout.activity_consignment_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsignmentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ConsignmentSuccessActivityBinding>inflateInternal(inflater, R.layout.activity_consignment_success, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_consignment_success, with the default component.
   */
  public static ConsignmentSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsignmentSuccessActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsignmentSuccessActivityBinding)bind(component, view, R.layout.activity_consignment_success);
  }
}
