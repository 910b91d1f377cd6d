/*
 * Binds a search-and-list layout that has no data variables. The constructor maps eight views,
 * passes the seven with ids to the superclass, and keeps the root LinearLayout privately. Those
 * seven are the back image, title, search row, edit text, cancel text, refresh layout and list.
 * Nothing is observed, so the dirty flag only records whether the pending pass has run, and
 * executeBindings clears it without touching any view.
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

public class PostMoreMenuDialog extends FindRelatedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id fixes the slot its view occupies in the bindings array, and the constructor's
        // casts read those same slots, so the two must change together. Slot 0 is left for the
        // root layout.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linSearchView, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.txtCancelSearch, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PostMoreMenuDialog(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7, the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostMoreMenuDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
              , (android.widget.EditText) bindings[4]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.LinearLayout) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[7]
              , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and true is returned, although there is nothing to set.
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
            this.dirtyFlags = 0;
        }
    }
}
