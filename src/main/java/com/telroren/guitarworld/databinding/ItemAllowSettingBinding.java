/*
 * Binds a layout in which views are found only by ID and none through expressions, and hands its
 * two text views, three check boxes and three image views to the superclass. It declares no
 * variables and observes nothing, so invalidateAll sets one bit and executeBindings only clears
 * it. What these views do is left to the code that holds the binding.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ItemAllowSettingBinding extends GroupJoinModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to its slot in the bindings array, and slot 0 holds the root, which makes
        // nine slots in all.
        sViewsWithIds.put(R.id.txtCancel, 1);
        sViewsWithIds.put(R.id.txtSave, 2);
        sViewsWithIds.put(R.id.banJoin, 3);
        sViewsWithIds.put(R.id.imgBanJoin, 4);
        sViewsWithIds.put(R.id.examine, 5);
        sViewsWithIds.put(R.id.imgExamine, 6);
        sViewsWithIds.put(R.id.allow, 7);
        sViewsWithIds.put(R.id.imgAllow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAllowSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAllowSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, since nothing in the layout is bound to data.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, and after it hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
