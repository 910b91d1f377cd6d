/*
 * Fills one buy-order list item from a SecondBuyOrder. setOrder stores the order, marks it dirty
 * and requests a rebind; executeBindings later reads the order's fields once, derives visibility
 * flags from status, express, refund and action data, and writes every text, visibility and the
 * cover image in a single pass. Views come from a 26-slot array built by mapBindings: slot 1 and
 * slots 18 to 25 go to the superclass, and the rest go to private fields. mDirtyFlags is shared by
 * setOrder, invalidateAll and executeBindings under a lock on this binding, and any bit above 2 is
 * set only on the local copy inside executeBindings.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class SecondBuyOrderItemBinding2 extends SecondBuyOrderInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the one view bound only by id, order_info_item_delete, to slot 25 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_info_item_delete, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout refundLayout;
    @NonNull
    private final TextView refundPriceText;
    @NonNull
    private final LinearLayout evaluationLayout;
    @NonNull
    private final TextView contactText2;
    @NonNull
    private final TextView addressText2;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView noteOneText;
    @NonNull
    private final TextView noteTwoText;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final RoundedImageView coverImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView productPriceText;
    @NonNull
    private final FrameLayout priceLayout;
    @NonNull
    private final TextView priceText5;
    @NonNull
    private final FrameLayout payPriceLayout;
    @NonNull
    private final TextView payPriceText;
    /**
     * Bit 1 means the order changed and bit 2 means a full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public SecondBuyOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the slot array; slot 25 is filled from sViewsWithIds, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setOrder that arrives during the pass
        // sets bit 1 again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondExpress express = null;
        String noteTwoString = null;
        String name = null;
        int expressPrice = 0;
        CharSequence contentString = null;
        CharSequence noteOneString = null;
        int payPrice = 0;
        String orderNumberString = null;
        int refundPrice = 0;
        SecondBuyOrderAction action = null;
        CharSequence productPriceString = null;
        String coverUrl = null;
        int productPrice = 0;
        CharSequence payPriceString = null;
        CharSequence refundPriceString = null;
        int status = 0;
        CharSequence expressPriceString = null;
        String orderStatusString = null;
        // The order is read once into a local, so the whole pass uses one reference even if
        // setOrder runs meanwhile.
        SecondBuyOrder order = this.order;
        String address = null;
        boolean hasRefundTime = false;
        boolean hasExpress = false;
        boolean isStatusZero = false;
        boolean isStatusSix = false;
        boolean isStatusUpToOne = false;
        boolean isStatusUpToTwo = false;
        boolean isStatusUpToThree = false;
        boolean isStatusFour = false;
        boolean showRefund = false;
        boolean showExpress = false;
        boolean showPrices = false;
        boolean isNote2Empty = false;
        String contactString = null;
        boolean isContentEmpty = false;
        boolean isNote1Empty = false;
        boolean actionReceived = false;
        boolean actionDelivery = false;
        boolean actionEvaluation = false;
        boolean actionViewEvaluation = false;
        boolean actionRefund = false;
        boolean actionPayment = false;
        boolean actionCancel = false;

        // Everything in this block runs only when bit 1 or bit 2 is set. With a null order every
        // value keeps its default, so status reads as 0.
        if ((dirtyFlags & 3L) != 0) {
            String buyOrderNo = null;

            if (order != null) {
                // read order.express
                express = order.express;
                // read order.expressPrice
                expressPrice = order.expressPrice;
                // read order.orderStatusString
                orderStatusString = order.getOrderStatusString();
                // read order.name
                name = order.name;
                // read order.buyOrderNo
                buyOrderNo = order.buyOrderNo;
                // read order.cover
                coverUrl = order.cover;
                // read order.refundPrice
                refundPrice = order.refundPrice;
                // read order.payPrice
                payPrice = order.payPrice;
                // read order.getNote1String()
                noteOneString = order.getNote1String();
                // read order.status
                status = order.status;
                // read order.getContentString()
                contentString = order.getContentString();
                // read order.action
                action = order.action;
                // read order.productPrice
                productPrice = order.productPrice;
                // read order.getNote2String()
                noteTwoString = order.getNote2String();
            }

            // read express != null
            hasExpress = express != null;

            // Builds the order-number line from a fixed label prefix followed by buyOrderNo.
            orderNumberString = "订单编号：" + buyOrderNo;

            // read status == 0
            isStatusZero = status == 0;

            // read status == 6
            isStatusSix = status == 6;

            // The paired bits choose the later branches: 8192 enables the contact line and 2048
            // the address read, and both are set only when an express record exists.
            if ((dirtyFlags & 3L) != 0) {
                if (hasExpress) {
                    dirtyFlags |= 10240L;
                } else {
                    dirtyFlags |= 5120L;
                }
            }
            // Status 0 sets 131072; any other status sets 65536, which later asks whether status
            // is 1.
            if ((dirtyFlags & 3L) != 0) {
                if (isStatusZero) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            // Status 6 sets 32768, the only path that reads refundTime.
            if ((dirtyFlags & 3L) != 0) {
                if (isStatusSix) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // The order itself formats all four prices from its int fields; with a null order
            // these texts stay null.
            if (order != null) {
                // read order.getPriceStringInfo(expressPrice)
                expressPriceString = order.getPriceStringInfo(expressPrice);
                // read order.getPriceStringInfo(refundPrice)
                refundPriceString = order.getPriceStringInfo(refundPrice);
                // read order.getPriceStringInfo(payPrice)
                payPriceString = order.getPriceStringInfo(payPrice);
                // read order.getPriceStringInfo(productPrice)
                productPriceString = order.getPriceStringInfo(productPrice);
            }

            // read noteOneString.length()
            int noteOneStringLength = 0;
            // read contentString.length()
            int contentStringLength = 0;

            // A null note one or null content counts as length 0, so its view is hidden further
            // down.
            if (noteOneString != null) {
                noteOneStringLength = noteOneString.length();
            }
            if (contentString != null) {
                contentStringLength = contentString.length();
            }

            // A null action leaves every action flag false.
            if (action != null) {
                actionReceived = action.received;
                actionDelivery = action.delivery;
                actionEvaluation = action.evaluation;
                actionViewEvaluation = action.viewEvaluation;
                actionRefund = action.refund;
                actionPayment = action.payment;
                actionCancel = action.cancel;
            }

            // Unlike note one, a null note two keeps isNote2Empty false, so only an empty string
            // hides that view.
            if (noteTwoString != null) {
                // read noteTwoString.isEmpty()
                isNote2Empty = noteTwoString.isEmpty();
            }

            // read noteOneString.length() == 0
            isNote1Empty = (noteOneStringLength == 0);
            // read contentString.length() == 0
            isContentEmpty = (contentStringLength == 0);

        }

        // Status is not 0 here, so isStatusUpToOne becomes true only for status 1; the status 0
        // case is folded in further down.
        if ((dirtyFlags & 65536L) != 0) {
            // read status == 1
            isStatusUpToOne = status == 1;
        }

        // read express != null ? express.address : null
        if ((dirtyFlags & 2048L) != 0) {
            // Bit 2048 is set only when an express record exists, so this read happens only in
            // that case.
            if (express != null) {
                // read express.address
                address = express.address;
            }
        }

        // read express.name + "  " + express.mobile
        if ((dirtyFlags & 8192L) != 0) {

            // Bit 8192 also implies an express record; the contact line is the name, two spaces,
            // then the mobile number.
            if (express != null) {
                contactString = express.name + "  " + express.mobile;
            }
        }


        // Reached only for status 6; for every other status hasRefundTime keeps its false default.
        if ((dirtyFlags & 32768L) != 0) {
            if (order != null) {
                // read order.refundTime
                Object refundTime = order.refundTime;
                // read order.refundTime != null
                hasRefundTime = refundTime != null;
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // Without express data, both the address and contact lines become empty strings rather
            // than null.
            if (!hasExpress) {
                address = "";
            }
            if (!hasExpress) {
                contactString = "";
            }

            // Forces hasRefundTime false for any status other than 6, whatever the 32768 branch
            // did.
            if (!isStatusSix) {
                hasRefundTime = false;
            }

            // This completes isStatusUpToOne as status 0 or 1; the next checks extend the same
            // cumulative test to 2, 3 and then 4.
            if (isStatusZero) {
                isStatusUpToOne = true;
            }

            // 524288 enables the refund-price test, and 128 or 64 carries the status chain
            // forward.
            if ((dirtyFlags & 3L) != 0) {
                if (hasRefundTime) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isStatusUpToOne) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

        }
        // Checked only when status is neither 0 nor 1.
        if ((dirtyFlags & 64L) != 0) {
            // read status == 2
            isStatusUpToTwo = status == 2;
        }

        // The refund block needs status 6, a refundTime and a positive refundPrice. For example,
        // status 6 with refundTime set and refundPrice 1500 shows it, while refundPrice 0 hides
        // it.
        if ((dirtyFlags & 524288L) != 0) {
            // read order.refundPrice > 0
            showRefund = refundPrice > 0;
        }
        if ((dirtyFlags & 3L) != 0) {

            if (isStatusUpToOne) {
                isStatusUpToTwo = true;
            }
            // Drops any refund-price result when there is no refund time.
            if (!hasRefundTime) {
                showRefund = false;
            }


            if ((dirtyFlags & 3L) != 0) {
                if (isStatusUpToTwo) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Reached only when status is not 0, 1 or 2.
        if ((dirtyFlags & 4L) != 0) {
            // read status == 3
            isStatusUpToThree = status == 3;
        }
        if ((dirtyFlags & 3L) != 0) {

            // After this step isStatusUpToThree means status 0 to 3. For example, status 2 skips
            // the status == 3 test because bit 4 is clear, yet still ends true here.
            if (isStatusUpToTwo) {
                isStatusUpToThree = true;
            }

            // 544 sets bits 512 and 32, and 272 sets bits 256 and 16; only bit 256 leads to the
            // status == 4 test.
            if ((dirtyFlags & 3L) != 0) {
                if (isStatusUpToThree) {
                    dirtyFlags |= 544L;
                } else {
                    dirtyFlags |= 272L;
                }
            }
        }
        // For example, status 4 reaches here with isStatusUpToThree false, so showPrices comes out
        // true and showExpress false, while status 5 or 6 leaves both false.
        if ((dirtyFlags & 256L) != 0) {
            // read status == 4
            isStatusFour = status == 4;
        }
        if ((dirtyFlags & 3L) != 0) {
            // express info only for statuses 0 to 3, prices for statuses 0 to 4
            showExpress = isStatusUpToThree ? hasExpress : false;
            showPrices = isStatusUpToThree ? true : isStatusFour;
        }

        if ((dirtyFlags & 3L) != 0) {

            // All views are written in this one block, and only when bit 1 or bit 2 was set.
            ViewUtils.setVisible(this.refundLayout, showRefund);
            TextViewBindingAdapter.setText(this.refundPriceText, refundPriceString);

            ViewUtils.setVisible(this.evaluationLayout, showExpress);
            TextViewBindingAdapter.setText(this.contactText2, contactString);
            TextViewBindingAdapter.setText(this.addressText2, address);
            TextViewBindingAdapter.setText(this.contentText, contentString);
            // setGone receives the empty flag, so an empty text hides its view even though setText
            // above still runs.
            ViewUtils.setGone(this.contentText, isContentEmpty);
            TextViewBindingAdapter.setText(this.noteOneText, noteOneString);
            ViewUtils.setGone(this.noteOneText, isNote1Empty);
            TextViewBindingAdapter.setText(this.noteTwoText, noteTwoString);
            ViewUtils.setGone(this.noteTwoText, isNote2Empty);
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatusString);

            // Passes the cover URL with consignment_no_picture as the fallback drawable, resolved
            // through the image view's context.
            ViewUtils.loadImage(this.coverImage, coverUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.consignment_no_picture));

            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.productPriceText, productPriceString);
            ViewUtils.setVisible(this.priceLayout, showPrices);
            TextViewBindingAdapter.setText(this.priceText5, expressPriceString);
            ViewUtils.setVisible(this.payPriceLayout, showPrices);
            TextViewBindingAdapter.setText(this.payPriceText, payPriceString);

            // Inherited action views follow the action flags one to one: orderInfoItemCancel for cancel,
            // orderInfoItemDelivery for delivery, orderInfoItemEvaluation for evaluation, orderInfoItemPayment for payment,
            // orderInfoItemReceived for received, orderInfoItemRefund for refund and orderInfoItemViewEvaluation for viewEvaluation. A
            // null action hides all of them.
            ViewUtils.setVisible(this.orderInfoItemCancel, actionCancel);
            // Writes the prefixed order number into the inherited copy-number view.
            TextViewBindingAdapter.setText(this.orderInfoItemCopyNumber, orderNumberString);

            ViewUtils.setVisible(this.orderInfoItemDelivery, actionDelivery);
            ViewUtils.setVisible(this.orderInfoItemEvaluation, actionEvaluation);
            ViewUtils.setVisible(this.orderInfoItemPayment, actionPayment);
            ViewUtils.setVisible(this.orderInfoItemReceived, actionReceived);
            ViewUtils.setVisible(this.orderInfoItemRefund, actionRefund);
            ViewUtils.setVisible(this.orderInfoItemViewEvaluation, actionViewEvaluation);
        }
    }

    @Override
    public void setOrder(@Nullable SecondBuyOrder order) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies under the orderInfo id, the same id that setVariable maps to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as pending; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 instead of adding it, which still satisfies every 3L
            // mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only orderInfo is accepted. A value of another type for that id fails the cast, and any
        // other id returns false with nothing changed.
        if (BR.orderInfo == variableId) {
            setOrder((SecondBuyOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    private SecondBuyOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slots 18 to 25 become the superclass's views, in the order its constructor
        // takes them; slot 25 is the id-mapped delete view.
        super(bindingComponent, root, 0
                , (RTextView) bindings[18]
                , (TextView) bindings[1]
                , (RTextView) bindings[25]
                , (RTextView) bindings[20]
                , (RTextView) bindings[23]
                , (RTextView) bindings[21]
                , (RTextView) bindings[22]
                , (RTextView) bindings[19]
                , (RTextView) bindings[24]
        );
        // initialize fields
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.refundLayout = (FrameLayout) bindings[10];
        this.refundLayout.setTag(null);
        this.refundPriceText = (TextView) bindings[11];
        this.refundPriceText.setTag(null);
        this.evaluationLayout = (LinearLayout) bindings[12];
        this.evaluationLayout.setTag(null);
        this.contactText2 = (TextView) bindings[13];
        this.contactText2.setTag(null);
        this.addressText2 = (TextView) bindings[14];
        this.addressText2.setTag(null);
        this.contentText = (TextView) bindings[15];
        this.contentText.setTag(null);
        this.noteOneText = (TextView) bindings[16];
        this.noteOneText.setTag(null);
        this.noteTwoText = (TextView) bindings[17];
        this.noteTwoText.setTag(null);
        this.orderStatusText = (TextView) bindings[2];
        this.orderStatusText.setTag(null);
        this.coverImage = (RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.productPriceText = (TextView) bindings[5];
        this.productPriceText.setTag(null);
        this.priceLayout = (FrameLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.priceText5 = (TextView) bindings[7];
        this.priceText5.setTag(null);
        this.payPriceLayout = (FrameLayout) bindings[8];
        this.payPriceLayout.setTag(null);
        this.payPriceText = (TextView) bindings[9];
        this.payPriceText.setTag(null);
        this.orderInfoItemCancel.setTag(null);
        this.orderInfoItemCopyNumber.setTag(null);
        this.orderInfoItemDelivery.setTag(null);
        this.orderInfoItemEvaluation.setTag(null);
        this.orderInfoItemPayment.setTag(null);
        this.orderInfoItemReceived.setTag(null);
        this.orderInfoItemRefund.setTag(null);
        this.orderInfoItemViewEvaluation.setTag(null);
        // Links this binding to its root view; invalidateAll then requests the first pass, so
        // every view is filled even before setOrder is called.
        setRootTag(root);
        invalidateAll();
    }

}
