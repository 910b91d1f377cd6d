/*
 * Binds the dialog_guitar_details_notation_setting layout and keeps final references to its
 * cancel, confirm and save labels, a switch, and a BPM edit box flanked by add and reduce images.
 * Two bindable variables feed the layout: notationSize, an ObservableInt, and showSwitch, an
 * ObservableBoolean. Both getters only read their protected fields, which stay null until the
 * matching abstract setter, implemented by the concrete subclass, has run. The static factories
 * inflate or bind the layout with DataBindingUtil's default component unless one is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderEditText;

public abstract class DialogGuitarDetailsNotationSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView settingCancel;

    @NonNull
    public final RTextView saveText;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final ImageView settingSpeedAdd;

    @NonNull
    public final BorderEditText settingSpeedBpm;

    @NonNull
    public final ImageView settingSpeedReduce;

    @NonNull
    public final TextView settingSure;

    /**
     * An ObservableInt is a mutable holder, so a caller can keep the same instance and change its
     * value later; ObservableInt.set notifies only when the int differs, so setting 4 while it
     * holds 4 fires no callback.
     */
    @Bindable
    protected ObservableInt notationSize;

    /**
     * Null until setShowSwitch runs; ObservableBoolean.set likewise notifies only when the value
     * actually changes.
     */
    @Bindable
    protected ObservableBoolean showSwitch;

    /**
     * settingSpeedAdd and settingSpeedReduce are both ImageView, and settingCancel and settingSure
     * are both TextView; swapping either pair in the call compiles and wires the wrong controls.
     */
    protected DialogGuitarDetailsNotationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView settingCancel
            , RTextView saveText
            , SwitchButton switchButton
            , ImageView settingSpeedAdd
            , BorderEditText settingSpeedBpm
            , ImageView settingSpeedReduce
            , TextView settingSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingCancel = settingCancel;
        this.saveText = saveText;
        this.switchButton = switchButton;
        this.settingSpeedAdd = settingSpeedAdd;
        this.settingSpeedBpm = settingSpeedBpm;
        this.settingSpeedReduce = settingSpeedReduce;
        this.settingSure = settingSure;
    }

    @Nullable
    public ObservableInt getNotationSize() {
        return notationSize;
    }

    @Nullable
    public ObservableBoolean getShowSwitch() {
        return showSwitch;
    }

    public abstract void setNotationSize(@Nullable ObservableInt notationSize);

    public abstract void setShowSwitch(@Nullable ObservableBoolean showSwitch);

    @NonNull
    public static DialogGuitarDetailsNotationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuitarDetailsNotationSettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent makes the root's layout_* attributes apply; with attachToRoot false the
        // parent only supplies those params and the returned root stays detached.
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGuitarDetailsNotationSettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (DialogGuitarDetailsNotationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guitar_details_notation_setting
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogGuitarDetailsNotationSettingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGuitarDetailsNotationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guitar_details_notation_setting
                , root, attachToRoot, component);
    }

    public static DialogGuitarDetailsNotationSettingBinding bind(@NonNull View view) {
        // Wraps existing views instead of inflating; the view should come from
        // dialog_guitar_details_notation_setting for the cast below to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuitarDetailsNotationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGuitarDetailsNotationSettingBinding) bind(component, view, R.layout.dialog_guitar_details_notation_setting);
    }
}
