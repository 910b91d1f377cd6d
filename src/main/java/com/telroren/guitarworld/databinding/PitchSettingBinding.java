/*
 * Connects a settings layout of forty named views, among them fifteen check boxes, two scroll
 * pickers, two radio groups with eight radio buttons, two seek bars and two switches, to the
 * fields of its parent binding. The public constructor lets mapBindings fill a 41-slot array, and
 * the private constructor casts each slot to the type the parent expects. invalidateAll then
 * schedules one executeBindings pass. No data is bound, so that pass only clears dirtyFlags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

public class PitchSettingBinding extends TrainEar3SettingBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 40; slot 0 is kept for the root, which is not listed.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.pitch13, 17);
        sViewsWithIds.put(R.id.pitch14, 18);
        sViewsWithIds.put(R.id.pitch15, 19);
        sViewsWithIds.put(R.id.rangePicker1, 20);
        sViewsWithIds.put(R.id.rangePicker2, 21);
        sViewsWithIds.put(R.id.performanceRadioGroup, 22);
        sViewsWithIds.put(R.id.linPerformance1, 23);
        sViewsWithIds.put(R.id.performance1, 24);
        sViewsWithIds.put(R.id.linPerformance2, 25);
        sViewsWithIds.put(R.id.performance2, 26);
        sViewsWithIds.put(R.id.linPerformance3, 27);
        sViewsWithIds.put(R.id.performance3, 28);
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
    private final LinearLayout rootLayout;
    // Other Invalidate Flags
    private long dirtyFlags = -1;
    /**
     * There is nothing to evaluate: the pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction because dirtyFlags starts at -1, and it turns false after
        // the first pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Ignores the value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public PitchSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers the root at slot 0 and the ids at slots 1 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private PitchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The pitch
        // check boxes go pitch1 (slot 5), then pitch10 to pitch15 (slots 14 to 19), then pitch2 to
        // pitch9 (slots 6 to 13). switchFaultTolerant (35) comes before switchPitch (4), and the
        // text views go txtApply (3), txtProblemNum (36), txtResetDefault (40), txtTotalTime (38).
        // A wrong slot puts the wrong view in a field, or fails the cast if the types differ.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[2]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[26]
                , (RadioButton) bindings[28]
                , (RadioGroup) bindings[22]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[17]
                , (CheckBox) bindings[18]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (StringScrollPicker) bindings[20]
                , (StringScrollPicker) bindings[21]
                , (SeekBar) bindings[37]
                , (SeekBar) bindings[39]
                , (RadioButton) bindings[30]
                , (RadioButton) bindings[31]
                , (RadioButton) bindings[32]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[34]
                , (RadioGroup) bindings[29]
                , (SwitchCompat) bindings[35]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[36]
                , (TextView) bindings[40]
                , (TextView) bindings[38]
        );
        // The root is held here rather than in the parent. Its tag is cleared once mapping no
        // longer needs it, and setRootTag links the root view back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Called last so the first scheduled pass runs with every field set.
        invalidateAll();
    }
}
