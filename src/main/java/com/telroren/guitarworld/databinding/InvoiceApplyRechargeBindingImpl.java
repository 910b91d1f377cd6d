/*
 * Shows a recharge's creation time in an invoice-apply layout. setRecharge and setVariable store a
 * RechargeModel and mark bit 0x1 dirty. invalidateAll marks bit 0x2. executeBindings takes a
 * snapshot of the flags under the lock, clears them, and re-formats the time whenever either bit
 * is set. The text goes into an unnamed TextView (slot 1), which mapBindings finds by its tag, not
 * by an id.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class InvoiceApplyRechargeBindingImpl extends InvoiceApplyRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are the id'd views handed to the superclass; slot 1 has no id here, because
        // it is located by its binding tag.
        sViewsWithIds.put(R.id.invoice_apply_recharge_choice, 2);
        sViewsWithIds.put(R.id.invoice_apply_recharge_amount, 3);
        sViewsWithIds.put(R.id.invoice_apply_recharge_unit, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public InvoiceApplyRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged TextView at 1 and the three id'd views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InvoiceApplyRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 2 and 4 in that order (amount, choice, unit), so its
        // parameter order does not follow slot numbers.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag so the TextView is left without it once located.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initializer sets mDirtyFlags to all ones, but invalidateAll assigns 0x2. After
        // construction only the invalidate bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; because it falls inside the 0x3 mask in executeBindings,
            // the time text is rebuilt even without a recharge.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, from either the recharge or an invalidate, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.rechargeModel is accepted; any other id returns false and nothing is changed. A
        // value that is not a RechargeModel makes the cast throw ClassCastException.
        if (BR.rechargeModel == variableId) {
            setRecharge((com.telroren.models.RechargeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecharge(@Nullable com.telroren.models.RechargeModel Recharge) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mRecharge = Recharge;
        synchronized (this) {
            // ORs instead of assigning, so a pending invalidate bit survives. For example, 0x2
            // after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rechargeModel);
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
            // The snapshot and the clear happen together under the lock; a setRecharge arriving
            // during binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long rechargeCreateTime = 0;
        java.lang.String textViewAndroidTextRechargeCreateTimeAndroidStringInvoiceApplyTime = null;
        com.telroren.models.RechargeModel recharge = mRecharge;

        // True when either bit is set, so an invalidate alone also redraws the time.
        if ((dirtyFlags & 0x3L) != 0) {


            // When recharge is null, createTime stays 0, so formatTime receives 0 rather than
            // throwing.
            if (recharge != null) {
                // read recharge.createTime
                rechargeCreateTime = recharge.createTime;
            }


            // read TimeUtils.formatTime((recharge.createTime) * (1000L))
            textViewAndroidTextRechargeCreateTimeAndroidStringInvoiceApplyTime = TimeUtils.formatTime(((rechargeCreateTime) * (1000L)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 condition as the computation above, so the text is never set
            // from a value that was not just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextRechargeCreateTimeAndroidStringInvoiceApplyTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): null
    flag mapping end*/
}
