/*
 * Binds a play-control layout that has four views with ids (start, stop, contnue, release) and no
 * data variables. The constructor only wires those views into the inherited fields and keeps a
 * single dirty bit. invalidateAll then requests a rebind, and executeBindings clears that bit
 * without touching any view.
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

public class PlayControlBinding extends ActivityPcmPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills the bindings array, and each id maps to its slot in it; slot 0 is the
        // root. The 5 passed by the public constructor is the array size, covering slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.stop, 2);
        sViewsWithIds.put(R.id.contnue, 3);
        sViewsWithIds.put(R.id.release, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    public PlayControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position, so this argument order, not the slot numbers,
        // decides which inherited field gets which view. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for every variableId, yet stores nothing and sets no dirty bit.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
