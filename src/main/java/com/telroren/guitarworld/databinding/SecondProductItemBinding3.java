/*
 * Binds a product row: a cover image and name text come from a SecondProduct, and a product_check
 * image is handed to the superclass. Setting the product registers it as observed local field 0,
 * so both a new product and a whole-object notification from the current one set bit 0x1;
 * invalidateAll sets 0x2. executeBindings reads cover and name once, then loads the image and sets
 * the text whenever either bit is set.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SecondProductItemBinding3 extends ProductCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only product_check is found by id, at slot 3. Slots 1 and 2 (cover and name) are found
        // by binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.product_check, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView coverImage;
    @NonNull
    private final TextView nameText;

    public SecondProductItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SecondProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the product.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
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
        // Moves observation from the previous product to this one before storing it, so
        // notifications from the old product no longer arrive.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductChanged((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all (whole object changed) marks bit 0x1 and returns true, which makes the base
     * class schedule a rebind. A single-property notification returns false and leaves the views
     * as they are.
     */
    private boolean onProductChanged(com.telroren.models.SecondProduct Product, int fieldId) {
        // field id 0 means the whole object changed
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondProduct product = mProduct;
        java.lang.String productCover = null;
        java.lang.String productName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves cover and name null, and those nulls are passed as-is to
                // loadImage and setText.
                if (product != null) {
                    // read product.cover
                    productCover = product.cover;
                    // read product.name
                    productName = product.name;
                }
        }
        // For example, when the product fires BR._all, bit 0x1 is set, 0x1 & 0x3 is non-zero, and
        // both the cover and the name are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.coverImage, productCover, null);
            TextViewBindingAdapter.setText(this.nameText, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
