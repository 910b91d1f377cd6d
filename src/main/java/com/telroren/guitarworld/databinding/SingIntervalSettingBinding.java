/*
 * Keeps a settings panel in sync with one observable SingIntervalSetting: three radio buttons
 * reflect its play value, two texts show beat speed and total, and two seek bars show and edit
 * their values. setSetting or a property change on the model sets bits in mDirtyFlags, and
 * executeBindings later reads only the properties whose bits are set and writes only the matching
 * views. The seek bars also write back through inverse listeners, installed on a full rebind, that
 * copy progress into whatever model is current.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SingIntervalSetting;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public class SingIntervalSettingBinding extends TrainSingSettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 16 are found by id; slots 1 to 7 are views with bound expressions located
        // through their layout tags, and slot 0 is the root, giving 17 slots.
        sViewsWithIds.put(R.id.ib_to_back, 8);
        sViewsWithIds.put(R.id.noProblem, 9);
        sViewsWithIds.put(R.id.txtApply, 10);
        sViewsWithIds.put(R.id.sing_setting_interval_switch, 11);
        sViewsWithIds.put(R.id.sing_setting_interval, 12);
        sViewsWithIds.put(R.id.range_midi_picker_min, 13);
        sViewsWithIds.put(R.id.range_midi_picker_max, 14);
        sViewsWithIds.put(R.id.performanceRadioGroup, 15);
        sViewsWithIds.put(R.id.txtResetDefault, 16);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView beatSpeedTextView;
    @NonNull
    private final SeekBar beatSeekBar;
    @NonNull
    private final TextView totalTextView;
    @NonNull
    private final SeekBar totalSeekBar;
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 play, 0x4 beatSpeed, 0x8
     * beatSeekBarValue, 0x10 total, 0x20 totalSeekBarValue, 0x40 full invalidation; the -1 start
     * value sets every bit.
     */
    private long mDirtyFlags = -1L;

    public SingIntervalSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SingIntervalSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the setting model; the view
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[15]
                , (StringScrollPicker) bindings[14], (StringScrollPicker) bindings[13], (RadioButton) bindings[2], (RecyclerView) bindings[12], (SwitchCompat) bindings[11], (RadioButton) bindings[3], (RadioButton) bindings[1], (TextView) bindings[10], (TextView) bindings[16]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        beatSpeedTextView = (TextView) bindings[4];
        beatSpeedTextView.setTag(null);
        beatSeekBar = (SeekBar) bindings[5];
        beatSeekBar.setTag(null);
        totalTextView = (TextView) bindings[6];
        totalTextView.setTag(null);
        totalSeekBar = (SeekBar) bindings[7];
        totalSeekBar.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        thirdRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every update mask below, so a full invalidation recomputes every
            // view and is the only path that installs the seek bar listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 366: the "setting" variable
        if (BR.setting == variableId) {
            setSetting((SingIntervalSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable SingIntervalSetting setting) {
        // Moves the change listener from the previous model to this one, so property changes on
        // the old object stop reaching onFieldChange; a null setting leaves no registration.
        updateRegistration(0, setting);
        this.mSetting = setting;
        synchronized (this) {
            // Bit 0x1 is in every update mask, so replacing the model refreshes all views but does
            // not reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 exists; a true result makes the base class schedule a rebind,
        // false ignores the change.
        switch (localFieldId) {
            case 0:
                return markDirtyForField((SingIntervalSetting) object, fieldId);
        }
        return false;
    }

    // field ids: 0 = all, 266 = play, 31 = beatSpeed, 30 = beatSeekBarValue, 412 = total, 413 = totalSeekBarValue
    private boolean markDirtyForField(SingIntervalSetting object, int fieldId) {
        // Each known property sets its own bit so the next rebind touches only its views; for
        // example a beatSpeed change sets 0x4 and only the 0x45 blocks run. An unknown field id
        // returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.play) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.beatSpeed) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.beatSeekBarValue) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.total) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.totalSeekBarValue) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int setting2Play = 0;
        boolean setting2PlayInt1 = false;
        boolean setting2PlayInt2 = false;
        boolean setting2PlayInt3 = false;
        java.lang.String setting2BeatSpeed = null;
        java.lang.String settingTotalText = null;
        int setting2BeatSeekBarValue = 0;
        int setting2Total = 0;
        int setting2TotalSeekBarValue = 0;
        boolean setting2TotalInt0 = false;
        SingIntervalSetting setting = mSetting;

        // The model is read only when a tracked bit within 0x7f is set; a null model yields 0 for
        // every number.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (((dirtyFlags & 0x49L) != 0)) {
                // read setting.beatSeekBarValue
                setting2BeatSeekBarValue = ((setting != null) ? setting.getBeatSeekBarValue() : 0);
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                // read setting.play
                setting2Play = ((setting != null) ? setting.getPlay() : 0);

                // At most one of these is true, for play values 1 to 3; any other value, including
                // 0 from a null model, unchecks all three radio buttons.
                setting2PlayInt1 = (setting2Play) == (1);
                setting2PlayInt2 = (setting2Play) == (2);
                setting2PlayInt3 = (setting2Play) == (3);
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                // read (setting.beatSpeed) + (Bpm)
                setting2BeatSpeed = ((setting != null) ? setting.getBeatSpeed() : 0) + "Bpm";
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                // read setting.totalSeekBarValue
                setting2TotalSeekBarValue = ((setting != null) ? setting.getTotalSeekBarValue() : 0);
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                // read setting.total
                setting2Total = ((setting != null) ? setting.getTotal() : 0);

                // Bits 0x80 and 0x100 exist only in the local copy and select which total text is
                // built; they are never stored in mDirtyFlags.
                setting2TotalInt0 = (setting2Total) == (0);
                // 0x100: total is zero, 0x80: total is not zero
                if ((dirtyFlags & 0x51L) != 0) {
                    if (setting2TotalInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A nonzero total is shown as the number followed by a fixed suffix, so 5 becomes "5"
            // plus that suffix.
            settingTotalText = setting2Total + "\u9898";
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A total of 0, which is also what a null model yields, shows the OFF text instead of
            // a number.
            if (setting2TotalInt0) {
                settingTotalText = "OFF \u9898";
            }
        } else {
            settingTotalText = null;
        }

        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.beatSpeedTextView, setting2BeatSpeed);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            SeekBarBindingAdapter.setProgress(this.beatSeekBar, setting2BeatSeekBarValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The first three callbacks are left null; the inverse listener runs on progress
            // changes and copies the progress back into the model.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.beatSeekBar, null
                    , null
                    , null
                    , beatSeekBarandroidProgressAttr
            );
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.totalSeekBar, null
                    , null
                    , null
                    , totalSeekBarandroidProgressAttr
            );
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.totalTextView, settingTotalText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SeekBarBindingAdapter.setProgress(this.totalSeekBar, setting2TotalSeekBarValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // play 2 checks firstRadio, 3 checks secondRadio and 1 checks thirdRadio; all three
            // are written in one pass so a change from 2 to 3 unchecks one and checks the other
            // together.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, setting2PlayInt2);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, setting2PlayInt3);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, setting2PlayInt1);
        }
    }

    /**
     * Reads mSetting at call time, so after setSetting the bar writes to the new model; with no
     * model the progress is dropped.
     */
    private InverseBindingListener beatSeekBarandroidProgressAttr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.beatSeekBarValue
            int progress = SingIntervalSettingBinding.this.beatSeekBar.getProgress();
            SingIntervalSetting setting = mSetting;
            if (setting != null) {
                setting.setBeatSeekBarValue(progress);
            }
        }
    };
    /**
     * Writes totalSeekBarValue, not total, so the total text changes only when the model itself
     * reports a total change.
     */
    private InverseBindingListener totalSeekBarandroidProgressAttr = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.totalSeekBarValue
            int progress = SingIntervalSettingBinding.this.totalSeekBar.getProgress();
            SingIntervalSetting setting = mSetting;
            if (setting != null) {
                setting.setTotalSeekBarValue(progress);
            }
        }
    };
}
