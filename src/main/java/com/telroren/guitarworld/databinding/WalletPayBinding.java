/*
 * Fills a wallet top-up screen from four inputs: a WalletInfo with balances, an ObservableInt
 * picking one of three payment options, an ObservableBoolean driving one check image, and an
 * Integer applied to the three payment rows. Only the two observables are registered for change
 * events, in slots 0 and 1. A new WalletInfo or Integer reaches the views only through its setter
 * or setVariable. Each setter or change event sets one dirty bit, and executeBindings pairs that
 * bit with the invalidate bit 0x10 to recompute and write only the affected views.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.WalletInfo;
import com.telroren.utils.ViewUtils;

public class WalletPayBinding extends PayMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 33 are filled by looking up these ids; slots 0 to 13 hold the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.pay_money_guitar_coin, 14);
        sViewsWithIds.put(R.id.pay_money_point_layout, 15);
        sViewsWithIds.put(R.id.pay_money_point_title, 16);
        sViewsWithIds.put(R.id.pay_money_product_account_layout, 17);
        sViewsWithIds.put(R.id.pay_money_coupon_layout, 18);
        sViewsWithIds.put(R.id.pay_money_coupon_title, 19);
        sViewsWithIds.put(R.id.pay_money_18, 20);
        sViewsWithIds.put(R.id.pay_money_28, 21);
        sViewsWithIds.put(R.id.pay_money_38, 22);
        sViewsWithIds.put(R.id.pay_money_50, 23);
        sViewsWithIds.put(R.id.pay_money_100, 24);
        sViewsWithIds.put(R.id.pay_money_200, 25);
        sViewsWithIds.put(R.id.pay_money_500, 26);
        sViewsWithIds.put(R.id.pay_money_1000, 27);
        sViewsWithIds.put(R.id.pay_money_choice_wechat, 28);
        sViewsWithIds.put(R.id.pay_money_choice_alipay, 29);
        sViewsWithIds.put(R.id.pay_money_choice_paypal, 30);
        sViewsWithIds.put(R.id.pay_money_note, 31);
        sViewsWithIds.put(R.id.pay_money_argument, 32);
        sViewsWithIds.put(R.id.pay_money_go_pay, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views are held here rather than in the parent, and every one except rootLayout is
     * written by executeBindings.
     */
    @NonNull
    private final android.widget.TextView coinsText;
    @NonNull
    private final android.widget.ImageView checkPaypal;
    @NonNull
    private final android.widget.ImageView checkAlipay;
    @NonNull
    private final android.widget.ImageView checkWechat;
    @NonNull
    private final android.widget.TextView pointsIncreaseText;
    @NonNull
    private final android.widget.TextView cashInfoText;
    @NonNull
    private final android.widget.TextView couponCountText;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView couponExpireBadge;
    @NonNull
    private final android.widget.LinearLayout wechatPayLayout;
    @NonNull
    private final android.widget.LinearLayout alipayPayLayout;
    @NonNull
    private final android.widget.LinearLayout paypalPayLayout;
    // variables

    @Override
    public void setIntegerValue(@Nullable java.lang.Integer IntegerValue) {
        // The Integer is stored without registration because it cannot report changes, so a new
        // value arrives only through this setter, which marks bit 0x4 for the three payment rows.
        // The setter notifies BR.viewHeight, the id that setVariable maps to it.
        this.integerValue = IntegerValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHeight);
        super.requestRebind();
    }

    @Override
    public void setWalletInfo(@Nullable com.telroren.models.WalletInfo WalletInfo) {
        // WalletInfo is not observed, so changes to its fields show nothing until this setter runs
        // again; bit 0x8 rebinds every view that reads it.
        this.walletInfo = WalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    /**
     * @param bindingComponent Binding Components.
     * @param root The root view of this layout.
     */
    public WalletPayBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indices 0 to 33, where 33 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private WalletPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots: 0 for the ObservableInt and 1 for the
        // ObservableBoolean.
        super(bindingComponent, root, 2
            , (com.telroren.widgets.ChoiceMoneyView) bindings[24]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[27]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[20]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[25]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[21]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[22]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[23]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each view that executeBindings writes has its tag cleared here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinsText = (android.widget.TextView) bindings[1];
        this.coinsText.setTag(null);
        this.checkPaypal = (android.widget.ImageView) bindings[10];
        this.checkPaypal.setTag(null);
        this.checkAlipay = (android.widget.ImageView) bindings[11];
        this.checkAlipay.setTag(null);
        this.checkWechat = (android.widget.ImageView) bindings[12];
        this.checkWechat.setTag(null);
        this.pointsIncreaseText = (android.widget.TextView) bindings[3];
        this.pointsIncreaseText.setTag(null);
        this.cashInfoText = (android.widget.TextView) bindings[4];
        this.cashInfoText.setTag(null);
        this.couponCountText = (android.widget.TextView) bindings[5];
        this.couponCountText.setTag(null);
        this.couponExpireBadge = (com.telroren.widgets.border.BorderTextView) bindings[6];
        this.couponExpireBadge.setTag(null);
        this.wechatPayLayout = (android.widget.LinearLayout) bindings[7];
        this.wechatPayLayout.setTag(null);
        this.alipayPayLayout = (android.widget.LinearLayout) bindings[8];
        this.alipayPayLayout.setTag(null);
        this.paypalPayLayout = (android.widget.LinearLayout) bindings[9];
        this.paypalPayLayout.setTag(null);
        // imageView and payMoneyPoints are parent fields, at bindings 13 and 2, that are bound below.
        // Their tags are cleared like the local views.
        this.imageView.setTag(null);
        this.payMoneyPoints.setTag(null);
        // setRootTag and invalidateAll come last, after every view field is assigned, because the
        // pass they schedule writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all four masks in executeBindings, so an invalidation recomputes
                // every value. The plain assignment drops the all-ones start value and any earlier
                // bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, which lasts from a setter, change event or
     * invalidation until executeBindings clears the field.
     */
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
        // The ids do not follow the field names: BR.viewHeight sets integerValue, BR.payStyle the
        // ObservableInt and BR.agreeArgument the ObservableBoolean. An unknown id returns false.
        if (BR.viewHeight == variableId) {
            setIntegerValue((java.lang.Integer) variable);
        }
        else if (BR.walletInfo == variableId) {
            setWalletInfo((com.telroren.models.WalletInfo) variable);
        }
        else if (BR.payStyle == variableId) {
            setObservableInt((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.agreeArgument == variableId) {
            setObservableBoolean((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableBoolean(@Nullable androidx.databinding.ObservableBoolean ObservableBoolean) {
        // Slot 1 takes this boolean's listener and drops any from an earlier instance. Its changes
        // come back through onFieldChange case 1 and set bit 0x2.
        updateRegistration(1, ObservableBoolean);
        this.observableBoolean = ObservableBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }
    @Override
    public void setObservableInt(@Nullable androidx.databinding.ObservableInt ObservableInt) {
        // Slot 0 holds the int, matched by case 0 in onFieldChange, which sets bit 0x1.
        updateRegistration(0, ObservableInt);
        this.observableInt = ObservableInt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Only BR._all, which an ObservableInt sends when set, counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only BR._all, which an ObservableBoolean sends when set, counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed in groups first and views written afterwards, each write guarded by the
     * same mask as its group, so views fed by other inputs are left alone. For example, a change
     * event on the ObservableBoolean sets only 0x2, so only the 0x12 groups run and just imageView
     * is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a copy that is taken and cleared under the lock lets a change during
            // this pass set fresh bits for a later pass. Each input field is also read once into a
            // local for the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer integerValue = this.integerValue;
        WalletInfo walletInfo = this.walletInfo;
        ObservableInt observableInt = this.observableInt;
        ObservableBoolean observableBoolean = this.observableBoolean;
        java.lang.String walletInfoGetCashInfo = null;
        int walletInfoCouponExpireTotal = 0;
        int walletInfoPointsNew = 0;
        int walletInfoCoins = 0;
        int walletInfoPoints = 0;
        int walletInfoCouponTotal = 0;
        boolean walletInfoCouponExpireTotalPositive = false;
        boolean walletInfoPointsNewPositive = false;
        java.lang.CharSequence walletInfoCoinsText = null;
        java.lang.String walletInfoCouponTotalText = null;
        java.lang.String walletInfoPointsNewFormatted = null;
        java.lang.String walletInfoCashInfoText = null;
        java.lang.String walletInfoPointsText = null;
        java.lang.String walletInfoPointsNewText = null;
        int observableIntGet = 0;
        boolean isWeixin = false;
        boolean isAlipay = false;
        boolean isPaypal = false;
        Drawable checkWechatDrawable = null;
        Drawable checkAlipayDrawable = null;
        Drawable checkPaypalDrawable = null;
        boolean observableBooleanGet = false;
        Drawable imageViewDrawable = null;

        // Runs when WalletInfo changes or on invalidation. With a null WalletInfo every count
        // stays 0 and the cash string stays null, so Java concatenation gives the fixed prefix
        // followed by "null". Both the points increase text and the coupon expiry badge end up
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {


                // With couponTotal 3 the count text is "3". With pointsNew 5 the increase text is
                // the fixed prefix plus formatInteger(5) and is shown, while a pointsNew of 0 or
                // below hides it.
                if (walletInfo != null) {
                    // read walletInfo.couponExpireTotal
                    walletInfoCouponExpireTotal = walletInfo.couponExpireTotal;
                    // read walletInfo.coins
                    walletInfoCoins = walletInfo.coins;
                    // read walletInfo.couponTotal
                    walletInfoCouponTotal = walletInfo.couponTotal;
                    // read walletInfo.pointsNew
                    walletInfoPointsNew = walletInfo.pointsNew;
                    // read walletInfo.getCashInfo()
                    walletInfoGetCashInfo = walletInfo.getCashInfo();
                    // read walletInfo.points
                    walletInfoPoints = walletInfo.points;
                }


                // read walletInfo.couponExpireTotal > 0
                walletInfoCouponExpireTotalPositive = (walletInfoCouponExpireTotal) > (0);
                // read NumberFormatUtils.formatOneDecimal(walletInfo.coins)
                walletInfoCoinsText = NumberFormatUtils.formatOneDecimal(walletInfoCoins);
                // read String.valueOf(walletInfo.couponTotal)
                walletInfoCouponTotalText = java.lang.String.valueOf(walletInfoCouponTotal);
                // read NumberFormatUtils.formatInteger(walletInfo.pointsNew)
                walletInfoPointsNewFormatted = NumberFormatUtils.formatInteger(walletInfoPointsNew);
                // read walletInfo.pointsNew > 0
                walletInfoPointsNewPositive = (walletInfoPointsNew) > (0);
                // read "\u00a5" + walletInfo.getCashInfo()
                walletInfoCashInfoText = "\u00a5" + walletInfoGetCashInfo;
                // read NumberFormatUtils.formatInteger(walletInfo.points)
                walletInfoPointsText = NumberFormatUtils.formatInteger(walletInfoPoints);
                // read "\u2191" + NumberFormatUtils.formatInteger(walletInfo.pointsNew)
                walletInfoPointsNewText = "\u2191" + walletInfoPointsNewFormatted;
        }
        // Runs when the ObservableInt changes or on invalidation. Index 2 picks checkWechat, 1
        // picks checkAlipay and 0 picks checkPaypal; the picked one gets the green check circle
        // and the others the uncheck image. A null ObservableInt reads as 0, so checkPaypal shows
        // as picked, and an index such as 3 leaves all three unchecked.
        if ((dirtyFlags & 0x11L) != 0) {


                if (observableInt != null) {
                    // read observableInt.get()
                    observableIntGet = observableInt.get();
                }


                // read observableInt.get() == 2
                isWeixin = (observableIntGet) == (2);
                // read observableInt.get() == 1
                isAlipay = (observableIntGet) == (1);
                // read observableInt.get() == 0
                isPaypal = (observableIntGet) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(isWeixin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(isAlipay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(isPaypal) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isWeixin ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                Context checkWechatContext = this.checkWechat.getContext();
                // Every option gets a non-null drawable on each pass, so the check from an earlier
                // pick is always replaced.
                checkWechatDrawable = ((isWeixin) ? (AppCompatResources.getDrawable(checkWechatContext, R.drawable.ic_check_circle_green)) : (AppCompatResources.getDrawable(checkWechatContext, R.drawable.icon_uncheck)));
                // read isAlipay ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                Context checkAlipayContext = this.checkAlipay.getContext();
                checkAlipayDrawable = ((isAlipay) ? (AppCompatResources.getDrawable(checkAlipayContext, R.drawable.ic_check_circle_green)) : (AppCompatResources.getDrawable(checkAlipayContext, R.drawable.icon_uncheck)));
                // read isPaypal ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                checkPaypalDrawable = ((isPaypal) ? (AppCompatResources.getDrawable(this.checkPaypal.getContext(), R.drawable.ic_check_circle_green)) : (AppCompatResources.getDrawable(this.checkPaypal.getContext(), R.drawable.icon_uncheck)));
        }
        // Runs when the ObservableBoolean changes or on invalidation. A true value shows the green
        // check on imageView, while false or a null observable shows the uncheck image.
        if ((dirtyFlags & 0x12L) != 0) {


                if (observableBoolean != null) {
                    // read observableBoolean.get()
                    observableBooleanGet = observableBoolean.get();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(observableBooleanGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read observableBoolean.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
                imageViewDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), (observableBooleanGet) ? (R.drawable.ic_check_green) : (R.drawable.icon_uncheck));
        }
        // Texts and visibility share the mask used to compute them, so one WalletInfo change
        // updates them together. pointsIncreaseText still receives its text while hidden.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.coinsText, walletInfoCoinsText);
            TextViewBindingAdapter.setText(this.pointsIncreaseText, walletInfoPointsNewText);
            ViewUtils.setVisible(this.pointsIncreaseText, walletInfoPointsNewPositive);
            TextViewBindingAdapter.setText(this.cashInfoText, walletInfoCashInfoText);
            TextViewBindingAdapter.setText(this.couponCountText, walletInfoCouponTotalText);
            ViewUtils.setVisible(this.couponExpireBadge, walletInfoCouponExpireTotalPositive);
            // payMoneyPoints gets the points total, not pointsNew.
            TextViewBindingAdapter.setText(this.payMoneyPoints, walletInfoPointsText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.checkPaypal, checkPaypalDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.checkAlipay, checkAlipayDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.checkWechat, checkWechatDrawable);
        }
        // The same Integer goes to all three payment rows whenever it is set or the binding is
        // invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewUtils.bindIntegerValue(this.wechatPayLayout, integerValue);
            ViewUtils.bindIntegerValue(this.alipayPayLayout, integerValue);
            ViewUtils.bindIntegerValue(this.paypalPayLayout, integerValue);
        }
        // imageView, a parent field, is written only when the boolean changes or on invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observableInt
        flag 1 (0x2L): observableBoolean
        flag 2 (0x4L): integerValue
        flag 3 (0x8L): walletInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): observableInt.get() == 1
        flag 6 (0x40L): observableInt.get() == 1
        flag 7 (0x80L): observableInt.get() == 2
        flag 8 (0x100L): observableInt.get() == 2
        flag 9 (0x200L): observableBoolean.get()
        flag 10 (0x400L): observableBoolean.get()
        flag 11 (0x800L): observableInt.get() == 0
        flag 12 (0x1000L): observableInt.get() == 0
        flag mapping end*/
}
