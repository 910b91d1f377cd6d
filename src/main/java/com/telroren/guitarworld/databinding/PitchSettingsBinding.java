/*
 * Locates the 45 views with ids on a settings screen and passes them to the superclass as fields.
 * They are an image, five LinearLayouts, a title, two RadioGroups with their RadioButtons, sixteen
 * CheckBoxes, two StringScrollPickers, two SeekBars, two SwitchCompats and four TextViews. The
 * layout has no variables or expressions, so nothing in this class writes to those views. The
 * dirty flag only records whether a rebind pass is pending: invalidateAll sets 0x1 and requests a
 * pass, and executeBindings clears it.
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

public class PitchSettingsBinding extends ActivityTrainEar4SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 45 with no gaps, in the same order as the casts in the super call.
        // Each RadioGroup takes the slot right after its buttons: 13 follows 8 to 12, and 39
        // follows 34 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.secondLayout, 3);
        sViewsWithIds.put(R.id.thirdLayout, 4);
        sViewsWithIds.put(R.id.fourthLayout, 5);
        sViewsWithIds.put(R.id.fifthLayout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.radioOne, 8);
        sViewsWithIds.put(R.id.radioTwo, 9);
        sViewsWithIds.put(R.id.radioThree, 10);
        sViewsWithIds.put(R.id.radioFour, 11);
        sViewsWithIds.put(R.id.radioFive, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.checkBox1, 14);
        sViewsWithIds.put(R.id.checkBox2, 15);
        sViewsWithIds.put(R.id.checkBox3, 16);
        sViewsWithIds.put(R.id.checkBox4, 17);
        sViewsWithIds.put(R.id.checkBox5, 18);
        sViewsWithIds.put(R.id.checkBox6, 19);
        sViewsWithIds.put(R.id.checkBox7, 20);
        sViewsWithIds.put(R.id.checkBox8, 21);
        sViewsWithIds.put(R.id.checkBox9, 22);
        sViewsWithIds.put(R.id.checkBox10, 23);
        sViewsWithIds.put(R.id.checkBox11, 24);
        sViewsWithIds.put(R.id.checkBox12, 25);
        sViewsWithIds.put(R.id.checkBox13, 26);
        sViewsWithIds.put(R.id.checkBox14, 27);
        sViewsWithIds.put(R.id.checkBox15, 28);
        sViewsWithIds.put(R.id.checkBox16, 29);
        // The two StringScrollPickers sit in slots 30 and 31 and the SeekBars in 32 and 33. The
        // casts below rely on these exact numbers.
        sViewsWithIds.put(R.id.firstPicker, 30);
        sViewsWithIds.put(R.id.secondPicker, 31);
        sViewsWithIds.put(R.id.firstSeekBar, 32);
        sViewsWithIds.put(R.id.secondSeekBar, 33);
        sViewsWithIds.put(R.id.radioButton6, 34);
        sViewsWithIds.put(R.id.radioButton7, 35);
        sViewsWithIds.put(R.id.radioButton8, 36);
        sViewsWithIds.put(R.id.radioButton9, 37);
        sViewsWithIds.put(R.id.radioButton10, 38);
        sViewsWithIds.put(R.id.radioGroupTwo, 39);
        // The SwitchCompats in slots 40 and 41 are cast to SwitchCompat. A plain Switch in the
        // layout would fail that cast.
        sViewsWithIds.put(R.id.firstSwitch, 40);
        sViewsWithIds.put(R.id.secondSwitch, 41);
        sViewsWithIds.put(R.id.textOne, 42);
        sViewsWithIds.put(R.id.textTwo, 43);
        sViewsWithIds.put(R.id.textThree, 44);
        sViewsWithIds.put(R.id.textFour, 45);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PitchSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 46 is the 45 mapped ids plus slot 0 for the root. Adding an id to sViewsWithIds
        // without raising this count would put its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private PitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, which here matches slot order 1 to
        // 45. Each type must match the widget in the layout, or construction fails with
        // ClassCastException. The 0 means no observable slots are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[18]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[20]
            , (CheckBox) bindings[21]
            , (CheckBox) bindings[22]
            , (CheckBox) bindings[23]
            , (CheckBox) bindings[24]
            , (CheckBox) bindings[25]
            , (CheckBox) bindings[26]
            , (CheckBox) bindings[27]
            , (CheckBox) bindings[28]
            , (CheckBox) bindings[29]
            , (StringScrollPicker) bindings[30]
            , (StringScrollPicker) bindings[31]
            , (SeekBar) bindings[32]
            , (SeekBar) bindings[33]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[37]
            , (RadioButton) bindings[38]
            , (RadioGroup) bindings[39]
            , (SwitchCompat) bindings[40]
            , (SwitchCompat) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            );
        // The root is typed only as View, so this binding puts no limit on the root widget's type.
        this.mboundView0 = (View) bindings[0];
        // mapBindings has already read the root's tag, so it can be cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers', because a 64-bit long is not guaranteed to be read
        // atomically without it.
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
        // No variable ids are known to this layout. Returning false tells the caller the value was
        // not used.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state. Only a later invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
