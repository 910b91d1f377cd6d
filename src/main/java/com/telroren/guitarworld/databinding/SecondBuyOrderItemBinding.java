/*
 * Binds one SecondBuyOrder to the views of an order list item, extending
 * SecondBuyOrderFreeBinding, which holds the order field and six of the views. setOrder stores the
 * order, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the flags under the object lock, and when either bit is
 * set it recomputes every text, image and visibility from the order. Inside that pass, extra local
 * bits record whether the express price is positive and whether an action exists, and they decide
 * which derived values get computed. A null order or a null express falls back to null fields and
 * zero prices.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.SecondBuyOrderAction;
import com.telroren.models.SecondExpress;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SecondBuyOrderItemBinding extends SecondBuyOrderFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps only these three ids, to slots 15 to 17; mapBindings fills the remaining slots from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_free_item_contact_seller, 15);
        sViewsWithIds.put(R.id.order_free_item_container, 16);
        sViewsWithIds.put(R.id.order_info_item_delete, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RoundedImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SecondBuyOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: 0 to 14 come from tagged views and 15 to 17 from the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SecondBuyOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands six of the views to the superclass in its constructor's parameter order, with 0
        // local fields because no observable is tracked.
        super(bindingComponent, root, 0, (TextView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (TextView) bindings[10], (TextView) bindings[1], (RTextView) bindings[17]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These three superclass views also carried binding tags, which are cleared like the local
        // ones.
        this.orderFreeItemContainer2.setTag(null);
        this.orderFreeItemCopyNameAndPhone.setTag(null);
        this.orderFreeItemCopyNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; setOrder uses 0x1, and executeBindings treats
            // either bit as a full rebind because it masks with 0x3.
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
        // 235 is the id of the order variable
        if (BR.orderInfo == variableId) {
            // Casts without a check, so a value of another type passed under this id throws
            // ClassCastException.
            setOrder((com.telroren.models.SecondBuyOrder) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telroren.models.SecondBuyOrder Order) {
        // Stores the order first and then sets the flag under the lock, so a pass that clears the
        // flags afterwards still reads the new order.
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers the orderInfo property changed, then schedules executeBindings.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setOrder arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same order even if
        // setOrder runs meanwhile.
        SecondBuyOrder order = this.order;

        // Nonzero when the order changed (0x1) or everything was invalidated (0x2).
        long dirtyFlagsSection = dirtyFlags & 0x3L;
        boolean flagTwo;
        String createTimeStr;
        CharSequence payPrice;
        boolean flagAction;
        SecondBuyOrderAction action;
        String name;
        String itemProductPrice;
        String itemExpressPrice;
        String address;
        CharSequence payStateText;
        String orderNoStr;
        String receiverInfo;
        CharSequence freeTradeContentString;
        int expressPriceInt;
        String statusTxt;
        boolean flagFreeTradeContentStringLength;
        String cover;

        if (dirtyFlagsSection != 0) {
            SecondExpress secondExpress;
            String orderNo;
            String createTime;
            int payPriceInt;
            if (order != null) {
                secondExpress = order.express;
                expressPriceInt = order.expressPrice;
                name = order.name;
                itemProductPrice = order.getItemProductPrice();
                itemExpressPrice = order.getItemExpressPrice();
                orderNo = order.buyOrderNo;
                action = order.action;
                statusTxt = order.statusTxt;
                payStateText = order.getPayState();
                createTime = order.createTime;
                freeTradeContentString = order.getFreeTradeContentString();
                cover = order.cover;
                payPriceInt = order.payPrice;
            } else {
                statusTxt = null;
                payStateText = null;
                createTime = null;
                freeTradeContentString = null;
                orderNo = null;
                action = null;
                cover = null;
                payPriceInt = 0;
                expressPriceInt = 0;
                name = null;
                secondExpress = null;
                itemProductPrice = null;
                itemExpressPrice = null;
            }
            String phone;
            String receiver;
            // Without an express, the address, phone and receiver all stay null.
            if (secondExpress != null) {
                address = secondExpress.address;
                phone = secondExpress.mobile;
                receiver = secondExpress.name;
            } else {
                phone = null;
                receiver = null;
                address = null;
            }
            // For example, an express price of 0 gives false, so bit 0x4 is set and no price
            // string is built; 800 gives true and sets bit 0x8.
            flagTwo = expressPriceInt > 0;
            // Joins a fixed prefix with the order number; string concatenation turns a null number
            // into the text null.
            orderNoStr = "\u8ba2\u5355\u7f16\u53f7\uff1a" + orderNo;
            flagAction = action != null;
            createTimeStr = "\u4e0b\u5355\u65f6\u95f4\uff1a" + createTime;
            // 0x8 / 0x4: express price present / absent
            if (dirtyFlagsSection != 0) {
                if (flagTwo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 0x20 / 0x10: action present / absent
            if ((dirtyFlags & 0x3L) != 0) {
                if (flagAction) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null or empty content string both give length 0, which makes the flag passed to
            // ViewUtils.setGone true.
            int freeTradeContentStringLength = freeTradeContentString != null ? freeTradeContentString.length() : 0;
            // Price formatting is left to the order's getPriceStringInfo; with no order the pay
            // price text is null.
            payPrice = order != null ? order.getPriceStringInfo(payPriceInt) : null;
            String receiverTitle = "\u6536\u8d27\u5730\u5740\uff1a" + receiver;
            flagFreeTradeContentStringLength = freeTradeContentStringLength == 0;
            String receiverWithSpace = receiverTitle + "  ";
            // For example, receiver A and phone B give the prefix, A, two spaces, then B; with no
            // express, both parts print as null.
            receiverInfo = receiverWithSpace + phone;
        } else {
            // When neither bit is set nothing is recomputed, and because the view updates below
            // use the same mask, no view is touched.
            statusTxt = null;
            itemExpressPrice = null;
            createTimeStr = null;
            flagFreeTradeContentStringLength = false;
            itemProductPrice = null;
            freeTradeContentString = null;
            address = null;
            flagAction = false;
            action = null;
            cover = null;
            expressPriceInt = 0;
            name = null;
            orderNoStr = null;
            receiverInfo = null;
            payPrice = null;
            payStateText = null;
            flagTwo = false;
        }
        // Formats the express price only when bit 0x8 marked it as positive, so a zero or negative
        // price never reaches getPriceStringInfo.
        CharSequence expressPrice = (dirtyFlags & 0x8L) != 0 && order != null ? order.getPriceStringInfo(expressPriceInt) : null;
        // Asks moreTwoAction only of a non-null action that bit 0x20 marked as present.
        boolean flagMoreTwoAction = (dirtyFlags & 0x20L) != 0 && action != null ? action.moreTwoAction() : false;
        long dirtyFlagsBinding = dirtyFlags & 0x3L;
        CharSequence expressPriceRes;
        boolean moreTwoAction;
        if (dirtyFlagsBinding != 0) {
            // Any express price of zero or less shows a fixed text instead of a formatted price.
            expressPriceRes = !flagTwo ? "\u5305\u90ae" : expressPrice;
            moreTwoAction = flagAction ? flagMoreTwoAction : false;
        } else {
            moreTwoAction = false;
            expressPriceRes = null;
        }

        // There are no per-field bits, so any order change rewrites every text and reloads the
        // cover image.
        if (dirtyFlagsBinding != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, address);
            TextViewBindingAdapter.setText(this.mboundView12, freeTradeContentString);
            ViewUtils.setGone(this.mboundView12, flagFreeTradeContentStringLength);
            TextViewBindingAdapter.setText(this.mboundView13, createTimeStr);
            TextViewBindingAdapter.setText(this.mboundView2, statusTxt);
            // Passes the cover, which may be null, to ViewUtils.loadImage with a drawable from
            // resources as the third argument; that drawable is fetched again on every bind.
            ViewUtils.loadImage(this.mboundView3, cover, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.consignment_no_picture));
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, itemProductPrice);
            TextViewBindingAdapter.setText(this.mboundView6, itemExpressPrice);
            TextViewBindingAdapter.setText(this.mboundView7, expressPriceRes);
            TextViewBindingAdapter.setText(this.mboundView8, payStateText);
            TextViewBindingAdapter.setText(this.mboundView9, payPrice);
            // orderFreeItemContainer2 is visible only when an action exists and moreTwoAction() returns true.
            ViewUtils.setVisible(this.orderFreeItemContainer2, moreTwoAction);
            // orderFreeItemCopyNameAndPhone shows the receiver and phone line and
            // orderFreeItemCopyNumber shows the order number.
            TextViewBindingAdapter.setText(this.orderFreeItemCopyNameAndPhone, receiverInfo);
            TextViewBindingAdapter.setText(this.orderFreeItemCopyNumber, orderNoStr);
        }
    }
}
