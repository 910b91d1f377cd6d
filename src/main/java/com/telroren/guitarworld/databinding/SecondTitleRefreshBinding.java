/*
 * Binds a layout whose LinearLayout root holds a back-button image, a bordered title bar, a smart
 * refresh layout with a recycler view, and a to-top image. mapBindings gathers the six views into
 * an array, and the private constructor casts them into the superclass fields before marking the
 * binding dirty. The layout declares no variables or observables, so a rebind only clears
 * mDirtyFlags.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;

public class SecondTitleRefreshBinding extends SecondIndexBinding {

    public SecondTitleRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SecondTitleRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, which is why onFieldChange returns false
        // for every change.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the view has been found, and setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit. It keeps hasPendingBindings true until
                // executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so pending work is reported even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_to_back, 1);
        sViewsWithIds.put(R.id.second_title_bar_root, 2);
        sViewsWithIds.put(R.id.second_refresh_view, 3);
        sViewsWithIds.put(R.id.second_recycler_view, 4);
        sViewsWithIds.put(R.id.second_to_top, 5);
    }
}
