/*
 * Binds a layout whose title bar, refresh view and list are handed to the parent binding, with no
 * data variables or observables bound. mapBindings finds the views using the IDs in the static
 * table, and the private constructor passes them up. The dirty-flag methods track only one pending
 * rebind, which executeBindings clears without writing to any view.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class GroupListBinding3 extends ActivityPublicGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each ID maps to the slot in the bindings array that the private constructor reads; slot
        // 0 is always the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.groupList, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at all bits set, but the constructor's invalidateAll call replaces this with the
     * single flag 0x1 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public GroupListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array to slots 0 through 3: the root plus the three ID-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding watches no observable fields, so onFieldChange
        // is given nothing to route.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag left on the root leaves its tag free for other use.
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
        // Accepts any variable id and reports true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does here, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
