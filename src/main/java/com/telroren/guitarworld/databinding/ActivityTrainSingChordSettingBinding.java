/*
 * Holds the twelve views of R.layout.activity_train_sing_chord_setting and one bindable
 * SingChordSetting. The view types include two StringScrollPickers, three RadioButtons, a
 * SwitchCompat, a RecyclerView and several TextViews. The bindable setting starts null and is
 * written by the subclass behind the abstract setSetting. Instances come from inflate or bind,
 * which all pass this layout id to ViewDataBinding.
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
import com.telroren.models.SingChordSetting;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public abstract class ActivityTrainSingChordSettingBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, not RadioGroup, so no RadioGroup checking API is reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout performanceRadioGroup;

  @NonNull
  public final ImageView ibToBack;

  /**
   * rangeMidiPickerMax and rangeMidiPickerMin share a type, so only the constructor's argument
   * order tells them apart.
   */
  @NonNull
  public final StringScrollPicker rangeMidiPickerMax;

  @NonNull
  public final StringScrollPicker rangeMidiPickerMin;

  @NonNull
  public final TextView txtResetDefault;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final RecyclerView singSettingInterval;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final TextView noProblem;

  /**
   * The only bindable field. It is declared among the views but is not a constructor parameter, so
   * it stays null until a subclass's setSetting stores a value.
   */
  @Bindable
  protected SingChordSetting setting;

  @NonNull
  public final SwitchCompat singSettingIntervalSwitch;

  /**
   * In the parameter list, rangeMidiPickerMax comes before rangeMidiPickerMin, and radioFirst is
   * split from radioSecond and radioThird by the list and the switch. The pickers share
   * StringScrollPicker, and txtApply and txtResetDefault share TextView. Swapping either pair
   * compiles but binds the wrong view.
   */
  protected ActivityTrainSingChordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibToBack, TextView noProblem, LinearLayout performanceRadioGroup,
      StringScrollPicker rangeMidiPickerMax, StringScrollPicker rangeMidiPickerMin, RadioButton radioFirst,
      RecyclerView singSettingInterval, SwitchCompat singSettingIntervalSwitch, RadioButton radioSecond,
      RadioButton radioThird, TextView txtApply, TextView txtResetDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibToBack = ibToBack;
    this.noProblem = noProblem;
    this.performanceRadioGroup = performanceRadioGroup;
    this.rangeMidiPickerMax = rangeMidiPickerMax;
    this.rangeMidiPickerMin = rangeMidiPickerMin;
    this.radioFirst = radioFirst;
    this.singSettingInterval = singSettingInterval;
    this.singSettingIntervalSwitch = singSettingIntervalSwitch;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.txtApply = txtApply;
    this.txtResetDefault = txtResetDefault;
  }

  @NonNull
  public static ActivityTrainSingChordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, detached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainSingChordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainSingChordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form; both name
    // activity_train_sing_chord_setting.
    return ViewDataBinding.<ActivityTrainSingChordSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_chord_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrainSingChordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainSingChordSettingBinding>inflateInternal(inflater, R.layout.activity_train_sing_chord_setting, null, false, component);
  }

  public static ActivityTrainSingChordSettingBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainSingChordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrainSingChordSettingBinding)bind(component, view, R.layout.activity_train_sing_chord_setting);
  }

  @Nullable
  public SingChordSetting getSetting() {
    // Returns the stored field directly, so it is null before setSetting has run.
    return setting;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and applied; the annotation allows
   * null.
   */
  public abstract void setSetting(@Nullable SingChordSetting setting);
}
