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

/**
 * Binds one SecondConfigurationItem into a row, with its name in nameText and its value in
 * valueText. Bit 0x1 marks a new or wholly changed mItem, 0x2 a value-only change, and 0x4 a full
 * refresh.
 */
public class ConfigItemBinding extends SecondProductConfigurationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView valueText;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    public ConfigItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of size 3 holds the root and the two text views at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((TextView) bindings[1]);
        this.nameText.setTag(null);
        this.valueText = ((TextView) bindings[2]);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not applied here.
        if (BR.configurationItem == variableId) {
            setItem((SecondConfigurationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SecondConfigurationItem Item) {
        // Observes the new mItem in local slot 0, the single slot declared to super, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configurationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((SecondConfigurationItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(SecondConfigurationItem Item, int fieldId) {
        // Field id 0 means the whole mItem changed, so both texts are refreshed; 427 refreshes only
        // valueText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemName = null;
        String itemValue = null;
        SecondConfigurationItem mItem = this.mItem;

        if ((dirtyFlags & 0x7L) != 0) {
                if (mItem != null) {
                    itemValue = mItem.getValue();
                    // For example, a 427 change leaves 0x2. Since 0x2 & 0x5 is 0, nameText keeps
                    // its text while valueText is rebound under 0x7. A null mItem writes null into
                    // both.
                    if ((dirtyFlags & 0x5L) != 0) {
                        itemName = mItem.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
}
