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
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * radioGroup1 is declared after radioButton1 to radioButton3 and radioGroup2 after radioButton4
   * to radioButton8. Field order alone does not show which buttons each group contains.
   */
  @NonNull
  public final RadioGroup radioGroup1;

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

  @NonNull
  public final CheckBox checkBox9;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox12;

  @NonNull
  public final CheckBox checkBox13;

  @NonNull
  public final CheckBox checkBox14;

  @NonNull
  public final CheckBox checkBox15;

  /**
   * The two pickers share a type, as do the two seek bars and the two switches. Each field is
   * fixed only by its position in the constructor.
   */
  @NonNull
  public final StringScrollPicker stringScrollPicker1;

  @NonNull
  public final StringScrollPicker stringScrollPicker2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final SwitchCompat switchCompat1;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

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
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup1 = radioGroup1;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.stringScrollPicker1 = stringScrollPicker1;
    this.stringScrollPicker2 = stringScrollPicker2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioGroup2 = radioGroup2;
    this.switchCompat1 = switchCompat1;
    this.switchCompat2 = switchCompat2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    // All fields are final, so every view reference is fixed here and never changes after
    // construction.
    this.textView5 = textView5;
  }

  @NonNull
  public static TrainEar3SettingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainEar3SettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainEar3SettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This uses a null parent and attachToRoot false, so root layout params apply only after the
    // caller adds the view.
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TrainEar3SettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TrainEar3SettingBinding)inflateInternal(inflater, R.layout.activity_train_ear_3_setting, root, attachToRoot, bindingComponent);
  }

  public static TrainEar3SettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEar3SettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_train_ear_3_setting, or the cast to this type
    // fails.
    return (TrainEar3SettingBinding)bind(bindingComponent, view, R.layout.activity_train_ear_3_setting);
  }
}
