/*
 * Fills the order detail screen from one GuitarOrderModel. setOrderModel or setVariable stores the
 * model and marks bit 0x1, invalidateAll marks bit 0x2, and either path requests a rebind.
 * executeBindings snapshots and clears those bits under the lock and reads the model once. It then
 * writes the order code label, the formatted total, the paper-section visibility and the express
 * name and time. No field of the model is observed, so changes inside the same model object only
 * appear after another setOrderModel or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;
import com.telroren.utils.ViewUtils;

public class GuitarOrderDetailBinding extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list needs an id. The other bound views are found through the slot numbers in
        // their layout tags, 1 through 5, with the root at slot 0.
        sViewsWithIds.put(R.id.order_detail_list, 6);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidate. The initial -1 keeps all
     * bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderNumberText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final RelativeLayout paperLayout;

    public GuitarOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter running during the bind sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String stringFormatOrderModelOrderCode = null;
        String orderModelGetExpressTime = null;
        // These are the defaults used when the model is null: no paper section, a total of 0 and
        // null texts.
        boolean orderModelIncludePaper = false;
        int orderModelTotalAmt = 0;
        GuitarOrderModel orderModel = this.orderModel;
        String orderModelGetExpressName = null;
        String orderModelOrderCode = null;
        CharSequence orderModelTotalAmtNumberFormatUtilsFormatOneDecimalSpanCharSequence = null;

        // 0x3 covers both the model bit and the invalidate bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (orderModel != null) {
                orderModelOrderCode = orderModel.orderCode;
                orderModelIncludePaper = orderModel.includePaper;
                orderModelGetExpressName = orderModel.getExpressName();
                orderModelGetExpressTime = orderModel.getExpressTime();
                orderModelTotalAmt = orderModel.totalAmt;
            }

            stringFormatOrderModelOrderCode = ("订单号：" + orderModelOrderCode);

            // The int total is passed to formatOneDecimal, whose CharSequence result is what
            // amountText shows.
            orderModelTotalAmtNumberFormatUtilsFormatOneDecimalSpanCharSequence = NumberFormatUtils.formatOneDecimal(orderModelTotalAmt);
        }
        // Views are written in a separate pass, after all values are computed, keyed on the same
        // mask.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumberText, stringFormatOrderModelOrderCode);
            TextViewBindingAdapter.setText(this.amountText, orderModelTotalAmtNumberFormatUtilsFormatOneDecimalSpanCharSequence);
            // includePaper decides the paper section through ViewUtils.setVisible.
            ViewUtils.setVisible(this.paperLayout, orderModelIncludePaper);
            // firstTextView and secondTextView belong to the parent binding and receive the
            // express name and time.
            TextViewBindingAdapter.setText(this.firstTextView, orderModelGetExpressName);
            TextViewBindingAdapter.setText(this.secondTextView, orderModelGetExpressTime);
        }
    }

    @Override
    public void setOrderModel(@Nullable GuitarOrderModel orderModel) {
        // The model is stored before the bit is set, so a bind triggered by requestRebind reads
        // the new value.
        this.orderModel = orderModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that orderModel changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending bit is replaced; 0x2 alone
            // still recomputes everything.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // orderModel is the only variable here. Any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.orderModel == variableId) {
            setOrderModel((GuitarOrderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private GuitarOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] argBindings) {
        // 0 observable fields are tracked. Slots 4, 6 and 5 are handed to the parent constructor
        // in its parameter order.
        super(bindingComponent, root, 0, (TextView) argBindings[4]
                , (RecyclerView) argBindings[6]
                , (TextView) argBindings[5]);

        this.rootLayout = (LinearLayout) argBindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberText = (TextView) argBindings[1];
        this.orderNumberText.setTag(null);
        this.amountText = (TextView) argBindings[2];
        this.amountText.setTag(null);
        this.paperLayout = (RelativeLayout) argBindings[3];
        this.paperLayout.setTag(null);
        // Each bound view has its layout tag cleared. The list at slot 6 is matched by id and is
        // not touched here.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);

        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no model has been set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }
}
