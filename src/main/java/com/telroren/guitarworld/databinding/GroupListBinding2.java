/*
 * Concrete binding for a layout with no bound variables: it only locates its views and keeps a
 * dirty flag so the binding framework's rebind cycle runs once. The constructor collects views
 * into a six-slot array via mapBindings, hands them to the superclass, tags the root, and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings later clears the flags
 * without touching any view, after which hasPendingBindings reports false.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public class GroupListBinding2 extends FragmentClubDetailGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root NestedScrollView read in the constructor, so the array passed to mapBindings has 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinedGroupList, 1);
        sViewsWithIds.put(R.id.linGroupNoJoin, 2);
        sViewsWithIds.put(R.id.imgGroupArrow, 3);
        sViewsWithIds.put(R.id.noJoinGroupList, 4);
        sViewsWithIds.put(R.id.linGroupCreate, 5);
    }

    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView scrollRoot;

    public GroupListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; the views go to the superclass in the
        // order its constructor expects, not in slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 is replaced by the single bit.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
