/*
 * Holds fourteen answer TextViews found under a LinearLayout root and passes them to the
 * superclass, but binds no variables, so its rebind cycle only raises and clears a dirty flag. The
 * constructor maps the tagged views into a 15-slot array and hands them on. It then attaches this
 * binding to the root and requests a first pass, whose executeBindings clears the flag again.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class AnswerOptionsBinding extends AnswerOptionsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets its own slot in the array that mapBindings fills, from 1 to 14; slot 0
        // holds the root, which is why the array size passed below is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer1, 1);
        sViewsWithIds.put(R.id.answer13, 2);
        sViewsWithIds.put(R.id.answer2, 3);
        sViewsWithIds.put(R.id.answer3, 4);
        sViewsWithIds.put(R.id.answer4, 5);
        sViewsWithIds.put(R.id.answer5, 6);
        sViewsWithIds.put(R.id.answer6, 7);
        sViewsWithIds.put(R.id.answer7, 8);
        sViewsWithIds.put(R.id.answer8, 9);
        sViewsWithIds.put(R.id.answerNull1, 10);
        sViewsWithIds.put(R.id.answer9, 11);
        sViewsWithIds.put(R.id.answer10, 12);
        sViewsWithIds.put(R.id.answer11, 13);
        sViewsWithIds.put(R.id.answer12, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs; any nonzero value means a pass is due.
     */
    private long dirtyFlags = -1;

    public AnswerOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AnswerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the id names, not slot order: answer1
        // (1), answer10 (12), answer11 (13), answer12 (14), answer13 (2), answer2 to answer8 (3 to
        // 9), answer9 (11), answerNull1 (10). The order is positional, so it must match the
        // superclass parameters; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag leaves the root carrying this
        // binding, so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to dirtyFlags in this class locks on this instance.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock invalidateAll uses and writes no view, so
            // hasPendingBindings turns false after this pass.
            this.dirtyFlags = 0;
        }
    }
}
