/*
 * Binds a layout whose root LinearLayout holds a title bar, a sliding tab strip and a view pager,
 * and hands those three views to the GuitarCouponBinding superclass. mapBindings fills a four-slot
 * array: slot 0 is the root and slots 1 to 3 are found through sViewsWithIds. The private
 * constructor then casts each slot. There are no variables and no observed fields, so the dirty
 * flag only records whether a scheduled binding pass has run yet.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class CourseListBinding2 extends GuitarCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array slot that the private constructor casts. Changing a slot
        // number here means changing the matching bindings[] cast there too.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 2);
        sViewsWithIds.put(R.id.c_view_pager, 3);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // invalidate flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public CourseListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private CourseListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (com.telroren.widgets.LockableViewPager) bindings[3]
                , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[2]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings clears the flags without reading them.
                // hasPendingBindings stays true from here until that pass runs.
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
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
