/*
 * Provides the concrete binding for a rank-list layout that has no variables or expressions. It
 * locates two recycler views, a refresh layout and a footer by id, passes them to the parent and
 * keeps the root. The dirty flag only records the pending pass that invalidateAll schedules, and
 * executeBindings just clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RankListBinding extends ActivityGuitarRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 4 are views found only by id, so mapBindings is sized
        // 5.
        sViewsWithIds.put(R.id.rank_recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.classic_footer, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order: footer (slot 4), the two recycler
        // views (slots 1 and 3), then the refresh layout (slot 2).
        super(bindingComponent, root, 0, (ClassicsFooter) bindings[4], (RecyclerView) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view here is driven by an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
