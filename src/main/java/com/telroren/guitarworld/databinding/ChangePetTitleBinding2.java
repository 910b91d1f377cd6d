/*
 * Shows which of six options matches a single observable integer, the guitar age. The option whose
 * index equals the value gets a check-mark drawable at its end and the color_52cc72 text color;
 * every other option gets color_33 and no drawable. setGuitarAge, or a change notification from
 * the registered ObservableField, sets bit 0x1 in dirtyFlags, and invalidateAll sets 0x2; both
 * then request a rebind. executeBindings takes the flags and clears them under the lock, then
 * recomputes all six views. After construction, each read or write of dirtyFlags happens inside
 * synchronized(this), so setters on other threads and the binding pass never lose bits.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

/**
 * Maps views by index: slot 0 is the root LinearLayout, slots 1 to 6 are the option TextViews
 * passed to the superclass, and slot 7 is the title bar, which is found by id.
 */
public class ChangePetTitleBinding2 extends ActivityChangeGuitarAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have no binding expression are looked up by resource id; the title bar is
        // placed at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_pet_title_bar, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and a binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public ChangePetTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, one more than the highest
        // index used, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChangePetTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the age field in slot 0, can be
        // registered.
        super(bindingComponent, root, 1
                , (TopTitleLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find each view.
        this.currentAgeText.setTag(null);
        this.selectedAgeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.unitText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Ensures the first frame is populated even if setGuitarAge is never called; with no
        // field, safeUnbox turns null into 0, so option 0 starts checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1; that is harmless because 0x2
            // alone passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 before the constructor runs
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.guitarAge is accepted, and the return value tells the caller whether the id
        // matched; the unchecked cast throws ClassCastException if the argument is not an
        // ObservableField.
        if (BR.guitarAge == variableId) {
            setGuitarAge((ObservableField<Integer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuitarAge(@Nullable ObservableField<Integer> GuitarAge) {
        // Moves the change listener in slot 0 from the previous field to this one, or removes it
        // when the argument is null; this is what routes later set() calls to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, GuitarAge);
        this.mGuitarAge = GuitarAge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that its variable changed; the view update
        // itself comes from the dirty bit and requestRebind.
        notifyPropertyChanged(BR.guitarAge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object id BR._all marks the flag, which ObservableField sends on set();
     * returning true makes the base class schedule a rebind.
     */
    private boolean onStatusChanged(ObservableField<Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int integerStatus = 0;
        boolean booleanType2 = false;
        ObservableField<Integer> mGuitarAge = this.mGuitarAge;
        int currentAgeColor = 0;
        Drawable unitDrawable = null;
        boolean booleanType5 = false;
        Drawable currentAgeDrawable = null;
        int unitColor = 0;
        int hintColor = 0;
        Drawable hintDrawable = null;
        boolean booleanType1 = false;
        int selectedAgeColor = 0;
        Drawable selectedAgeDrawable = null;
        boolean booleanType0 = false;
        int submitColor = 0;
        Drawable submitDrawable = null;
        Integer integerGuitarAge = null;
        boolean booleanType4 = false;
        int tipColor = 0;
        Drawable tipDrawable = null;
        boolean booleanType3 = false;
        // 0x3 covers both a new or changed age field (0x1) and a full invalidate (0x2); either one
        // recomputes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mGuitarAge != null) {
                integerGuitarAge = mGuitarAge.get();
            }

            // A null field or a null value both give 0 here, which selects the first option.
            integerStatus = ViewDataBinding.safeUnbox(integerGuitarAge);
            // For a value from 0 to 5 exactly one of these six booleans is true; a value such as 7
            // or -1 leaves every option unchecked.
            booleanType2 = integerStatus == 2;
            booleanType5 = integerStatus == 5;
            booleanType1 = integerStatus == 1;
            booleanType4 = integerStatus == 4;
            booleanType0 = integerStatus == 0;
            booleanType3 = integerStatus == 3;
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType2) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType5) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType1) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType4) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType0) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanType3) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // the option matching the current value is highlighted and gets a check mark
            selectedAgeColor = booleanType2 ? ViewDataBinding.getColorFromResource(selectedAgeText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(selectedAgeText, R.color.color_33);
            // Example: with value 2, only selectedAgeText gets color_52cc72 and ic_check_hook,
            // while the other five get color_33 and a null drawable.
            selectedAgeDrawable = booleanType2 ? AppCompatResources.getDrawable(selectedAgeText.getContext(), R.drawable.ic_check_hook) : null;
            hintDrawable = booleanType5 ? AppCompatResources.getDrawable(hintText.getContext(), R.drawable.ic_check_hook) : null;
            hintColor = booleanType5 ? ViewDataBinding.getColorFromResource(hintText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(hintText, R.color.color_33);
            submitColor = booleanType1 ? ViewDataBinding.getColorFromResource(submitText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(submitText, R.color.color_33);
            submitDrawable = booleanType1 ? AppCompatResources.getDrawable(submitText.getContext(), R.drawable.ic_check_hook) : null;
            unitColor = booleanType4 ? ViewDataBinding.getColorFromResource(unitText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(unitText, R.color.color_33);
            unitDrawable = booleanType4 ? AppCompatResources.getDrawable(unitText.getContext(), R.drawable.ic_check_hook) : null;
            currentAgeDrawable = booleanType0 ? AppCompatResources.getDrawable(currentAgeText.getContext(), R.drawable.ic_check_hook) : null;
            currentAgeColor = booleanType0 ? ViewDataBinding.getColorFromResource(currentAgeText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(currentAgeText, R.color.color_33);
            tipColor = booleanType3 ? ViewDataBinding.getColorFromResource(tipText, R.color.color_52cc72) : ViewDataBinding.getColorFromResource(tipText, R.color.color_33);
            tipDrawable = booleanType3 ? AppCompatResources.getDrawable(tipText.getContext(), R.drawable.ic_check_hook) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null end drawable removes a check mark left over from the previous selection.
            TextViewBindingAdapter.setDrawableEnd(this.currentAgeText, currentAgeDrawable);
            this.currentAgeText.setTextColor(currentAgeColor);
            TextViewBindingAdapter.setDrawableEnd(this.selectedAgeText, selectedAgeDrawable);
            this.selectedAgeText.setTextColor(selectedAgeColor);
            TextViewBindingAdapter.setDrawableEnd(this.hintText, hintDrawable);
            this.hintText.setTextColor(hintColor);
            TextViewBindingAdapter.setDrawableEnd(this.tipText, tipDrawable);
            this.tipText.setTextColor(tipColor);
            TextViewBindingAdapter.setDrawableEnd(this.unitText, unitDrawable);
            this.unitText.setTextColor(unitColor);
            TextViewBindingAdapter.setDrawableEnd(this.submitText, submitDrawable);
            this.submitText.setTextColor(submitColor);
        }
    }
}
