/*
 * Binds a ConstraintLayout root and ten views (a title, a close image, a text, three step images
 * with their step texts, and a bind view) into the superclass fields, with no variables or
 * observed fields. Construction maps the tagged views into an eleven-slot array, hands them on,
 * attaches this binding to the root and requests a first pass, whose executeBindings only clears
 * the dirty flag.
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

public class StepGuideBinding extends DialogWeChatBindCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 10, and slot 0 is the root, so mapBindings is given eleven
        // slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.imgStep1, 4);
        sViewsWithIds.put(R.id.txtStep1, 5);
        sViewsWithIds.put(R.id.imgStep2, 6);
        sViewsWithIds.put(R.id.txtStep2, 7);
        sViewsWithIds.put(R.id.imgStep3, 8);
        sViewsWithIds.put(R.id.txtStep3, 9);
        sViewsWithIds.put(R.id.bind, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass.
     */
    private long dirtyFlags = -1;

    public StepGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StepGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in alphabetical order of their ids, not slot order: bind (10),
        // imgClose (2), imgStep1 to imgStep3 (4, 6, 8), text (3), title (1), txtStep1 to txtStep3
        // (5, 7, 9). This order must match the superclass parameters.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root holding this
        // binding, so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under this instance's lock and writes no view.
            this.dirtyFlags = 0;
        }
    }
}
