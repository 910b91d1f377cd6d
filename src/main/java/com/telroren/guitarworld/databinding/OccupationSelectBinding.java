/*
 * Binds a layout whose NestedScrollView root holds eight CheckBoxes, with ids such as
 * amateurPlayer and guitarTeacher. mapBindings locates them by id, and the private constructor
 * hands them to the superclass in that class's parameter order. With nothing to evaluate, the
 * dirty flag only tracks whether a pass is pending. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 * Binds a NestedScrollView holding eight CheckBoxes. It has no variables or expressions.
 */
public class OccupationSelectBinding extends PerfectUserInfo3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are the CheckBoxes and slot 0 is the root, which gives the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.amateurPlayer, 1);
        sViewsWithIds.put(R.id.professionalMusician, 2);
        sViewsWithIds.put(R.id.spectrumMaker, 3);
        sViewsWithIds.put(R.id.guitarTeacher, 4);
        sViewsWithIds.put(R.id.musicalInstrumentMerchant, 5);
        sViewsWithIds.put(R.id.musicBlogger, 6);
        sViewsWithIds.put(R.id.musicalInstrumentPractitioners, 7);
        sViewsWithIds.put(R.id.other, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * mapBindings walks the root's view tree. It puts each view whose id appears in sViewsWithIds
     * into that id's slot and the root into slot 0.
     */
    public OccupationSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OccupationSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the CheckBoxes in its own parameter order, not slot order
        // (1, 4, 6, 5, 7, 8, 2, 3). Each cast must keep the slot its id was given in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
        );
        // Slot 0 is cast to NestedScrollView, so a layout with any other root type fails here with
        // ClassCastException.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Runs only after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, meaning a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use. A 64-bit long is not guaranteed to be
     * written atomically, so the lock keeps this read from seeing a half-written value.
     */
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

    /**
     * No observable is registered, so no change notification can ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
