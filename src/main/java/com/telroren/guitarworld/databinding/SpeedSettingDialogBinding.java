/*
 * Keeps a switch and a text field in sync with two observable values. showSwitch, an
 * ObservableBoolean, drives the switch's checked state and receives it back through an inverse
 * listener; notationSize, an ObservableInt, is shown as text in saveText. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose bits are set. setVariable
 * routes the ids BR.soundOn and BR.delayedTime to the two setters.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SpeedSettingDialogBinding extends DialogGuitarDetailsNotationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are left for the root and for views located by layout tags rather than by
        // id; the array size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.setting_speed_reduce, 3);
        sViewsWithIds.put(R.id.setting_speed_bpm, 4);
        sViewsWithIds.put(R.id.setting_speed_add, 5);
        sViewsWithIds.put(R.id.setting_cancel, 6);
        sViewsWithIds.put(R.id.setting_sure, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Writes the switch's checked state back into showSwitch
    private androidx.databinding.InverseBindingListener switchCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch reports a change. If showSwitch is null the new state is dropped;
        // otherwise set() notifies showSwitch's listeners when the value changes, which marks bit
        // 0 dirty again.
        @Override
        public void onChange() {
            boolean checked = switchButton.isChecked();
            boolean showSwitchJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean showSwitch = SpeedSettingDialogBinding.this.showSwitch;

            showSwitchJavaLangObjectNull = (showSwitch) != (null);
            if (showSwitchJavaLangObjectNull) {
                showSwitch.set((checked));
            }
        }
    };
    // bit 0: showSwitch, bit 1: notationSize, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public SpeedSettingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowSwitch(@Nullable androidx.databinding.ObservableBoolean ShowSwitch) {
        // Ties local field 0 to this observable so its changes arrive in onFieldChange with id 0;
        // any previously registered observable for that slot is released.
        updateRegistration(0, ShowSwitch);
        this.showSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.soundOn, the same id setVariable maps to this variable.
        notifyPropertyChanged(BR.soundOn);
        // The rebind is scheduled, not immediate; the views change on the next executeBindings.
        super.requestRebind();
    }

    @Override
    public void setNotationSize(@Nullable androidx.databinding.ObservableInt NotationSize) {
        // Registered as local field 1, matching case 1 in onFieldChange and the field count of 2
        // passed to the superclass.
        updateRegistration(1, NotationSize);
        this.notationSize = NotationSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delayedTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The returned boolean tells the framework whether this change needs a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onSwitchStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchStateChanged(androidx.databinding.ObservableBoolean ShowSwitch, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the id ObservableBoolean and ObservableInt report
            // from set(); any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSpeedChanged(androidx.databinding.ObservableInt NotationSize, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are read and cleared under the lock, a setter racing with this method
        // either lands before the snapshot or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showSwitch = SpeedSettingDialogBinding.this.showSwitch;
        java.lang.String notationSizeGetJavaLangStringValueOf = null;
        androidx.databinding.ObservableInt notationSize = SpeedSettingDialogBinding.this.notationSize;
        boolean showSwitchGet = false;
        int notationSizeGet = 0;

        // 0x5 means bit 0 or bit 2. For example, after invalidateAll sets 0x4, 0x4 & 0x5 = 0x4, so
        // the switch is refreshed even though showSwitch did not change.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showSwitch != null) {
                    showSwitchGet = showSwitch.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (notationSize != null) {
                    notationSizeGet = notationSize.get();
                }
                // A null notationSize leaves notationSizeGet at 0, so saveText shows "0".
                notationSizeGetJavaLangStringValueOf = java.lang.String.valueOf(notationSizeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveText, notationSizeGetJavaLangStringValueOf);
        }
        // With a null showSwitch, showSwitchGet stays false and the switch is set to unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, showSwitchGet);
        }
        // Only invalidateAll sets 0x4, so the inverse listener is attached on full rebinds and not
        // on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (null), switchCheckedListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0 and 1 are replaced. Their views are
                // still refreshed, because both masks 0x5 and 0x6 include bit 2.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding unchanged and returns false, so the caller knows the
        // variable was not accepted here.
        if (BR.soundOn == variableId) {
            setShowSwitch((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.delayedTime == variableId) {
            setNotationSize((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private SpeedSettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[1]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.telroren.widgets.border.BorderEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // saveText and switchButton are the two views this class writes to, so their tags are
        // reset like the root's.
        this.saveText.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first full pass, which sets the
        // text, the checked state and the listener.
        invalidateAll();
    }

}
