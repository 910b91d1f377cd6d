/*
 * Fills a refund details screen from a SecondRefundService and a SecondRefundDetails. Setters OR
 * in bit 1 (service) or bit 2 (details), invalidateAll sets bit 4, and executeBindings takes and
 * clears the flags before computing display values for whichever side changed. Inside
 * executeBindings, higher bits are added to the local copy to record which branch of a condition
 * was taken. Later steps test those bits so they compute only what that branch needs, such as the
 * credential image check or the postage string. Views handed to the superclass are used through
 * inherited fields; the others are private fields here.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.TimeUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondRefundAction;
import com.telroren.models.SecondRefundCredential;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.utils.ViewUtils;

import java.util.List;

public class RefundDetailsBinding extends FreeTradeRefundDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two containers are found by id, at slots 16 and 17. Slots 1 to 15 come from the
        // layout's bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.refund_details_service_container, 16);
        sViewsWithIds.put(R.id.refund_details_action_container, 17);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView refundTimeText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView refundStatusText;
    @NonNull
    private final TextView refundFeeText;
    @NonNull
    private final TextView refundAmountText;
    @NonNull
    private final TextView refundReasonText;
    @NonNull
    private final TextView refundNoteText;
    @NonNull
    private final TextView refundActionText;
    private long mDirtyFlags = -1L;

    public RefundDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, bound views 1 to 15, and the containers at 16 and 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RefundDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RTextView) bindings[12]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[10]
                , (RTextView) bindings[13]
                , (RTextView) bindings[15]
                , (RTextView) bindings[14]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundTimeText = (TextView) bindings[11];
        this.refundTimeText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.refundStatusText = (TextView) bindings[3];
        this.refundStatusText.setTag(null);
        this.refundFeeText = (TextView) bindings[4];
        this.refundFeeText.setTag(null);
        this.refundAmountText = (TextView) bindings[5];
        this.refundAmountText.setTag(null);
        this.refundReasonText = (TextView) bindings[7];
        this.refundReasonText.setTag(null);
        this.refundNoteText = (TextView) bindings[8];
        this.refundNoteText.setTag(null);
        this.refundActionText = (TextView) bindings[9];
        this.refundActionText.setTag(null);
        // Inherited bound views filled by the superclass get their tags cleared here as well. The
        // two containers at slots 16 and 17 are not touched.
        this.refundDetailsAccept.setTag(null);
        this.serviceList.setTag(null);
        this.refundDetailsExpress.setTag(null);
        this.refundDetailsReceived.setTag(null);
        this.refundDetailsRefuse.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so the first pass after construction computes
            // and writes every view.
            mDirtyFlags = 4;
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
        // 317: refundService, 316: refundDetails
        if (BR.refundService == variableId) {
            setRefundService((SecondRefundService) variable);
        } else if (BR.refundDetails == variableId) {
            setRefundDetails((SecondRefundDetails) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id other than the two refund variables, so the caller can tell the
        // variable was not set.
        return variableSet;
    }

    @Override
    public void setRefundService(@Nullable SecondRefundService refundService) {
        this.refundService = refundService;
        synchronized (this) {
            // Bit 1 makes the next pass refresh only the service-driven views: time, reason, note,
            // agree label and credential visibility.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.refundService);
        super.requestRebind();
    }

    @Override
    public void setRefundDetails(@Nullable SecondRefundDetails refundDetails) {
        this.refundDetails = refundDetails;
        synchronized (this) {
            // Bit 2 makes the next pass refresh the details-driven views: create time, status,
            // fee, amount, title, the action buttons and amountText.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.refundDetails);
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
            // Reading and zeroing under one lock means setter calls made during binding queue
            // their bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondRefundService refundService = this.refundService;
        SecondRefundDetails refundDetails = this.refundDetails;
        SecondRefundCredential refundServiceCredential = null;
        Integer refundServiceType = null;
        String refundServiceText = null;
        long refundServiceCreateTime = 0;
        boolean hasCredential = false;
        int refundServiceTypeValue = 0;
        boolean refundOnly = false;
        String refundServiceTime = null;
        String refundServiceTypeText = null;
        String agreeButtonText = null;
        int refundDetailsServiceStatus = 0;
        SecondRefundAction refundDetailsAction = null;
        String refundDetailsFreeTradeOrderContentString = null;
        int refundDetailsRefundAmount = 0;
        CharSequence refundDetailsTitleString = null;
        List<SecondRefundService> refundDetailsServiceList = null;
        int refundDetailsExpressPrice = 0;
        String refundDetailsCreteTime = null;
        boolean serviceStatusFive = false;
        boolean hasServiceList = false;
        boolean hasExpressPrice = false;
        boolean express = false;
        boolean received = false;
        boolean accept = false;
        boolean refuse = false;
        String refundAmountPriceInfo = null;
        String refundAmountString = null;
        List<String> refundServiceCredentialImages = null;
        boolean hasImages = false;
        boolean showCreateTime = false;
        boolean serviceListOverTwo = false;
        String expressPriceString = null;
        String refundFeeString = null;
        boolean imagesNotEmpty = false;
        boolean showCredential = false;
        if ((dirtyFlags & 5) != 0) {
            // A null refundService leaves credential null, type null, text null and createTime 0.
            // safeUnbox then turns the null type into 0, and createTime is scaled by 1000 before
            // formatting, so 60 becomes 60000.
            if (refundService != null) {
                // read refundService.credential
                refundServiceCredential = refundService.credential;
                // read refundService.type
                refundServiceType = refundService.type;
                // read refundService.text
                refundServiceText = refundService.text;
                // read refundService.createTime
                refundServiceCreateTime = refundService.createTime;
            }


            // read refundService.credential != null
            hasCredential = (refundServiceCredential) != null;
            // read refundService.type
            refundServiceTypeValue = ViewDataBinding.safeUnbox(refundServiceType);
            // Bit 64 records that a credential exists. The images lookup under mask 64 further
            // down depends on it.
            if ((dirtyFlags & 5) != 0) {
                if (hasCredential) {
                        dirtyFlags |= 64;
                }
                else {
                        dirtyFlags |= 32;
                }
            }
            // read refundService.type == 1
            refundOnly = (refundServiceTypeValue) == (1);
            // read TimeUtils.formatTime(refundService.createTime * 1000L, "yyyy-MM-dd HH:mm")
            refundServiceTime = com.telroren.commonmodule.utils.TimeUtils.formatTime(refundServiceCreateTime * 1000L, "yyyy-MM-dd HH:mm");
            // Type 1 selects the first label of each pair for the reason text and the agree
            // button. Any other type, including a null type unboxed to 0, selects the second.
            if ((dirtyFlags & 5) != 0) {
                if (refundOnly) {
                        dirtyFlags |= 4112;
                }
                else {
                        dirtyFlags |= 2056;
                }
            }
            // read refundService.type == 1 ? "仅退款" : "退款退货"
            refundServiceTypeText = refundOnly ? "仅退款" : "退款退货";
            // read refundService.type == 1 ? "同意退款" : "同意退货"
            agreeButtonText = refundOnly ? "同意退款" : "同意退货";
        }
        if ((dirtyFlags & 6) != 0) {
            // With null refundDetails, status, amount and express price stay 0 and the list and
            // action stay null, so all four action flags remain false.
            if (refundDetails != null) {
                // read refundDetails.serviceStatus
                refundDetailsServiceStatus = refundDetails.serviceStatus;
                // read refundDetails.action
                refundDetailsAction = refundDetails.action;
                // read refundDetails.getFreeTradeOrderContentString()
                refundDetailsFreeTradeOrderContentString = refundDetails.getFreeTradeOrderContentString();
                // read refundDetails.refundAmount
                refundDetailsRefundAmount = refundDetails.refundAmount;
                // read refundDetails.getTitleString()
                refundDetailsTitleString = refundDetails.getTitleString();
                // read refundDetails.serviceList
                refundDetailsServiceList = refundDetails.serviceList;
                // read refundDetails.expressPrice
                refundDetailsExpressPrice = refundDetails.expressPrice;
                // read refundDetails.getCreteTime()
                refundDetailsCreteTime = refundDetails.getCreteTime();
            }


            // read refundDetails.serviceStatus == 5
            serviceStatusFive = (refundDetailsServiceStatus) == (5);
            // read refundDetails.serviceList != null
            hasServiceList = (refundDetailsServiceList) != null;
            // read refundDetails.expressPrice > 0
            hasExpressPrice = (refundDetailsExpressPrice) > (0);
            // Bit 512 marks any status other than 5 and gates the status-6 test for
            // showCreateTime. Status 5 later forces showCreateTime true, so the create time is
            // shown for status 5 or 6 only.
            if ((dirtyFlags & 6) != 0) {
                if (serviceStatusFive) {
                        dirtyFlags |= 1024;
                }
                else {
                        dirtyFlags |= 512;
                }
            }
            // Bit 256 marks a non-null serviceList so its size is read only then. For example, 3
            // entries make serviceListOverTwo true and 2 entries make it false.
            if ((dirtyFlags & 6) != 0) {
                if (hasServiceList) {
                        dirtyFlags |= 256;
                }
                else {
                        dirtyFlags |= 128;
                }
            }
            // Bit 16384 marks a positive express price and enables building the postage string. A
            // price of 0 or below leaves refundFeeString empty.
            if ((dirtyFlags & 6) != 0) {
                if (hasExpressPrice) {
                        dirtyFlags |= 16384;
                }
                else {
                        dirtyFlags |= 8192;
                }
            }
            // If action is null, all four flags stay false and setVisible receives false for every
            // action view.
            if (refundDetailsAction != null) {
                // read refundDetails.action.express
                express = refundDetailsAction.express;
                // read refundDetails.action.received
                received = refundDetailsAction.received;
                // read refundDetails.action.accept
                accept = refundDetailsAction.accept;
                // read refundDetails.action.refuse
                refuse = refundDetailsAction.refuse;
            }
            // The refund amount is formatted by refundDetails' own getPriceStringInfo and then
            // prefixed with a currency sign and a space.
            if (refundDetails != null) {
                // read refundDetails.getPriceStringInfo(refundDetails.refundAmount)
                refundAmountPriceInfo = refundDetails.getPriceStringInfo(refundDetailsRefundAmount);
            }
            // read "¥ " + refundDetails.getPriceStringInfo(refundDetails.refundAmount)
            refundAmountString = ("¥ ") + (refundAmountPriceInfo);
        }
        // Images are read only on the has-credential branch recorded by bit 64.
        if ((dirtyFlags & 64) != 0) {
            if (refundServiceCredential != null) {
                // read refundService.credential.images
                refundServiceCredentialImages = refundServiceCredential.images;
            }
            // read refundService.credential.images != null
            hasImages = (refundServiceCredentialImages) != null;
        }
        // read refundDetails.serviceStatus == 6
        showCreateTime = (dirtyFlags & 512) != 0 && refundDetailsServiceStatus == 6;
        // read refundDetails.serviceList.size() > 2
        serviceListOverTwo = (dirtyFlags & 256) != 0
                && (refundDetailsServiceList != null ? refundDetailsServiceList.size() : 0) > 2;
        // Built only on the positive-price branch. It joins a fixed prefix with the express price
        // formatted by refundDetails.
        if ((dirtyFlags & 16384) != 0) {
            // read "含发货邮费¥" + refundDetails.getPriceStringInfo(refundDetails.expressPrice)
            expressPriceString = ("含发货邮费¥")
                    + (refundDetails != null ? refundDetails.getPriceStringInfo(refundDetailsExpressPrice) : null);
        }
        // This resolves the credential branch. With no credential, hasImages is forced false; bit
        // 65536 then marks a non-null images list and 32768 a missing one.
        if ((dirtyFlags & 5) != 0) {
            if (!hasCredential) {
                hasImages = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasImages) {
                        dirtyFlags |= 65536;
                }
                else {
                        dirtyFlags |= 32768;
                }
            }
        }
        else {
            hasImages = false;
        }
        // Combines the details-side branches: a null list cancels the size test, status 5 turns
        // the create time on, and the fee text is the postage string or "". When only the service
        // changed, these values are reset but never written, because their writes are masked by 6.
        if ((dirtyFlags & 6) != 0) {
            if (!hasServiceList) {
                serviceListOverTwo = false;
            }
            if (serviceStatusFive) {
                showCreateTime = true;
            }
            refundFeeString = hasExpressPrice ? expressPriceString : "";
        }
        else {
            showCreateTime = false;
            serviceListOverTwo = false;
            refundFeeString = null;
        }
        // Runs only under bit 65536, where the images list is known to be non-null, so an empty
        // list gives imagesNotEmpty false.
        if ((dirtyFlags & 65536) != 0) {
            if (refundServiceCredential != null) {
                // read refundService.credential.images
                refundServiceCredentialImages = refundServiceCredential.images;
            }
            // read !refundService.credential.images.isEmpty()
            imagesNotEmpty = !(refundServiceCredentialImages != null ? refundServiceCredentialImages.isEmpty() : false);
        }
        // showCredential is true only when a credential exists and its image list is non-null and
        // not empty. For example, a credential with an empty list gives false.
        if ((dirtyFlags & 5) != 0) {
            showCredential = hasImages ? imagesNotEmpty : false;
        }
        // Service-side writes. showCredential controls both refundActionText and serviceList, so
        // the two appear or disappear together.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.refundTimeText, refundServiceTime);
            TextViewBindingAdapter.setText(this.refundReasonText, refundServiceTypeText);
            TextViewBindingAdapter.setText(this.refundNoteText, refundServiceText);
            ViewUtils.setVisible(this.refundActionText, showCredential);
            TextViewBindingAdapter.setText(this.refundDetailsAccept, agreeButtonText);
            ViewUtils.setVisible(this.serviceList, showCredential);
        }
        // Details-side writes. Each action view follows its own flag from action, and amountText
        // follows serviceListOverTwo.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, refundDetailsCreteTime);
            ViewUtils.setVisible(this.createTimeText, showCreateTime);
            TextViewBindingAdapter.setText(this.refundStatusText, refundDetailsFreeTradeOrderContentString);
            TextViewBindingAdapter.setText(this.refundFeeText, refundFeeString);
            TextViewBindingAdapter.setText(this.refundAmountText, refundAmountString);
            ViewUtils.setVisible(this.refundDetailsAccept, accept);
            ViewUtils.setVisible(this.refundDetailsExpress, express);
            ViewUtils.setVisible(this.refundDetailsReceived, received);
            ViewUtils.setVisible(this.refundDetailsRefuse, refuse);
            ViewUtils.setVisible(this.amountText, serviceListOverTwo);
            TextViewBindingAdapter.setText(this.statusText, refundDetailsTitleString);
        }
    }
}
