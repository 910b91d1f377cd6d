/*
 * Declares the base binding for fragment_consignment_purchase_info, which holds five RadioGroups
 * and three bindable variables: a PurchaseInfoFragment, a SecondPurchaseInfo and a
 * ConsignmentViewModel. The setters are abstract, so a subclass decides how each value is stored
 * and rebound, while the getters here return the protected fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.PurchaseInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondPurchaseInfo;

public abstract class ConsignmentPurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupFive;

  @NonNull
  public final RadioGroup groupFour;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupThree;

  @NonNull
  public final RadioGroup groupTwo;

  /**
   * Null until setFragment stores a value. mPurchaseInfo and mViewModel below work the same way
   * with their own setters.
   */
  @Bindable
  protected PurchaseInfoFragment mFragment;

  @Bindable
  protected SecondPurchaseInfo mPurchaseInfo;

  @Bindable
  protected ConsignmentViewModel mViewModel;

  /**
   * The groups arrive in alphabetical order of their names (Five, Four, One, Three, Two), not
   * numeric order, and each argument is stored in the field of the same name.
   */
  protected ConsignmentPurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup groupFive, RadioGroup groupFour, RadioGroup groupOne, RadioGroup groupThree, RadioGroup groupTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFive = groupFive;
    this.groupFour = groupFour;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
  }

  /**
   * Abstract, so getFragment only returns something once a subclass implementation writes
   * mFragment.
   */
  public abstract void setFragment(@Nullable PurchaseInfoFragment fragment);

  @Nullable
  public PurchaseInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setPurchaseInfo(@Nullable SecondPurchaseInfo purchaseInfo);

  @Nullable
  public SecondPurchaseInfo getPurchaseInfo() {
    return mPurchaseInfo;
  }

  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  @Nullable
  public ConsignmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsignmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsignmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<ConsignmentPurchaseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_purchase_info, root, attachToRoot, component);
  }

  @NonNull
  public static ConsignmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsignmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<ConsignmentPurchaseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_purchase_info, null, false, component);
  }

  public static ConsignmentPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsignmentPurchaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the binding that matches this layout id, so the cast holds only
    // when view is the root of fragment_consignment_purchase_info.
    return (ConsignmentPurchaseInfoBinding)bind(component, view, R.layout.fragment_consignment_purchase_info);
  }
}
