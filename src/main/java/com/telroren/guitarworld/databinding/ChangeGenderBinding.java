/*
 * Abstract data-binding base for the activity_change_gender layout: it holds the title bar, the
 * two gender option views and the confirm button, plus a bindable ObservableField<Integer> named
 * gender. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Each supplies DataBindingUtil.getDefaultComponent()
 * when no component is passed and casts the result to this type. A generated subclass implements
 * setGender and writes the protected field that getGender reads.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

/**
 * 修改性别页面布局的数据绑定类
 */
public abstract class ChangeGenderBinding extends ViewDataBinding {
    @NonNull
    public final TopTitleLayout changePetTitleBar;
    @NonNull
    public final TextView maleOption;
    @NonNull
    public final TextView femaleOption;
    @NonNull
    public final TextView confirmButton;

    /**
     * Stays null until the subclass's setGender stores a value; getGender returns this same
     * reference.
     */
    @Bindable
    protected ObservableField<Integer> gender;

    /**
     * Only a subclass calls this, passing the views it found in the inflated layout; each is
     * stored once in a final field.
     */
    protected ChangeGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TopTitleLayout changePetTitleBar, TextView maleOption, TextView femaleOption, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePetTitleBar = changePetTitleBar;
        this.maleOption = maleOption;
        this.femaleOption = femaleOption;
        this.confirmButton = confirmButton;
    }

    public abstract void setGender(@Nullable ObservableField<Integer> gender);

    @Nullable
    public ObservableField<Integer> getGender() {
        return gender;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from XML are
     * not applied.
     */
    @NonNull
    public static ChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean attachToParent, @Nullable Object component) {
        return (ChangeGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_gender, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChangeGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_gender, null, false, component);
    }

    /**
     * The layout id passed along is fixed, so the view should be the root of an
     * activity_change_gender layout.
     */
    public static ChangeGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeGenderBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_gender);
    }

}
