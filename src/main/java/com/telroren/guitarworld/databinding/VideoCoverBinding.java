/*
 * Takes a root LinearLayout and four child views found by id (a text view, two image views and a
 * container layout) and passes them to the superclass. Nothing is bound, so executeBindings only
 * clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class VideoCoverBinding extends VideoCoverSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow the root at slot 0. cover_sure (slot 2) is cast as the TextView
        // first argument, and ib_to_back (slot 1) as the first ImageView.
        sViewsWithIds.put(R.id.ib_to_back, 1);
        sViewsWithIds.put(R.id.cover_sure, 2);
        sViewsWithIds.put(R.id.video_cover_image, 3);
        sViewsWithIds.put(R.id.video_cover_item_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one past the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after taking the root from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the field initializer set with the single bit 0x1 used by
        // invalidateAll.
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flag under the lock invalidateAll uses, so hasPendingBindings returns false
        // after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
