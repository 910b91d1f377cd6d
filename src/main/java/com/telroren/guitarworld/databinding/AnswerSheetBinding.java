/*
 * Binds a layout whose root is a LinearLayout holding sixteen TextViews found by id, and exposes
 * those views through the base class. It declares no data variables. The constructor maps the
 * views into a 17-slot array, hands slots 1 to 16 to the base constructor, then marks the binding
 * dirty. Rebinding only clears the dirty flag, because no expression reads any view or value.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class AnswerSheetBinding extends AnswerSheetBaseBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array slot with the same number that mapBindings fills. Slot 0 is
        // left for the root layout.
        sViewsWithIds.put(R.id.answer1, 1);
        sViewsWithIds.put(R.id.answer2, 2);
        sViewsWithIds.put(R.id.answer3, 3);
        sViewsWithIds.put(R.id.answer4, 4);
        sViewsWithIds.put(R.id.answer5, 5);
        sViewsWithIds.put(R.id.answer6, 6);
        sViewsWithIds.put(R.id.answer7, 7);
        sViewsWithIds.put(R.id.answer8, 8);
        sViewsWithIds.put(R.id.answer9, 9);
        sViewsWithIds.put(R.id.answer10, 10);
        sViewsWithIds.put(R.id.answer11, 11);
        sViewsWithIds.put(R.id.answer12, 12);
        sViewsWithIds.put(R.id.answer13, 13);
        sViewsWithIds.put(R.id.answer14, 14);
        sViewsWithIds.put(R.id.answer15, 15);
        sViewsWithIds.put(R.id.answer16, 16);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AnswerSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: the root at index 0 plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AnswerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 1, 10 through 16, then 2 through 9; swapping two entries hands the base
        // class the wrong answer view for that position. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor body, so after construction
                // the flags are 0x1, not all ones. Bit 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll until executeBindings has run and reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Resetting the flags is what makes hasPendingBindings report
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
