/*
 * Shows a product's purchase year, purchase location, part list and used note, each in a row that
 * is hidden when its value is missing or empty. A SecondProduct arrives through setVariable or
 * setProduct. executeBindings reads its purchaseInfo and usedInfo and registers them as observed
 * slots 0 and 2, while the product itself is slot 1. Their change callbacks set dirty bits that
 * choose which rows are recomputed. Every read or write of mDirtyFlags is guarded by
 * synchronized(this), and executeBindings works from a copy it takes and clears at the start.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.models.SecondPart;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.models.SecondUsedInfo;

import java.util.List;
import com.telroren.guitarworld.BR;

public class SecondProductInfoBinding extends ViewSecondGeneralBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eight child views are located through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout usedNoteLayout;
    @NonNull
    private final android.widget.TextView usedNoteText;
    @NonNull
    private final android.widget.LinearLayout yearLayout;
    @NonNull
    private final android.widget.TextView yearText;
    @NonNull
    private final android.widget.LinearLayout locationLayout;
    @NonNull
    private final android.widget.TextView locationText;
    @NonNull
    private final android.widget.LinearLayout partListLayout;
    @NonNull
    private final android.widget.TextView partListText;

    public SecondProductInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9: the root at slot 0 and four layout and text pairs at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecondProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, so the tag no longer holds binding data.
        this.rootLayout.setTag(null);
        this.usedNoteLayout = (android.widget.LinearLayout) bindings[7];
        this.usedNoteLayout.setTag(null);
        this.usedNoteText = (android.widget.TextView) bindings[8];
        this.usedNoteText.setTag(null);
        this.yearLayout = (android.widget.LinearLayout) bindings[1];
        this.yearLayout.setTag(null);
        this.yearText = (android.widget.TextView) bindings[2];
        this.yearText.setTag(null);
        this.locationLayout = (android.widget.LinearLayout) bindings[3];
        this.locationLayout.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.locationText.setTag(null);
        this.partListLayout = (android.widget.LinearLayout) bindings[5];
        this.partListLayout.setTag(null);
        this.partListText = (android.widget.TextView) bindings[6];
        this.partListText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit; it belongs to every row mask (0x4b, 0x53, 0x43, 0x66),
            // so all four rows are rebuilt.
            mDirtyFlags = 0x40L;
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
        if (BR.product == variableId) {
            setProduct((com.telroren.models.SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telroren.models.SecondProduct Product) {
        // Moves slot 1's listener from the previous product to this one, so later notifications
        // from it arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, Product);
        this.product = Product;
        synchronized(this) {
            // Bit 0x2 is contained in every row mask, so a new product redraws all four rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPurchaseInfoChange((com.telroren.models.SecondPurchaseInfo) object, fieldId);
            case 1 :
                return onProductChange((com.telroren.models.SecondProduct) object, fieldId);
            case 2 :
                return onUsedInfoChange((com.telroren.models.SecondUsedInfo) object, fieldId);
        }
        return false;
    }
    private boolean onPurchaseInfoChange(com.telroren.models.SecondPurchaseInfo PurchaseInfo, int fieldId) {
        // A whole-object change on purchaseInfo sets 0x1, which all three purchase masks (0x4b,
        // 0x53, 0x43) contain, so year, location and part list are all redone.
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.year) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id on purchaseInfo is ignored and requests no rebind.
        return false;
    }
    private boolean onProductChange(com.telroren.models.SecondProduct Product, int fieldId) {
        // For the product, only whole-object notifications count; single-field ids return false.
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsedInfoChange(com.telroren.models.SecondUsedInfo UsedInfo, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.usedNote) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondProduct product = SecondProductInfoBinding.this.product;
        java.lang.String productUsedInfoUsedNote = null;
        java.lang.String productPurchaseInfoYear = null;
        List<SecondPart> productPurchaseInfoPartList = null;
        boolean productPurchaseInfoPartListNotNull = false;
        boolean productPurchaseInfoNotNull = false;
        boolean productUsedInfoNotNull = false;
        java.lang.String productPurchaseInfoLocation = null;
        java.lang.String productPurchaseInfoPartListString = null;

        // 0x7f covers the trigger bits 0x1 through 0x40; the higher bits are set only on the local
        // copy below and never reach mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x5b is the union of the year, location and part-list masks, so purchaseInfo is read
            // only if one of those rows is dirty.
            if ((dirtyFlags & 0x5bL) != 0) {
                SecondPurchaseInfo productPurchaseInfo = null;
                if (product != null) {
                    // read product.purchaseInfo
                    productPurchaseInfo = product.purchaseInfo;
                }
                // Registering on every pass moves slot 0's listener to whatever purchaseInfo the
                // product holds now, and drops it when that is null.
                updateRegistration(0, productPurchaseInfo);

                if ((dirtyFlags & 0x4bL) != 0 && productPurchaseInfo != null) {
                    // read product.purchaseInfo.year
                    productPurchaseInfoYear = productPurchaseInfo.getYear();
                }
                if ((dirtyFlags & 0x53L) != 0 && productPurchaseInfo != null) {
                    // read product.purchaseInfo.location
                    productPurchaseInfoLocation = productPurchaseInfo.getLocation();
                }
                // partList and partListString are read together, and only when the part-list row
                // is dirty and purchaseInfo exists.
                if ((dirtyFlags & 0x43L) != 0) {
                    if (productPurchaseInfo != null) {
                        // read product.purchaseInfo.partListString
                        productPurchaseInfoPartListString = productPurchaseInfo.getPartListString();
                        // read product.purchaseInfo.partList
                        productPurchaseInfoPartList = productPurchaseInfo.getPartList();
                    }
                    productPurchaseInfoPartListNotNull = productPurchaseInfoPartList != null;
                    if (productPurchaseInfoPartListNotNull) {
                            // Records on the local copy whether the list was non-null, with 0x100
                            // for present and 0x80 for absent, and this picks the branch
                            // partListVisible takes below.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The same null test is recorded twice, as 0x400/0x200 for location and
                // 0x4000/0x2000 for year, so each row acts on it only when its own mask is dirty.
                productPurchaseInfoNotNull = productPurchaseInfo != null;
                if ((dirtyFlags & 0x53L) != 0) {
                    if (productPurchaseInfoNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                    if (productPurchaseInfoNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                SecondUsedInfo productUsedInfo = null;
                if (product != null) {
                    // read product.usedInfo
                    productUsedInfo = product.usedInfo;
                }
                // Slot 2 follows the current usedInfo the same way slot 0 follows purchaseInfo.
                updateRegistration(2, productUsedInfo);
                if (productUsedInfo != null) {
                    // read product.usedInfo.usedNote
                    productUsedInfoUsedNote = productUsedInfo.getUsedNote();
                }
                productUsedInfoNotNull = productUsedInfo != null;
                if (productUsedInfoNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // A row counts as visible only for non-empty text: a location of null or "" gives false,
        // any other string gives true.
        boolean locationVisible = (dirtyFlags & 0x400L) != 0 ? !TextUtils.isEmpty(productPurchaseInfoLocation) : false;
        boolean yearNotEmpty = (dirtyFlags & 0x4000L) != 0 ? !TextUtils.isEmpty(productPurchaseInfoYear) : false;
        boolean usedNoteVisible = (dirtyFlags & 0x1000L) != 0 ? !TextUtils.isEmpty(productUsedInfoUsedNote) : false;
        // The part-list row shows only when the list is non-null and holds at least one item; an
        // empty list hides it.
        boolean partListVisible = (dirtyFlags & 0x100L) != 0
                ? !(productPurchaseInfoPartList != null ? productPurchaseInfoPartList.isEmpty() : false) : false;
        // These reset a row to hidden when its mask is clear or its source object is null, which
        // covers every case where the branches above were skipped.
        if ((dirtyFlags & 0x43L) == 0 || !productPurchaseInfoPartListNotNull) {
            partListVisible = false;
        }
        if ((dirtyFlags & 0x53L) == 0 || !productPurchaseInfoNotNull) {
            locationVisible = false;
        }
        if ((dirtyFlags & 0x66L) == 0 || !productUsedInfoNotNull) {
            usedNoteVisible = false;
        }
        boolean yearVisible = (dirtyFlags & 0x4bL) != 0 ? (productPurchaseInfoNotNull ? yearNotEmpty : false) : false;

        // Trace: a location-only change (0x10) matches 0x53 but not 0x4b, 0x43 or 0x66, so only
        // the location row's visibility and text are written on that pass.
        if ((dirtyFlags & 0x4bL) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.yearLayout, yearVisible);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, productPurchaseInfoYear);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.locationLayout, locationVisible);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, productPurchaseInfoLocation);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.partListLayout, partListVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The part-list text is written even when the row is hidden; a null purchaseInfo
            // leaves it null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partListText, productPurchaseInfoPartListString);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.usedNoteLayout, usedNoteVisible);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedNoteText, productUsedInfoUsedNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product.purchaseInfo
        0x2L: product
        0x4L: product.usedInfo
        0x8L: product.purchaseInfo.year
        0x10L: product.purchaseInfo.location
        0x20L: product.usedInfo.usedNote
        0x40L: invalidate all
        0x80L / 0x100L: product.purchaseInfo.partList == null / != null
        0x200L / 0x400L: product.purchaseInfo == null / != null (location)
        0x800L / 0x1000L: product.usedInfo == null / != null
        0x2000L / 0x4000L: product.purchaseInfo == null / != null (year)
    flag mapping end*/
}
