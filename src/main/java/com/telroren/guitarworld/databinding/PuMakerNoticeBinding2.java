/*
 * Holds the views of the maker notice screen, a title bar, a SmartRefreshLayout and a
 * RecyclerView, with no bound variables or expressions. The constructor locates the views and
 * requests one rebind. That pass only clears the single dirty bit, after which hasPendingBindings
 * reports false.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class PuMakerNoticeBinding2 extends PuMakerNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three child views are located by id at indices 1 to 3; index 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maker_note_title_layout, 1);
        sViewsWithIds.put(R.id.pu_maker_notice_refresh, 2);
        sViewsWithIds.put(R.id.pu_maker_notice_recycle, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PuMakerNoticeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, PuMakerNoticeBinding2.sIncludes, PuMakerNoticeBinding2.sViewsWithIds));
    }

    private PuMakerNoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-object slots, since the layout binds no data.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass just clears the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
