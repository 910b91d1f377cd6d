/*
 * Binds one SecondProduct into a list row: product.cover is loaded into coverImage and
 * product.name is shown in titleText. Unlike a binding whose model is not observed, it registers
 * the product as observable local field 0, so a whole-object change notification from the product
 * also marks it dirty and rebinds. setProduct and invalidateAll set dirty bits 0x1 and 0x2.
 * executeBindings takes and clears them under the lock, reads both fields when either bit is set,
 * and writes the two views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public class ItemSecondProductBindingImpl extends ItemRelatedGuitarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgChoose, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bit 0 = product changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemSecondProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, coverImage at 1, titleText at 2 and imgChoose at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecondProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field, the slot that setProduct fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the bound views once mapBindings has found them.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first full pass after construction, and any later invalidateAll, writes both
                // views whether or not a product is set.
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
        // Only BR.product is accepted; a value that is neither null nor a SecondProduct throws
        // ClassCastException.
        if (BR.product == variableId) {
            setProduct((SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable SecondProduct Product) {
        // Moves the field-0 listener from the previous product to this one; with null, it only
        // removes the old listener.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Schedules executeBindings for the next frame instead of binding now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product registered in setProduct; no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((SecondProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(SecondProduct Product, int fieldId) {
        // Only a whole-object change (BR._all) marks the product dirty; a notification for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change notification that arrives during this pass
            // sets a new bit and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.telroren.models.SecondProduct product = mProduct;
        java.lang.String cover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, cover and name stay null, so both views are bound with
                // null.
                if (product != null) {
                    // read product.cover
                    cover = product.cover;
                    // read product.name
                    name = product.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument to ViewUtils.loadImage is null here, as in the post comment row.
            com.telroren.utils.ViewUtils.loadImage(this.coverImage, cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
