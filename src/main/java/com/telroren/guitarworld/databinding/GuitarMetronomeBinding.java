/*
 * Shows the metronome screen's state from a GuitarMetronomeActivity. Its five observables (playing
 * state, voice position, volume, bpm and beat type) and its contentHeight field feed seven views
 * that are tagged for binding. Each observable has its own dirty bit, from 0x1 to 0x10.
 * setActivity sets 0x20 and invalidateAll sets 0x40. onFieldChange turns a change notice into its
 * bit. executeBindings takes a snapshot of the bits, then re-reads and re-registers only the
 * sources whose mask matches, and writes only the views those sources feed. Until an activity is
 * set, every source reads as null, 0 or false.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GuitarMetronomeBinding extends ActivityGuitarMetronomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id slots start at 8 because slots 0 to 7 hold the root and the seven views found by
        // their binding tags.
        sViewsWithIds.put(R.id.guitar_metronome_back, 8);
        sViewsWithIds.put(R.id.guitar_metronome_scale, 9);
        sViewsWithIds.put(R.id.guitar_metronome_start, 10);
        sViewsWithIds.put(R.id.guitarMetronomeBgmReduce, 11);
        sViewsWithIds.put(R.id.guitarMetronomeSeek, 12);
        sViewsWithIds.put(R.id.guitarMetronomeBgmAdd, 13);
        sViewsWithIds.put(R.id.guitarMetronomeVolumeReduce, 14);
        sViewsWithIds.put(R.id.guitarMetronomeVolume, 15);
        sViewsWithIds.put(R.id.guitarMetronomeVolumeAdd, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout volumeLayout;
    @NonNull
    private final android.widget.TextView bpmText2;
    @NonNull
    private final android.widget.ImageView playIcon;
    @NonNull
    private final android.widget.TextView bpmLabel;
    @NonNull
    private final android.widget.TextView beatText2;

    public GuitarMetronomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indices 0 to 7 come from binding tags and 8 to 16 from this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GuitarMetronomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: slots 0 to 4 hold the five observables registered in executeBindings.
        // bindings[1] and bindings[2] become guitarMetronomeBeat and guitarMetronomeVoice.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.telroren.guitarworld.tuner.weight.ViewGuitarMetronome) bindings[9]
            , (com.telroren.widgets.SliderSeekBar) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.telroren.widgets.SliderSeekBar) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the fields
        // hold them.
        this.guitarMetronomeBeat.setTag(null);
        this.guitarMetronomeVoice.setTag(null);
        // These tagged views are kept private because only executeBindings writes to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeLayout = (android.widget.FrameLayout) bindings[3];
        this.volumeLayout.setTag(null);
        this.bpmText2 = (android.widget.TextView) bindings[4];
        this.bpmText2.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[5];
        this.playIcon.setTag(null);
        this.bpmLabel = (android.widget.TextView) bindings[6];
        this.bpmLabel.setTag(null);
        this.beatText2 = (android.widget.TextView) bindings[7];
        this.beatText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask that executeBindings tests, so a full invalidate
                // refreshes all seven views and renews all five registrations. It replaces any
                // pending bits instead of adding to them, which loses nothing because 0x40 already
                // covers them.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.metronome id is handled. The cast throws ClassCastException for an object
        // that is not a GuitarMetronomeActivity, but null passes through. Any other id returns
        // false so the caller knows it was not taken.
        if (BR.metronome == variableId) {
            setActivity((com.telroren.guitarworld.tuner.GuitarMetronomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.tuner.GuitarMetronomeActivity Activity) {
        // Like 0x40, bit 0x20 is inside every mask. A new activity therefore refreshes every view
        // and moves all five registrations to the new activity's observables.
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.metronome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration. Slot 0 is playingState
        // and sets 0x1, slot 1 is voicePosition and sets 0x2, slot 2 is volume and sets 0x4, slot
        // 3 is bpm and sets 0x8, and slot 4 is beatType and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onRunningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onToneChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onBeatChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onBpmChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onAccentChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onRunningChanged(androidx.databinding.ObservableBoolean ObservableRunning, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bit. Returning true tells the base class
        // to schedule a pass, and any other field id is ignored. Slot 0's bit 0x1 is part of mask
        // 0x61, which swaps the play icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on activity.voicePosition, so this bit 0x2 is what mask 0x62 uses to
     * rebuild the tone text.
     */
    private boolean onToneChanged(androidx.databinding.ObservableInt ObservableTone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on activity.volume, so this bit 0x4 is what mask 0x64 uses to rewrite
     * beatText2.
     */
    private boolean onBeatChanged(androidx.databinding.ObservableInt ObservableBeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds activity.bpm. Bit 0x8 falls in mask 0x68, which rewrites both bpmText2 and
     * bpmLabel.
     */
    private boolean onBpmChanged(androidx.databinding.ObservableInt ObservableBpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds activity.beatType. Bit 0x10 falls in mask 0x70, which rewrites
     * guitarMetronomeBeat.
     */
    private boolean onAccentChanged(androidx.databinding.ObservableInt ObservableAccent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A notice that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost. Example: if only bpm
        // changed, the snapshot is 0x8, only the 0x68 branches run, and the play icon is left
        // untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String activityVoicePositionText = null;
        String activityBpmText = null;
        androidx.databinding.ObservableInt activityBpm = null;
        ObservableInt activityVoicePosition = null;
        String activityVolumeText = null;
        androidx.databinding.ObservableInt activityVolume = null;
        androidx.databinding.ObservableInt activityBeatType = null;
        String activityBeatTypeText = null;
        com.telroren.guitarworld.tuner.GuitarMetronomeActivity activity = mActivity;
        Drawable playIconDrawable = null;
        androidx.databinding.ObservableBoolean activityPlayingState = null;
        int activityContentHeight = 0;
        boolean activityPlayingStateValue = false;

        // 0x7f covers bits 0x1 to 0x40. The bit 0x80 and 0x100 values written below land only in
        // the local snapshot.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the running bit 0x1 with the activity bit 0x20 and the invalidate bit
            // 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (activity != null) {
                        // read activity.playingState
                        activityPlayingState = activity.playingState;
                    }
                    // When activity is null this registers null, which drops slot 0's listener.
                    // The old activity's playing state then no longer triggers passes.
                    updateRegistration(0, activityPlayingState);


                    if (activityPlayingState != null) {
                        activityPlayingStateValue = activityPlayingState.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(activityPlayingStateValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // With no activity or no state, the value stays false and the start icon is
                // chosen. The drawable is loaded through playIcon's context.
                playIconDrawable = AppCompatResources.getDrawable(playIcon.getContext(), activityPlayingStateValue ? R.drawable.ic_guitar_metronome_pause : R.drawable.ic_guitar_metronome_start);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (activity != null) {
                        // read activity.voicePosition
                        activityVoicePosition = activity.voicePosition;
                    }
                    // Re-registering the slot on every matching pass keeps the listener on the
                    // current activity's observable.
                    updateRegistration(1, activityVoicePosition);

                    // The value defaults to 0, so with no source the tone label ends in 1. A
                    // voicePosition of 2 gives the fixed prefix followed by 3.
                    int activityVoicePositionValue = 0;
                    if (activityVoicePosition != null) {
                        activityVoicePositionValue = activityVoicePosition.get();
                    }

                    // the tone label is numbered from 1
                    activityVoicePositionText = "\u97f3\u8272" + (activityVoicePositionValue + 1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (activity != null) {
                        // read activity.volume
                        activityVolume = activity.volume;
                    }
                    updateRegistration(2, activityVolume);

                    int activityVolumeValue = 0;
                    if (activityVolume != null) {
                        // read activity.volume.get()
                        activityVolumeValue = activityVolume.get();
                    }

                    // A volume of 75 becomes "75". A missing source shows "0".
                    activityVolumeText = String.valueOf(activityVolumeValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activity != null) {
                        // read activity.bpm
                        activityBpm = activity.bpm;
                    }
                    updateRegistration(3, activityBpm);

                    int activityBpmValue = 0;
                    if (activityBpm != null) {
                        // read activity.bpm.get()
                        activityBpmValue = activityBpm.get();
                    }

                    // One string feeds both bpm views, so they always show the same number.
                    activityBpmText = String.valueOf(activityBpmValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (activity != null) {
                        // read activity.beatType
                        activityBeatType = activity.beatType;
                    }
                    updateRegistration(4, activityBeatType);

                    int activityBeatTypeValue = 0;
                    if (activityBeatType != null) {
                        // read activity.beatType.get()
                        activityBeatTypeValue = activityBeatType.get();
                    }

                    // There is no offset here, unlike the tone label: a beatType of 4 gives the
                    // fixed prefix followed by 4.
                    activityBeatTypeText = "\u91cd\u97f3" + activityBeatTypeValue;
            }

                // contentHeight is a plain field, not an observable. It is read only when the
                // activity is set or on a full invalidate, so later changes to it do not reach
                // volumeLayout until one of those happens. With no activity it stays 0.
                if ((dirtyFlags & 0x60L) != 0 && activity != null) {
                    // read activity.contentHeight
                    activityContentHeight = activity.contentHeight;
                }
        }
        // guitarMetronomeBeat shows the beat-type text, guitarMetronomeVoice the tone text, bpmText2 and bpmLabel the bpm,
        // and beatText2 the volume. Each one refreshes only when its source bit is set.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.guitarMetronomeBeat, activityBeatTypeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.guitarMetronomeVoice, activityVoicePositionText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewUtils.setHeight(this.volumeLayout, activityContentHeight);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.bpmText2, activityBpmText);
            TextViewBindingAdapter.setText(this.bpmLabel, activityBpmText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.beatText2, activityVolumeText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
