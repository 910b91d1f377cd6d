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
 * View holder for the activity_train_ear_2_setting layout. It declares no bindable variables, so
 * there are no setters or getters. Everything the screen shows, such as checked boxes, radio
 * choices, seek bar positions and switch states, lives in the widgets themselves and has to be
 * read from and written to them directly.
 */
public abstract class TrainEar2SettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout layoutIntervalSetting;

    @NonNull
    public final LinearLayout layoutChordSetting;

    @NonNull
    public final LinearLayout layoutKeySetting;

    @NonNull
    public final LinearLayout layoutModeSetting;

    @NonNull
    public final LinearLayout layoutRangeSetting;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioButton radioEasy;

    @NonNull
    public final RadioButton radioNormal;

    @NonNull
    public final RadioButton radioHard;

    @NonNull
    public final RadioButton radioExpert;

    @NonNull
    public final RadioButton radioCustom;

    @NonNull
    public final RadioGroup groupDifficulty;

    @NonNull
    public final CheckBox checkMajor;

    @NonNull
    public final CheckBox checkMinor;

    @NonNull
    public final CheckBox checkSeventh;

    @NonNull
    public final CheckBox checkDiminished;

    @NonNull
    public final CheckBox checkAugmented;

    @NonNull
    public final CheckBox checkSus;

    @NonNull
    public final CheckBox checkSixth;

    @NonNull
    public final CheckBox checkNinth;

    @NonNull
    public final CheckBox checkEleventh;

    @NonNull
    public final CheckBox checkThirteenth;

    @NonNull
    public final CheckBox checkBass;

    @NonNull
    public final CheckBox checkInversion;

    @NonNull
    public final CheckBox checkOpen;

    @NonNull
    public final StringScrollPicker pickerStartFret;

    @NonNull
    public final StringScrollPicker pickerEndFret;

    @NonNull
    public final SeekBar seekBarTempo;

    @NonNull
    public final SeekBar seekBarVolume;

    @NonNull
    public final RadioButton radioStringOne;

    @NonNull
    public final RadioButton radioStringTwo;

    @NonNull
    public final RadioButton radioStringThree;

    @NonNull
    public final RadioButton radioStringFour;

    @NonNull
    public final RadioButton radioStringFive;

    @NonNull
    public final RadioGroup groupStrings;

    @NonNull
    public final SwitchCompat switchAutoPlay;

    @NonNull
    public final SwitchCompat switchLoop;

    @NonNull
    public final TextView labelTempo;

    @NonNull
    public final TextView labelVolume;

    @NonNull
    public final TextView labelRange;

    @NonNull
    public final TextView labelStrings;

    /**
     * The 41 views arrive already located in the inflated layout. They are stored in exactly the
     * order received, so the subclass must pass them in this parameter order, or fields of the
     * same type get silently swapped. The radio buttons, check boxes and text views are the most
     * exposed to this. _localFieldCount is handed to the base class for change tracking.
     */
    protected TrainEar2SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , LinearLayout layoutIntervalSetting
            , LinearLayout layoutChordSetting
            , LinearLayout layoutKeySetting
            , LinearLayout layoutModeSetting
            , LinearLayout layoutRangeSetting
            , TextView titleText
            , RadioButton radioEasy
            , RadioButton radioNormal
            , RadioButton radioHard
            , RadioButton radioExpert
            , RadioButton radioCustom
            , RadioGroup groupDifficulty
            , CheckBox checkMajor
            , CheckBox checkMinor
            , CheckBox checkSeventh
            , CheckBox checkDiminished
            , CheckBox checkAugmented
            , CheckBox checkSus
            , CheckBox checkSixth
            , CheckBox checkNinth
            , CheckBox checkEleventh
            , CheckBox checkThirteenth
            , CheckBox checkBass
            , CheckBox checkInversion
            , CheckBox checkOpen
            , StringScrollPicker pickerStartFret
            , StringScrollPicker pickerEndFret
            , SeekBar seekBarTempo
            , SeekBar seekBarVolume
            , RadioButton radioStringOne
            , RadioButton radioStringTwo
            , RadioButton radioStringThree
            , RadioButton radioStringFour
            , RadioButton radioStringFive
            , RadioGroup groupStrings
            , SwitchCompat switchAutoPlay
            , SwitchCompat switchLoop
            , TextView labelTempo
            , TextView labelVolume
            , TextView labelRange
            , TextView labelStrings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.layoutIntervalSetting = layoutIntervalSetting;
        this.layoutChordSetting = layoutChordSetting;
        this.layoutKeySetting = layoutKeySetting;
        this.layoutModeSetting = layoutModeSetting;
        this.layoutRangeSetting = layoutRangeSetting;
        this.titleText = titleText;
        this.radioEasy = radioEasy;
        this.radioNormal = radioNormal;
        this.radioHard = radioHard;
        this.radioExpert = radioExpert;
        this.radioCustom = radioCustom;
        this.groupDifficulty = groupDifficulty;
        this.checkMajor = checkMajor;
        this.checkMinor = checkMinor;
        this.checkSeventh = checkSeventh;
        this.checkDiminished = checkDiminished;
        this.checkAugmented = checkAugmented;
        this.checkSus = checkSus;
        this.checkSixth = checkSixth;
        this.checkNinth = checkNinth;
        this.checkEleventh = checkEleventh;
        this.checkThirteenth = checkThirteenth;
        this.checkBass = checkBass;
        this.checkInversion = checkInversion;
        this.checkOpen = checkOpen;
        this.pickerStartFret = pickerStartFret;
        this.pickerEndFret = pickerEndFret;
        this.seekBarTempo = seekBarTempo;
        this.seekBarVolume = seekBarVolume;
        this.radioStringOne = radioStringOne;
        this.radioStringTwo = radioStringTwo;
        this.radioStringThree = radioStringThree;
        this.radioStringFour = radioStringFour;
        this.radioStringFive = radioStringFive;
        this.groupStrings = groupStrings;
        this.switchAutoPlay = switchAutoPlay;
        this.switchLoop = switchLoop;
        this.labelTempo = labelTempo;
        this.labelVolume = labelVolume;
        this.labelRange = labelRange;
        this.labelStrings = labelStrings;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the root element are dropped. Use
     * inflate(inflater, parent, attachToParent) when the sizing from those attributes is needed.
     */
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is null, LayoutInflater ignores attachToRoot and the layout is inflated detached.
     */
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static TrainEar2SettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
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

    /**
     * The view must be the root of an already inflated activity_train_ear_2_setting layout,
     * otherwise binding fails.
     */
    public static TrainEar2SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEar2SettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainEar2SettingBinding) bind(component, view, R.layout.activity_train_ear_2_setting);
    }
}
