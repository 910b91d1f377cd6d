/*
 * Binds an item layout that has six views with ids and no variables, handing those views to the
 * ItemPublicGroupBinding superclass. The constructor collects the views into a seven-slot array,
 * passes slots 1 to 6 up and keeps slot 0, the root LinearLayout, for itself. Because nothing is
 * bound, executeBindings only clears the dirty flag, and setVariable stores nothing.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class GroupItemBinding extends ItemPublicGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // view, which is why the count passed to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgGroupHead, 1);
        sViewsWithIds.put(R.id.groupTagView, 2);
        sViewsWithIds.put(R.id.txtGroupName, 3);
        sViewsWithIds.put(R.id.txtGroupMemberNum, 4);
        sViewsWithIds.put(R.id.txtGroupDescribe, 5);
        sViewsWithIds.put(R.id.txtAction, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; the casts follow the superclass
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.telroren.guitarworld.message.widgets.GroupTagView) bindings[2]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports every variable id as set even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
