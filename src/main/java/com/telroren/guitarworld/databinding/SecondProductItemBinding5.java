/*
 * Shows view counts for a SecondProduct in one TextView: the consult count and the pv count, each
 * followed by a fixed label. setProduct stores the product, registers for its notifications and
 * sets bit 0x1. Only an all-fields notification re-marks it, and executeBindings rebuilds and sets
 * the text whenever bit 0x1 or the invalidation bit 0x2 is present.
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

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public class SecondProductItemBinding5 extends SecondImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title and recycler view at indices 2 and 3 are located by id; the TextView at index
        // 1 that receives the text is found from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_image_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    /**
     * Bit 0x1 is the product and 0x2 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SecondProductItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, SecondProductItemBinding5.sIncludes, SecondProductItemBinding5.sViewsWithIds));
    }

    private SecondProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which setProduct fills.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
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
        if (BR.product == variableId) {
            setProduct((com.telroren.models.SecondProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telroren.models.SecondProduct Product) {
        // Moves the change listener from the previous product to this one.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductChanged((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }

    private boolean onProductChanged(SecondProduct product, int fieldId) {
        // Only an all-fields notification triggers a rebind; a notification for a single property
        // returns false and leaves the text stale.
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productConsult = 0;
        java.lang.String productConsultToString = null;
        com.telroren.models.SecondProduct product = this.product;
        int productPv = 0;
        java.lang.String productPvToString = null;
        java.lang.String productConsultToStringToString = null;
        java.lang.String productConsultToStringToStringToString = null;
        java.lang.String productConsultToStringToStringToStr = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // consult and pv are read as plain fields, so a null product gives 0 for both.
            if (product != null) {
                // read product.consult
                productConsult = product.consult;
                // read product.pv
                productPv = product.pv;
            }


            // read Integer.toString(product.consult)
            productConsultToString = java.lang.Integer.toString(productConsult);

            // read (Integer.toString(product.consult)) + ("人想要 ")
            productConsultToStringToString = (productConsultToString) + ("人想要 ");


            // read Integer.toString(product.pv)
            productPvToString = java.lang.Integer.toString(productPv);

            // read (((Integer.toString(product.consult)) + ("人想要 ")) + (Integer.toString(product.pv)))
            productConsultToStringToStringToString = (productConsultToStringToString) + (productPvToString);


            // read ((((Integer.toString(product.consult)) + ("人想要 ")) + (Integer.toString(product.pv)))) + ("人浏览")
            productConsultToStringToStringToStr = (productConsultToStringToStringToString) + ("人浏览");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text goes to this class's own titleView at index 1, not to the superclass's
            // TextView at index 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productConsultToStringToStringToStr);
        }
    }
}
