/*
 * Binds the activity_train_sing_setting layout to twelve typed views and a SingIntervalSetting
 * model variable. The views include a back image, two StringScrollPicker widgets, three
 * RadioButton fields inside a LinearLayout, a RecyclerView with a SwitchCompat, and apply, reset
 * and confirm text views. A caller inflates or binds the layout, hands a setting to setSetting,
 * and reads it back through getSetting from the shared mSetting field. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.activity_train_sing_setting to ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.SingIntervalSetting;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public abstract class TrainSingSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final TextView noProblem;

  /**
   * Typed as LinearLayout, so only LinearLayout and ViewGroup methods are reachable through this
   * field. The three radio buttons are exposed as separate fields.
   */
  @NonNull
  public final LinearLayout performanceRadioGroup;

  /**
   * rangeMidiPickerMax and rangeMidiPickerMin are the same type, so they are told apart only by
   * which constructor argument fills each.
   */
  @NonNull
  public final StringScrollPicker rangeMidiPickerMax;

  @NonNull
  public final StringScrollPicker rangeMidiPickerMin;

  @NonNull
  public final RadioButton firstRadio;

  /**
   * Exposed as a RecyclerView, so any adapter and layout manager must be attached by the caller
   * through this field.
   */
  @NonNull
  public final RecyclerView singSettingInterval;

  @NonNull
  public final SwitchCompat singSettingIntervalSwitch;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtResetDefault;

  @Bindable
  protected SingIntervalSetting mSetting;

  /**
   * Twelve positional arguments. firstRadio, secondRadio and thirdRadio are all RadioButton, and
   * noProblem, txtApply and txtResetDefault are all TextView, so reordering within either group
   * compiles but binds the wrong views. The pickers follow the same rule.
   */
  protected TrainSingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibToBack, TextView noProblem, LinearLayout performanceRadioGroup,
      StringScrollPicker rangeMidiPickerMax, StringScrollPicker rangeMidiPickerMin, RadioButton firstRadio,
      RecyclerView singSettingInterval, SwitchCompat singSettingIntervalSwitch, RadioButton secondRadio, RadioButton thirdRadio,
      TextView txtApply, TextView txtResetDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibToBack = ibToBack;
    this.noProblem = noProblem;
    this.performanceRadioGroup = performanceRadioGroup;
    this.rangeMidiPickerMax = rangeMidiPickerMax;
    this.rangeMidiPickerMin = rangeMidiPickerMin;
    this.firstRadio = firstRadio;
    this.singSettingInterval = singSettingInterval;
    this.singSettingIntervalSwitch = singSettingIntervalSwitch;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.txtApply = txtApply;
    this.txtResetDefault = txtResetDefault;
  }

  /**
   * Abstract, so the subclass stores the setting and updates the views. Null is permitted by the
   * annotation.
   */
  public abstract void setSetting(@Nullable SingIntervalSetting setting);

  @Nullable
  public SingIntervalSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static TrainSingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainSingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainSingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root. With false, root supplies only
    // layout parameters.
    return ViewDataBinding.<TrainSingSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainSingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrainSingSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_setting, null, false, component);
  }

  public static TrainSingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainSingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from activity_train_sing_setting.
    return (TrainSingSettingBinding)bind(component, view, R.layout.activity_train_sing_setting);
  }
}
