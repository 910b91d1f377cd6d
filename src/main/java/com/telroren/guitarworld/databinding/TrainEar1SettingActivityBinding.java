/*
 * Binds a settings screen built from switches, checkboxes, radio groups, scroll pickers and seek
 * bars, with no observable variables. The public constructor maps the inflated tree into 41 slots,
 * with slot 0 as the root LinearLayout and slots 1 to 40 as the views listed in sViewsWithIds. The
 * private constructor passes slots 1 to 40 to the parent. invalidateAll then schedules one bind
 * pass, which only clears the pending flag.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class TrainEar1SettingActivityBinding extends TrainEarSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is the view's slot in the bindings array. They run from 1 to 40 without
        // gaps, and every slot here must stay below the size passed to mapBindings.
        sViewsWithIds.put(R.id.ib_to_back, 1);
        sViewsWithIds.put(R.id.noProblem, 2);
        sViewsWithIds.put(R.id.txtApply, 3);
        sViewsWithIds.put(R.id.switchPitch, 4);
        sViewsWithIds.put(R.id.pitch1, 5);
        sViewsWithIds.put(R.id.pitch2, 6);
        sViewsWithIds.put(R.id.pitch3, 7);
        sViewsWithIds.put(R.id.pitch4, 8);
        sViewsWithIds.put(R.id.pitch5, 9);
        sViewsWithIds.put(R.id.pitch6, 10);
        sViewsWithIds.put(R.id.pitch7, 11);
        sViewsWithIds.put(R.id.pitch8, 12);
        sViewsWithIds.put(R.id.pitch9, 13);
        sViewsWithIds.put(R.id.pitch10, 14);
        sViewsWithIds.put(R.id.pitch11, 15);
        sViewsWithIds.put(R.id.pitch12, 16);
        sViewsWithIds.put(R.id.musicNameRadioGroup, 17);
        sViewsWithIds.put(R.id.musicName1, 18);
        sViewsWithIds.put(R.id.musicName2, 19);
        sViewsWithIds.put(R.id.musicName3, 20);
        sViewsWithIds.put(R.id.musicName4, 21);
        sViewsWithIds.put(R.id.txtStandard, 22);
        sViewsWithIds.put(R.id.standardTonePicker, 23);
        sViewsWithIds.put(R.id.standardToneRadioGroup, 24);
        sViewsWithIds.put(R.id.standardTone1, 25);
        sViewsWithIds.put(R.id.standardTone2, 26);
        sViewsWithIds.put(R.id.rangePicker1, 27);
        sViewsWithIds.put(R.id.rangePicker2, 28);
        sViewsWithIds.put(R.id.speedRadioGroup, 29);
        sViewsWithIds.put(R.id.speed1, 30);
        sViewsWithIds.put(R.id.speed2, 31);
        sViewsWithIds.put(R.id.speed3, 32);
        sViewsWithIds.put(R.id.speed4, 33);
        sViewsWithIds.put(R.id.speed5, 34);
        sViewsWithIds.put(R.id.switchFaultTolerant, 35);
        sViewsWithIds.put(R.id.txtProblemNum, 36);
        sViewsWithIds.put(R.id.seekbarProblemNum, 37);
        sViewsWithIds.put(R.id.txtTotalTime, 38);
        sViewsWithIds.put(R.id.seekbarTotalTime, 39);
        sViewsWithIds.put(R.id.txtResetDefault, 40);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TrainEar1SettingActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 equals the highest slot, 40, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private TrainEar1SettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // No observer slots are reserved, matching the absence of updateRegistration calls.
        // Arguments follow the parent constructor's parameter order, which lists pitch1, then
        // pitch10 to pitch12, then pitch2. Each cast must therefore match the slot in its index,
        // not its position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.CheckBox) bindings[13]
                , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[27]
                , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[28]
                , (android.widget.SeekBar) bindings[37]
                , (android.widget.SeekBar) bindings[39]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioGroup) bindings[29]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[23]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.Switch) bindings[35]
                , (android.widget.Switch) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[38]
        );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because no setter ORs in others; while it is set,
            // hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock the writers use, so a flag set on another thread is seen.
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
        // No variable is stored; the id and value are ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there is nothing to observe, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind pass only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
