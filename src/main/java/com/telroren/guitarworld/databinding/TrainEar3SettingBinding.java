/*
 * Exposes every view that the activity_train_ear_3_setting layout names. These are a back image
 * and three performance rows with their RadioButtons and RadioGroup. There are also fifteen pitch
 * CheckBox fields, two StringScrollPicker range pickers, the seekbarProblemNum and
 * seekbarTotalTime SeekBars, five speed RadioButtons with their group, two SwitchCompat toggles
 * and five TextViews. No bindable variables are declared, so the class only carries view
 * references, which the constructor fills once by position. Instances come from the inflate
 * overloads or from bind. Each routes to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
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

public abstract class TrainEar3SettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final LinearLayout linPerformance1;

  @NonNull
  public final LinearLayout linPerformance2;

  @NonNull
  public final LinearLayout linPerformance3;

  @NonNull
  public final TextView noProblem;

  @NonNull
  public final RadioButton performance1;

  @NonNull
  public final RadioButton performance2;

  @NonNull
  public final RadioButton performance3;

  /**
   * performanceRadioGroup is declared after radioButton1 to radioButton3 and radioGroup2 after radioButton4
   * to radioButton8. Field order alone does not show which buttons each group contains.
   */
  @NonNull
  public final RadioGroup performanceRadioGroup;

  /**
   * The pitch fields are declared in text order: pitch1, then pitch10 to pitch15, and only then
   * pitch2 to pitch9. The constructor mirrors that order.
   */
  @NonNull
  public final CheckBox pitch1;

  @NonNull
  public final CheckBox pitch10;

  @NonNull
  public final CheckBox pitch11;

  @NonNull
  public final CheckBox pitch12;

  @NonNull
  public final CheckBox pitch13;

  @NonNull
  public final CheckBox pitch14;

  @NonNull
  public final CheckBox pitch15;

  @NonNull
  public final CheckBox pitch2;

  @NonNull
  public final CheckBox pitch3;

  @NonNull
  public final CheckBox pitch4;

  @NonNull
  public final CheckBox pitch5;

  @NonNull
  public final CheckBox pitch6;

  @NonNull
  public final CheckBox pitch7;

  @NonNull
  public final CheckBox pitch8;

  @NonNull
  public final CheckBox pitch9;

  @NonNull
  public final StringScrollPicker rangePicker1;

  @NonNull
  public final StringScrollPicker rangePicker2;

  @NonNull
  public final SeekBar seekbarProblemNum;

  @NonNull
  public final SeekBar seekbarTotalTime;

  /**
   * speed1 to speed5 receive the constructor's radioButton4 to radioButton8, since radioButton1 to
   * radioButton3 already went to performance1 to performance3.
   */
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
  public final RadioGroup speedRadioGroup;

  @NonNull
  public final SwitchCompat switchFaultTolerant;

  @NonNull
  public final SwitchCompat switchPitch;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtProblemNum;

  @NonNull
  public final TextView txtResetDefault;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Arguments arrive in the alphabetical order of the field names, not in numeric order. For the
   * fifteen CheckBox arguments, this means checkBox2 lands in pitch10 and checkBox8 in pitch2.
   * Anyone passing these arguments must keep that text order, or every pitch field points at the
   * wrong box without any compile error.
   */
  protected TrainEar3SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView1, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioGroup performanceRadioGroup,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8,
      CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12,
      CheckBox checkBox13, CheckBox checkBox14, CheckBox checkBox15,
      StringScrollPicker stringScrollPicker1, StringScrollPicker stringScrollPicker2,
      SeekBar seekBar1, SeekBar seekBar2, RadioButton radioButton4, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioGroup radioGroup2, SwitchCompat switchCompat1, SwitchCompat switchCompat2,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibToBack = imageView;
    this.linPerformance1 = linearLayout1;
    this.linPerformance2 = linearLayout2;
    this.linPerformance3 = linearLayout3;
    this.noProblem = textView1;
    this.performance1 = radioButton1;
    this.performance2 = radioButton2;
    this.performance3 = radioButton3;
    this.performanceRadioGroup = performanceRadioGroup;
    // Mapping by text order: checkBox1 to checkBox7 fill pitch1 and pitch10 to pitch15, and
    // checkBox8 to checkBox15 fill pitch2 to pitch9. For example, the third CheckBox argument
    // becomes pitch11.
    this.pitch1 = checkBox1;
    this.pitch10 = checkBox2;
    this.pitch11 = checkBox3;
    this.pitch12 = checkBox4;
    this.pitch13 = checkBox5;
    this.pitch14 = checkBox6;
    this.pitch15 = checkBox7;
    this.pitch2 = checkBox8;
    this.pitch3 = checkBox9;
    this.pitch4 = checkBox10;
    this.pitch5 = checkBox11;
    this.pitch6 = checkBox12;
    this.pitch7 = checkBox13;
    this.pitch8 = checkBox14;
    this.pitch9 = checkBox15;
    this.rangePicker1 = stringScrollPicker1;
    this.rangePicker2 = stringScrollPicker2;
    // seekBar1 goes to seekbarProblemNum and seekBar2 to seekbarTotalTime, because Problem sorts
    // before Total.
    this.seekbarProblemNum = seekBar1;
    this.seekbarTotalTime = seekBar2;
    this.speed1 = radioButton4;
    this.speed2 = radioButton5;
    this.speed3 = radioButton6;
    this.speed4 = radioButton7;
    this.speed5 = radioButton8;
    this.speedRadioGroup = radioGroup2;
    // In the same way, switchCompat1 is switchFaultTolerant and switchCompat2 is switchPitch.
    // textView2 to textView5 map to txtApply, txtProblemNum, txtResetDefault and txtTotalTime,
    // while textView1 already went to noProblem.
    this.switchFaultTolerant = switchCompat1;
    this.switchPitch = switchCompat2;
    this.txtApply = textView2;
    this.txtProblemNum = textView3;
    this.txtResetDefault = textView4;
    this.txtTotalTime = textView5;
  }

  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, the same as inflate(inflater, null, false).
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
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TrainEar3SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, root, attachToRoot, bindingComponent);
  }

  public static TrainEar3SettingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_train_ear_3_setting layout, whose id the
    // deprecated overload passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEar3SettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TrainEar3SettingBinding)bind(bindingComponent, view, R.layout.activity_train_ear_3_setting);
  }
}
