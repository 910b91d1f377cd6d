/*
 * Binds a refund detail layout from two variables, a refund service and the refund details, plus
 * the return address read from the details. Setters and address callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, derives strings and booleans, and writes only the views whose inputs changed. While it
 * runs it ORs higher bits into its local copy of the flags to record which branch of each
 * condition holds, so later steps compute only what that branch needs. The return address is
 * observed as local field 0 and is registered again whenever the details or the address are
 * rebound.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.models.SecondRefundAction;
import com.telroren.models.SecondRefundCredential;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;

import java.util.List;

/**
 * The superclass constructor receives the views passed to it and holds the refundService and
 * refundDetails fields. This class adds the remaining private views and all the binding logic.
 */
public class SecondRefundDetailsBinding extends BuyOrderRefundDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two containers are looked up by id. mapBindings places them in slots 19 and 20,
        // which the constructor casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refund_details_service_container, 19);
        sViewsWithIds.put(R.id.refund_details_action_container, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout9;
    @NonNull
    private final android.widget.TextView refundTypeView;
    @NonNull
    private final android.widget.TextView refundReasonView2;
    @NonNull
    private final android.widget.TextView evidenceHintView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView refundStatusView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView expressPriceView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout returnAddressLayout;
    @NonNull
    private final android.widget.TextView returnAddressView;

    public SecondRefundDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: 0 to 18 are found through the tags on the views, and 19 and 20
        // are the id-only containers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SecondRefundDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the return address at field
        // id 0. The order of the slots passed here must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[20]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout9 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is cleared once the view has been found. setRootTag then ties the
        // root to this binding so that bind(View) can find it again.
        this.rootLayout9.setTag(null);
        this.refundTypeView = (android.widget.TextView) bindings[10];
        this.refundTypeView.setTag(null);
        this.refundReasonView2 = (android.widget.TextView) bindings[11];
        this.refundReasonView2.setTag(null);
        this.evidenceHintView = (android.widget.TextView) bindings[12];
        this.evidenceHintView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[14];
        this.createTimeView.setTag(null);
        this.refundStatusView = (android.widget.TextView) bindings[2];
        this.refundStatusView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.expressPriceView = (android.widget.TextView) bindings[4];
        this.expressPriceView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.returnAddressLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[6];
        this.returnAddressLayout.setTag(null);
        this.returnAddressView = (android.widget.TextView) bindings[8];
        this.returnAddressView.setTag(null);
        this.refundDetailsCancel.setTag(null);
        this.orderStatusView.setTag(null);
        this.productList.setTag(null);
        this.refundDetailsDelivery.setTag(null);
        this.refundDetailsExpress.setTag(null);
        this.refundDetailsModify.setTag(null);
        this.refundTimeView.setTag(null);
        this.refundNoteView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show data once the next frame runs or
        // executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x82, 0x84, 0x85, 0x9d,
                // 0xe5 and 0xfd), so this one bit forces every view to be written. It replaces the
                // old bits instead of ORing them, since all the work is redone anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so the caller can tell this
        // binding does not use it. A variable of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.refundService == variableId) {
            setRefundService((com.telroren.models.SecondRefundService) variable);
        }
        else if (BR.refundDetails == variableId) {
            setRefundDetails((com.telroren.models.SecondRefundDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundService(@Nullable com.telroren.models.SecondRefundService RefundService) {
        this.refundService = RefundService;
        synchronized(this) {
            // Bit 0x2 marks the service. Only the views under mask 0x82 (type, reason, time and
            // the evidence visibility) are rewritten for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundService);
        super.requestRebind();
    }
    @Override
    public void setRefundDetails(@Nullable com.telroren.models.SecondRefundDetails RefundDetails) {
        this.refundDetails = RefundDetails;
        synchronized(this) {
            // Bit 0x4 marks the details. It appears in every details mask and also in the address
            // masks, because the return address is read from the details.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refundDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the return address registered in executeBindings. Any other id is not
                // observed here and returns false.
                return onAddressChanged((com.telroren.models.AddressModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each address property sets its own bit so that only the views reading it are redone. Name
     * (0x8) and telephone (0x10) feed the contact line mask 0x9d, and areaName (0x20) and addr
     * (0x40) feed the address line mask 0xe5. A whole-object change (0x1) feeds both masks plus
     * the layout visibility mask 0x85. Returning true asks the base class to schedule a rebind.
     */
    private boolean onAddressChanged(com.telroren.models.AddressModel Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on the same pair of objects, even if a setter replaces
        // a field partway through.
        SecondRefundService refundService = SecondRefundDetailsBinding.this.refundService;
        SecondRefundDetails refundDetails = SecondRefundDetailsBinding.this.refundDetails;

        // values read from the refund service
        long serviceFlags = dirtyFlags & 0x82L;
        SecondRefundCredential refundServiceCredential;
        String refundServiceText;
        boolean hasCredential;
        String createTimeText;
        String refundTypeText;
        // Runs when the service changed or on a full bind. A null service yields time 0, a null
        // type, and null text and credential.
        if (serviceFlags != 0) {
            Integer refundServiceType;
            long refundServiceCreateTime;
            if (refundService != null) {
                refundServiceCredential = refundService.credential;
                refundServiceType = refundService.type;
                refundServiceText = refundService.text;
                refundServiceCreateTime = refundService.createTime;
            }
            else {
                refundServiceCreateTime = 0;
                refundServiceType = null;
                refundServiceText = null;
                refundServiceCredential = null;
            }
            hasCredential = refundServiceCredential != null;
            // A null type unboxes to 0, which falls to the second label below.
            int refundType = ViewDataBinding.safeUnbox(refundServiceType);
            // createTime is in seconds
            long refundServiceCreateMillis = refundServiceCreateTime * 1000L;
            if (serviceFlags != 0) {
                if (hasCredential) {
                        // Bit 0x800 records that a credential exists, which gates reading its
                        // image list further down.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            boolean refundOnly = refundType == 1;
            createTimeText = TimeUtils.formatTime(refundServiceCreateMillis, "yyyy-MM-dd HH:mm");
            if ((dirtyFlags & 0x82L) != 0) {
                if (refundOnly) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Type 1 gives the refund-only label. Every other type, including a null type unboxed
            // to 0, gives the refund-and-return label.
            refundTypeText = ((refundOnly) ? "仅退款" : "退款退货");
        }
        else {
            hasCredential = false;
            createTimeText = null;
            refundTypeText = null;
            refundServiceText = null;
            refundServiceCredential = null;
        }

        // values read from the refund details
        boolean hasServiceList;
        boolean hasExpressPrice;
        AddressModel refundDetailsReturnAddress;
        boolean serviceStatusFive;
        boolean hasReturnAddress;
        boolean refundActionModify;
        CharSequence refundDetailsTitleString;
        boolean refundActionDelivery;
        int refundDetailsExpressPrice;
        String refundDetailsCreteTime;
        boolean refundActionExpress;
        List<SecondRefundService> refundDetailsServiceList;
        boolean refundActionCancel;
        int refundDetailsServiceStatus;
        String priceText;
        String refundDetailsContentString;
        // 0xfd is every input bit except the service bit 0x2, so this block runs for a details,
        // address or full change. The inner 0x84 part reads the details fields, while the return
        // address is read for any of these changes.
        if ((dirtyFlags & 0xfdL) != 0) {
            long detailsFlags = dirtyFlags & 0x84L;
            if (detailsFlags != 0) {
                SecondRefundAction refundDetailsAction;
                int refundDetailsRefundAmount;
                if (refundDetails != null) {
                    refundDetailsServiceStatus = refundDetails.serviceStatus;
                    refundDetailsAction = refundDetails.action;
                    refundDetailsContentString = refundDetails.getContentString();
                    refundDetailsRefundAmount = refundDetails.refundAmount;
                    refundDetailsTitleString = refundDetails.getTitleString();
                    refundDetailsServiceList = refundDetails.serviceList;
                    refundDetailsExpressPrice = refundDetails.expressPrice;
                    refundDetailsCreteTime = refundDetails.getCreteTime();
                }
                else {
                    refundDetailsRefundAmount = 0;
                    refundDetailsServiceList = null;
                    refundDetailsExpressPrice = 0;
                    refundDetailsAction = null;
                    refundDetailsServiceStatus = 0;
                    refundDetailsContentString = null;
                    refundDetailsCreteTime = null;
                    refundDetailsTitleString = null;
                }
                // Status 5, a non-null service list and a positive express price each pick a
                // branch bit: 0x20000 or 0x10000, 0x2000 or 0x1000, and 0x200000 or 0x100000.
                serviceStatusFive = refundDetailsServiceStatus == 5;
                hasServiceList = refundDetailsServiceList != null;
                hasExpressPrice = refundDetailsExpressPrice > 0;
                if (detailsFlags != 0) {
                    if (serviceStatusFive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (hasServiceList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (hasExpressPrice) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // A null action leaves all four flags false, which hides the cancel, delivery,
                // express and modify views.
                if (refundDetailsAction != null) {
                    refundActionExpress = refundDetailsAction.express;
                    refundActionDelivery = refundDetailsAction.delivery;
                    refundActionCancel = refundDetailsAction.cancel;
                    refundActionModify = refundDetailsAction.modify;
                }
                else {
                    refundActionDelivery = false;
                    refundActionCancel = false;
                    refundActionExpress = false;
                    refundActionModify = false;
                }
                String refundAmountText;
                if (refundDetails != null) {
                    refundAmountText = refundDetails.getPriceStringInfo(refundDetailsRefundAmount);
                }
                else {
                    refundAmountText = null;
                }
                // The details object formats the amount, and the yuan sign and a space are put in
                // front of it.
                priceText = ("¥ ") + (refundAmountText);
            }
            else {
                priceText = null;
                serviceStatusFive = false;
                refundActionExpress = false;
                refundDetailsServiceList = null;
                refundDetailsExpressPrice = 0;
                refundActionModify = false;
                refundDetailsServiceStatus = 0;
                refundDetailsContentString = null;
                refundDetailsCreteTime = null;
                refundDetailsTitleString = null;
                hasServiceList = false;
                hasExpressPrice = false;
                refundActionDelivery = false;
                refundActionCancel = false;
            }
            if (refundDetails != null) {
                refundDetailsReturnAddress = refundDetails.returnAddress;
            }
            else {
                refundDetailsReturnAddress = null;
            }
            // Registers local field 0 on the current return address in place of any earlier one,
            // so that its property changes reach onFieldChange. A null address stops the
            // observation.
            updateRegistration(0, refundDetailsReturnAddress);
            hasReturnAddress = refundDetailsReturnAddress != null;
            // The same presence test is recorded under three masks, because the layout visibility
            // (0x85), the contact line (0x9d) and the address line (0xe5) each rebind for
            // different address bits. The bits 0x8000, 0x80000 and 0x800000 mark presence for each
            // of them.
            if ((dirtyFlags & 0x85L) != 0) {
                if (hasReturnAddress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9dL) != 0) {
                if (hasReturnAddress) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xe5L) != 0) {
                if (hasReturnAddress) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            refundDetailsExpressPrice = 0;
            serviceStatusFive = false;
            refundDetailsServiceStatus = 0;
            refundActionModify = false;
            refundActionExpress = false;
            refundActionDelivery = false;
            hasServiceList = false;
            hasExpressPrice = false;
            hasReturnAddress = false;
            refundDetailsReturnAddress = null;
            priceText = null;
            refundDetailsServiceList = null;
            refundDetailsCreteTime = null;
            refundDetailsTitleString = null;
            refundActionCancel = false;
            refundDetailsContentString = null;
        }

        boolean hasCredentialImages;
        List<String> credentialImages;
        // Runs only when a credential exists. A non-null image list is the first condition for
        // showing the evidence views.
        if ((dirtyFlags & 0x800L) != 0) {
            if (refundServiceCredential != null) {
                credentialImages = refundServiceCredential.images;
            }
            else {
                credentialImages = null;
            }
            hasCredentialImages = credentialImages != null;
        }
        else {
            credentialImages = null;
            hasCredentialImages = false;
        }

        boolean serviceStatusThree;
        boolean refundStatusVisible;
        // Both 0x10000 (status not 5) and 0x8000 (address present) need the status. It is read
        // again because, when only the address changed, the details block above left it at 0.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (refundDetails != null) {
                refundDetailsServiceStatus = refundDetails.serviceStatus;
            }
            // When the status is not 5, only status 6 shows the status line here. Status 5 is
            // added later, so for example status 4 keeps the line hidden.
            if ((dirtyFlags & 0x10000L) != 0 && refundDetailsServiceStatus == 6) {
                refundStatusVisible = true;
            }
            else {
                refundStatusVisible = false;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Status 3 together with a present address is what shows the return address
                // layout.
                serviceStatusThree = refundDetailsServiceStatus == 3;
            }
            else {
                serviceStatusThree = false;
            }
        }
        else {
            refundStatusVisible = false;
            serviceStatusThree = false;
        }

        String returnAddressText;
        if ((dirtyFlags & 0x800000L) != 0) {
            String refundDetailsReturnAddressAddr;
            String refundDetailsReturnAddressAreaName;
            if (refundDetailsReturnAddress != null) {
                refundDetailsReturnAddressAddr = refundDetailsReturnAddress.getAddr();
                refundDetailsReturnAddressAreaName = refundDetailsReturnAddress.getAreaName();
            }
            else {
                refundDetailsReturnAddressAddr = null;
                refundDetailsReturnAddressAreaName = null;
            }
            // Area name and street are joined with no separator; for example "A" and "B" give
            // "AB".
            returnAddressText = (refundDetailsReturnAddressAreaName) + (refundDetailsReturnAddressAddr);
        }
        else {
            returnAddressText = null;
        }

        String returnContactText;
        if ((dirtyFlags & 0x80000L) != 0) {
            String refundDetailsReturnAddressName;
            String refundDetailsReturnAddressTelephone;
            if (refundDetailsReturnAddress != null) {
                refundDetailsReturnAddressName = refundDetailsReturnAddress.getName();
                refundDetailsReturnAddressTelephone = refundDetailsReturnAddress.getTelephone();
            }
            else {
                refundDetailsReturnAddressTelephone = null;
                refundDetailsReturnAddressName = null;
            }
            String returnNameText = ("退货地址：") + (refundDetailsReturnAddressName);
            // The contact line is the label, the name, two spaces, then the telephone.
            returnContactText = ((returnNameText) + ("  ")) + (refundDetailsReturnAddressTelephone);
        }
        else {
            returnContactText = null;
        }

        // Only when the list exists: more than two services (for example 3) shows refundTimeView.
        boolean serviceListLong = (dirtyFlags & 0x2000L) != 0
                && (refundDetailsServiceList != null ? refundDetailsServiceList.size() : 0) > 2;
        // Built only when the express price is positive, with the label placed before the
        // formatted price.
        String expressPriceText = (dirtyFlags & 0x200000L) != 0
                ? ("含发货邮费¥") + (refundDetails != null ? refundDetails.getPriceStringInfo(refundDetailsExpressPrice) : null)
                : null;

        long serviceImagesFlags = dirtyFlags & 0x82L;
        if (serviceImagesFlags != 0) {
            // Forced to false without a credential, so bit 0x2000000 is set only when both a
            // credential and its image list exist.
            if (!hasCredential) {
                hasCredentialImages = false;
            }
            if (serviceImagesFlags != 0) {
                if (hasCredentialImages) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            hasCredentialImages = false;
        }

        // When the details changed, a missing input becomes a hidden view or an empty text rather
        // than an old value. Without a details change these locals stay null or false, because
        // their views are not written.
        long detailsBindFlags = dirtyFlags & 0x84L;
        if (detailsBindFlags != 0) {
            if (!hasServiceList) {
                serviceListLong = false;
            }
            // status 5 or 6 shows the status line
            if (serviceStatusFive) {
                refundStatusVisible = true;
            }
            if (!hasExpressPrice) {
                expressPriceText = "";
            }
        }
        else {
            expressPriceText = null;
            serviceListLong = false;
            refundStatusVisible = false;
        }

        long returnLayoutFlags = dirtyFlags & 0x85L;
        // Shown only when the address exists and the status is 3; for example, status 4 with an
        // address hides it.
        boolean returnAddressLayoutVisible = returnLayoutFlags != 0 && hasReturnAddress && serviceStatusThree;

        long returnContactFlags = dirtyFlags & 0x9dL;
        if (returnContactFlags != 0) {
            // A missing address clears the contact line to an empty text.
            if (!hasReturnAddress) {
                returnContactText = "";
            }
        }
        else {
            returnContactText = null;
        }

        long returnAddressFlags = dirtyFlags & 0xe5L;
        String returnAddressViewText;
        if (returnAddressFlags != 0) {
            // Same rule for the address line: no address gives an empty text.
            returnAddressViewText = hasReturnAddress ? returnAddressText : "";
        }
        else {
            returnAddressViewText = null;
        }

        // evidence is shown only when the credential has a non-empty image list
        boolean evidenceVisible;
        if ((0x2000000L & dirtyFlags) != 0) {
            if (refundServiceCredential != null) {
                credentialImages = refundServiceCredential.images;
            }
            // An empty list gives false. For example, zero images hides the evidence views, while
            // one image shows them.
            evidenceVisible = !(credentialImages != null ? credentialImages.isEmpty() : false);
        }
        else {
            evidenceVisible = false;
        }
        long serviceBindFlags = dirtyFlags & 0x82L;
        // Without a service change the value is forced to false, but it is then not written
        // either.
        if (serviceBindFlags == 0 || !hasCredentialImages) {
            evidenceVisible = false;
        }

        // Views are written in groups by mask. This group covers the type, reason, evidence and
        // time views.
        if (serviceBindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTypeView, refundTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundReasonView2, refundServiceText);
            ViewUtils.setVisible(this.evidenceHintView, evidenceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            ViewUtils.setVisible(this.productList, evidenceVisible);
        }
        if (detailsBindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundStatusView, refundDetailsCreteTime);
            ViewUtils.setVisible(this.refundStatusView, refundStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, refundDetailsContentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressPriceView, expressPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            ViewUtils.setVisible(this.refundDetailsCancel, refundActionCancel);
            ViewUtils.setVisible(this.refundDetailsDelivery, refundActionDelivery);
            ViewUtils.setVisible(this.refundDetailsExpress, refundActionExpress);
            ViewUtils.setVisible(this.refundDetailsModify, refundActionModify);
            // refundTimeView follows the more-than-two-services rule computed above.
            ViewUtils.setVisible(this.refundTimeView, serviceListLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundNoteView, refundDetailsTitleString);
        }
        if (returnLayoutFlags != 0) {
            // returnAddressLayout follows the address-present and status-3 rule.
            ViewUtils.setVisible(this.returnAddressLayout, returnAddressLayoutVisible);
        }
        if (returnAddressFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAddressView, returnAddressViewText);
        }
        if (returnContactFlags != 0) {
            // The contact line goes into orderStatusView, so a change to the address name or
            // telephone rewrites only this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, returnContactText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
