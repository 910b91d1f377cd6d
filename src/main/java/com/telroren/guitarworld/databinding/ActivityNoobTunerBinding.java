/*
 * Keeps typed references to the seven views of the activity_noob_tuner layout: a close image, a
 * VerticalProgressBar, a TunerGuitarView, a TunerScaleView and three text views. This binding
 * declares no @Bindable variable and no setter, so any code that updates the tuner screen writes
 * to these views directly. An instance comes from the inflate overloads, which end in
 * inflateInternal with R.layout.activity_noob_tuner, or from bind on an existing root view.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.TunerGuitarView;
import com.telroren.guitarworld.noob.widgets.TunerScaleView;
import com.telroren.guitarworld.noob.widgets.VerticalProgressBar;

public abstract class ActivityNoobTunerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final VerticalProgressBar progressTuner;

    @NonNull
    public final TunerGuitarView tunerGuitar;

    @NonNull
    public final TunerScaleView tunerScaleView;

    @NonNull
    public final TextView txtSkip;

    @NonNull
    public final TextView txtTuneFinish;

    @NonNull
    public final TextView txtTunerTitle;

    /**
     * The parameter names differ from the fields they fill: backImage goes to imgClose,
     * tunerGuitarView to tunerGuitar, noteText to txtSkip, centsText to txtTuneFinish and
     * frequencyText to txtTunerTitle. Only the argument position decides which view lands in which
     * field.
     */
    protected ActivityNoobTunerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, VerticalProgressBar progressTuner, TunerGuitarView tunerGuitarView, TunerScaleView tunerScaleView, TextView noteText, TextView centsText, TextView frequencyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = backImage;
        this.progressTuner = progressTuner;
        this.tunerGuitar = tunerGuitarView;
        this.tunerScaleView = tunerScaleView;
        this.txtSkip = noteText;
        this.txtTuneFinish = centsText;
        this.txtTunerTitle = frequencyText;
    }

    @NonNull
    public static ActivityNoobTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), which may be null, as the component.
        return ActivityNoobTunerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoobTunerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
        return ActivityNoobTunerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoobTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoobTunerBinding>inflateInternal(inflater, R.layout.activity_noob_tuner, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNoobTunerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoobTunerBinding>inflateInternal(inflater, R.layout.activity_noob_tuner, root, attachToRoot, component);
    }

    public static ActivityNoobTunerBinding bind(@NonNull View view) {
        return ActivityNoobTunerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoobTunerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of activity_noob_tuner.
        return (ActivityNoobTunerBinding)bind(component, view, R.layout.activity_noob_tuner);
    }
}
