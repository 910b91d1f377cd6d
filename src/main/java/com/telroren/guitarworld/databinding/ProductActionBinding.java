/*
 * Shows or hides a product's allowed actions in a dialog. setProduct stores the model in mProduct,
 * which is held by DialogSecondManagerBinding along with the view fields, and marks bit 0x1.
 * executeBindings then reads six boolean flags from the model and makes one text view visible or
 * hidden per flag. invalidateAll sets bit 0x2 for a full refresh, and either bit triggers the same
 * visibility pass. The seven views are mapped from the root into slots 1 to 7 before being handed
 * to the superclass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ProductActionFree;

public class ProductActionBinding extends DialogSecondManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are cast in this order by the constructor. Slot 2 is cast to RTextView and
        // the rest to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.priceButton, 2);
        sViewsWithIds.put(R.id.originalPriceText, 3);
        sViewsWithIds.put(R.id.discountText, 4);
        sViewsWithIds.put(R.id.stockText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.tagText, 7);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root slot plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and is set without touching mProduct.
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
        // BR.product is the only recognised id. A value of another type passed with this id fails
        // the cast with a ClassCastException.
        if (BR.product == variableId) {
            setProduct((ProductActionFree) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable ProductActionFree product) {
        this.mProduct = product;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an earlier full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the product property changed. requestRebind then
        // schedules a pass rather than writing the views right away.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a setter that runs after this point sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductActionFree product = mProduct;
        boolean delete = false;
        boolean offSale = false;
        boolean updatePrice = false;
        boolean edit = false;
        boolean updateStock = false;
        boolean onSale = false;

        // Mask 0x3 covers both bits. For example, after setProduct alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero, so the flags are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product offers no action.
            if (product != null) {
                delete = product.delete;
                offSale = product.offSale;
                updatePrice = product.updatePrice;
                edit = product.edit;
                updateStock = product.updateStock;
                onSale = product.onSale;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each option in the order the dialog reports it: first delete, second off shelf,
            // third price, fourth edit, fifth stock, sixth on shelf.
            com.telroren.utils.ViewUtils.setVisible(this.nameText, delete);
            com.telroren.utils.ViewUtils.setVisible(this.tagText, offSale);
            com.telroren.utils.ViewUtils.setVisible(this.discountText, updatePrice);
            com.telroren.utils.ViewUtils.setVisible(this.stockText, edit);
            com.telroren.utils.ViewUtils.setVisible(this.descriptionText, updateStock);
            com.telroren.utils.ViewUtils.setVisible(this.originalPriceText, onSale);
        }
    }
}
