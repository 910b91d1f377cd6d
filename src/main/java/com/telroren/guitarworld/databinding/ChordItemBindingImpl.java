/*
 * Concrete binding for a layout made of one TextView that shows a GuitarChordItem's
 * detailsListTitle. The item arrives either through setChordItem or through setVariable with
 * BR.guitarItem. Either way it is registered as observable slot 0, stored and flagged dirty.
 * Later, an _all change notification from the item flags it again through onFieldChange.
 * executeBindings copies the title into the TextView whenever either dirty bit is set.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.GuitarChordItem;
import com.telroren.guitarworld.BR;

public class ChordItemBindingImpl extends ItemGuitarDetailsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ChordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. On its own it still passes the 0x3 mask in
                // executeBindings, so the title is rewritten even when no new item was set.
                mDirtyFlags = 0x2L;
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
        if (BR.guitarItem == variableId) {
            setChordItem((GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChordItem(@Nullable GuitarChordItem ChordItem) {
        // Moves the slot-0 listener from any previous item to this one before storing it, so
        // changes on the old item no longer mark this binding dirty.
        updateRegistration(0, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChordItem((GuitarChordItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the title dirty. Notifications for a specific
     * field id return false and leave the view as it is.
     */
    private boolean onChangeChordItem(GuitarChordItem ChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock before the view is written. A change
            // that arrives during the update sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        GuitarChordItem chordItem = mChordItem;
        java.lang.String chordItemDetailsListTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null, and setText then leaves the TextView with
                // empty text.
                if (chordItem != null) {
                    // read chordItem.detailsListTitle
                    chordItemDetailsListTitle = chordItem.detailsListTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, chordItemDetailsListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
