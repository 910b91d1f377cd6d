/*
 * Binds a dialog layout with a FrameLayout root and seven views looked up by id, passing them to
 * the superclass. No variables are bound and no fields are observed, so executeBindings has
 * nothing to write and only clears the pending flag that invalidateAll sets.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseItemBinding2 extends CourseGroupBuyTipsDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for 8 entries; adding a view needs a new slot here and a larger count.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgCourseCover, 2);
        sViewsWithIds.put(R.id.txtCourseName, 3);
        sViewsWithIds.put(R.id.txtCourseVideoNum, 4);
        sViewsWithIds.put(R.id.txtCourseCoins, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
        sViewsWithIds.put(R.id.txtSure, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CourseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order, starting with slot 2 and ending
        // with slot 1; slots 4 to 7 are all BorderTextViews, so swapping two of them would compile
        // and bind the wrong view.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (BorderTextView) bindings[6], (BorderTextView) bindings[5], (TextView) bindings[3]
                , (BorderTextView) bindings[4], (BorderTextView) bindings[7], (TextView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
