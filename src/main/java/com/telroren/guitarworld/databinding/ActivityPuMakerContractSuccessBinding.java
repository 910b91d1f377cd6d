/*
 * Gives typed access to the single named text view of the activity_pu_maker_contract_success
 * layout and holds a bindable PuMakerContractSuccessActivity for the layout to read. Two
 * non-deprecated entry points, inflate and bind, fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads do the real work by calling ViewDataBinding
 * with this layout id and casting the result.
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

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerContractSuccessActivity;

public abstract class ActivityPuMakerContractSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractMessage;

  /**
   * Initially null. getActivity hands back this field without any lookup.
   */
  @Bindable
  protected PuMakerContractSuccessActivity activity;

  /**
   * Keeps the message text view in a final field, so callers can set its text directly through
   * contractMessage. _localFieldCount goes to the base class as is.
   */
  protected ActivityPuMakerContractSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contractMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractMessage = contractMessage;
  }

  /**
   * Abstract; a concrete subclass decides how a new activity, or null, is stored.
   */
  public abstract void setActivity(@Nullable PuMakerContractSuccessActivity activity);

  @Nullable
  public PuMakerContractSuccessActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPuMakerContractSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload taking a component, which inflates without a parent and leaves
    // the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuMakerContractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerContractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only has effect when root is non-null. With true the new view becomes a child
    // of root. With false root just provides layout parameters.
    return (ActivityPuMakerContractSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_contract_success, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerContractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPuMakerContractSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_contract_success, null, false, bindingComponent);
  }

  public static ActivityPuMakerContractSuccessBinding bind(@NonNull View view) {
    // The view must come from activity_pu_maker_contract_success. The result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuMakerContractSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPuMakerContractSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pu_maker_contract_success);
  }
}
