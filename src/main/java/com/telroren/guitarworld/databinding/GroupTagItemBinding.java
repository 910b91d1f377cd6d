/*
 * Concrete binding for a group tag item that has no bindable variables. It locates the root and
 * three child views, hands the children to the parent binding's constructor and stores the root.
 * Because no views are bound by expressions, a rebind pass only clears the dirty flags, so any
 * content the views show must be set on them directly.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public class GroupTagItemBinding extends ItemGroupJoinedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are indices into the array that mapBindings fills. Index 0 is the root, so four
        // slots are requested below.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.groupTagView, 2);
        sViewsWithIds.put(R.id.txtGroupName, 3);
    }
    // views
    @NonNull
    private final BorderLinearLayout layoutRoot;

    public GroupTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (com.telroren.guitarworld.message.widgets.GroupTagView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (BorderLinearLayout) bindings[0];
        // Clears the view's tag after mapping. setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can find it later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
