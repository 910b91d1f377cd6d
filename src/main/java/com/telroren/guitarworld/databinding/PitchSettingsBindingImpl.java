/*
 * Binds the pitch settings screen, whose LinearLayout root holds 42 views found only by ID:
 * thirteen pitch check boxes, two scroll pickers, two radio groups with their buttons and
 * wrappers, two switches, two seek bars and several text views. The public constructor has
 * mapBindings fill a 43-slot array with the root in slot 0, and the private constructor casts
 * every other slot into the TrainEar2SettingBinding superclass. Nothing is bound through variables
 * or observables, so after construction the only work left is one pass that clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class PitchSettingsBindingImpl extends TrainEar2SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 42 are assigned here and slot 0 belongs to the root, which is why the array
        // size passed below is 43. Adding a view means adding a new slot and raising that count.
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
        // The two StringScrollPicker views take slots 18 and 19, and their casts in the
        // constructor must name that widget type.
        sViewsWithIds.put(R.id.rangePicker1, 18);
        sViewsWithIds.put(R.id.rangePicker2, 19);
        sViewsWithIds.put(R.id.performanceRadioGroup, 20);
        // Each performance radio button comes right after its LinearLayout wrapper in slot order,
        // for example linPerformance1 at 21 and performance1 at 22.
        sViewsWithIds.put(R.id.linPerformance1, 21);
        sViewsWithIds.put(R.id.performance1, 22);
        sViewsWithIds.put(R.id.linPerformance2, 23);
        sViewsWithIds.put(R.id.performance2, 24);
        sViewsWithIds.put(R.id.linPerformance3, 25);
        sViewsWithIds.put(R.id.performance3, 26);
        sViewsWithIds.put(R.id.linPerformance4, 27);
        sViewsWithIds.put(R.id.performance4, 28);
        sViewsWithIds.put(R.id.linPerformance5, 29);
        sViewsWithIds.put(R.id.performance5, 30);
        sViewsWithIds.put(R.id.speedRadioGroup, 31);
        sViewsWithIds.put(R.id.speed1, 32);
        sViewsWithIds.put(R.id.speed2, 33);
        sViewsWithIds.put(R.id.speed3, 34);
        sViewsWithIds.put(R.id.speed4, 35);
        sViewsWithIds.put(R.id.speed5, 36);
        sViewsWithIds.put(R.id.switchFaultTolerant, 37);
        sViewsWithIds.put(R.id.txtProblemNum, 38);
        sViewsWithIds.put(R.id.seekbarProblemNum, 39);
        sViewsWithIds.put(R.id.txtTotalTime, 40);
        sViewsWithIds.put(R.id.seekbarTotalTime, 41);
        sViewsWithIds.put(R.id.txtResetDefault, 42);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PitchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 43 must cover every slot in sViewsWithIds, from 0 for the root up to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private PitchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the text order of the ID names rather than in slot order. For
        // example, pitch1 at slot 5 is followed by pitch10 to pitch13 at slots 14 to 17, and only
        // then by pitch2 at slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[18]
            , (com.telroren.widgets.scrollpicker.StringScrollPicker) bindings[19]
            , (android.widget.SeekBar) bindings[39]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping. setRootTag then attaches
        // this binding to the root view, so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; the 0x1 bit carries no other meaning here
                // because no variable or field is bound.
                mDirtyFlags = 0x1L;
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
        // Every variable ID is reported as accepted even though nothing is stored, so this method
        // never returns false.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so there is no change to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock, which makes hasPendingBindings return false; no
            // view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
