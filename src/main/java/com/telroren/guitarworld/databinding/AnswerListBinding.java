/*
 * Collects fourteen TextViews from one inflated LinearLayout and hands them to
 * AnswerListBaseBinding, binding no variables and observing nothing. The public constructor has
 * mapBindings fill a 15-slot array using the id table, and the private one casts the slots into
 * the superclass, clears the root's tag and calls invalidateAll. Since there are no expressions, a
 * rebind only clears the dirty flag.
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

public class AnswerListBinding extends AnswerListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer1, 1);
        sViewsWithIds.put(R.id.answer2, 2);
        sViewsWithIds.put(R.id.answer3, 3);
        sViewsWithIds.put(R.id.answer4, 4);
        sViewsWithIds.put(R.id.answer5, 5);
        sViewsWithIds.put(R.id.answerNull1, 6);
        sViewsWithIds.put(R.id.answer6, 7);
        sViewsWithIds.put(R.id.answer7, 8);
        sViewsWithIds.put(R.id.answer8, 9);
        sViewsWithIds.put(R.id.answer9, 10);
        sViewsWithIds.put(R.id.answer10, 11);
        sViewsWithIds.put(R.id.answer11, 12);
        sViewsWithIds.put(R.id.answer12, 13);
        sViewsWithIds.put(R.id.answerNull2, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AnswerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means the root plus the fourteen mapped TextViews; the array must reach the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AnswerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The casts follow the superclass parameter order, not slot order,
        // so the two answerNull views (slots 6 and 14) come last; reordering either side changes
        // which TextView each superclass field holds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for lookup, then setRootTag links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, which the field initializer sets after
                // super() returns; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
