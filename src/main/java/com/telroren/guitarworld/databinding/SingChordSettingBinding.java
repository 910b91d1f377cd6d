/*
 * Binds the sing-chord settings screen to a SingChordSetting. The setting's play mode selects one
 * of three radio buttons, beatSpeed and total become text, and two seek bars show two progress
 * values. setSetting, or a change notification from the setting, sets one dirty bit per property,
 * and executeBindings recomputes only the views whose bits are set. The seek bars also write back:
 * their inverse listeners copy user progress into the setting, so values flow both ways. The
 * listeners are attached only on a full invalidation, which the constructor triggers.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SingChordSetting;

public class SingChordSettingBinding extends ActivityTrainSingChordSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 16 are views referenced only by id; slots 1 to 7 receive bound values and so
        // are not listed.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * The root and the four views in slots 4 to 7 are held here rather than in the parent.
     */
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final TextView beatSpeedText;
    @NonNull
    private final SeekBar beatSeekBar;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final SeekBar totalSeekBar;
    /**
     * Called when beatSeekBar's progress changes; it copies the progress into
     * setting.setBeatSeekBarValue, or does nothing while no setting is bound.
     */
    private InverseBindingListener beatSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.beatSeekBarValue
            //         is setting.setBeatSeekBarValue((int) progress)
            int progress = beatSeekBar.getProgress();
            SingChordSetting setting = SingChordSettingBinding.this.setting;
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            SingChordSetting settingGetBeatSeekBarValueSetting1 = null;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {



                settingGetBeatSeekBarValueSetting1 = setting;


                settingGetBeatSeekBarValueSetting1.setBeatSeekBarValue(((int) (progress)));
            }
        }
    };
    /**
     * The same write-back for totalSeekBar, into setTotalSeekBarValue; a null setting drops the
     * change.
     */
    private InverseBindingListener totalSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.totalSeekBarValue
            //         is setting.setTotalSeekBarValue((int) progress)
            int progress = totalSeekBar.getProgress();
            SingChordSetting setting = SingChordSettingBinding.this.setting;
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            SingChordSetting settingTotalSeekBarValueSetting1 = null;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {



                settingTotalSeekBarValueSetting1 = setting;


                settingTotalSeekBarValueSetting1.setTotalSeekBarValue(((int) (progress)));
            }
        }
    };
    /**
     * Bits: 0x1 setting replaced or all properties changed, 0x2 play, 0x4 beatSpeed, 0x8
     * beatSeekBarValue, 0x10 total, 0x20 totalSeekBarValue, 0x40 full invalidation. -1 starts with
     * all of them set.
     */
    private long mDirtyFlags = -1L;
    public SingChordSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus indexes 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SingChordSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, holding the setting.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[14]
            , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[13]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.beatSpeedText = (android.widget.TextView) bindings[4];
        this.beatSpeedText.setTag(null);
        this.beatSeekBar = (android.widget.SeekBar) bindings[5];
        this.beatSeekBar.setTag(null);
        this.totalText = (android.widget.TextView) bindings[6];
        this.totalText.setTag(null);
        this.totalSeekBar = (android.widget.SeekBar) bindings[7];
        this.totalSeekBar.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        setRootTag(root);
        // Runs last, after all fields and tags are set, so the first rebind sees every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; every update mask in executeBindings includes
                // 0x40, so all views refresh and the seek bar listeners get attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.setting is the only variable accepted; other ids return false.
        if (BR.setting == variableId) {
            setSetting((SingChordSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable SingChordSetting Setting) {
        // Swaps the observed object in slot 0 from the old setting to the new one, so property
        // changes on the new one reach onFieldChange.
        updateRegistration(0, Setting);
        this.setting = Setting;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so replacing the setting refreshes all bound views,
            // but it does not reattach the seek bar listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot is ignored.
                return onSettingChanged((com.telroren.models.SingChordSetting) object, fieldId);
        }
        return false;
    }
    private boolean onSettingChanged(com.telroren.models.SingChordSetting Setting, int fieldId) {
        // Each property id sets its own bit, so only the views that depend on it update; unknown
        // ids return false and request no rebind. For example, a beatSpeed change sets 0x4, which
        // only the 0x45 mask matches.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // play
            case BR.play: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // beatSpeed
            case BR.beatSpeed: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // beatSeekBarValue
            case BR.beatSeekBarValue: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // total
            case BR.total: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // totalSeekBarValue
            case BR.totalSeekBarValue: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int setting1BeatSeekBarValue = 0;
        boolean settingPlayInt1 = false;
        boolean settingPlayInt2 = false;
        boolean settingPlayInt3 = false;
        java.lang.String settingBeatSpeedBpm = null;
        int setting1TotalSeekBarValue = 0;
        int settingTotal = 0;
        boolean settingTotalInt0 = false;
        java.lang.String settingTotalText = null;
        SingChordSetting setting = this.setting;

        // 0x7f is the union of every tracked bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is 0x40, 0x8 and 0x1: full invalidation, a beatSeekBarValue change, or a new
            // setting.
            if ((dirtyFlags & 0x49L) != 0) {
                setting1BeatSeekBarValue = ((setting != null) ? (setting.getBeatSeekBarValue()) : (0));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                // A null setting counts as play 0, which matches no radio button and leaves all
                // three unchecked.
                int settingPlay = ((setting != null) ? (setting.getPlay()) : (0));
                settingPlayInt1 = (settingPlay)==(1);
                settingPlayInt3 = (settingPlay)==(3);
                settingPlayInt2 = (settingPlay)==(2);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // For example, beatSpeed 120 gives "120Bpm", and a null setting gives "0Bpm".
                settingBeatSpeedBpm = ((setting != null) ? (setting.getBeatSpeed()) : (0)) + "Bpm";
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // 0x61 is full invalidation, a totalSeekBarValue change, or a new setting.
                setting1TotalSeekBarValue = ((setting != null) ? (setting.getTotalSeekBarValue()) : (0));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // A null setting counts as total 0.
                settingTotal = ((setting != null) ? (setting.getTotal()) : (0));
                settingTotalInt0 = (settingTotal)==(0);
                if (settingTotalInt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A total of 0 shows "OFF" and a space before the suffix character; a total of 12
            // shows "12" followed directly by that character.
            settingTotalText = settingTotalInt0 ? "OFF \u9898" : (settingTotal) + ("\u9898");
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.beatSpeedText, settingBeatSpeedBpm);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            SeekBarBindingAdapter.setProgress(this.beatSeekBar, setting1BeatSeekBarValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on full invalidation. The three null arguments leave the start, stop and
            // progress callbacks unset, so only the inverse listeners are called on a progress
            // change.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.beatSeekBar, null, null, null, beatSeekBarListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.totalSeekBar, null, null, null, totalSeekBarListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // totalText is refreshed under the 0x51 mask: a total change, a new setting, or full
            // invalidation.
            TextViewBindingAdapter.setText(this.totalText, settingTotalText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SeekBarBindingAdapter.setProgress(this.totalSeekBar, setting1TotalSeekBarValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The radio order differs from the play values: play 2 checks radioFirst, 3 checks
            // radioSecond and 1 checks radioThird. For example, play 3 checks only radioSecond.
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, settingPlayInt2);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, settingPlayInt3);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, settingPlayInt1);
        }
    }
}
