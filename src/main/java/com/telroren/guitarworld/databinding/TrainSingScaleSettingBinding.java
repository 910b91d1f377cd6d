/*
 * Binds the activity_train_sing_scale_setting layout and holds a SingScaleSetting as a bindable
 * field next to its twelve views. The views are a back image, two pickers for the range maximum
 * and minimum, three radio buttons inside a LinearLayout, an interval list with its switch, and
 * four text views. A concrete subclass receives the setting through the abstract
 * setSingScaleSetting, and the getter reads the field back. Each inflate and bind path ends at
 * inflateInternal or bind with activity_train_sing_scale_setting, adding DataBindingUtil's default
 * component where none is passed.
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
import com.telroren.models.SingScaleSetting;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public abstract class TrainSingScaleSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final TextView noProblem;

  @NonNull
  public final LinearLayout performanceRadioGroup;

  @NonNull
  public final StringScrollPicker rangeMidiPickerMax;

  @NonNull
  public final StringScrollPicker rangeMidiPickerMin;

  @NonNull
  public final RadioButton firstRadio;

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

  /**
   * Nothing in this class assigns the field, so getSingScaleSetting returns null until a subclass
   * sets it.
   */
  @Bindable
  protected SingScaleSetting singScaleSetting;

  /**
   * Arguments are positional and several share a type: two StringScrollPicker, three RadioButton,
   * and three TextView besides the ImageView. Note that firstRadio comes before the RecyclerView,
   * while secondRadio and thirdRadio come after the switch. Swapping two of the same type still
   * compiles but binds a name to the wrong view.
   */
  protected TrainSingScaleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibToBack, TextView noProblem, LinearLayout performanceRadioGroup, StringScrollPicker rangeMidiPickerMax,
      StringScrollPicker rangeMidiPickerMin, RadioButton firstRadio, RecyclerView singSettingInterval,
      SwitchCompat singSettingIntervalSwitch, RadioButton secondRadio, RadioButton thirdRadio, TextView txtApply,
      TextView txtResetDefault) {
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
   * Abstract here, so the concrete subclass decides how the setting is stored and how the layout
   * reacts to it. The annotation allows null.
   */
  public abstract void setSingScaleSetting(@Nullable SingScaleSetting singScaleSetting);

  /**
   * Returns the field as currently stored, which is null before any setting has been set.
   */
  @Nullable
  public SingScaleSetting getSingScaleSetting() {
    return singScaleSetting;
  }

  @NonNull
  public static TrainSingScaleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainSingScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainSingScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two overloads that actually inflate. Both pass activity_train_sing_scale_setting to
    // inflateInternal.
    return ViewDataBinding.<TrainSingScaleSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_scale_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrainSingScaleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainSingScaleSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_scale_setting, null, false, component);
  }

  public static TrainSingScaleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainSingScaleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout is activity_train_sing_scale_setting.
    return (TrainSingScaleSettingBinding)bind(component, view, R.layout.activity_train_sing_scale_setting);
  }
}
