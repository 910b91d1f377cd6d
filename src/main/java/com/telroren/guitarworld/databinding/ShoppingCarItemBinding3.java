/*
 * Binds a shopping-cart section title row to a ShoppingCarMultiItem, showing a check or uncheck
 * icon and a count text. setItem stores the item and sets bit 0x1. executeBindings then reads
 * isChoice and guitarItemCount once and sets both views. The item is not registered as an
 * observable and onFieldChange always returns false, so later field changes only appear after
 * setItem or invalidateAll is called again.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public class ShoppingCarItemBinding3 extends ItemShoppingCarQuTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 item set, 0x2 invalidate all. 0x4/0x8 (not chosen / chosen) are only set during
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShoppingCarItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the check icon passed to the parent, and the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingCarItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching the absence of any updateRegistration call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shoppingCarAllChoiceGuitar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The item arrives under the shoppingCarQuTitle variable id, not a generic item id.
        if (BR.shoppingCarQuTitle == variableId) {
            setItem((ShoppingCarMultiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ShoppingCarMultiItem Item) {
        // Any earlier item is simply replaced. No listener is moved, because none was ever
        // attached.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shoppingCarQuTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGuitarItemCount = null;
        Drawable itemIsChoiceIcon = null;
        boolean itemIsChoice = false;
        int itemGuitarItemCount1 = 0;
        ShoppingCarMultiItem item = mItem;
        // Item and invalidate bits drive the same work, so any pending bit recomputes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults false and 0: the unchecked icon and a count of 0 in
            // the text.
            if (item != null) {
                // read item.isChoice
                itemIsChoice = item.isChoice;
                // read item.guitarItemCount
                itemGuitarItemCount1 = item.guitarItemCount;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits are only set here, and nothing later in this pass reads them.
                if (itemIsChoice) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read AppCompatResources.getDrawable(icon.getContext(), item.isChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck)
            itemIsChoiceIcon = AppCompatResources.getDrawable(shoppingCarAllChoiceGuitar.getContext(), itemIsChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck);

            // read ("共"+(item.guitarItemCount))+"份"
            itemGuitarItemCount = ("共" + (itemGuitarItemCount1)) + "份";
        }
        // Both views are always updated together, so the icon and count cannot drift apart within
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemGuitarItemCount);
            ImageViewBindingAdapter.setImageDrawable(this.shoppingCarAllChoiceGuitar, itemIsChoiceIcon);
        }
    }
}
