/*
 * Links the activity_pu_maker_my_contract layout to one Switch view and two bindable variables, a
 * PuMakerProfile and a PuMakerMyContractActivity, so layout expressions can read profile data and
 * reach the activity. Instances come from the static inflate or bind overloads, and all of them go
 * through the ViewDataBinding helpers with that layout id. The variable setters are abstract and
 * left to a concrete subclass.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerMyContractActivity;
import com.telroren.models.PuMakerProfile;

public abstract class ActivityPuMakerMyContractBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchToggle;

  /**
   * Both variables start null; the Bindable mark gives each a property id for change notification.
   */
  @Bindable
  protected PuMakerProfile profile;

  /**
   * Storing the activity here keeps a reference to it for as long as the binding holds it.
   */
  @Bindable
  protected PuMakerMyContractActivity contractActivity;

  protected ActivityPuMakerMyContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
  }

  @Deprecated
  public static ActivityPuMakerMyContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPuMakerMyContractBinding)bind(component, view, R.layout.activity_pu_maker_my_contract);
  }

  public static ActivityPuMakerMyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pu_maker_my_contract; the cast fails if the library returns a binding of
    // another class for that id.
    return (ActivityPuMakerMyContractBinding)inflateInternal(inflater, R.layout.activity_pu_maker_my_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuMakerMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuMakerMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPuMakerMyContractBinding)inflateInternal(inflater, R.layout.activity_pu_maker_my_contract, null, false, component);
  }

  public abstract void setProfile(@Nullable PuMakerProfile profile);

  @Nullable
  public PuMakerProfile getProfile() {
    return profile;
  }

  /**
   * Abstract; the subclass decides whether and when layout expressions see the new activity.
   */
  public abstract void setContractActivity(@Nullable PuMakerMyContractActivity contractActivity);

  @Nullable
  public PuMakerMyContractActivity getContractActivity() {
    return contractActivity;
  }
}
