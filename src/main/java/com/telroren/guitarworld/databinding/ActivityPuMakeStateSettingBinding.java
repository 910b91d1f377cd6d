/*
 * Gives typed access to the views of activity_pu_make_state_setting and holds an
 * ObservableArrayList of Integer as its one bindable variable. Because the list is observable, the
 * layout's expressions can watch changes made to its entries, not only replacement of the whole
 * list through setItems. The inflate overloads end in inflateInternal with
 * R.layout.activity_pu_make_state_setting, and bind wraps a view already inflated from that
 * layout.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Ten label views, firstLabel through settingSave, plus one observable list of Integer values that
 * the layout's expressions read.
 */
public abstract class ActivityPuMakeStateSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView seventhLabel;

    /**
     * settingCancel fills the eighth slot, between seventhLabel and ninthLabel, and settingSave
     * fills the tenth. Like the labels, the constructor assigns them by position.
     */
    @NonNull
    public final TextView settingCancel;

    @NonNull
    public final TextView ninthLabel;

    @NonNull
    public final TextView settingSave;

    /**
     * getItems returns this field itself, not a copy, so edits made through the returned list
     * change the same list the binding holds.
     */
    @Bindable
    protected ObservableArrayList<Integer> items;

    /**
     * The ten TextView arguments share one type, so only their order separates them: the eighth
     * goes to settingCancel and the tenth to settingSave.
     */
    protected ActivityPuMakeStateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView settingCancel, TextView ninthLabel, TextView settingSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.settingCancel = settingCancel;
        this.ninthLabel = ninthLabel;
        this.settingSave = settingSave;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how a new list is stored
     * and observed.
     */
    public abstract void setItems(@Nullable ObservableArrayList<Integer> items);

    @Nullable
    public ObservableArrayList<Integer> getItems() {
        return items;
    }

    @NonNull
    public static ActivityPuMakeStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which may be null, through to the
        // four-argument overload.
        return ActivityPuMakeStateSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPuMakeStateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return ActivityPuMakeStateSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPuMakeStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPuMakeStateSettingBinding>inflateInternal(inflater, R.layout.activity_pu_make_state_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPuMakeStateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPuMakeStateSettingBinding>inflateInternal(inflater, R.layout.activity_pu_make_state_setting, root, attachToRoot, component);
    }

    public static ActivityPuMakeStateSettingBinding bind(@NonNull View view) {
        return ActivityPuMakeStateSettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPuMakeStateSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view is the root of activity_pu_make_state_setting.
        return (ActivityPuMakeStateSettingBinding)bind(component, view, R.layout.activity_pu_make_state_setting);
    }
}
