/*
 * Drives a three-choice selection screen from one ObservableField<Integer>. A value of 0 marks
 * femaleOption, 1 marks maleOption and 2 marks confirmButton. The marked view gets the
 * ic_check_hook end icon and color_52cc72 text, and the other two get no icon and color_33.
 * setGender stores the field and listens to it in slot 0, so later set() calls on the field come
 * back through onFieldChange. Setters and field changes only raise bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and writes all three
 * views in one pass.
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

public class ChangePetBinding3 extends ChangeGenderBinding {

    /**
     * No included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title bar's view id to slot 4 of the bindings array; slots 0 to 3 are found by
     * their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.change_pet_title_bar, 4);
    }

    /**
     * Slot 0 of the bindings array, kept here because it is not among the views handed to super.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the gender field or its value changed, and bit 0x2 means a full rebind; the
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long dirtyFlags = -1L;

    public ChangePetBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0 to 4, the highest being the title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; gender uses slot 0.
        super(bindingComponent, root, 1
                , (TopTitleLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to locate these three views and the root
        // layout.
        this.maleOption.setTag(null);
        this.femaleOption.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so before setGender runs the views already show value 0:
        // safeUnbox turns the missing value into 0, which marks femaleOption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x2 alone already passes every 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so pending work is just a nonzero flag word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.gender is accepted, and any other id returns false; a value that is not an
        // ObservableField throws ClassCastException at the cast.
        if (BR.gender == variableId) {
            setGender((ObservableField<Integer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGender(@Nullable ObservableField<Integer> Gender) {
        // Moves the slot 0 listener from the old field to the new one; a null field just drops it.
        updateRegistration(0, Gender);
        this.gender = Gender;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its gender variable was replaced.
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot and holds the gender field.
                return onChangeGender((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGender(ObservableField<Integer> Gender, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this branch is taken when the
        // field's value is replaced; other ids change nothing.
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
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Integer> Gender = gender;
        Integer gender2 = null;
        boolean genderIsZero = false;
        boolean genderIsOne = false;
        boolean genderIsTwo = false;
        Drawable gender2GetDrawableMaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender3 = null;
        int gender1ColorMaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = 0;
        int gender1ColorFemaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = 0;
        Drawable gender2GetDrawableFemaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender = null;
        int gender1ColorConfirmButtonAndroidDatabindingViewDataBindingSafeUnboxGe = 0;
        Drawable gender0German2GetDrawableConfirmButtonContextIcCheckHookG = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null field or a null value gives null here, and safeUnbox turns that into 0.
            gender2 = (Gender != null) ? Gender.get() : null;
            int genderValue = ViewDataBinding.safeUnbox(gender2);
            // A value outside 0 to 2, such as 5, leaves all three tests false, so every view gets
            // color_33 and no icon.
            genderIsTwo = genderValue == 2;
            genderIsOne = genderValue == 1;
            genderIsZero = genderValue == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (genderIsTwo) {
                    // These higher bits go only into the local copy; the view writes below still
                    // test 0x3 alone.
                    dirtyFlags |= 0x808L;
                } else {
                    dirtyFlags |= 0x404L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (genderIsOne) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (genderIsZero) {
                    dirtyFlags |= 0x2200L;
                } else {
                    dirtyFlags |= 0x1100L;
                }
            }
            // Otherwise the drawable stays null, and setDrawableEnd with null removes any check
            // icon left by an earlier pass.
            if (genderIsTwo) {
                gender0German2GetDrawableConfirmButtonContextIcCheckHookG = AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.ic_check_hook);
            }
            if (genderIsTwo) {
                gender1ColorConfirmButtonAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(confirmButton, R.color.color_52cc72);
            } else {
                gender1ColorConfirmButtonAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(confirmButton, R.color.color_33);
            }
            if (genderIsOne) {
                gender2GetDrawableMaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender3 = AppCompatResources.getDrawable(this.maleOption.getContext(), R.drawable.ic_check_hook);
            }
            if (genderIsOne) {
                gender1ColorMaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(maleOption, R.color.color_52cc72);
            } else {
                gender1ColorMaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(maleOption, R.color.color_33);
            }
            if (genderIsZero) {
                gender1ColorFemaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(femaleOption, R.color.color_52cc72);
            } else {
                gender1ColorFemaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe = ViewDataBinding.getColorFromResource(femaleOption, R.color.color_33);
            }
            if (genderIsZero) {
                gender2GetDrawableFemaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender = AppCompatResources.getDrawable(this.femaleOption.getContext(), R.drawable.ic_check_hook);
            }
        }
        // For value 1, maleOption gets ic_check_hook and color_52cc72, while femaleOption and
        // confirmButton get a null end drawable and color_33.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.maleOption, gender2GetDrawableMaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender3);
            this.maleOption.setTextColor(gender1ColorMaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe);
            TextViewBindingAdapter.setDrawableEnd(this.femaleOption, gender2GetDrawableFemaleOptionContextIcCheckHookAndroidDatabindingViewDataBindingSafeUnboxGender);
            this.femaleOption.setTextColor(gender1ColorFemaleOptionAndroidDatabindingViewDataBindingSafeUnboxGe);
            TextViewBindingAdapter.setDrawableEnd(this.confirmButton, gender0German2GetDrawableConfirmButtonContextIcCheckHookG);
            this.confirmButton.setTextColor(gender1ColorConfirmButtonAndroidDatabindingViewDataBindingSafeUnboxGe);
        }
    }


}
