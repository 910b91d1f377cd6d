/*
 * Shows a product's price and name in a price-info layout. setProduct, or setVariable with
 * BR.product, stores the product, marks bit 0x1 and notifies observers, while invalidateAll marks
 * 0x2. executeBindings snapshots the bits and, when either is set, writes the price string to
 * priceLabel and the name to an unnamed text view at slot 2.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public class SecondProductItemBinding6 extends SecondPriceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only priceLabel has an id here, and the text view at slot 2 is found through its binding
        // tag instead.
        sViewsWithIds.put(R.id.priceLabel, 1);
    }

    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecondProductItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, priceLabel and the text view that has no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SecondProductItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Its tag is cleared once the view is captured, in the same way as the root's.
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only BR.product is accepted, and any other id returns false.
        if (BR.product == variableId) {
            setProduct((SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable SecondProduct product) {
        // The product is stored without observable registration, so edits inside the same object
        // show only after another setProduct or invalidateAll.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself, separately from the rebind requested next.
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
            // Snapshots and clears under the lock, so a setProduct call made mid-pass leaves its
            // bit for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondProduct product = mProduct;
        CharSequence productPriceString = null;
        String productName = null;

        // A null product leaves both values null, which clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.getPriceString()
                productPriceString = product.getPriceString();
                // read product.name
                productName = product.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on any pass that has 0x1 or 0x2 set, so a reused row never
            // keeps the old price or name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, productPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
    }
}
