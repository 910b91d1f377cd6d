/*
 * Binds a purchase dialog to a chord item held in an observable field and to an observable
 * selected flag. It shows either the chord's own price or its related course's package price, and
 * it shows, hides or enables two checkboxes and a label depending on whether that course exists
 * and is bought. Setters and field-change callbacks only OR bits into mDirtyFlags under the object
 * lock and schedule a rebind. executeBindings then snapshots and clears those bits, derives extra
 * branch bits, and updates only the views whose inputs changed. Four observables are watched: the
 * field, the flag, the item inside the field and that item's course.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ChordPurchaseBinding extends DialogGuitarAddShoppingCarBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without expressions are found by id and put at slots 6 and 7 of the bindings array;
     * slot 0 is the root and slots 1 to 5 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    // views
    @NonNull
    private final android.widget.TextView priceLabel;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChordPurchaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest slot index, 7, plus one, so it has to change whenever the
        // layout's ids or tags change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChordPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange. The arguments follow the superclass constructor's order, not slot order,
        // so each cast has to match the view type found at that slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.telroren.widgets.border.BorderTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each captured view's tag removes the layout's binding marker from it;
        // setRootTag then ties this binding to root, and invalidateAll queues the first full pass.
        this.rootLayout.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[4];
        this.priceLabel.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.firstCheck.setTag(null);
        this.firstLabel.setTag(null);
        this.secondCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every base mask tested in executeBindings
                // includes it, so one pass after this refreshes every view. Assigning instead of
                // OR-ing also replaces the all-ones start value of mDirtyFlags before any pass
                // runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local dirty bits are checked, because sIncludes is null and there are no
            // included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type for a known id fails with a ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.guitar == variableId) {
            setChordItem((androidx.databinding.ObservableField<com.telroren.models.GuitarChordItem>) variable);
        }
        else if (BR.qupupackage == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the chord field, 1 the
        // selected flag, 2 the related course and 3 the chord item itself. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChordFieldChange((androidx.databinding.ObservableField<com.telroren.models.GuitarChordItem>) object, fieldId);
            case 1 :
                return onCheckedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCourseChange((com.telroren.models.CourseModel) object, fieldId);
            case 3 :
                return onChordItemChange((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChordFieldChange(androidx.databinding.ObservableField<com.telroren.models.GuitarChordItem> ChordField, int fieldId) {
        // ObservableField reports a set() as BR._all, so replacing the field's content marks the
        // same bit, 0x1, as replacing the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChange(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseChange(com.telroren.models.CourseModel Course, int fieldId) {
        // A whole-object change marks 0x4, which every course mask covers. A change to only bought
        // marks 0x10, which 0x3f and 0x3d include but 0x2f and 0x2d do not, so flipping bought
        // re-evaluates only the first checkbox's visibility and leaves the price and label alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChordItemChange(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChordItem(@Nullable androidx.databinding.ObservableField<com.telroren.models.GuitarChordItem> ChordItem) {
        // Slot 0 moves the listener onto this field, so later set() calls on it arrive as
        // onChordFieldChange.
        updateRegistration(0, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.guitar);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        // Slot 1 moves the listener onto this flag, so toggling it later arrives as
        // onCheckedChange with bit 0x2.
        updateRegistration(1, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qupupackage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter or callback that runs during
        // this pass sets fresh bits for the next pass and none are lost. The branch bits 0x40 to
        // 0x800 exist only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // chordItem
        androidx.databinding.ObservableField<com.telroren.models.GuitarChordItem> chordItem = this.chordItem;
        // selected
        androidx.databinding.ObservableBoolean selected = this.selected;
        // chordItem.get()
        com.telroren.models.GuitarChordItem chordItemGet = null;
        // chordItem.get().relationCourse
        com.telroren.models.CourseModel chordItemRelationCourse = null;
        // course != null
        boolean courseJavaLangObjectNull1 = false;
        // course == null
        boolean courseJavaLangObjectNull = false;
        // selected.get()
        boolean selectedGet = false;
        // !selected.get()
        boolean selectedNot = false;
        // packagePrice
        java.lang.String packagePrice = null;
        // chordItem.get().getPriceString() + "吉他币"
        java.lang.String chordItemGetPriceStringTelrorenBis = null;
        // course.bought
        boolean courseBought = false;
        // (selected) && (course != null)
        boolean selectedCourseJavaLangObjectNull = false;
        // (course == null) || (course.bought)
        boolean courseBoughtCourseNull = false;
        // (selected) ? (packagePrice) : (chordItem.get().getPriceString() + "吉他币")
        java.lang.String selectedPackagePriceChordIte = null;

        // 0x3f covers every base bit, so the item and its course are re-read on any change.
        // Re-registering slots 3 and 2 moves their listeners onto whatever item and course are
        // current now.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read chordItem.get()
                chordItemGet = (chordItem != null) ? chordItem.get() : null;
                updateRegistration(3, chordItemGet);
                // read chordItem.get().relationCourse
                chordItemRelationCourse = (chordItemGet != null) ? chordItemGet.relationCourse : null;
                updateRegistration(2, chordItemRelationCourse);
            // 0x2f leaves out the bought bit 0x10. Bit 0x800 records that a course is present and
            // 0x400 that it is absent.
            if ((dirtyFlags & 0x2fL) != 0) {

                    // read course != null
                    courseJavaLangObjectNull1 = (chordItemRelationCourse) != (null);
                    if(courseJavaLangObjectNull1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            // 0x3d leaves out the selected bit 0x2, because selection does not affect the first
            // checkbox's visibility. Here 0x40 means the course exists and 0x80 means it is null.
            if ((dirtyFlags & 0x3dL) != 0) {

                    // read course == null
                    courseJavaLangObjectNull = (chordItemRelationCourse) == (null);
                    if(courseJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }

        // 0x200 records selected true and 0x100 records false, so only the matching price string
        // is built below; a null selected field counts as false.
        if ((dirtyFlags & 0x2fL) != 0) {
            // read selected.get()
            selectedGet = (selected != null) ? selected.get() : false;
            if(selectedGet) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // 0x22 is the selected bit plus full invalidate, the only inputs the two checked
            // states depend on.
            if ((dirtyFlags & 0x22L) != 0) {

                    // read !selectedGet
                    selectedNot = !selectedGet;
            }
        }
        // Selected path: the course's package price is formatted to one decimal and given the
        // fixed suffix, with a missing course priced as 0.
        if ((dirtyFlags & 0x200L) != 0) {
            // read NumberFormatUtils.formatOneDecimal(course != null ? course.pricePackage : 0) + "吉他币"
            packagePrice = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal((chordItemRelationCourse != null ? chordItemRelationCourse.pricePackage : 0)) + "吉他币";
        }
        // Unselected path: the chord item's own price string gets the same fixed suffix.
        if ((dirtyFlags & 0x100L) != 0) {
            // read chordItem.get().getPriceString() + "吉他币"
            chordItemGetPriceStringTelrorenBis = java.lang.String.valueOf((chordItemGet != null ? chordItemGet.getPriceString() : null)) + "吉他币";
        }
        // bought is read only when 0x40 shows that a course exists, so a null course never reaches
        // isBought.
        if ((dirtyFlags & 0x40L) != 0 && chordItemRelationCourse != null) {
            // read course.bought
            courseBought = chordItemRelationCourse.isBought();
        }
        // Example: with selected true and a course present, bits 0x200 and 0x800 are set, the
        // label becomes visible and the text is the package price. With selected false, 0x100
        // picks the chord price and the label is hidden.
        if ((dirtyFlags & 0x2fL) != 0) {
            // read (selected) && (course != null)
            selectedCourseJavaLangObjectNull = (courseJavaLangObjectNull1) && (selectedGet);
            // read (selected) ? (packagePrice) : (chordItem.get().getPriceString() + "吉他币")
            selectedPackagePriceChordIte = (selectedGet) ? (packagePrice) : (chordItemGetPriceStringTelrorenBis);
        }
        // A missing course is treated like a bought one, so in both cases the first checkbox ends
        // up gone.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read (course == null) || (course.bought)
            courseBoughtCourseNull = (courseJavaLangObjectNull) || (courseBought);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.priceLabel, selectedCourseJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, selectedPackagePriceChordIte);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The two boxes always get opposite values of selected, so after each pass exactly one
            // of them shows as checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheck, selectedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheck, selectedNot);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            com.telroren.utils.ViewUtils.setGone(this.firstCheck, courseBoughtCourseNull);
        }
        // 0x2d is a subset of both 0x2f and 0x3d, so both null checks used here have already been
        // computed whenever this block runs. The second checkbox stays visible but is disabled
        // while no course exists.
        if ((dirtyFlags & 0x2dL) != 0) {

            com.telroren.utils.ViewUtils.setGone(this.firstLabel, courseJavaLangObjectNull);
            this.secondCheck.setEnabled(courseJavaLangObjectNull1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
