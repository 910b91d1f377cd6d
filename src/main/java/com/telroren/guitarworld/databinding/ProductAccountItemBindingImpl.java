/*
 * Binds a ProductAccountDetails entry to a row of four texts: remark, amount, time and remaining
 * balance. The amount's colour depends on whether the raw amount is positive. setProductAccount,
 * also reached through setVariable, stores the model, sets bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2. The model is never registered for observation. executeBindings treats
 * both bits the same way: it reads every value and writes all four texts and the colour together.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ProductAccountItemBindingImpl extends ItemProductAccountDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all five slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView remainText;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.TextView timeText;
    // 0x1: productAccount, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ProductAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0, so no observable slot exists for productAccount. Edits to the model
     * reach the row only through another setProductAccount or invalidateAll.
     */
    private ProductAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot mapping used below: 1 remark, 2 amount, 3 time, 4 remaining balance.
        this.remarkText = (android.widget.TextView) bindings[1];
        this.remarkText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.remainText = (android.widget.TextView) bindings[4];
        this.remainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x2 and the setter's 0x1 pass the single 0x3 mask, so there is one view
                // group and any dirty state rewrites all texts.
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
        if (BR.accountDetails == variableId) {
            setProductAccount((com.telroren.models.ProductAccountDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductAccount(@Nullable com.telroren.models.ProductAccountDetails ProductAccount) {
        // No updateRegistration call, unlike an observed variable, so onFieldChange never fires
        // for this model.
        this.productAccount = ProductAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountDetails);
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
        java.lang.String productAccountRemark = null;
        int productAccountAmount = 0;
        com.telroren.models.ProductAccountDetails productAccount = ProductAccountItemBindingImpl.this.productAccount;
        int amountTextColor = 0;
        java.lang.String productAccountTime = null;
        java.lang.String productAccountAmountString = null;
        boolean productAccountAmountGtInt0 = false;
        java.lang.String productAccountRemainString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves amount at 0 and every string null.
                if (productAccount != null) {
                    // read productAccount.remark
                    productAccountRemark = productAccount.remark;
                    // read productAccount.amount
                    productAccountAmount = productAccount.amount;
                    // read productAccount.time
                    productAccountTime = productAccount.time;
                    // read productAccount.remainString
                    productAccountRemainString = productAccount.getRemainString();
                    // read productAccount.amountString
                    productAccountAmountString = productAccount.getAmountString();
                }


                // Example: amount 5 gives true and color_33. An amount of 0, a negative amount or
                // a null account all give color_52CC72.
                if ((productAccountAmount) > (0)) {
                    // read (productAccount.amount) > (0)
                    productAccountAmountGtInt0 = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(productAccountAmountGtInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (productAccount.amount) > (0) ? @color/color_33 : @color/color_52CC72
                amountTextColor = ViewDataBinding.getColorFromResource(amountText, productAccountAmountGtInt0 ? R.color.color_33 : R.color.color_52CC72);

                        // read "余额¥ " + (productAccount.remainString)
                        productAccountRemainString = "余额¥ " + productAccountRemainString;
        }
        // The colour comes from the raw int amount while the text comes from getAmountString. The
        // remaining balance always carries the "余额¥ " prefix, so a null remainString shows as "余额¥
        // null".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, productAccountAmountString);
            this.amountText.setTextColor(amountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainText, productAccountRemainString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, productAccountRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, productAccountTime);
        }
    }
}
