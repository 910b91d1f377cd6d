/*
 * Binds one consignment order entry, held in the inherited orderManager variable, to the views of
 * its item layout. setOrderManager and invalidateAll mark dirty bits and ask the framework to
 * rebind. executeBindings then snapshots and clears those bits, derives texts and visibilities
 * from the order, its serviceCharge and its action flags, and writes them to the views in one
 * pass. dirtyFlags is the only state shared between the setters and executeBindings, guarded by
 * the binding's monitor. The private constructor captures the views from the array that
 * mapBindings fills, hands several to the superclass, and ends with invalidateAll so the first
 * pass binds everything.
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
import com.telroren.models.SecondMyOrderAction;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondServiceCharge;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;

public class OrderManagerItemBinding extends ItemConsignmentOrderManagerBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final BorderLinearLayout rootLayout;
    @NonNull
    private final TextView statusBadge;
    @NonNull
    private final FrameLayout technicalFeeContainer;
    @NonNull
    private final TextView technicalFeeText;
    @NonNull
    private final FrameLayout transferFeeContainer;
    @NonNull
    private final TextView transferFeeText;
    @NonNull
    private final FrameLayout checkFeeContainer;
    @NonNull
    private final TextView checkFeeText;
    @NonNull
    private final FrameLayout wireFeeContainer;
    @NonNull
    private final TextView wireFeeText;
    @NonNull
    private final FrameLayout packingFeeContainer;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final TextView packingFeeText;
    @NonNull
    private final FrameLayout cleanFeeContainer;
    @NonNull
    private final TextView cleanFeeText;
    @NonNull
    private final FrameLayout managementFeeContainer;
    @NonNull
    private final TextView managementFeeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView warmText;
    @NonNull
    private final RoundedImageView pictureView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceInfoText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout feeSection;
    @NonNull
    private final TextView feeLabel;
    @NonNull
    private final TextView serviceChargeText;
    // Bit 0x1: order manager changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Views that have ids but no binding expressions are registered with their slot in the
        // bindings array, so mapBindings stores them at indices 37 to 39, where the constructor
        // passes them to the superclass.
        sViewsWithIds.put(com.telroren.guitarworld.R.id.order_manager_item_view_layout, 37);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.order_manager_item_service_charge_note, 38);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.order_manager_item_teach_note, 39);
    }

    public OrderManagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills an array of 40 slots (indices 0
        // to 39), covering the tagged views and the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are read and cleared under the same lock the setters use, so a setOrderManager
        // that lands after this snapshot leaves bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once, so every derived value in this pass comes from the same order
        // even if setOrderManager replaces it meanwhile.
        SecondMyOrderManager orderManager = this.orderManager;
        // Bits 0x1 and 0x2 are the only ones the setters raise, so this mask decides whether any
        // value is derived or any view is written; when it is zero every local takes its default
        // below and no view is touched.
        long maskedDirty = dirty & 3L;
        SecondMyOrderAction action;
        boolean hasServiceCharge;
        int statusNine;
        int check;
        int technical;
        int wire;
        boolean edit;
        CharSequence note1String;
        boolean managementVisible;
        CharSequence wirePrice;
        CharSequence serviceChargePrice;
        CharSequence serviceCleanPrice;
        CharSequence priceInfo;
        String contentString;
        String warmString;
        CharSequence serviceManagementPrice;
        String orderNoString;
        String name;
        boolean recall;
        boolean delivery;
        boolean express;
        boolean updatePrice;
        boolean delete;
        boolean retrieve;
        boolean onSale;
        boolean view;
        boolean noteEmpty;
        boolean contentEmpty;
        boolean warmEmpty;
        String feeLabelString;
        CharSequence packingPrice;
        CharSequence transferPrice;
        boolean cleanVisible;
        int packing;
        String orderStatusString;
        CharSequence technicalPrice;
        int transfer;
        String pic;
        boolean statusTwelve;
        CharSequence checkPrice;
        if (maskedDirty != 0L) {
            SecondServiceCharge serviceCharge;
            int orderStatus;
            String orderNo;
            // A null order yields null texts, status 0, no service charge and no action, so every
            // conditional view below ends hidden and every bound text is cleared.
            if (orderManager != null) {
                pic = orderManager.pic;
                serviceCharge = orderManager.serviceCharge;
                orderStatusString = orderManager.getOrderStatusString();
                name = orderManager.name;
                action = orderManager.action;
                orderStatus = orderManager.orderStatus;
                serviceChargePrice = orderManager.getServiceChargePrice();
                serviceCleanPrice = orderManager.getServiceCleanPrice();
                priceInfo = orderManager.getPriceInfo();
                orderNo = orderManager.orderNo;
                note1String = orderManager.getNote1String();
                contentString = orderManager.getContentString();
                warmString = orderManager.getWarmString();
                serviceManagementPrice = orderManager.getServiceManagementPrice();
            } else {
                orderNo = null;
                note1String = null;
                name = null;
                action = null;
                orderStatus = 0;
                pic = null;
                serviceCharge = null;
                orderStatusString = null;
                serviceChargePrice = null;
                serviceCleanPrice = null;
                priceInfo = null;
                contentString = null;
                warmString = null;
                serviceManagementPrice = null;
            }
            // statusTwelve and statusNine drive the badge, the fee label and showFee; statusNine
            // is kept as 0 or 1 rather than a boolean.
            hasServiceCharge = serviceCharge != null;
            statusTwelve = orderStatus == 12;
            statusNine = orderStatus == 9 ? 1 : 0;
            orderNoString = "寄售单号：" + orderNo;
            // Besides the two request bits, dirty records which way each condition went. A present
            // service charge sets 0x8, 0x20, 0x80, 0x2000 and 0x20000, the bits the packing,
            // technical, transfer, check and wire visibility tests read below; an absent one sets
            // 0x4, 0x10, 0x40, 0x1000 and 0x10000 instead.
            if (maskedDirty != 0L) {
                dirty |= hasServiceCharge ? 139432L : 69716L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= statusNine != 0 ? 526336L : 263168L;
            }
            int management;
            int clean;
            // Without a service charge all seven amounts are 0, so the amount > 0 tests also fail
            // for clean and management, which have no branch bit of their own.
            if (serviceCharge != null) {
                clean = serviceCharge.clean;
                wire = serviceCharge.wire;
                management = serviceCharge.management;
                packing = serviceCharge.packing;
                transfer = serviceCharge.transfer;
                check = serviceCharge.check;
                technical = serviceCharge.technical;
            } else {
                transfer = 0;
                technical = 0;
                check = 0;
                clean = 0;
                wire = 0;
                management = 0;
                packing = 0;
            }
            // Each action flag becomes the visibility of the matching action view; a null action
            // hides them all.
            if (action != null) {
                edit = action.edit;
                delivery = action.delivery;
                express = action.express;
                updatePrice = action.updatePrice;
                delete = action.delete;
                retrieve = action.retrieve;
                onSale = action.onSale;
                view = action.view;
                recall = action.recall;
            } else {
                edit = false;
                recall = false;
                delivery = false;
                express = false;
                updatePrice = false;
                delete = false;
                retrieve = false;
                onSale = false;
                view = false;
            }
            if ((dirty & 3L) != 0L) {
                if (edit) {
                    // Bit 0x100 (edit false) is what later allows action.copy to be read; with
                    // edit true the copy flag is never consulted.
                    dirty |= 512L;
                } else {
                    dirty |= 256L;
                }
            }
            // Null note text counts as length 0, so the note view is hidden for both null and
            // empty text.
            int noteLength = note1String != null ? note1String.length() : 0;
            // Unlike the note, content and warm text count as empty only when non-null and empty;
            // a null string passes false to setGone and just clears the text.
            contentEmpty = contentString != null && contentString.isEmpty();
            warmEmpty = warmString != null && warmString.isEmpty();
            // Only status 9 switches to the first label; every other status, including 12, gets
            // the second one.
            if (statusNine != 0) {
                feeLabelString = "实际获取金额";
            } else {
                feeLabelString = "已支付服务费用";
            }
            cleanVisible = clean > 0;
            managementVisible = management > 0;
            noteEmpty = noteLength == 0;
            if (orderManager != null) {
                // Five fees are formatted through getCommaPrice from their raw amounts, while the
                // clean, management and total service charge texts come from the dedicated getters
                // read above.
                wirePrice = orderManager.getCommaPrice(wire);
                packingPrice = orderManager.getCommaPrice(packing);
                transferPrice = orderManager.getCommaPrice(transfer);
                checkPrice = orderManager.getCommaPrice(check);
                technicalPrice = orderManager.getCommaPrice(technical);
            } else {
                wirePrice = null;
                transferPrice = null;
                packingPrice = null;
                technicalPrice = null;
                checkPrice = null;
            }
        } else {
            transfer = 0;
            statusTwelve = false;
            statusNine = 0;
            technical = 0;
            check = 0;
            technicalPrice = null;
            wire = 0;
            wirePrice = null;
            edit = false;
            action = null;
            transferPrice = null;
            checkPrice = null;
            orderStatusString = null;
            pic = null;
            serviceCleanPrice = null;
            cleanVisible = false;
            packing = 0;
            hasServiceCharge = false;
            name = null;
            serviceChargePrice = null;
            orderNoString = null;
            priceInfo = null;
            note1String = null;
            contentString = null;
            warmString = null;
            serviceManagementPrice = null;
            feeLabelString = null;
            packingPrice = null;
            managementVisible = false;
            recall = false;
            delivery = false;
            express = false;
            updatePrice = false;
            delete = false;
            retrieve = false;
            onSale = false;
            view = false;
            noteEmpty = false;
            contentEmpty = false;
            warmEmpty = false;
        }
        // Each per-fee row is visible only when its service-charge bit was set and its amount is
        // positive; e.g. with a service charge and check = 5, bit 0x2000 is set and checkVisible
        // is true, while check = 0 gives false.
        boolean checkVisible = (dirty & 0x2000L) != 0L && check > 0;
        // The ternary binds after &&: copy is read only when edit was false and action exists, and
        // is false otherwise.
        boolean copy = (dirty & 0x100L) != 0L && action != null ? action.copy : false;
        boolean technicalVisible = (dirty & 0x20L) != 0L && technical > 0;
        boolean wireVisible = (dirty & 0x20000L) != 0L && wire > 0;
        long mainDirty = dirty & 3L;
        boolean showFee;
        // showFee is true for status 9 or status 12 and false for every other status, e.g. status
        // 3.
        if (mainDirty != 0L) {
            if (statusNine != 0) {
                showFee = true;
            } else {
                showFee = statusTwelve;
            }
            if (mainDirty != 0L) {
                dirty |= showFee ? 32768L : 16384L;
            }
        } else {
            showFee = false;
        }
        boolean transferVisible = (dirty & 0x80L) != 0L && transfer > 0;
        boolean packingVisible = (dirty & 8L) != 0L && packing > 0;
        long bindDirty = dirty & 3L;
        boolean editVisible;
        if (bindDirty != 0L) {
            // Without a service charge each per-fee row is forced hidden here as well, whatever
            // its amount.
            if (!hasServiceCharge) {
                packingVisible = false;
            }
            if (!hasServiceCharge) {
                technicalVisible = false;
            }
            if (!hasServiceCharge) {
                transferVisible = false;
            }
            // The edit view shows when editing is allowed or, failing that, when copying is, e.g.
            // edit false with copy true still shows it.
            editVisible = edit ? true : copy;
            if (!hasServiceCharge) {
                checkVisible = false;
            }
            if (!hasServiceCharge) {
                wireVisible = false;
            }
        } else {
            transferVisible = false;
            packingVisible = false;
            technicalVisible = false;
            checkVisible = false;
            wireVisible = false;
            editVisible = false;
        }
        boolean feeSectionVisible;
        if (bindDirty != 0L) {
            // The divider and fee section need both a qualifying status and a service charge:
            // status 9 with serviceCharge null keeps them hidden.
            feeSectionVisible = showFee ? hasServiceCharge : false;
        } else {
            feeSectionVisible = false;
        }
        // Views are written together only when a request bit was set, so a pass with no pending
        // change leaves them as they are.
        if (bindDirty != 0L) {
            // The status badge appears only for status 12.
            ViewUtils.setVisible(statusBadge, statusTwelve);
            ViewUtils.setVisible(technicalFeeContainer, technicalVisible);
            TextViewBindingAdapter.setText(technicalFeeText, technicalPrice);
            ViewUtils.setVisible(transferFeeContainer, transferVisible);
            TextViewBindingAdapter.setText(transferFeeText, transferPrice);
            ViewUtils.setVisible(checkFeeContainer, checkVisible);
            TextViewBindingAdapter.setText(checkFeeText, checkPrice);
            ViewUtils.setVisible(wireFeeContainer, wireVisible);
            TextViewBindingAdapter.setText(wireFeeText, wirePrice);
            ViewUtils.setVisible(packingFeeContainer, packingVisible);
            TextViewBindingAdapter.setText(orderStatusText, orderStatusString);
            TextViewBindingAdapter.setText(packingFeeText, packingPrice);
            ViewUtils.setVisible(cleanFeeContainer, cleanVisible);
            TextViewBindingAdapter.setText(cleanFeeText, serviceCleanPrice);
            ViewUtils.setVisible(managementFeeContainer, managementVisible);
            TextViewBindingAdapter.setText(managementFeeText, serviceManagementPrice);
            TextViewBindingAdapter.setText(contentText, contentString);
            ViewUtils.setGone(contentText, contentEmpty);
            TextViewBindingAdapter.setText(warmText, warmString);
            ViewUtils.setGone(warmText, warmEmpty);
            RoundedImageView imageView = pictureView;
            // pic goes to ViewUtils.loadImage together with a fallback drawable resolved from the
            // image view's own context.
            ViewUtils.loadImage(imageView, pic,
                    AppCompatResources.getDrawable(imageView.getContext(),
                    com.telroren.guitarworld.R.drawable.consignment_no_picture));
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceInfoText, priceInfo);
            ViewUtils.setVisible(divider, feeSectionVisible);
            ViewUtils.setVisible(feeSection, feeSectionVisible);
            TextViewBindingAdapter.setText(feeLabel, feeLabelString);
            TextViewBindingAdapter.setText(serviceChargeText, serviceChargePrice);
            // These views are the superclass fields filled by the super constructor call, not the
            // fields declared in this class.
            TextViewBindingAdapter.setText(orderManagerItemCopyExpressOrder, note1String);
            ViewUtils.setGone(orderManagerItemCopyExpressOrder, noteEmpty);
            TextViewBindingAdapter.setText(orderManagerItemCopyNumber, orderNoString);
            ViewUtils.setVisible(orderManagerItemDelete, delete);
            ViewUtils.setVisible(orderManagerItemDelivery, delivery);
            ViewUtils.setVisible(orderManagerItemEdit, editVisible);
            ViewUtils.setVisible(orderManagerItemExpress, express);
            ViewUtils.setVisible(orderManagerItemOnSale, onSale);
            ViewUtils.setVisible(orderManagerItemRecall, recall);
            ViewUtils.setVisible(orderManagerItemRetrieve, retrieve);
            ViewUtils.setVisible(orderManagerItemUpdatePrice, updatePrice);
            ViewUtils.setVisible(orderManagerItemView, view);
        }
    }

    @Override
    public void setOrderManager(@Nullable SecondMyOrderManager orderManager) {
        // The variable is stored before the flag is raised, so a pass triggered by this change
        // reads the new order.
        this.orderManager = orderManager;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyPropertyChanged reports the change to property listeners, and requestRebind
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.orderManager);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending; the initial -1 counts as pending until the
        // constructor's invalidateAll replaces it with 2.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing replaces a pending bit 1, which changes nothing
            // because executeBindings treats either bit the same through the mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object defaultValue) {
        boolean variableSet;
        if (BR.orderManager == variableId) {
            setOrderManager((SecondMyOrderManager) defaultValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private OrderManagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives views by slot: 37 is the LinearLayout and 38 and 39 are the
        // TextViews registered in sViewsWithIds; the third argument 0 registers no observable
        // local fields.
        super(bindingComponent, root, 0, (TextView) bindings[27], (TextView) bindings[1], (RTextView) bindings[28], (RTextView) bindings[33],
                (RTextView) bindings[32], (RTextView) bindings[34], (RTextView) bindings[35], (RTextView) bindings[30], (RTextView) bindings[29],
                (TextView) bindings[38], (TextView) bindings[39], (RTextView) bindings[36], (RTextView) bindings[31], (LinearLayout) bindings[37]);
        rootLayout = (BorderLinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored, starting with the root layout
        // at slot 0.
        rootLayout.setTag(null);
        statusBadge = (TextView) bindings[10];
        statusBadge.setTag(null);
        technicalFeeContainer = (FrameLayout) bindings[11];
        technicalFeeContainer.setTag(null);
        technicalFeeText = (TextView) bindings[12];
        technicalFeeText.setTag(null);
        transferFeeContainer = (FrameLayout) bindings[13];
        transferFeeContainer.setTag(null);
        transferFeeText = (TextView) bindings[14];
        transferFeeText.setTag(null);
        checkFeeContainer = (FrameLayout) bindings[15];
        checkFeeContainer.setTag(null);
        checkFeeText = (TextView) bindings[16];
        checkFeeText.setTag(null);
        wireFeeContainer = (FrameLayout) bindings[17];
        wireFeeContainer.setTag(null);
        wireFeeText = (TextView) bindings[18];
        wireFeeText.setTag(null);
        packingFeeContainer = (FrameLayout) bindings[19];
        packingFeeContainer.setTag(null);
        orderStatusText = (TextView) bindings[2];
        orderStatusText.setTag(null);
        packingFeeText = (TextView) bindings[20];
        packingFeeText.setTag(null);
        cleanFeeContainer = (FrameLayout) bindings[21];
        cleanFeeContainer.setTag(null);
        cleanFeeText = (TextView) bindings[22];
        cleanFeeText.setTag(null);
        managementFeeContainer = (FrameLayout) bindings[23];
        managementFeeContainer.setTag(null);
        managementFeeText = (TextView) bindings[24];
        managementFeeText.setTag(null);
        contentText = (TextView) bindings[25];
        contentText.setTag(null);
        warmText = (TextView) bindings[26];
        warmText.setTag(null);
        pictureView = (RoundedImageView) bindings[3];
        pictureView.setTag(null);
        nameText = (TextView) bindings[4];
        nameText.setTag(null);
        priceInfoText = (TextView) bindings[5];
        priceInfoText.setTag(null);
        divider = (View) bindings[6];
        divider.setTag(null);
        feeSection = (LinearLayout) bindings[7];
        feeSection.setTag(null);
        feeLabel = (TextView) bindings[8];
        feeLabel.setTag(null);
        serviceChargeText = (TextView) bindings[9];
        serviceChargeText.setTag(null);
        orderManagerItemCopyExpressOrder.setTag(null);
        orderManagerItemCopyNumber.setTag(null);
        orderManagerItemDelete.setTag(null);
        orderManagerItemDelivery.setTag(null);
        orderManagerItemEdit.setTag(null);
        orderManagerItemExpress.setTag(null);
        orderManagerItemOnSale.setTag(null);
        orderManagerItemRecall.setTag(null);
        orderManagerItemRetrieve.setTag(null);
        orderManagerItemUpdatePrice.setTag(null);
        orderManagerItemView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll sets bit 2 so the
        // first executeBindings binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
