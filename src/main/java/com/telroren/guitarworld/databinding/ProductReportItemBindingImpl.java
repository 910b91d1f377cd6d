/*
 * Concrete binding for a product report row. Its root ConstraintLayout holds three text views for
 * name, price and quanlity, alongside two images and a container passed to ProductReportBinding.
 * Each setter stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and rewrites only the text views whose bits are
 * set. invalidateAll, called from the constructor, marks everything dirty so that the first pass
 * fills all three views.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ProductReportItemBindingImpl extends ProductReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go into fixed slots 4 to 6 of the seven-slot array that mapBindings
        // fills; slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_top_image, 4);
        sViewsWithIds.put(R.id.report_bottom_image, 5);
        sViewsWithIds.put(R.id.view_report_container, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProductReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProductReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (report_bottom_image) is passed ahead of slot 4 (report_top_image). No observable
        // fields are tracked, so the local field count is 0 and onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.FitWidthImageView) bindings[5]
                , (com.telroren.widgets.FitWidthImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 stands for every expression at once, and each mask in executeBindings
            // includes it, so all three text views are rewritten on the next pass.
            mDirtyFlags = 0x10L;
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
        // BR.productNo feeds setPrice, so a value bound as the product number shows in the price
        // view, mboundView2.
        if (BR.productNo == variableId) {
            setPrice((java.lang.String) variable);
        } else if (BR.productName == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.quanlity == variableId) {
            setQuanlity((java.lang.String) variable);
        } else if (BR.reportInfo == variableId) {
            setReportInfo((com.telroren.models.ProductReportInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productNo);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    public void setReportInfo(@Nullable com.telroren.models.ProductReportInfo ReportInfo) {
        this.reportInfo = ReportInfo;
    }

    @Override
    public void setQuanlity(@Nullable java.lang.String Quanlity) {
        this.quanlity = Quanlity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quanlity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets its bit again and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = this.price;
        java.lang.String name = this.name;
        java.lang.String quanlity = this.quanlity;
        // Example: after setName alone the flags are 0x2. 0x2 & 0x12 is non-zero, so mboundView1
        // gets the name, while 0x2 & 0x11 and 0x2 & 0x14 are zero, leaving the price and quanlity
        // views untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quanlity);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): name
        flag 2 (0x4L): quanlity
        flag 4 (0x10L): null
    flag mapping end*/
}
