/*
 * Concrete binding for a two-text row that copies a GuitarConfigItem's name and value into two
 * text views. setItem sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and writes both texts when either bit
 * was set. No fields are observed, so edits to the same item object show only after another
 * setItem or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class GuitarConfigItemBinding2 extends GuitarConfigItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;

    public GuitarConfigItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, the root and two texts, fill indices 0 to 2; there are no includes
        // or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuitarConfigItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.guitarConfig; any other id returns false.
        if (BR.guitarConfig == variableId) {
            setItem((com.telroren.models.GuitarConfigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.models.GuitarConfigItem Item) {
        // Assigned before the dirty bit, so the pass that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no change callbacks are expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a concurrent setItem from being lost: its
            // bit lands in the cleared field and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.GuitarConfigItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and null is then passed to both text
                // setters.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.value
                    itemValue = item.value;
                }
        }

        // The 0x3 mask covers both bits, so a pass from setItem alone or from invalidateAll alone
        // writes the same two texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
