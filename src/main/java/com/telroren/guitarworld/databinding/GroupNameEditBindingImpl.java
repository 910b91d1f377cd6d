/*
 * Binds a LinearLayout root holding an edit field and three TextViews, with no bound variables.
 * mapBindings puts each id into the slot given by the static map. The private constructor passes
 * slots 3, 1, 4 and 2 to the base class in its parameter order and keeps slot 0 as the root.
 * invalidateAll sets one dirty bit and schedules a rebind, and executeBindings answers it by
 * clearing the bit.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class GroupNameEditBindingImpl extends ActivityGroupNameChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the id order here. The array size of 5 given to mapBindings leaves
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 1);
        sViewsWithIds.put(R.id.txtSave, 2);
        sViewsWithIds.put(R.id.edtGroupName, 3);
        sViewsWithIds.put(R.id.txtBytes, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GroupNameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupNameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit field from slot 3 is passed first, then the three TextViews from slots 1, 4 and
        // 2. A slot holding a different view type fails the cast at construction.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderEditText) bindings[3]
            // firstTextView 取消, secondTextView the count, thirdTextView 保存
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. No views are written because the layout has no bound variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
