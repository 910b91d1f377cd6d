/*
 * Concrete binding for a layout of sixteen answer views under a LinearLayout root; it finds the
 * views once and then does no data work. The static table maps each view id to a slot in the
 * 17-element array that mapBindings fills, with slot 0 for the root. The private constructor hands
 * slots 1 to 16 to the superclass, tags the root and requests a first pass. The dirty flags only
 * track whether a pass is pending: invalidateAll sets them, and executeBindings clears them
 * without touching any view.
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

public class ExamAnswerBinding extends ExamAnswerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 16 and slot 0 is the root, so the size 17 passed to mapBindings
        // must stay one more than the largest slot.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.answerNull1, 16);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ExamAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ExamAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 10 to 15, 2 to 9, then 16, so the superclass parameter order is
        // not slot order; for example, its second argument is slot 10 (answer10), not answer2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[16]);
        // Starts with every bit set; invalidateAll below then stores 1, which still counts as
        // pending.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // view passed in.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that hasPendingBindings and invalidateAll use, so a
        // concurrent invalidate is not lost half-way.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
