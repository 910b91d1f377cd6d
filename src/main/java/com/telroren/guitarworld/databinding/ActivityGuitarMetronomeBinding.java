/*
 * Binding for the activity_guitar_metronome layout that exposes its controls as final fields and
 * carries one @Bindable variable holding the hosting GuitarMetronomeActivity. The controls are two
 * FrameLayouts, two TextViews, four ImageViews, two SliderSeekBars and a ViewGuitarMetronome.
 * Callers inflate or bind through the static factories, which fill in DataBindingUtil's default
 * component when none is given and key every call by R.layout.activity_guitar_metronome. They then
 * pass the activity through setActivity so the layout's expressions have an object to read. The
 * views are fixed at construction, while the activity can be replaced at any time through the
 * setter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.weight.ViewGuitarMetronome;
import com.telroren.widgets.SliderSeekBar;

public abstract class ActivityGuitarMetronomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout guitarMetronomeBack;

    @NonNull
    public final TextView guitarMetronomeBeat;

    @NonNull
    public final ImageView guitarMetronomeBgmAdd;

    @NonNull
    public final ImageView guitarMetronomeBgmReduce;

    @NonNull
    public final ViewGuitarMetronome guitarMetronomeScale;

    /**
     * Only the concrete subclass's setActivity writes this field, because the constructor leaves
     * it unset, so it stays null until that call.
     */
    @Bindable
    protected GuitarMetronomeActivity mActivity;

    @NonNull
    public final SliderSeekBar guitarMetronomeSeek;

    @NonNull
    public final FrameLayout guitarMetronomeStart;

    @NonNull
    public final TextView guitarMetronomeVoice;

    @NonNull
    public final SliderSeekBar guitarMetronomeVolume;

    @NonNull
    public final ImageView guitarMetronomeVolumeAdd;

    @NonNull
    public final ImageView guitarMetronomeVolumeReduce;

    /**
     * The concrete subclass supplies views already found under _root, and each is stored as
     * passed. _localFieldCount sizes ViewDataBinding's tracking of observed fields.
     */
    protected ActivityGuitarMetronomeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout guitarMetronomeBack,
        TextView guitarMetronomeBeat,
        ImageView guitarMetronomeBgmAdd,
        ImageView guitarMetronomeBgmReduce,
        ViewGuitarMetronome guitarMetronomeScale,
        SliderSeekBar guitarMetronomeSeek,
        FrameLayout guitarMetronomeStart,
        TextView guitarMetronomeVoice,
        SliderSeekBar guitarMetronomeVolume,
        ImageView guitarMetronomeVolumeAdd,
        ImageView guitarMetronomeVolumeReduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarMetronomeBack = guitarMetronomeBack;
        this.guitarMetronomeBeat = guitarMetronomeBeat;
        this.guitarMetronomeBgmAdd = guitarMetronomeBgmAdd;
        this.guitarMetronomeBgmReduce = guitarMetronomeBgmReduce;
        this.guitarMetronomeScale = guitarMetronomeScale;
        this.guitarMetronomeSeek = guitarMetronomeSeek;
        this.guitarMetronomeStart = guitarMetronomeStart;
        this.guitarMetronomeVoice = guitarMetronomeVoice;
        this.guitarMetronomeVolume = guitarMetronomeVolume;
        this.guitarMetronomeVolumeAdd = guitarMetronomeVolumeAdd;
        this.guitarMetronomeVolumeReduce = guitarMetronomeVolumeReduce;
    }

    /**
     * The concrete binding implements this to store the activity in mActivity. Until it runs,
     * getActivity returns null.
     */
    public abstract void setActivity(@Nullable GuitarMetronomeActivity activity);

    @Nullable
    public GuitarMetronomeActivity getActivity() {
        // Returns whatever setActivity last stored, or null if it has never been called.
        return mActivity;
    }

    @NonNull
    public static ActivityGuitarMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is not given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarMetronomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false resolves the root's layout params against it
        // without adding the view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarMetronomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed to this class.
        return ViewDataBinding.<ActivityGuitarMetronomeBinding>inflateInternal(inflater, R.layout.activity_guitar_metronome, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarMetronomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Equal to the four-argument overload with a null parent and attachToParent false.
        return ViewDataBinding.<ActivityGuitarMetronomeBinding>inflateInternal(inflater, R.layout.activity_guitar_metronome, null, false, component);
    }

    public static ActivityGuitarMetronomeBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarMetronomeBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast assumes the view was inflated from activity_guitar_metronome.
        return (ActivityGuitarMetronomeBinding)bind(component, view, R.layout.activity_guitar_metronome);
    }
}
