/*
 * Binds the chord practice screen's views to the fields of its parent binding class, with no data
 * variables. The constructor maps the inflated layout into an 11-slot array, hands ten slots to
 * the parent and keeps slot 0 as the root. A rebind only resets the dirty flags, because no view
 * here gets a value from an expression.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ChordPracticeBinding extends ActivityNoobChordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the array filled by mapBindings; slot 0 is left for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtTime, 3);
        sViewsWithIds.put(R.id.verticalVolumeView, 4);
        sViewsWithIds.put(R.id.correctNum, 5);
        sViewsWithIds.put(R.id.groupProgressView, 6);
        sViewsWithIds.put(R.id.imgColoredHand, 7);
        sViewsWithIds.put(R.id.chordProblemView, 8);
        sViewsWithIds.put(R.id.imgChordCorrect, 9);
        sViewsWithIds.put(R.id.controlView, 10);
    }

    public ChordPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: index 0 for the root plus the ten ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChordPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable slots are tracked. The casts follow the parent
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.LinerGradientView) bindings[1]
                , (com.telroren.guitarworld.noob.widgets.ChordProblemView) bindings[8]
                , (com.telroren.guitarworld.noob.widgets.ChordControlView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (com.telroren.guitarworld.noob.widgets.ChordGroupView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.telroren.guitarworld.noob.widgets.VerticalVolumeView) bindings[4]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the layout gave the root for locating it; setRootTag then attaches this
        // binding to the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the -1 start value, leaving only the
            // invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the id and value are ignored and every
        // call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags and writes nothing to any view, so hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
