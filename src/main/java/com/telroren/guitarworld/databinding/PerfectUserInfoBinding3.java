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

/**
 * Binds fragment_perfect_user_info_2: a RadioGroup and six option buttons, with no data variables.
 */
public abstract class PerfectUserInfoBinding3 extends ViewDataBinding {
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton option6;

  protected PerfectUserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup optionGroup, RadioButton option1, RadioButton option2, RadioButton option3,
      RadioButton option4, RadioButton option5, RadioButton option6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
  }

  @NonNull
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PerfectUserInfoBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfoBinding3>inflateInternal(inflater, R.layout.fragment_perfect_user_info_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfoBinding3>inflateInternal(inflater, R.layout.fragment_perfect_user_info_2, null, false, component);
  }

  @Deprecated
  public static PerfectUserInfoBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding. The cast is unchecked.
    return (PerfectUserInfoBinding3)bind(component, view, R.layout.fragment_perfect_user_info_2);
  }
}
