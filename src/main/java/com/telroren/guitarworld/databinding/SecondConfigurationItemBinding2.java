/*
 * Shows a SecondConfigurationItem's name and value in two text views and subscribes to the item,
 * so the item's own change notifications refresh the row. Dirty bit 0x1 means the item was
 * replaced or reported a change to all properties, 0x2 means only value changed, and 0x4 comes
 * from invalidateAll. executeBindings clears the bits under the lock and tests masks 5 and 7, so a
 * value-only change rewrites the value text without reading or touching the name.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.SecondConfigurationItem;
import com.telroren.guitarworld.BR;

public class SecondConfigurationItemBinding2 extends ItemSecondParametersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public SecondConfigurationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    /**
     * Reached from onFieldChange for local field 0; returning true lets the base class schedule a
     * rebind, while a change reported for any property other than _all or value sets no flag and
     * returns false.
     */
    private boolean onChangeItem(SecondConfigurationItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 创建本地备份
            dirtyFlags = mDirtyFlags;
            // 重置
            mDirtyFlags = 0;
        }
        SecondConfigurationItem _item = mItem;
        // 局部变量
        String _itemValue = null;
        String _itemName = null;
        // Mask 7 matches any of the three bits, so value is read on every pass that has work.
        if ((dirtyFlags & 7L) != 0) {
            if (_item != null) {
                // read item.value
                _itemValue = _item.getValue();
                // Example: a value-only change gives flags 0x2; 2 & 5 = 0, so getName is skipped
                // and mboundView1 keeps its text, while 2 & 7 = 2 updates mboundView2.
                if ((dirtyFlags & 5L) != 0) {
                    // read item.name
                    _itemName = _item.getName();
                }
            }
        }

        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, _itemName);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, _itemValue);
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both masks 5 and 7, so a full invalidation rewrites both name and
            // value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is BR.configurationItem even though the setter is named setItem; other
        // ids return false.
        if (BR.configurationItem == variableId) {
            setItem((SecondConfigurationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SecondConfigurationItem Item) {
        // Registers the new item at local field id 0, the id onFieldChange switches on, and
        // replaces any listener held for the previously set item; a null item leaves nothing
        // observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configurationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((SecondConfigurationItem) object, fieldId);
            }
        }
        return false;
    }

    private SecondConfigurationItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observation slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
