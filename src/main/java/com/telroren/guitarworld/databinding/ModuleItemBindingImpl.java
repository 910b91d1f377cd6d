/*
 * Wires a course-module row layout that has no variables or expressions. The six id-carrying views
 * go to superclass fields, and the RelativeLayout root is kept privately. Because nothing is
 * bound, executeBindings only clears the dirty flag, and onFieldChange never matches a
 * registration.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class ModuleItemBindingImpl extends ItemNoobCourseModuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the id-only views. Slot 0, the root, is found through its binding tag,
        // which gives the seven-slot array mapBindings fills.
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.imgFull, 2);
        sViewsWithIds.put(R.id.txtModuleProgress, 3);
        sViewsWithIds.put(R.id.txtModuleTitle, 4);
        sViewsWithIds.put(R.id.txtPickProgress, 5);
        sViewsWithIds.put(R.id.imgLock, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout4;
    private long mDirtyFlags = -1L;

    public ModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit only marks a pending pass; executeBindings has no view values to write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
