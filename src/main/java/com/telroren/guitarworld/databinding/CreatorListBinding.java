/*
 * Binds a creator model to a layout whose title bar shows the creator's username. The refresh
 * layout, list and chooser text are only located by id and handed to the parent. Setting the
 * creator ORs bit 0x1 into the dirty flags and requests a rebind, while invalidateAll assigns 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads
 * username, which is null when no creator is set, and passes it to the title layout. No fields are
 * observed, so a change inside the model shows only after the creator is set again or everything
 * is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreatorListBinding extends ActivityGuitarCustomCreatorDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold views found only by id. Slot 0 is the root and slot 1 is the title
        // layout, which carries an expression and is mapped through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.custom_creator_chose, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first pass binds the title.
     */
    private long mDirtyFlags = -1L;

    public CreatorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreatorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TopTitleLayout) bindings[1], (TextView) bindings[4],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // The title layout and the root were placed in slots 1 and 0 by their tags. Those tags are
        // reset to null once mapping is done.
        this.customCreatorTitleLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title is set even before any creator is supplied. With
        // no creator it receives null.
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
        // Returns true only for BR.creator. Any other id changes nothing and reports false.
        boolean variableSet = true;
        if (BR.creator == variableId) {
            setCreatorItem((com.telroren.models.CreatorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatorItem(@Nullable com.telroren.models.CreatorItemModel CreatorItem) {
        this.creatorItem = CreatorItem;
        synchronized(this) {
            // ORed in rather than assigned, so a pending full invalidation bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creator);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Because the mask 0x3 below covers both bits, the next pass
            // rebinds the title either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever marks this binding
        // dirty.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs after this block sets its bit
        // again and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creatorItemUsername = null;
        // Read once into a local, so the null check and the username read use the same object.
        com.telroren.models.CreatorItemModel creatorItem = CreatorListBinding.this.creatorItem;

        // Example: after only setCreatorItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so username
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (creatorItem != null) {
                    // read creatorItem.username
                    creatorItemUsername = creatorItem.username;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no creator is set, as well as when the creator's username is
            // null.
            this.customCreatorTitleLayout.setTitle_text(creatorItemUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): creatorItem
        flag 1 (0x2L): null
    flag mapping end*/
}
