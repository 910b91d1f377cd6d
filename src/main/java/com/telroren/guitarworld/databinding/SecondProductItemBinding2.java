/*
 * Fills a consulted-product row from a SecondProduct. setSecondProduct stores the product and
 * marks bit 0x1, and invalidateAll marks 0x2. When either bit is set, executeBindings copies the
 * cover, name and price string into the image and two text views. The title view at slot 1 is
 * handed to ViewSecondConsulProductBinding but is never written here.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public class SecondProductItemBinding2 extends ViewSecondConsulProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.detailText, 4);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecondProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SecondProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of ORing still gives a pass that rebinds all three views,
            // because executeBindings tests the mask 0x3.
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
        // Every id is reported as not set, so the product reaches this binding only through
        // setSecondProduct.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * The product is not registered for observation, so later changes inside the same object do
     * not trigger a rebind. Call this method again or call invalidateAll.
     */
    public void setSecondProduct(@Nullable SecondProduct secondProduct) {
        this.mSecondProduct = secondProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshots and clears under the lock, so a setter call made during the pass schedules
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so the whole pass uses one product.
        SecondProduct secondProduct = mSecondProduct;
        String secondProductCover = null;
        String secondProductName = null;
        CharSequence secondProductPriceString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product all three values stay null: the image loads a null cover with no
            // placeholder and both texts are cleared.
            if (secondProduct != null) {
                secondProductCover = secondProduct.cover;
                secondProductName = secondProduct.name;
                secondProductPriceString = secondProduct.getPriceString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name goes to detailText and the price string to priceText, while titleText is
            // left untouched.
            com.telroren.utils.ViewUtils.loadImage(this.productImage, secondProductCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, secondProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, secondProductPriceString);
        }
    }
}
