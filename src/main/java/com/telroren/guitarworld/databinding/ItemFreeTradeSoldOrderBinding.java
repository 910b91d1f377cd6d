/*
 * Fills one sold-order entry from a FreeTradeSoldOrder: the name-and-mobile and order-number
 * labels, the address, message and order time, the status text, the product cover, name and
 * prices, and the pay state. It also decides whether an action container and a copy icon appear.
 * setOrder or setVariable stores the order, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, reads the order once, derives
 * branch bits 0x4 to 0x200 for the conditional values and writes every view in one pass. Nothing
 * inside the order is observed, so later edits to the same object appear only after another
 * setOrder or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ItemFreeTradeSoldOrderBinding extends FreeTradeSoldItemBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15 and 16 hold id-only views passed to the base class; executeBindings never
        // writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.free_trade_sold_contact_buyer, 15);
        sViewsWithIds.put(R.id.free_trade_sold_container, 16);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView orderTimeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView productCoverImage;
    @NonNull
    private final android.widget.TextView productNameText;
    @NonNull
    private final android.widget.TextView productPriceText;
    @NonNull
    private final android.widget.TextView expressPriceText;
    @NonNull
    private final android.widget.TextView totalPriceText;
    @NonNull
    private final android.widget.TextView payStateText;
    @NonNull
    private final android.widget.TextView priceInfoText;

    /**
     * mapBindings fills 17 slots, 0 to 16, from the view tree of the root.
     */
    public ItemFreeTradeSoldOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFreeTradeSoldOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to handle; the base-class views
        // come from slots 15, 16, 14, 10 and 1 in this exact order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // These inherited views are bound views as well, so their tags are cleared like those of
        // the fields below.
        this.freeTradeSoldContainer2.setTag(null);
        this.freeTradeSoldCopyNameAndPhone.setTag(null);
        this.freeTradeSoldCopyNumber.setTag(null);
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[11];
        this.addressText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[12];
        this.contentText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[13];
        this.orderTimeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.productCoverImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.productCoverImage.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[4];
        this.productNameText.setTag(null);
        this.productPriceText = (android.widget.TextView) bindings[5];
        this.productPriceText.setTag(null);
        this.expressPriceText = (android.widget.TextView) bindings[6];
        this.expressPriceText.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[7];
        this.totalPriceText.setTag(null);
        this.payStateText = (android.widget.TextView) bindings[8];
        this.payStateText.setTag(null);
        this.priceInfoText = (android.widget.TextView) bindings[9];
        this.priceInfoText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass so the entry is filled even before setOrder runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so a full pass rewrites every view and recomputes
                // each branch bit from the order.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a bit is set, meaning the latest order has not yet been written to the views.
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
        if (BR.soldOrder == variableId) {
            setOrder((com.telroren.models.FreeTradeSoldOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telroren.models.FreeTradeSoldOrder Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.soldOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change that arrives during the
        // pass sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one order even if setOrder runs
        // meanwhile.
        com.telroren.models.FreeTradeSoldOrder order = ItemFreeTradeSoldOrderBinding.this.order;
        // Defaults that apply when order is null: prices and status 0, strings and action null.
        int orderPayPrice = 0;
        int orderExpressPrice = 0;
        int orderStatus = 0;
        com.telroren.models.FreeTradeSoldOrderAction orderAction = null;
        java.lang.String orderExpressAddress = null;
        java.lang.String orderProductCover = null;
        java.lang.CharSequence orderPayState = null;
        java.lang.String orderExpressNameMobile = null;
        java.lang.String orderProductName = null;
        java.lang.String orderStatusTxt = null;
        java.lang.String orderItemProductPrice = null;
        java.lang.String orderBuyOrderNo = null;
        java.lang.String orderItemExpressPrice = null;
        java.lang.String orderCreateTime = null;
        java.lang.CharSequence orderFreeTradeContentString = null;
        java.lang.String orderPayPriceString = null;
        boolean orderExpressPriceGT0 = false;
        boolean orderStatusIs0 = false;
        boolean orderActionNotNull = false;
        java.lang.String expressNameMobileLabel = null;
        java.lang.String buyOrderNoLabel = null;
        java.lang.String createTimeLabel = null;
        boolean msgContentIsEmpty = false;
        boolean orderStatusIs0Or6 = false;
        java.lang.String orderExpressPriceString = null;
        boolean orderActionMoreTwoAction = false;
        boolean showActionLayout = false;
        android.graphics.drawable.Drawable addressDrawableEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Trace for a null order: expressPrice 0 gives the fixed free-postage string,
                // status 0 gives no copy icon, a null action keeps the container hidden, and each
                // label reads its prefix followed by "null".
                if (order != null) {
                    // read order.payPrice
                    orderPayPrice = order.payPrice;
                    // read order.getExpressAddress()
                    orderExpressAddress = order.getExpressAddress();
                    // read order.expressPrice
                    orderExpressPrice = order.expressPrice;
                    // read order.status
                    orderStatus = order.status;
                    // read order.action
                    orderAction = order.action;
                    // read order.productCover
                    orderProductCover = order.productCover;
                    // read order.getPayState()
                    orderPayState = order.getPayState();
                    // read order.getExpressNameMobile()
                    orderExpressNameMobile = order.getExpressNameMobile();
                    // read order.productName
                    orderProductName = order.productName;
                    // read order.statusTxt
                    orderStatusTxt = order.statusTxt;
                    // read order.getItemProductPrice()
                    orderItemProductPrice = order.getItemProductPrice();
                    // read order.buyOrderNo
                    orderBuyOrderNo = order.buyOrderNo;
                    // read order.getItemExpressPrice()
                    orderItemExpressPrice = order.getItemExpressPrice();
                    // read order.createTime
                    orderCreateTime = order.createTime;
                    // read order.getFreeTradeContentString()
                    orderFreeTradeContentString = order.getFreeTradeContentString();
                }

                // getPriceStringInfo receives the raw int payPrice; its formatting comes from that
                // method.
                if (order != null) {
                    // read order.getPriceStringInfo(order.payPrice)
                    orderPayPriceString = order.getPriceStringInfo(orderPayPrice);
                }

                // read orderExpressPrice > 0
                orderExpressPriceGT0 = (orderExpressPrice) > (0);

                // read orderStatus == 0
                orderStatusIs0 = (orderStatus) == (0);

                // read orderAction != null
                orderActionNotNull = (orderAction) != (null);

                // read ("收货地址：" + orderExpressNameMobile)
                expressNameMobileLabel = ("收货地址：" + (orderExpressNameMobile));

                // read ("订单编号：" + orderBuyOrderNo)
                buyOrderNoLabel = ("订单编号：" + (orderBuyOrderNo));

                // read ("下单时间：" + orderCreateTime)
                createTimeLabel = ("下单时间：" + (orderCreateTime));
            // Bits 0x4/0x8 record which side of the price test was taken, so the express price
            // string is computed only when it is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderExpressPriceGT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Status 0 sets 0x80 and any other status sets 0x40, which gates the == 6 test
                // below.
                if(orderStatusIs0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 means an action exists and gates the moreTwoAction call below.
                if(orderActionNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ((orderFreeTradeContentString != null) ? orderFreeTradeContentString.length() : 0) == 0
                msgContentIsEmpty = (((orderFreeTradeContentString) != (null)) ? (orderFreeTradeContentString.length()) : (0)) == (0);
        }
        // Runs only when status is not 0; for example status 6 gives true and status 3 false,
        // while status 0 is forced true further down.
        if ((dirtyFlags & 0x40L) != 0) {
                // read orderStatus == 6
                orderStatusIs0Or6 = (orderStatus) == (6);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Computed only when expressPrice > 0; for 0 or a negative value it is replaced by
                // the fixed string below.
                if (order != null) {
                    // read order.getPriceStringInfo(order.expressPrice)
                    orderExpressPriceString = order.getPriceStringInfo(orderExpressPrice);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // moreTwoAction is called only on a non-null action.
                if (orderAction != null) {
                    // read order.action.moreTwoAction()
                    orderActionMoreTwoAction = orderAction.moreTwoAction();
                }
        }
        // Example: expressPrice 0 gives the fixed string, while expressPrice 500 keeps
        // getPriceStringInfo(500).
        if ((dirtyFlags & 0x3L) != 0) {
                // read orderExpressPriceGT0 ? order.getPriceStringInfo(order.expressPrice) : "包邮"
                if (!orderExpressPriceGT0) {
                    orderExpressPriceString = "包邮";
                }

                // read orderStatus == 0 || orderStatus == 6
                if (orderStatusIs0) {
                    // Status 0 counts as the 0-or-6 case without the == 6 check.
                    orderStatusIs0Or6 = true;
                }

                // read orderAction != null ? orderAction.moreTwoAction() : false
                if (orderActionNotNull) {
                    // A null action leaves showActionLayout at its false default.
                    showActionLayout = orderActionMoreTwoAction;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatusIs0Or6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read orderStatusIs0Or6 ? null : R.drawable.icon_copy
                addressDrawableEnd = !orderStatusIs0Or6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.freeTradeSoldCopyNameAndPhone.getContext(), R.drawable.icon_copy) : null;
        }
        else {
                showActionLayout = false;
                addressDrawableEnd = null;
                orderExpressPriceString = null;
        }
        // All view writes share this one 0x3 test, so any order change rewrites every field, not
        // just the ones that changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // freeTradeSoldContainer2 is shown only when the order has an action and moreTwoAction returns
            // true.
            com.telroren.utils.ViewUtils.setVisible(this.freeTradeSoldContainer2, showActionLayout);
            // The copy icon appears at the end of freeTradeSoldCopyNameAndPhone unless the status is 0 or 6. For
            // example, status 2 shows it and status 6 does not.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.freeTradeSoldCopyNameAndPhone, addressDrawableEnd);
            // The label is a fixed prefix joined with getExpressNameMobile(); a null value shows
            // as the prefix followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTradeSoldCopyNameAndPhone, expressNameMobileLabel);
            // Same pattern with buyOrderNo: a null order number shows as its prefix plus "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTradeSoldCopyNumber, buyOrderNoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, orderExpressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, orderFreeTradeContentString);
            // Visible only when getFreeTradeContentString() is neither null nor zero-length.
            com.telroren.utils.ViewUtils.setVisible(this.contentText, !msgContentIsEmpty);
            // createTime behind its own fixed prefix, with the same "null" result when it is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, createTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatusTxt);

            // ViewUtils.loadImage gets the cover string together with the consignment_no_picture
            // drawable; how an absent cover is handled is up to that method.
            com.telroren.utils.ViewUtils.loadImage(this.productCoverImage, orderProductCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productCoverImage.getContext(), R.drawable.consignment_no_picture));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, orderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, orderItemProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressPriceText, orderItemExpressPrice);
            // Shows the derived express value: the fixed string when expressPrice is 0 or less,
            // otherwise getPriceStringInfo(expressPrice).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, orderExpressPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payStateText, orderPayState);
            // Stays null for a null order, because getPriceStringInfo is then never called.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInfoText, orderPayPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: order
        0x2L: invalidate all
        0x4L: order.expressPrice <= 0
        0x8L: order.expressPrice > 0
        0x10L: order.status is neither 0 nor 6
        0x20L: order.status is 0 or 6
        0x40L: order.status != 0
        0x80L: order.status == 0
        0x100L: order.action == null
        0x200L: order.action != null
    */
}
