/*
 * Exposes the views of the activity_noob_chord layout as public final fields: the static inflate
 * methods build the view tree together with its binding, bind wraps a root that is already
 * inflated, and the constructor stores each view the subclass passes in. No bindable variables are
 * declared, so callers use this type only to reach views. Every inflate or bind overload ends in
 * one of the deprecated forms that take an explicit binding component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityNoobChordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telroren.widgets.LinerGradientView bg;
    @NonNull
    public final com.telroren.guitarworld.noob.widgets.ChordProblemView chordProblemView;
    @NonNull
    public final com.telroren.guitarworld.noob.widgets.ChordControlView controlView;
    @NonNull
    public final android.widget.TextView correctNum;
    @NonNull
    public final com.telroren.guitarworld.noob.widgets.ChordGroupView groupProgressView;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgChordCorrect;
    @NonNull
    public final android.widget.ImageView imgColoredHand;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final com.telroren.guitarworld.noob.widgets.VerticalVolumeView verticalVolumeView;

    /**
     * Views are matched by position, and several arguments share a type: correctNum and txtTime
     * are both TextViews, and imgBack, imgChordCorrect and imgColoredHand are all ImageViews. A
     * swapped order still compiles and puts each view in the wrong field.
     */
    protected ActivityNoobChordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telroren.widgets.LinerGradientView bg
        , com.telroren.guitarworld.noob.widgets.ChordProblemView chordProblemView
        , com.telroren.guitarworld.noob.widgets.ChordControlView controlView
        , android.widget.TextView correctNum
        , com.telroren.guitarworld.noob.widgets.ChordGroupView groupProgressView
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgChordCorrect
        , android.widget.ImageView imgColoredHand
        , android.widget.TextView txtTime
        , com.telroren.guitarworld.noob.widgets.VerticalVolumeView verticalVolumeView
        ) {
        // ViewDataBinding uses _localFieldCount to size its slots for observed fields, so the
        // count must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.chordProblemView = chordProblemView;
        this.controlView = controlView;
        this.correctNum = correctNum;
        this.groupProgressView = groupProgressView;
        this.imgBack = imgBack;
        this.imgChordCorrect = imgChordCorrect;
        this.imgColoredHand = imgColoredHand;
        this.txtTime = txtTime;
        this.verticalVolumeView = verticalVolumeView;
    }

    @NonNull
    public static ActivityNoobChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide component from DataBindingUtil, which is null unless
        // setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoobChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_noob_chord with root as parent and, when attachToRoot
        // is true, adds the new tree to root. The cast holds only because this layout id maps to a
        // subclass of this type.
        return (ActivityNoobChordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_chord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoobChordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's top element are not applied, and the
        // result is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoobChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNoobChordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_chord, null, false, bindingComponent);
    }
    public static ActivityNoobChordBinding bind(@NonNull View view) {
        // For a view inflated from activity_noob_chord, returns its binding; the layout id passed
        // on decides which subclass is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoobChordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNoobChordBinding)bind(bindingComponent, view, R.layout.activity_noob_chord);
    }
}
