/*
 * Binds the activity_train_ear_2_setting layout and holds a final reference to each of its
 * forty-two views. These are a back image, five LinearLayout rows, ten RadioButtons in two
 * RadioGroups, thirteen pitch check boxes, two string scroll pickers, two seek bars, two switches
 * and five text labels. No bindable variables are declared, so all settings state is read from or
 * written to these views directly. Callers reach an instance through the static inflate or bind
 * factories, which delegate to ViewDataBinding with DataBindingUtil's default component unless one
 * is passed.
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

public abstract class TrainEar2SettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibToBack;

    @NonNull
    public final LinearLayout linPerformance1;

    @NonNull
    public final LinearLayout linPerformance2;

    @NonNull
    public final LinearLayout linPerformance3;

    @NonNull
    public final LinearLayout linPerformance4;

    @NonNull
    public final LinearLayout linPerformance5;

    @NonNull
    public final TextView noProblem;

    @NonNull
    public final RadioButton performance1;

    @NonNull
    public final RadioButton performance2;

    @NonNull
    public final RadioButton performance3;

    @NonNull
    public final RadioButton performance4;

    @NonNull
    public final RadioButton performance5;

    /**
     * A RadioGroup allows one checked RadioButton among its own child buttons, so each choice is
     * exclusive only within its group; checking a button in one group leaves the other group
     * unchanged.
     */
    @NonNull
    public final RadioGroup performanceRadioGroup;

    /**
     * The pitch fields are declared and passed in string order, 1, 10, 11, 12, 13, then 2 through
     * 9, not numeric order; code that walks them by number must build its own ordered list.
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

    /**
     * SeekBar progress is an int between the bar's min and max; turning it into a problem count or
     * a duration is left to whoever reads the bar.
     */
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

    /**
     * Read isChecked for the on or off state; no listener is attached here, so changes are seen
     * only when a caller registers one.
     */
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
     * Many of the forty-two parameters share a type (thirteen CheckBox, ten RadioButton, five
     * TextView), so a subclass that misorders two of the same type compiles and cross-wires them;
     * note that pitch10 must follow pitch1.
     */
    protected TrainEar2SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ibToBack
            , LinearLayout linPerformance1
            , LinearLayout linPerformance2
            , LinearLayout linPerformance3
            , LinearLayout linPerformance4
            , LinearLayout linPerformance5
            , TextView noProblem
            , RadioButton performance1
            , RadioButton performance2
            , RadioButton performance3
            , RadioButton performance4
            , RadioButton performance5
            , RadioGroup performanceRadioGroup
            , CheckBox pitch1
            , CheckBox pitch10
            , CheckBox pitch11
            , CheckBox pitch12
            , CheckBox pitch13
            , CheckBox pitch2
            , CheckBox pitch3
            , CheckBox pitch4
            , CheckBox pitch5
            , CheckBox pitch6
            , CheckBox pitch7
            , CheckBox pitch8
            , CheckBox pitch9
            , StringScrollPicker rangePicker1
            , StringScrollPicker rangePicker2
            , SeekBar seekbarProblemNum
            , SeekBar seekbarTotalTime
            , RadioButton speed1
            , RadioButton speed2
            , RadioButton speed3
            , RadioButton speed4
            , RadioButton speed5
            , RadioGroup speedRadioGroup
            , SwitchCompat switchFaultTolerant
            , SwitchCompat switchPitch
            , TextView txtApply
            , TextView txtProblemNum
            , TextView txtResetDefault
            , TextView txtTotalTime) {
        // The assignments below only copy references and touch no view state, so their order among
        // themselves does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibToBack = ibToBack;
        this.linPerformance1 = linPerformance1;
        this.linPerformance2 = linPerformance2;
        this.linPerformance3 = linPerformance3;
        this.linPerformance4 = linPerformance4;
        this.linPerformance5 = linPerformance5;
        this.noProblem = noProblem;
        this.performance1 = performance1;
        this.performance2 = performance2;
        this.performance3 = performance3;
        this.performance4 = performance4;
        this.performance5 = performance5;
        this.performanceRadioGroup = performanceRadioGroup;
        this.pitch1 = pitch1;
        this.pitch10 = pitch10;
        this.pitch11 = pitch11;
        this.pitch12 = pitch12;
        this.pitch13 = pitch13;
        this.pitch2 = pitch2;
        this.pitch3 = pitch3;
        this.pitch4 = pitch4;
        this.pitch5 = pitch5;
        this.pitch6 = pitch6;
        this.pitch7 = pitch7;
        this.pitch8 = pitch8;
        this.pitch9 = pitch9;
        this.rangePicker1 = rangePicker1;
        this.rangePicker2 = rangePicker2;
        this.seekbarProblemNum = seekbarProblemNum;
        this.seekbarTotalTime = seekbarTotalTime;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;
        this.speed4 = speed4;
        this.speed5 = speed5;
        this.speedRadioGroup = speedRadioGroup;
        this.switchFaultTolerant = switchFaultTolerant;
        this.switchPitch = switchPitch;
        this.txtApply = txtApply;
        this.txtProblemNum = txtProblemNum;
        this.txtResetDefault = txtResetDefault;
        this.txtTotalTime = txtTotalTime;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the root element are dropped. Use
     * inflate(inflater, parent, attachToParent) when the sizing from those attributes is needed.
     */
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the returned binding's root is already a child of root; adding
        // it to a parent again throws IllegalStateException, since a view can have only one
        // parent.
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A non-null component here replaces DataBindingUtil's default; the result is cast to this
        // type for activity_train_ear_2_setting.
        return (TrainEar2SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_ear_2_setting
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrainEar2SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_ear_2_setting
                , root, attachToRoot, component);
    }

    public static TrainEar2SettingBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_train_ear_2_setting, for example after
        // setContentView with that layout id; it creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEar2SettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainEar2SettingBinding) bind(component, view, R.layout.activity_train_ear_2_setting);
    }
}
