/*
 * Fills one invoice application row from an InvoiceApplyModel: state text, header name, item name,
 * organisation code, email and a formatted creation time. setInvoiceApply stores the model and
 * raises dirty bit 0x1, invalidateAll raises bit 0x2, and executeBindings rewrites every bound
 * view when either bit is set. The model is not registered as an observable, so field changes made
 * after binding show only after setInvoiceApply is called again. A container around the
 * organisation code row is shown only for header type 2.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.TimeUtils;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class InvoiceApplyBinding3 extends InvoiceApplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the amount view, which has an id but no binding expression; mapBindings places it in
     * slot 8 so the base class can expose it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.TextView orderText;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This LinearLayout is the container whose visibility depends on the header type; its child
     * text views are bound separately below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.guitarworld.R.id.invoice_apply_amount, 8);
    }

    public InvoiceApplyBinding3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 9 is the size of the bindings array: slots 0 to 7 hold tagged views and slot 8 holds
        // the id-only amount view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InvoiceApplyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed up as the superclass's amount view; a local field count of 0 means no
        // observable slots are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText = (android.widget.TextView) bindings[1];
        this.stateText.setTag(null);
        this.orderText = (android.widget.TextView) bindings[2];
        this.orderText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with dirty bit 0x2, so the row is filled with default values even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces other pending bits; nothing is lost because 0x2 alone
                // passes the 0x3 mask that rebinds everything.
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
        // Any id other than invoiceApply returns false so callers can tell the variable was not
        // accepted.
        if (BR.invoiceApply == variableId) {
            setInvoiceApply((com.telroren.models.InvoiceApplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceApply(@Nullable com.telroren.models.InvoiceApplyModel InvoiceApply) {
        // The field is written before the flag is raised, so a bind scheduled from another thread
        // reads the new model.
        this.invoiceApply = InvoiceApply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceApply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags atomically so a set call made mid-bind triggers a fresh
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String invoiceApplyItemName = null;
        int invoiceApplyHeaderType = 0;
        long invoiceApplyCreateTime = 0;
        java.lang.String invoiceApplyEmail = null;
        java.lang.String invoiceApplyGetStateString = null;
        long androidDatabindingInPow2 = 0;
        java.lang.String invoiceApplyOrgCode = null;
        com.telroren.models.InvoiceApplyModel invoiceApply = InvoiceApplyBinding3.this.invoiceApply;
        java.lang.String androidDatabindingInMboundView8AndroidA0 = null;
        java.lang.String invoiceApplyHeaderName = null;
        boolean androidDatabindingInMboundView4AndroidDatabind = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null, headerType stays 0 so the container is
                // hidden, and createTime stays 0, which is then formatted like any other value.
                if (invoiceApply != null) {
                    // read invoiceApply.itemName
                    invoiceApplyItemName = invoiceApply.itemName;
                    // read invoiceApply.headerType
                    invoiceApplyHeaderType = invoiceApply.headerType;
                    // read invoiceApply.createTime
                    invoiceApplyCreateTime = invoiceApply.createTime;
                    // read invoiceApply.email
                    invoiceApplyEmail = invoiceApply.email;
                    // read invoiceApply.getStateString()
                    invoiceApplyGetStateString = invoiceApply.getStateString();
                    // read invoiceApply.orgCode
                    invoiceApplyOrgCode = invoiceApply.orgCode;
                    // read invoiceApply.headerName
                    invoiceApplyHeaderName = invoiceApply.headerName;
                }


                // read invoiceApply.headerType == 2
                androidDatabindingInMboundView4AndroidDatabind = (invoiceApplyHeaderType) == (2);
                // read invoiceApply.createTime * 1000
                androidDatabindingInPow2 = ((invoiceApplyCreateTime) * (1000));
                // Formatting goes through TimeUtils.formatTime on every rebind that passes the 0x3
                // check; the result is shown in the last text view of the row.
                androidDatabindingInMboundView8AndroidA0 = com.telroren.commonmodule.utils.TimeUtils.formatTime(androidDatabindingInPow2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoiceApplyItemName);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView4, androidDatabindingInMboundView4AndroidDatabind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, invoiceApplyOrgCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, invoiceApplyEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidDatabindingInMboundView8AndroidA0);
            // The view field named orderText shows the header name and stateText shows the model's
            // getStateString result, so renaming these views means rechecking this mapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, invoiceApplyHeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, invoiceApplyGetStateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
