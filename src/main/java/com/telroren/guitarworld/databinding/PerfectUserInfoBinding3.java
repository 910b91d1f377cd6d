/*
 * Declares the binding for fragment_perfect_user_info_2: a RadioGroup and six RadioButtons,
 * exposed as final fields. It has no bindable variables, so callers only read views through it.
 * The inflate and bind overloads without a component forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads inflate or bind that fixed
 * layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class PerfectUserInfoBinding3 extends ViewDataBinding {
  /**
   * The group holding the six option buttons below; reading which one is checked is left to
   * callers.
   */
  @NonNull
  public final RadioGroup ageGroup;

  @NonNull
  public final RadioButton txtLess1Year;

  @NonNull
  public final RadioButton txtNoob;

  @NonNull
  public final RadioButton txtOver1Year;

  @NonNull
  public final RadioButton txtOver3Year;

  @NonNull
  public final RadioButton txtOver5Year;

  @NonNull
  public final RadioButton txtSecrecy;

  /**
   * Arguments are stored in the order given, so a subclass must pass the group first, then the six
   * buttons in the listed order, for each field to get the right view.
   */
  protected PerfectUserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup ageGroup, RadioButton txtLess1Year, RadioButton txtNoob, RadioButton txtOver1Year,
      RadioButton txtOver3Year, RadioButton txtOver5Year, RadioButton txtSecrecy) {
    // _localFieldCount is forwarded as is; this class itself registers no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroup = ageGroup;
    this.txtLess1Year = txtLess1Year;
    this.txtNoob = txtNoob;
    this.txtOver1Year = txtOver1Year;
    this.txtOver3Year = txtOver3Year;
    this.txtOver5Year = txtOver5Year;
    this.txtSecrecy = txtSecrecy;
  }

  @NonNull
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PerfectUserInfoBinding3 bind(@NonNull View view) {
    // view should be the root of an inflated fragment_perfect_user_info_2 for the cast in the
    // deprecated bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This class name ends in 3, yet it always inflates fragment_perfect_user_info_2.
    return ViewDataBinding.<PerfectUserInfoBinding3>inflateInternal(inflater, R.layout.fragment_perfect_user_info_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the view detached with no parent layout
    // parameters.
    return ViewDataBinding.<PerfectUserInfoBinding3>inflateInternal(inflater, R.layout.fragment_perfect_user_info_2, null, false, component);
  }

  @Deprecated
  public static PerfectUserInfoBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base bind creates; the cast assumes it is this type.
    return (PerfectUserInfoBinding3)bind(component, view, R.layout.fragment_perfect_user_info_2);
  }
}
