/*
 * Binds the guitar tuner activity's layout to code. It holds final references to the layout's
 * views, which a concrete subclass passes to the constructor, and four bindable variables whose
 * setters that subclass must implement. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.activity_guitar_tuner, so callers get a typed binding without handling layout ids. The
 * getters only read the protected fields back; assigning them is left to the subclass setters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.tuner.weight.ViewGuitarTuner;
import com.telroren.models.GuitarTunerData;

public abstract class ActivityGuitarTunerBinding extends ViewDataBinding {

    @NonNull
    public final CommonTabLayout eSlidingTabLayout;

    @NonNull
    public final FrameLayout guitarBottomLayout;

    @NonNull
    public final TextView guitarTunerFrequency;

    @NonNull
    public final TextView guitarTunerNote;

    @NonNull
    public final LinearLayout guitarTunerPitchA;

    @NonNull
    public final LinearLayout guitarTunerPitchB;

    @NonNull
    public final LinearLayout guitarTunerPitchD;

    @NonNull
    public final LinearLayout guitarTunerPitchE;

    @NonNull
    public final LinearLayout guitarTunerPitchE2;

    @NonNull
    public final LinearLayout guitarTunerPitchG;

    @NonNull
    public final ImageView guitarTunerResultOk;

    @NonNull
    public final Switch soundSwitch;

    @NonNull
    public final RTextView guitarTunerToast;

    @NonNull
    public final ViewGuitarTuner guitarTunerView;

    @NonNull
    public final ImageView ibToBack;

    @NonNull
    public final LinearLayout ukuleleTunerPitch0;

    @NonNull
    public final LinearLayout ukuleleTunerPitch1;

    @NonNull
    public final LinearLayout ukuleleTunerPitch2;

    @NonNull
    public final LinearLayout ukuleleTunerPitch3;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected ObservableBoolean tunerEnabled;

    @Bindable
    protected ObservableInt selectedTab;

    @Bindable
    protected ObservableInt pageIndex;

    /**
     * Unlike the Observable fields above, LiveData is observed by data binding only while a
     * lifecycle owner is set on the binding through setLifecycleOwner. Without one, values posted
     * here do not reach the views.
     */
    @Bindable
    protected MutableLiveData<GuitarTunerData> tunerData;

    protected ActivityGuitarTunerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CommonTabLayout eSlidingTabLayout, FrameLayout guitarBottomLayout,
                                         TextView guitarTunerFrequency, TextView guitarTunerNote, LinearLayout guitarTunerPitchA,
                                         LinearLayout guitarTunerPitchB, LinearLayout guitarTunerPitchD, LinearLayout guitarTunerPitchE,
                                         LinearLayout guitarTunerPitchE2, LinearLayout guitarTunerPitchG, ImageView guitarTunerResultOk,
                                         Switch soundSwitch, RTextView guitarTunerToast, ViewGuitarTuner guitarTunerView,
                                         ImageView ibToBack, LinearLayout ukuleleTunerPitch0,
                                         LinearLayout ukuleleTunerPitch1, LinearLayout ukuleleTunerPitch2,
                                         LinearLayout ukuleleTunerPitch3, ViewPager2 viewPager) {
        // _localFieldCount sizes the table of observed-variable slots that updateRegistration
        // indexes into.
        super(_bindingComponent, _root, _localFieldCount);
        this.eSlidingTabLayout = eSlidingTabLayout;
        this.guitarBottomLayout = guitarBottomLayout;
        this.guitarTunerFrequency = guitarTunerFrequency;
        this.guitarTunerNote = guitarTunerNote;
        this.guitarTunerPitchA = guitarTunerPitchA;
        this.guitarTunerPitchB = guitarTunerPitchB;
        this.guitarTunerPitchD = guitarTunerPitchD;
        this.guitarTunerPitchE = guitarTunerPitchE;
        this.guitarTunerPitchE2 = guitarTunerPitchE2;
        this.guitarTunerPitchG = guitarTunerPitchG;
        this.guitarTunerResultOk = guitarTunerResultOk;
        this.soundSwitch = soundSwitch;
        this.guitarTunerToast = guitarTunerToast;
        this.guitarTunerView = guitarTunerView;
        this.ibToBack = ibToBack;
        this.ukuleleTunerPitch0 = ukuleleTunerPitch0;
        this.ukuleleTunerPitch1 = ukuleleTunerPitch1;
        this.ukuleleTunerPitch2 = ukuleleTunerPitch2;
        this.ukuleleTunerPitch3 = ukuleleTunerPitch3;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass decides how a new value is stored, registered for changes and pushed
     * to the views. The getter below only reads the field.
     */
    public abstract void setTunerEnabled(@Nullable ObservableBoolean tunerEnabled);

    @Nullable
    public ObservableBoolean getTunerEnabled() {
        // Returns the protected field as it stands, which is null until something assigns it.
        return this.tunerEnabled;
    }

    public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

    @Nullable
    public ObservableInt getSelectedTab() {
        return this.selectedTab;
    }

    public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

    @Nullable
    public ObservableInt getPageIndex() {
        return this.pageIndex;
    }

    public abstract void setTunerData(@Nullable MutableLiveData<GuitarTunerData> tunerData);

    @Nullable
    public MutableLiveData<GuitarTunerData> getTunerData() {
        return this.tunerData;
    }

    @NonNull
    public static ActivityGuitarTunerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and goes through the two-argument overload, which
        // inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. Pass attachToRoot true only
        // when root is meant to become the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuitarTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_guitar_tuner and returns its binding. The
        // cast assumes the binding created for that layout is of this type.
        return (ActivityGuitarTunerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_tuner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGuitarTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view has no parent, so the
        // caller must attach it, for example with setContentView.
        return (ActivityGuitarTunerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_tuner, null, false, component);
    }

    public static ActivityGuitarTunerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarTunerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of an inflation of
        // R.layout.activity_guitar_tuner.
        return (ActivityGuitarTunerBinding) ViewDataBinding.bind(component, view, R.layout.activity_guitar_tuner);
    }
}
