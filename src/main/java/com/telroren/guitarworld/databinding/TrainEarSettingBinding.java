/*
 * Gives typed access to the controls of the activity_train_ear_1_setting screen. These are three
 * radio groups for music name, speed and standard tone, twelve pitch check boxes, three
 * StringScrollPickers, two SeekBars, two Switches and several TextViews. The static factories fill
 * in the default binding component and forward to ViewDataBinding's bind or inflateInternal with
 * that layout id, casting the result to this type. There are no bindable variables, so callers
 * read and write all state directly on the public view fields. The constructor takes forty views
 * by position, and that order alone links each argument to its field.
 */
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

public abstract class TrainEarSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibToBack;

    @NonNull
    public final RadioButton musicName1;

    @NonNull
    public final RadioButton musicName2;

    @NonNull
    public final RadioButton musicName3;

    @NonNull
    public final RadioButton musicName4;

    @NonNull
    public final RadioGroup musicNameRadioGroup;

    @NonNull
    public final TextView noProblem;

    @NonNull
    public final CheckBox pitch1;

    @NonNull
    public final CheckBox pitch10;

    @NonNull
    public final CheckBox pitch11;

    @NonNull
    public final CheckBox pitch12;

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
    public final RadioButton standardTone1;

    @NonNull
    public final RadioButton standardTone2;

    @NonNull
    public final StringScrollPicker standardTonePicker;

    @NonNull
    public final RadioGroup standardToneRadioGroup;

    @NonNull
    public final Switch switchFaultTolerant;

    @NonNull
    public final Switch switchPitch;

    @NonNull
    public final TextView txtApply;

    @NonNull
    public final TextView txtProblemNum;

    @NonNull
    public final TextView txtResetDefault;

    @NonNull
    public final TextView txtStandard;

    @NonNull
    public final TextView txtTotalTime;

    /**
     * Arguments follow the fields' alphabetical order, not numeric order. checkBox1 to checkBox12
     * become pitch1, pitch10, pitch11, pitch12, pitch2 through pitch9, so checkBox2 is pitch10 and
     * checkBox5 is pitch2. Code that builds this binding must keep that order.
     */
    protected TrainEarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup musicNameRadioGroup, TextView textView1, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, StringScrollPicker scrollPicker1, StringScrollPicker scrollPicker2, SeekBar seekBar1, SeekBar seekBar2, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioGroup radioGroup2, RadioButton radioButton10, RadioButton radioButton11, StringScrollPicker scrollPicker3, RadioGroup radioGroup3, Switch switch1, Switch switch2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibToBack = imageView;
        this.musicName1 = radioButton1;
        this.musicName2 = radioButton2;
        this.musicName3 = radioButton3;
        this.musicName4 = radioButton4;
        this.musicNameRadioGroup = musicNameRadioGroup;
        this.noProblem = textView1;
        // A loop that expects the i-th pitch argument to be pitch i must list the fields by name
        // instead. For example, checkBox4 fills pitch12, not pitch4.
        this.pitch1 = checkBox1;
        this.pitch10 = checkBox2;
        this.pitch11 = checkBox3;
        this.pitch12 = checkBox4;
        this.pitch2 = checkBox5;
        this.pitch3 = checkBox6;
        this.pitch4 = checkBox7;
        this.pitch5 = checkBox8;
        this.pitch6 = checkBox9;
        this.pitch7 = checkBox10;
        this.pitch8 = checkBox11;
        this.pitch9 = checkBox12;
        // scrollPicker1 and scrollPicker2 are the range pickers. scrollPicker3, passed later,
        // becomes standardTonePicker.
        this.rangePicker1 = scrollPicker1;
        this.rangePicker2 = scrollPicker2;
        this.seekbarProblemNum = seekBar1;
        this.seekbarTotalTime = seekBar2;
        // radioButton5 to radioButton9 fill speed1 to speed5 in order, and radioButton10 and
        // radioButton11 later fill standardTone1 and standardTone2.
        this.speed1 = radioButton5;
        this.speed2 = radioButton6;
        this.speed3 = radioButton7;
        this.speed4 = radioButton8;
        this.speed5 = radioButton9;
        this.speedRadioGroup = radioGroup2;
        this.standardTone1 = radioButton10;
        this.standardTone2 = radioButton11;
        this.standardTonePicker = scrollPicker3;
        this.standardToneRadioGroup = radioGroup3;
        // switch1 becomes switchFaultTolerant and switch2 becomes switchPitch, again following
        // alphabetical field order.
        this.switchFaultTolerant = switch1;
        this.switchPitch = switch2;
        // textView1 already went to noProblem. textView2 to textView6 are the five txt fields in
        // alphabetical order: txtApply, txtProblemNum, txtResetDefault, txtStandard, txtTotalTime.
        this.txtApply = textView2;
        this.txtProblemNum = textView3;
        this.txtResetDefault = textView4;
        this.txtStandard = textView5;
        this.txtTotalTime = textView6;
    }

    public static TrainEarSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEarSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_train_ear_1_setting. No variables need setting
        // afterwards, so the view fields are usable as soon as this returns.
        return (TrainEarSettingBinding)bind(bindingComponent, view, R.layout.activity_train_ear_1_setting);
    }

    /**
     * Delegates to the deprecated inflate(inflater, component). The result has no parent, so the root's
     * layout_* attributes take effect only once it is attached.
     */
    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parentView and takes that parent's layout
        // parameters.
        return (TrainEarSettingBinding)inflateInternal(layoutInflater, R.layout.activity_train_ear_1_setting, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrainEarSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (TrainEarSettingBinding)inflateInternal(layoutInflater, R.layout.activity_train_ear_1_setting, null, false, bindingComponent);
    }
}
