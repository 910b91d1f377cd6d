/*
 * Binds a ProductAccountInfo to an account screen, writing two balance strings, each prefixed with
 * a ¥ sign and a space, into two text views. setAccountInfo stores the object and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings rewrites both texts whenever either bit is set.
 * Eight more views with ids are passed to the superclass without any bound expression. The account
 * info is not observed, so later changes inside it appear only after another setAccountInfo or
 * invalidateAll.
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
import com.telroren.models.ProductAccountInfo;

public class ProductAccountBinding extends ActivityProductAccountBinding          {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids have no expressions; mapBindings places them at indices 3 to 10, which the
        // superclass constructor receives.
        sViewsWithIds.put(R.id.product_account_title, 3);
        sViewsWithIds.put(R.id.merchant_apply_layout, 4);
        sViewsWithIds.put(R.id.merchant_apply_status, 5);
        sViewsWithIds.put(R.id.merchant_apply_button, 6);
        sViewsWithIds.put(R.id.system_balance, 7);
        sViewsWithIds.put(R.id.system_balance_withdraw, 8);
        sViewsWithIds.put(R.id.wechat_balance, 9);
        sViewsWithIds.put(R.id.wechat_balance_withdraw, 10);
    }
    /**
     * The root layout and the two balance text views are the only views this class binds.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ProductAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 2 come from binding tags and 3 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are used, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.widgets.TopTitleLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass writes both balances.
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
        // Only the accountInfo id is accepted; other ids return false.
        if (BR.accountInfo == variableId) {
            setAccountInfo((ProductAccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable ProductAccountInfo AccountInfo) {
        // The object is stored but not registered, so only this setter or invalidateAll marks it
        // dirty.
        this.accountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setter queue another pass instead
        // of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductAccountInfo accountInfo = ProductAccountBinding.this.accountInfo;
        java.lang.String accountInfoWechatAvailableBalanceString = null;
        java.lang.String accountInfoWechatAvailableBalanceStringRMBAccountInfoBalanceString = null;
        java.lang.String accountInfoBalanceString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If accountInfo is null, both strings stay null, and the concatenations below
                // yield the prefix followed by the text null, as Java string concatenation does.
                if (accountInfo != null) {
                    // read accountInfo.getWechatAvailableBalanceString()
                    accountInfoWechatAvailableBalanceString = accountInfo.getWechatAvailableBalanceString();
                    // read accountInfo.getBalanceString()
                    accountInfoBalanceString = accountInfo.getBalanceString();
                }


                // read ("¥ ") + (accountInfo.getWechatAvailableBalanceString())
                accountInfoWechatAvailableBalanceStringRMBAccountInfoBalanceString = ("¥ ") + (accountInfoWechatAvailableBalanceString);

                // read ("¥ ") + (accountInfo.getBalanceString())
                accountInfoBalanceString = ("¥ ") + (accountInfoBalanceString);
        }
        // mboundView1 shows the balance and mboundView2 the WeChat available balance; for example,
        // a balance string of 12.50 is shown as ¥ 12.50.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoBalanceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoWechatAvailableBalanceStringRMBAccountInfoBalanceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
