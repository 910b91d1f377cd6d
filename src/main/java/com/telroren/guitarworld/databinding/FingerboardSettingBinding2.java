/*
 * Binds a FingerboardSetting and an observable list of selected numbers to a settings screen with
 * six check toggles, a switch and two seek bars, each seek bar with a text label. setSelectedFrets
 * and setSetting register their objects in observer slots 0 and 1 and set dirty bits. Per-property
 * changes of the setting come through onChangeSetting, which sets one bit for each property.
 * executeBindings takes and clears the bits, reads only the values those bits call for, builds the
 * label texts and updates only the widgets whose inputs changed. Listeners that push user edits
 * back are attached only on a full rebind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardSetting;

/**
 * Binds a FingerboardSetting and a list of selected fret numbers to the settings screen. The
 * fault-tolerant switch and the two seek bars write user changes back to the mSetting.
 */
public class FingerboardSettingBinding2 extends FingerboardSettingBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views 12 to 17 have ids but no binding tags, so they are mapped here. Slots 0 to 11 come
        // from tags, which gives the 18 slots passed to mapBindings.
        sViewsWithIds.put(R.id.fingerboard_setting_back, 12);
        sViewsWithIds.put(R.id.fingerboard_setting_apply, 13);
        sViewsWithIds.put(R.id.fingerboard_grade_switch_all, 14);
        sViewsWithIds.put(R.id.fingerboard_grade_container, 15);
        sViewsWithIds.put(R.id.fingerboard_grade_container2, 16);
        sViewsWithIds.put(R.id.fingerboard_chord_switch_all, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Seek bar for timeLimit. Its label is mboundView11.
     */
    @NonNull
    private final SeekBar mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Switch for faultTolerant.
     */
    @NonNull
    private final Switch mboundView7;
    /**
     * Seek bar for total. Its label is mboundView9.
     */
    @NonNull
    private final SeekBar mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * If no mSetting is bound, the new progress is dropped. Progress is copied unchanged, so the
     * seek bar works in the same unit as timeLimit.
     */
    private InverseBindingListener timeLimitandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the seek bar's progress back to mSetting.timeLimit
            int timeLimit = mboundView10.getProgress();
            FingerboardSetting currentSetting = mSetting;
            if (currentSetting != null) {
                currentSetting.setTimeLimit(((int) (timeLimit)));
            }
        }
    };
    /**
     * If no mSetting is bound, the switch state is dropped. If the setter then notifies
     * BR.faultTolerant, bit 0x4 sets the switch to the same state, and the adapter skips that.
     */
    private InverseBindingListener faultTolerantSwitchcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to mSetting.faultTolerant
            boolean faultTolerant = mboundView7.isChecked();
            FingerboardSetting currentSetting = mSetting;
            if (currentSetting != null) {
                currentSetting.setFaultTolerant(faultTolerant);
            }
        }
    };
    /**
     * Progress is copied into total without scaling. If no mSetting is bound, the value is
     * dropped.
     */
    private InverseBindingListener totalandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the seek bar's progress back to mSetting.total
            int total = mboundView8.getProgress();
            FingerboardSetting currentSetting = mSetting;
            if (currentSetting != null) {
                currentSetting.setTotal(((int) (total)));
            }
        }
    };
    // 0x1: mSelectedFrets, 0x2: mSetting, 0x4: mSetting.faultTolerant, 0x8: mSetting.total,
    // 0x10: mSetting.timeLimit, 0x20: full rebind
    private long mDirtyFlags = -1L;

    public FingerboardSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FingerboardSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two registrations, slot 0 for mSelectedFrets and slot 1
        // for mSetting.
        super(bindingComponent, root, 2
                , (CheckedTextView) bindings[1]
                , (CheckedTextView) bindings[2]
                , (CheckedTextView) bindings[3]
                , (CheckedTextView) bindings[4]
                , (CheckedTextView) bindings[5]
                , (CheckedTextView) bindings[6]
                , (android.widget.Switch) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.Switch) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
        );
        // The six toggles are the parent's fields, filled by the super call from slots 1 to 6.
        // Their tags are cleared here just like this class's own views.
        this.chordToggle.setTag(null);
        this.scaleToggle.setTag(null);
        this.tuningToggle.setTag(null);
        this.capoToggle.setTag(null);
        this.leftHandToggle.setTag(null);
        this.rightHandToggle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (SeekBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SeekBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so it alone refreshes all
                // widgets and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Two ids are accepted, BR.chordList for the selected list and BR.setting for the setting.
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (BR.chordList == variableId) {
            setSelectedFrets((ObservableArrayList<Integer>) variable);
        }
        else if (BR.setting == variableId) {
            setSetting((FingerboardSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFrets(@Nullable ObservableArrayList<Integer> SelectedFrets) {
        // Slot 0 observes the list, so adding, removing or replacing items reaches
        // onChangeSelectedFrets. With null, the observer is only dropped and all toggles clear on
        // the next pass.
        updateRegistration(0, SelectedFrets);
        this.mSelectedFrets = SelectedFrets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chordList);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable FingerboardSetting Setting) {
        // Slot 1 observes the setting, so its property notifications reach onChangeSetting. A null
        // setting shows zero progress, OFF labels and the switch off.
        updateRegistration(1, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFrets((ObservableArrayList<Integer>) object, fieldId);
            case 1 :
                return onChangeSetting((FingerboardSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFrets(ObservableArrayList<Integer> SelectedFrets, int fieldId) {
        // List changes arrive as BR._all, so any edit re-reads all six toggles together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeSetting(FingerboardSetting Setting, int fieldId) {
        // fieldId 0 means the whole mSetting changed. The other ids each mark one bit, so a single
        // property change refreshes only its own widgets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        else if (fieldId == BR.faultTolerant) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        else if (fieldId == BR.timeLimit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        // Any other property id of the setting returns false, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set its bit again and be
            // bound in a later pass.
            mDirtyFlags = 0;
        }
        // Each field is read once, so every step of this pass uses the same list and setting.
        ObservableArrayList<Integer> selectedFretsValue = mSelectedFrets;
        FingerboardSetting settingValue = mSetting;
        // These defaults are what the widgets show when a source is null: toggles unchecked, zero
        // progress and the switch off.
        boolean selectedFretsContains1 = false;
        boolean selectedFretsContains2 = false;
        boolean selectedFretsContains3 = false;
        boolean selectedFretsContains4 = false;
        boolean selectedFretsContains5 = false;
        boolean selectedFretsContains6 = false;
        int settingTotal = 0;
        boolean settingTotalIsZero = false;
        int settingTimeLimit = 0;
        boolean settingTimeLimitIsZero = false;
        boolean settingFaultTolerant = false;
        String totalText = null;
        String timeLimitText = null;

        // 0x21 means mSelectedFrets changed or a full rebind. A null list leaves all six toggles
        // unchecked.
        if ((dirtyFlags & 0x21L) != 0 && selectedFretsValue != null) {
            // Each contains call compares against a boxed Integer. For example, the list [2, 5]
            // makes only the second and fifth flags true.
            selectedFretsContains5 = selectedFretsValue.contains(5);
            selectedFretsContains6 = selectedFretsValue.contains(6);
            selectedFretsContains3 = selectedFretsValue.contains(3);
            selectedFretsContains2 = selectedFretsValue.contains(2);
            selectedFretsContains4 = selectedFretsValue.contains(4);
            selectedFretsContains1 = selectedFretsValue.contains(1);
        }
        // 0x3e means any mSetting bit or a full rebind. The 0x40 to 0x200 bits are set only on this
        // local copy and are never stored back.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x2a means mSetting, total or a full rebind. A null mSetting counts as total 0 and so
            // shows OFF.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (settingValue != null) {
                    settingTotal = settingValue.getTotal();
                }
                settingTotalIsZero = settingTotal == 0;
                // 0x200: total is off, 0x100: total has a count
                if (settingTotalIsZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x26 means mSetting, faultTolerant or a full rebind changed. A null setting leaves
            // the switch off.
            if ((dirtyFlags & 0x26L) != 0 && settingValue != null) {
                settingFaultTolerant = settingValue.isFaultTolerant();
            }
            // 0x32 means mSetting, timeLimit or a full rebind changed. As with total, a null
            // setting counts as 0 and shows OFF.
            if ((dirtyFlags & 0x32L) != 0) {
                if (settingValue != null) {
                    settingTimeLimit = settingValue.getTimeLimit();
                }
                settingTimeLimitIsZero = settingTimeLimit == 0;
                // 0x80: time limit is off, 0x40: time limit has a value
                if (settingTimeLimitIsZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x40 is set only when the time limit was read and is not zero. For example, 300000 gives
        // 300000 / 60000 = 5, so the text is "5 " plus the unit suffix. Integer division drops
        // part minutes, so 90000 shows 1.
        if ((dirtyFlags & 0x40L) != 0) {
            // time limit is in milliseconds, shown in minutes
            timeLimitText = settingTimeLimit / 60000 + " \u5206\u949f";
        }
        // 0x100 is set only for a non-zero total. For example, 20 gives "20 " plus its unit
        // suffix.
        if ((dirtyFlags & 0x100L) != 0) {
            totalText = settingTotal + " \u9898";
        }
        // A zero time limit replaces the text with OFF plus the suffix. When 0x32 is clear the
        // text becomes null, but the label is never written then, because it is only set under
        // that same mask.
        if ((dirtyFlags & 0x32L) != 0) {
            if (settingTimeLimitIsZero) {
                timeLimitText = "OFF \u5206\u949f";
            }
        }
        else {
            timeLimitText = null;
        }
        // Total follows the same rule under the 0x2a mask, where zero shows OFF.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (settingTotalIsZero) {
                totalText = "OFF \u9898";
            }
        }
        else {
            totalText = null;
        }
        // Toggles map to values in order, from chordToggle for 1 to rightHandToggle for 6.
        if ((dirtyFlags & 0x21L) != 0) {
            this.chordToggle.setChecked(selectedFretsContains1);
            this.scaleToggle.setChecked(selectedFretsContains2);
            this.tuningToggle.setChecked(selectedFretsContains3);
            this.capoToggle.setChecked(selectedFretsContains4);
            this.leftHandToggle.setChecked(selectedFretsContains5);
            this.rightHandToggle.setChecked(selectedFretsContains6);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Progress and label come from the same settingTimeLimit. The adapter skips
            // setProgress when the bar already shows that value, so a drag that writes timeLimit
            // back does not move the bar again.
            SeekBarBindingAdapter.setProgress(this.mboundView10, settingTimeLimit);
            TextViewBindingAdapter.setText(this.mboundView11, timeLimitText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Each adapter call installs a new listener that only forwards to the write-back
            // listener, replacing any listener set on these widgets before. This is done only
            // under 0x20, since the listener objects never change.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView10, null, null, null, timeLimitandroidProgressAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, faultTolerantSwitchcheckedAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView8, null, null, null, totalandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The adapter leaves the switch alone when it already matches, so echoing a user
            // toggle does not trigger the write-back again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, settingFaultTolerant);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Total bar and label update together under 0x2a, so a zero total shows progress 0 and
            // the OFF text.
            SeekBarBindingAdapter.setProgress(this.mboundView8, settingTotal);
            TextViewBindingAdapter.setText(this.mboundView9, totalText);
        }
    }
}
