/*
 * Abstract binding for the fragment_perfect_user_info_1 layout. It exposes a radio group and its
 * three radio buttons as final fields and declares no variables, so selection is read or set on
 * the views directly. The inflate and bind overloads resolve through ViewDataBinding against that
 * single layout id, and the forms without a component use the default component.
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

public abstract class PerfectUserInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final RadioButton txtSecrecy;

  @NonNull
  public final RadioButton txtMan;

  @NonNull
  public final RadioButton txtWoman;

  /**
   * The subclass passes the group and its buttons in this order; each is stored once in a final
   * field.
   */
  protected PerfectUserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup sexGroup, RadioButton txtMan, RadioButton txtSecrecy,
      RadioButton txtWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexGroup = sexGroup;
    this.txtMan = txtMan;
    this.txtSecrecy = txtSecrecy;
    this.txtWoman = txtWoman;
  }

  @NonNull
  public static PerfectUserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PerfectUserInfoBinding2>inflateInternal(inflater, R.layout.fragment_perfect_user_info_1, null, false, component);
  }

  @NonNull
  public static PerfectUserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfoBinding2>inflateInternal(inflater, R.layout.fragment_perfect_user_info_1, root, attachToRoot, component);
  }

  public static PerfectUserInfoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectUserInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_perfect_user_info_1; any other layout does not give this
    // binding type.
    return (PerfectUserInfoBinding2)bind(component, view, R.layout.fragment_perfect_user_info_1);
  }
}
