/*
 * Keeps typed, final references to the forty-five views of the activity_train_ear_4_setting
 * layout. They include two scroll pickers, two seek bars, two switches, two RadioGroups, ten
 * RadioButtons, sixteen checkboxes, and several layouts and texts. The class has no bindable
 * variables, so callers read and set each control themselves. Inflation and binding both go
 * through ViewDataBinding with the one layout id. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

/**
 * Typed holder for the views of R.layout.activity_train_ear_4_setting. Every field is final and
 * set once in the constructor, so each keeps the same view instance for the whole life of the
 * binding.
 */
public abstract class ActivityTrainEar4SettingBinding extends ViewDataBinding {
  /**
   * imageView is the first view argument, ahead of the five layouts.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * firstLayout through fifthLayout are five LinearLayouts passed together in that order.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The first five RadioButtons use word suffixes (radioOne to radioFive). The second five,
   * declared later, continue the count in digits as radioButton6 to radioButton10, so no
   * radioButton1 to radioButton5 exists.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Sixteen CheckBox fields are numbered 1 to 16, not from 0. Each is its own field, so code that
   * acts on all of them must name every one.
   */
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

  @NonNull
  public final CheckBox checkBox16;

  /**
   * The StringScrollPicker and SeekBar fields come in first/second pairs and follow checkBox16 in
   * the constructor.
   */
  @NonNull
  public final StringScrollPicker firstPicker;

  @NonNull
  public final StringScrollPicker secondPicker;

  @NonNull
  public final SeekBar firstSeekBar;

  @NonNull
  public final SeekBar secondSeekBar;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  /**
   * radioGroupTwo is the second RadioGroup; radioGroup, passed right after radioFive, is held
   * separately.
   */
  @NonNull
  public final RadioGroup radioGroupTwo;

  /**
   * SwitchCompat here comes from AndroidX appcompat, not android.widget.Switch.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * textOne to textFour are TextViews separate from titleText; together with titleText they make
   * up the five TextViews the constructor takes.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Arguments are matched by position. Many share a type: 16 CheckBoxes, 10 RadioButtons, 5
   * TextViews, 5 LinearLayouts. A subclass that swaps two of them still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityTrainEar4SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      TextView titleText, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
      RadioButton radioFour, RadioButton radioFive, RadioGroup radioGroup, CheckBox checkBox1,
      CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5,
      CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9,
      CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, CheckBox checkBox13,
      CheckBox checkBox14, CheckBox checkBox15, CheckBox checkBox16, StringScrollPicker firstPicker,
      StringScrollPicker secondPicker, SeekBar firstSeekBar, SeekBar secondSeekBar,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, RadioButton radioButton10, RadioGroup radioGroupTwo,
      SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    // The superclass is set up with the root and local field count first. The view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order one for one. All forty-five fields are final, so each
    // must be assigned exactly once here or the class does not compile.
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.titleText = titleText;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioGroup = radioGroup;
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
    this.checkBox16 = checkBox16;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioGroupTwo = radioGroupTwo;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  /**
   * root supplies the layout params for the inflated root view. With attachToRoot true, the view
   * is also added to root. Uses the component registered through DataBindingUtil.
   */
  @NonNull
  public static ActivityTrainEar4SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form and the four-argument form reach inflateInternal with the same layout id; they
    // differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the caller passes the binding component. Null is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainEar4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument to inflateInternal types the result, so no cast is written here.
    return ViewDataBinding.<ActivityTrainEar4SettingBinding>inflateInternal(inflater, R.layout.activity_train_ear_4_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no parent-derived layout
   * params and the caller must add it to a container.
   */
  @NonNull
  public static ActivityTrainEar4SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form of the parentless inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainEar4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach are fixed, which matches calling the four-argument form with
    // (inflater, null, false, component).
    return ViewDataBinding.<ActivityTrainEar4SettingBinding>inflateInternal(inflater, R.layout.activity_train_ear_4_setting, null, false, component);
  }

  /**
   * view must be the root of a layout already inflated from activity_train_ear_4_setting. The
   * result is cast to this type.
   */
  public static ActivityTrainEar4SettingBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainEar4SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind(component, view, layoutId) called here is the ViewDataBinding static, which returns
    // the base type. The cast fails if the binding made for this layout id is not this class or a
    // subclass.
    return (ActivityTrainEar4SettingBinding)bind(component, view, R.layout.activity_train_ear_4_setting);
  }
}
