/*
 * Backs the activity_pu_maker_contract_sure layout. It exposes no view fields and holds two
 * bindable variables: a PuMakerProfile and a PuMakerContractSureActivity. An instance is created
 * only through the static inflate or bind methods, which resolve the layout through
 * ViewDataBinding. Values reach the layout through the abstract setters and can be read back
 * through getters that return the protected fields.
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
import com.telroren.guitarworld.maker.PuMakerContractSureActivity;
import com.telroren.models.PuMakerProfile;

public abstract class PuMakerContractSureBinding extends ViewDataBinding {
  @Bindable
  protected PuMakerProfile puMakerProfile;

  /**
   * Holds a reference to the activity instance as a bindable variable, alongside the profile.
   */
  @Bindable
  protected PuMakerContractSureActivity puMakerContractSureActivity;

  /**
   * Takes no view arguments, because the class declares no view fields, and only forwards the base
   * parameters.
   */
  protected PuMakerContractSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, as is the profile setter. The concrete subclass decides what a new value updates,
   * and the annotation allows null.
   */
  public abstract void setPuMakerContractSureActivity(
      @Nullable PuMakerContractSureActivity puMakerContractSureActivity);

  @Nullable
  public PuMakerContractSureActivity getPuMakerContractSureActivity() {
    // Returns the field as is. Nothing here assigns it, so it is null until a subclass sets it.
    return puMakerContractSureActivity;
  }

  public abstract void setPuMakerProfile(@Nullable PuMakerProfile puMakerProfile);

  @Nullable
  public PuMakerProfile getPuMakerProfile() {
    // Returns the stored profile reference, or null if none has been assigned.
    return puMakerProfile;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static PuMakerContractSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static PuMakerContractSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuMakerContractSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PuMakerContractSureBinding>inflateInternal(inflater, R.layout.activity_pu_maker_contract_sure, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PuMakerContractSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PuMakerContractSureBinding>inflateInternal(inflater, R.layout.activity_pu_maker_contract_sure, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view.
   */
  public static PuMakerContractSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuMakerContractSureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_pu_maker_contract_sure.
    return (PuMakerContractSureBinding)bind(bindingComponent, view, R.layout.activity_pu_maker_contract_sure);
  }
}
