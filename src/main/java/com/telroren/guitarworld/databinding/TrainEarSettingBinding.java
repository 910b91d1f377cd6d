package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

/**
 * Holds the views of activity_train_ear_1_setting. The layout has three radio groups, twelve check
 * boxes, three scroll pickers, two seek bars and two switches. There are no bindable variables, so
 * data binding never refreshes these widgets. Code must read and set their state directly.
 */
public abstract class TrainEarSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final TextView textView1;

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
    public final StringScrollPicker scrollPicker1;

    @NonNull
    public final StringScrollPicker scrollPicker2;

    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RadioButton radioButton7;

    @NonNull
    public final RadioButton radioButton8;

    @NonNull
    public final RadioButton radioButton9;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioButton radioButton10;

    @NonNull
    public final RadioButton radioButton11;

    @NonNull
    public final StringScrollPicker scrollPicker3;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final Switch switch1;

    @NonNull
    public final Switch switch2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Forty views are passed by position. The order must match the caller exactly. Several
     * arguments share a type, so a misordered call compiles and silently binds the wrong widget,
     * for example checkBox3 in place of checkBox4.
     */
    protected TrainEarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup1, TextView textView1, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, StringScrollPicker scrollPicker1, StringScrollPicker scrollPicker2, SeekBar seekBar1, SeekBar seekBar2, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioGroup radioGroup2, RadioButton radioButton10, RadioButton radioButton11, StringScrollPicker scrollPicker3, RadioGroup radioGroup3, Switch switch1, Switch switch2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup1 = radioGroup1;
        this.textView1 = textView1;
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
        this.scrollPicker1 = scrollPicker1;
        this.scrollPicker2 = scrollPicker2;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioGroup2 = radioGroup2;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.scrollPicker3 = scrollPicker3;
        this.radioGroup3 = radioGroup3;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * The view must already be the root of activity_train_ear_1_setting. For a fresh layout, use
     * one of the inflate methods.
     */
    public static TrainEarSettingBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEarSettingBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrainEarSettingBinding)bind(bindingComponent, view, R.layout.activity_train_ear_1_setting);
    }

    /**
     * Delegates to the deprecated inflateDetached. The result has no parent, so the root's
     * layout_* attributes take effect only once it is attached.
     */
    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        // When attachToParent is true, the root is added to parentView during inflation. Adding it
        // again throws, because a view can have only one parent.
        return inflateWithComponent(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainEarSettingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        return (TrainEarSettingBinding)inflateInternal(layoutInflater, R.layout.activity_train_ear_1_setting, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrainEarSettingBinding inflateDetached(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Passing null and false means parentView is never consulted. The caller owns attaching
        // the returned root.
        return (TrainEarSettingBinding)inflateInternal(layoutInflater, R.layout.activity_train_ear_1_setting, null, false, bindingComponent);
    }
}
