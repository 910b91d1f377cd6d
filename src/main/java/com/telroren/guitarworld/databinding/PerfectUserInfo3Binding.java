package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Binding for fragment_perfect_user_info_3, which has no variables. The eight checkboxes are
 * exposed as plain views, and their checked states are read and set by the caller.
 */
public abstract class PerfectUserInfo3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  /**
   * The constructor parameter order must match the field order, because each checkbox is assigned
   * positionally.
   */
  protected PerfectUserInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
  }

  @NonNull
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Use the root overload when layout params from a container are
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The caller attaches the returned
    // root.
    return ViewDataBinding.<PerfectUserInfo3Binding>inflateInternal(inflater, R.layout.fragment_perfect_user_info_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfo3Binding>inflateInternal(inflater, R.layout.fragment_perfect_user_info_3, null, false, component);
  }

  public static PerfectUserInfo3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectUserInfo3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_perfect_user_info_3, or the cast fails.
    return (PerfectUserInfo3Binding)bind(component, view, R.layout.fragment_perfect_user_info_3);
  }
}
