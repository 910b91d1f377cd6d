/*
 * Shows which of eight integer values, 0 through 7, are in an observable list: each of eight text
 * views gets the R.color.color_52cc72 color and a trailing check-mark drawable when its value is
 * present, or R.color.color_33 and no drawable when it is not. The list arrives through
 * setOccupations or setVariable with BR.occupationList, is registered as observed local field 0,
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock and, when either bit is set, recomputes and reapplies every view's
 * color and drawable in one pass.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public class ChangePetBinding extends ActivityChangeOccupationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Gives mapBindings an id lookup for a view that carries no binding tag: the title bar is
     * found by R.id.change_pet_title_bar and stored in slot 9 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_pet_title_bar, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ChangePetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, slots 0 to 9: the root layout, the eight text views and the title
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChangePetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single list that
        // setOccupations registers as field 0; each cast throws ClassCastException if the layout
        // puts a different view type in that slot.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TopTitleLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find the bound views, so they keep no leftover
        // tag.
        this.textHint.setTag(null);
        this.textJobOne.setTag(null);
        this.textJobTwo.setTag(null);
        this.textJobThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textJobFour.setTag(null);
        this.textJobFive.setTag(null);
        this.textJobSix.setTag(null);
        this.textJobSeven.setTag(null);
        // invalidateAll runs last so the first scheduled pass binds every view; with no list set
        // yet, each one starts unselected.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.occupationList == variableId) {
            setOccupations((ObservableArrayList<Integer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOccupations(@Nullable ObservableArrayList<Integer> Occupations) {
        // Registering the list as local field 0 routes later changes to its contents through
        // onFieldChange, so adding or removing values rebinds without another setOccupations call.
        updateRegistration(0, Occupations);
        this.occupations = Occupations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass to
        // update the views.
        notifyPropertyChanged(BR.occupationList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableArrayList<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList<Integer> occupations, int fieldId) {
        // Only BR._all marks the list dirty; any other field id returns false and causes no
        // rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the same lock the setters use, so a change that
        // arrives while the views are being updated sets fresh bits and schedules another pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<Integer> occupations = this.occupations;
        int textHintColor = 0;
        Drawable textHintDrawable = null;
        int textJobOneColor = 0;
        Drawable textJobOneDrawable = null;
        int textJobTwoColor = 0;
        Drawable textJobTwoDrawable = null;
        int textJobThreeColor = 0;
        Drawable textJobThreeDrawable = null;
        int textJobFourColor = 0;
        Drawable textJobFourDrawable = null;
        int textJobFiveColor = 0;
        Drawable textJobFiveDrawable = null;
        int textJobSixColor = 0;
        Drawable textJobSixDrawable = null;
        int textJobSevenColor = 0;
        Drawable textJobSevenDrawable = null;

        // 0x3 covers both the list bit and the invalidateAll bit, so either one recomputes all
        // eight views.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasOccupation0 = false;
            boolean hasOccupation1 = false;
            boolean hasOccupation2 = false;
            boolean hasOccupation3 = false;
            boolean hasOccupation4 = false;
            boolean hasOccupation5 = false;
            boolean hasOccupation6 = false;
            boolean hasOccupation7 = false;

            // A null list leaves every flag false, giving all eight views the unselected color and
            // no drawable; contains compares the boxed Integers with equals.
            if (occupations != null) {
                hasOccupation4 = occupations.contains(4);
                hasOccupation3 = occupations.contains(3);
                hasOccupation5 = occupations.contains(5);
                hasOccupation6 = occupations.contains(6);
                hasOccupation7 = occupations.contains(7);
                hasOccupation0 = occupations.contains(0);
                hasOccupation1 = occupations.contains(1);
                hasOccupation2 = occupations.contains(2);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation4 ? 0x80000020L : 0x40000010L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation3 ? 0x2800000L : 0x1400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation5 ? 0x28000000L : 0x14000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation6 ? 0x208000L : 0x104000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation7 ? 0x20200L : 0x10100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation0 ? 0x2008L : 0x1004L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation1 ? 0x200000080L : 0x100000040L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOccupation2 ? 0x80800L : 0x40400L;
            }

            // a selected occupation shows green text with a check mark
            textJobOneColor = hasOccupation4 ? getColorFromResource(textJobOne, R.color.color_52cc72) : getColorFromResource(textJobOne, R.color.color_33);
            // Value-to-view mapping: 4 drives textJobOne, 3 textJobSeven, 5 textJobTwo, 6
            // textJobFour, 7 textJobThree, 0 textJobFive, 1 textHint and 2 textJobSix. For a list
            // holding 1 and 4, only textHint and textJobOne get the check mark and the selected
            // color.
            textJobOneDrawable = hasOccupation4 ? AppCompatResources.getDrawable(textJobOne.getContext(), R.drawable.ic_check_hook) : null;
            textJobSevenDrawable = hasOccupation3 ? AppCompatResources.getDrawable(textJobSeven.getContext(), R.drawable.ic_check_hook) : null;
            textJobSevenColor = hasOccupation3 ? getColorFromResource(textJobSeven, R.color.color_52cc72) : getColorFromResource(textJobSeven, R.color.color_33);
            textJobTwoDrawable = hasOccupation5 ? AppCompatResources.getDrawable(textJobTwo.getContext(), R.drawable.ic_check_hook) : null;
            textJobTwoColor = hasOccupation5 ? getColorFromResource(textJobTwo, R.color.color_52cc72) : getColorFromResource(textJobTwo, R.color.color_33);
            // Gives the same result as its neighbours, with the condition inverted and the
            // resource picked before the single color lookup.
            textJobFourColor = getColorFromResource(textJobFour, !hasOccupation6 ? R.color.color_33 : R.color.color_52cc72);
            textJobFourDrawable = hasOccupation6 ? AppCompatResources.getDrawable(textJobFour.getContext(), R.drawable.ic_check_hook) : null;
            textJobThreeColor = hasOccupation7 ? getColorFromResource(textJobThree, R.color.color_52cc72) : getColorFromResource(textJobThree, R.color.color_33);
            textJobThreeDrawable = hasOccupation7 ? AppCompatResources.getDrawable(textJobThree.getContext(), R.drawable.ic_check_hook) : null;
            textJobFiveDrawable = hasOccupation0 ? AppCompatResources.getDrawable(textJobFive.getContext(), R.drawable.ic_check_hook) : null;
            textJobFiveColor = hasOccupation0 ? getColorFromResource(textJobFive, R.color.color_52cc72) : getColorFromResource(textJobFive, R.color.color_33);
            textHintColor = hasOccupation1 ? getColorFromResource(textHint, R.color.color_52cc72) : getColorFromResource(textHint, R.color.color_33);
            textHintDrawable = hasOccupation1 ? AppCompatResources.getDrawable(textHint.getContext(), R.drawable.ic_check_hook) : null;
            textJobSixColor = hasOccupation2 ? getColorFromResource(textJobSix, R.color.color_52cc72) : getColorFromResource(textJobSix, R.color.color_33);
            textJobSixDrawable = hasOccupation2 ? AppCompatResources.getDrawable(textJobSix.getContext(), R.drawable.ic_check_hook) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Values are applied only after all of them are computed; a null drawable leaves the
            // end position without an icon, which removes the check mark from deselected views.
            TextViewBindingAdapter.setDrawableEnd(this.textHint, textHintDrawable);
            this.textHint.setTextColor(textHintColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobOne, textJobOneDrawable);
            this.textJobOne.setTextColor(textJobOneColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobTwo, textJobTwoDrawable);
            this.textJobTwo.setTextColor(textJobTwoColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobThree, textJobThreeDrawable);
            this.textJobThree.setTextColor(textJobThreeColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobFour, textJobFourDrawable);
            this.textJobFour.setTextColor(textJobFourColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobFive, textJobFiveDrawable);
            this.textJobFive.setTextColor(textJobFiveColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobSix, textJobSixDrawable);
            this.textJobSix.setTextColor(textJobSixColor);
            TextViewBindingAdapter.setDrawableEnd(this.textJobSeven, textJobSevenDrawable);
            this.textJobSeven.setTextColor(textJobSevenColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): occupations
        flag 1 (0x2L): null
    flag mapping end*/
}
