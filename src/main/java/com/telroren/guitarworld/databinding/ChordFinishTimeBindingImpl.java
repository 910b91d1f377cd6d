/*
 * Concrete binding that takes a ConstraintLayout root, finds seven child views by id and hands
 * them to its NoobChordPrepareDialogBinding superclass. The static sViewsWithIds table maps each
 * id to a slot in the array that mapBindings fills, and slot 0 holds the root. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flags set by
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings read and write those flags
 * under this object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

// @formatter:off
public class ChordFinishTimeBindingImpl extends NoobChordPrepareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The index values here fix the positions the private constructor reads. Changing one
        // means changing the matching bindingComponents index there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.chordNum, 2);
        sViewsWithIds.put(R.id.txtChordNum, 3);
        sViewsWithIds.put(R.id.finishTime, 4);
        sViewsWithIds.put(R.id.txtFinishTime, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.start, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ChordFinishTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings is the array length: slot 0 for the root plus the seven ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            sIncludes, sViewsWithIds));
    }

    private ChordFinishTimeBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindingComponents) {
        // The slots are read in the order the superclass constructor expects, not by index. For
        // example, slot 2 (chordNum) is passed first and slot 1 (txtTitle) last.
        super(bindingComponent, root, 0
            , (TextView) bindingComponents[2]
            , (TextView) bindingComponents[4]
            , (Space) bindingComponents[6]
            , (BorderLinearLayout) bindingComponents[7]
            , (TextView) bindingComponents[3]
            , (TextView) bindingComponents[5]
            , (TextView) bindingComponents[1]
        );
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        // Clears the root's layout tag once the root has been mapped; setRootTag then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flags is enough to make
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
