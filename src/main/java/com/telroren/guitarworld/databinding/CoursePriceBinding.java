/*
 * Binds a dialog layout that has no variables and no observed fields. The constructor maps 16 view
 * slots and hands 15 of them to the base class, which exposes them as fields. executeBindings only
 * clears the dirty flag and sets nothing on any view, so the binding's whole job is finding the
 * views. setVariable returns true for any id without storing anything.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public  class CoursePriceBinding extends CoursePriceDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every listed id gets a fixed slot from 1 to 15; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.layoutText, 4);
        sViewsWithIds.put(R.id.space2, 5);
        sViewsWithIds.put(R.id.layoutVideo, 6);
        sViewsWithIds.put(R.id.coverView, 7);
        sViewsWithIds.put(R.id.titleGradientView, 8);
        sViewsWithIds.put(R.id.bgPriceView, 9);
        sViewsWithIds.put(R.id.priceView, 10);
        sViewsWithIds.put(R.id.txtCoursePrice, 11);
        sViewsWithIds.put(R.id.boughtView, 12);
        sViewsWithIds.put(R.id.originPrice, 13);
        sViewsWithIds.put(R.id.space3, 14);
        sViewsWithIds.put(R.id.noticeToBuy, 15);
    }
   @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoursePriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CoursePriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The views go to the base constructor
        // in its own parameter order, not in slot order; for example, bindings[9] comes first.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[9]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[10]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.telroren.widgets.LinerGradientView) bindings[8]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings has no separate cases to tell apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flag is all ones, until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id, even though nothing is stored or bound.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since the layout has no bound expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
