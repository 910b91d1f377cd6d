/*
 * Binds a layout whose root LinearLayout holds a title bar, a sliding tab strip, an apply area
 * with a status TextView and an RTextView button, and a view pager. Those six views are handed to
 * the FreeTradeOrderBinding superclass. With no variables and an observable slot count of 0,
 * executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class MerchantApplyBinding extends FreeTradeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 6, which match the bindings[] casts in the private constructor.
        // Slot 0 is the root, so mapBindings is given a seven-slot array.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 2);
        sViewsWithIds.put(R.id.merchant_apply_layout, 3);
        sViewsWithIds.put(R.id.merchant_apply_status, 4);
        sViewsWithIds.put(R.id.merchant_apply_button, 5);
        sViewsWithIds.put(R.id.c_view_pager, 6);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // invalidate flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public MerchantApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private MerchantApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (com.telroren.widgets.LockableViewPager) bindings[6]
                , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[2]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root. setRootTag then stores
        // this binding on root so that DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings clears the flag without reading it.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect of the pass. hasPendingBindings then returns
            // false until invalidateAll sets 0x1 again.
            this.dirtyFlags = 0;
        }
    }
}
