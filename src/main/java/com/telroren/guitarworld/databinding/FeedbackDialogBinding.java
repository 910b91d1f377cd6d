/*
 * Binds the feedback dialog layout's views to the fields of DialogVideoPostLongPressBinding, even
 * though the layout declares no variables. The public constructor has mapBindings collect eleven
 * views into an array. The private constructor then passes them on to the superclass. A single
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class FeedbackDialogBinding extends DialogVideoPostLongPressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is taken by the root ConstraintLayout, so these ten ids fill slots 1 to 10, and
        // mapBindings needs an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.txt05x, 2);
        sViewsWithIds.put(R.id.txt075x, 3);
        sViewsWithIds.put(R.id.txt10x, 4);
        sViewsWithIds.put(R.id.txt15x, 5);
        sViewsWithIds.put(R.id.txt20x, 6);
        sViewsWithIds.put(R.id.linCloseView, 7);
        sViewsWithIds.put(R.id.uninterested, 8);
        sViewsWithIds.put(R.id.causeDiscomfort, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }

    public FeedbackDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order: slot
        // 10 is passed first and slot 1 third.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.border.BorderTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 0 is the only flag this layout has.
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
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
