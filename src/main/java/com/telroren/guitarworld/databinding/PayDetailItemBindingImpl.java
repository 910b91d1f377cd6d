/*
 * Fills one payment-detail row from a PayDetailModel: remark, signed amount with color, datelinne,
 * a remaining-balance line, and the visibility of a route view pair. setPayDetail sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags under
 * the lock and derives every display value from the model. It then writes them all to the views,
 * adding extra bits only to pick branches within that one pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PayDetailModel;
import com.telroren.models.RouteDtoModel;

public class PayDetailItemBindingImpl extends PayDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public PayDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views. Indices 0 to 5 become the private mboundView fields, and index 6 goes
        // to the parent as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // The root and every collected view, textView included, have their tags cleared before the
        // first rebind.
        this.textView.setTag(null);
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
        // Only BR.payDetailModel is handled, and other ids return false. The value must be a
        // PayDetailModel or null, or the cast throws.
        if (BR.payDetailModel == variableId) {
            setPayDetail((com.telroren.models.PayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayDetail(@Nullable com.telroren.models.PayDetailModel PayDetail) {
        this.payDetail = PayDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payDetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String payDetailDatelinne = null;
        java.lang.String balanceText = null;
        // Read once into a local, so every field below comes from the same model even if
        // setPayDetail runs during the pass.
        PayDetailModel payDetail = PayDetailItemBindingImpl.this.payDetail;
        java.lang.String payDetailAmountInt = null;
        java.lang.String payDetailAmountPlus = null;
        boolean hasRouteDto = false;
        RouteDtoModel payDetailRouteDto = null;
        int payDetailRemainAmount = 0;
        int amountColor = 0;
        java.lang.CharSequence payDetailRemainAmountDouble = null;
        int payDetailAmount = 0;
        java.lang.CharSequence payDetailRemark = null;
        boolean payDetailAmountGreaterThan0 = false;
        boolean routeDtoPageNotBlank = false;
        boolean routeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: the amounts stay 0, the text
                // stays null, and there is no route. The row then shows a zero balance and hides
                // the route views.
                if (payDetail != null) {
                    // read payDetail.remainAmount
                    payDetailRemainAmount = payDetail.remainAmount;
                    // read payDetail.amount
                    payDetailAmount = payDetail.amount;
                    // read payDetail.datelinne
                    payDetailDatelinne = payDetail.datelinne;
                    // read payDetail.routeDto
                    payDetailRouteDto = payDetail.getRouteDto();
                    // read payDetail.remark
                    payDetailRemark = payDetail.getRemark();
                }

                // The remaining amount is formatted through NumberFormatUtils.formatOneDecimal and
                // then placed in balanceText.
                payDetailRemainAmountDouble = NumberFormatUtils.formatOneDecimal(payDetailRemainAmount);
                payDetailAmountGreaterThan0 = (payDetailAmount) > (0);
                hasRouteDto = (payDetailRouteDto) != (null);
            // 0x80/0x8: amount > 0, 0x40/0x4: amount <= 0
            if((dirtyFlags & 0x3L) != 0) {
                if(payDetailAmountGreaterThan0) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }
            // 0x20: route present, 0x10: no route
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRouteDto) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Wraps the formatted remaining amount in a fixed prefix and suffix. A null model
                // still yields the line, built around a formatted zero.
                balanceText = ("\u4f59\u989d\uff1a" + payDetailRemainAmountDouble) + " \u5409\u4ed6\u5e01";
                // Chooses color_FEAE30 only for an amount strictly above 0; an amount of 0 or
                // below gets color_33.
                amountColor = ViewDataBinding.getColorFromResource(mboundView2, (payDetailAmountGreaterThan0) ? (R.color.color_FEAE30) : (R.color.color_33));
        }
        // One of 0x80 or 0x40 is always added when the block above runs, so the amount is
        // formatted on every such pass.
        if ((dirtyFlags & 0xc0L) != 0) {
                payDetailAmountInt = NumberFormatUtils.formatOneDecimal(payDetailAmount);
            if ((dirtyFlags & 0x80L) != 0) {
                // Only for a positive amount. For example, amount 5 takes 0x88, so the text
                // becomes "+" followed by formatOneDecimal(5); amount -3 takes 0x44 and keeps its
                // formatted text unsigned.
                payDetailAmountPlus = "+" + payDetailAmountInt;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The route counts only when its page is neither null nor blank as judged by
                // StringUtils.isNullOrBlank.
                routeDtoPageNotBlank = !(StringUtils.isNullOrBlank(payDetailRouteDto != null ? payDetailRouteDto.page : null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The route views show only when routeDto exists and its page is not blank; with
                // no route, this stays false.
                routeVisible = hasRouteDto ? routeDtoPageNotBlank : false;
                if (payDetailAmountGreaterThan0) {
                    payDetailAmountInt = payDetailAmountPlus;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, payDetailRemark);
            TextViewBindingAdapter.setText(this.mboundView2, payDetailAmountInt);
            this.mboundView2.setTextColor(amountColor);
            TextViewBindingAdapter.setText(this.mboundView3, payDetailDatelinne);
            TextViewBindingAdapter.setText(this.mboundView4, balanceText);
            // mboundView5 and textView share routeVisible, so they always appear or hide together.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView5, routeVisible);
            com.telroren.utils.ViewUtils.setVisible(this.textView, routeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
