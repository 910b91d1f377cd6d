package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

/**
 * Binds activity_train_ear_3_setting. It exposes fifteen checkboxes, eight radio buttons in two
 * groups, two pickers, two seek bars and two switches. There are no bindable variables, so all
 * state is read and written on these views directly.
 */
public abstract class TrainEar3SettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout performance1Layout;

  @NonNull
  public final LinearLayout performance2Layout;

  @NonNull
  public final LinearLayout performance3Layout;

  @NonNull
  public final TextView saveErrorView;

  @NonNull
  public final RadioButton performance1Check;

  @NonNull
  public final RadioButton performance2Check;

  @NonNull
  public final RadioButton performance3Check;

  /**
   * radioGroup1 is declared after radioButton1 to radioButton3 and radioGroup2 after radioButton4
   * to radioButton8. Field order alone does not show which buttons each group contains.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final CheckBox pitchScale1;

  @NonNull
  public final CheckBox pitchScale10;

  @NonNull
  public final CheckBox pitchScale11;

  @NonNull
  public final CheckBox pitchScale12;

  @NonNull
  public final CheckBox pitchScale13;

  @NonNull
  public final CheckBox pitchScale14;

  @NonNull
  public final CheckBox pitchScale15;

  @NonNull
  public final CheckBox pitchScale2;

  @NonNull
  public final CheckBox pitchScale3;

  @NonNull
  public final CheckBox pitchScale4;

  @NonNull
  public final CheckBox pitchScale5;

  @NonNull
  public final CheckBox pitchScale6;

  @NonNull
  public final CheckBox pitchScale7;

  @NonNull
  public final CheckBox pitchScale8;

  @NonNull
  public final CheckBox pitchScale9;

  /**
   * The two pickers share a type, as do the two seek bars and the two switches. Each field is
   * fixed only by its position in the constructor.
   */
  @NonNull
  public final StringScrollPicker musicRangeStartPicker;

  @NonNull
  public final StringScrollPicker musicRangeEndPicker;

  @NonNull
  public final SeekBar problemNumSeekBar;

  @NonNull
  public final SeekBar totalTimeSeekBar;

  @NonNull
  public final RadioButton speed1;

  @NonNull
  public final RadioButton speed2;

  @NonNull
  public final RadioButton speed3;

  @NonNull
  public final RadioButton speed4;

  @NonNull
  public final RadioButton speed5;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final SwitchCompat faultTolerantSwitch;

  @NonNull
  public final SwitchCompat allPitchScaleSwitch;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView problemNumText;

  @NonNull
  public final TextView resetDefaultButton;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Every argument is assigned by position. The list has long runs of the same type, such as
   * fifteen CheckBoxes and five TextViews, so a shifted argument still compiles but silently wires
   * the wrong view.
   */
  protected TrainEar3SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView1, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup1,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8,
      CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12,
      CheckBox checkBox13, CheckBox checkBox14, CheckBox checkBox15,
      StringScrollPicker stringScrollPicker1, StringScrollPicker stringScrollPicker2,
      SeekBar seekBar1, SeekBar seekBar2, RadioButton radioButton4, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioGroup radioGroup2, SwitchCompat switchCompat1, SwitchCompat switchCompat2,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    // The superclass is initialised first, with _localFieldCount passed through unchanged, before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = imageView;
    this.performance1Layout = linearLayout1;
    this.performance2Layout = linearLayout2;
    this.performance3Layout = linearLayout3;
    this.saveErrorView = textView1;
    this.performance1Check = radioButton1;
    this.performance2Check = radioButton2;
    this.performance3Check = radioButton3;
    this.radioGroup1 = radioGroup1;
    this.pitchScale1 = checkBox1;
    this.pitchScale10 = checkBox2;
    this.pitchScale11 = checkBox3;
    this.pitchScale12 = checkBox4;
    this.pitchScale13 = checkBox5;
    this.pitchScale14 = checkBox6;
    this.pitchScale15 = checkBox7;
    this.pitchScale2 = checkBox8;
    this.pitchScale3 = checkBox9;
    this.pitchScale4 = checkBox10;
    this.pitchScale5 = checkBox11;
    this.pitchScale6 = checkBox12;
    this.pitchScale7 = checkBox13;
    this.pitchScale8 = checkBox14;
    this.pitchScale9 = checkBox15;
    this.musicRangeStartPicker = stringScrollPicker1;
    this.musicRangeEndPicker = stringScrollPicker2;
    this.problemNumSeekBar = seekBar1;
    this.totalTimeSeekBar = seekBar2;
    this.speed1 = radioButton4;
    this.speed2 = radioButton5;
    this.speed3 = radioButton6;
    this.speed4 = radioButton7;
    this.speed5 = radioButton8;
    this.speedGroup = radioGroup2;
    this.faultTolerantSwitch = switchCompat1;
    this.allPitchScaleSwitch = switchCompat2;
    this.saveButton = textView2;
    this.problemNumText = textView3;
    this.resetDefaultButton = textView4;
    // All fields are final, so every view reference is fixed here and never changes after
    // construction.
    this.totalTimeText = textView5;
  }

  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This uses a null parent and attachToRoot false, so root layout params apply only after the
    // caller adds the view.
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, root, attachToRoot, bindingComponent);
  }

  public static TrainEar3SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEar3SettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_train_ear_3_setting, or the cast to this type
    // fails.
    return (TrainEar3SettingBinding)bind(bindingComponent, view, R.layout.activity_train_ear_3_setting);
  }
}
