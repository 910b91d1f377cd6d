/*
 * Binds the print-order screen's observable values to its views, and tracks which inputs changed
 * with bits in a single long flag word. Setters and field-change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the whole word under the object lock.
 * It then reads each source whose bits are set and writes text, visibility or activation to the
 * matching views. The address model and the view model's coupon data are only registered for
 * observation during executeBindings, so their changes are seen only after a first bind pass.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.ViewUtils;

import java.util.List;

public class GuitarPrintOrderBinding extends GuitarPrintOrderFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 19 of the bindings array, so mapBindings can find these
     * id-bearing views and the superclass can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.print_order_address_layout, 15);
        sViewsWithIds.put(R.id.print_charge_details, 16);
        sViewsWithIds.put(R.id.print_order_cover, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.guitar_print_order_pay, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    @NonNull
    private final android.widget.LinearLayout addressLayout;
    @NonNull
    private final android.widget.TextView totalCountText;
    @NonNull
    private final android.widget.TextView couponText;
    @NonNull
    private final android.widget.TextView couponArrow;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.LinearLayout chargeLayout;
    @NonNull
    private final android.widget.TextView chargeText;
    @NonNull
    private final android.widget.TextView chargeCountText;
    @NonNull
    private final android.widget.TextView detailText;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated tree into a 20-slot array, and the
     * private constructor then unpacks it.
     */
    public GuitarPrintOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 14 are views found through the layout's tags and are cleared with setTag(null)
     * once captured; slots 15 to 19 come from the id table. The 8 passed to super is the number of
     * local observable slots, ids 0 to 7, which onFieldChange dispatches on.
     */
    private GuitarPrintOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[18]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[16]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            );
        // optionOne is a superclass field taken from slot 11, so only its tag is cleared here.
        this.optionOne.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[10];
        this.totalCountText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[12];
        this.couponText.setTag(null);
        this.couponArrow = (android.widget.TextView) bindings[13];
        this.couponArrow.setTag(null);
        this.countText = (android.widget.TextView) bindings[14];
        this.countText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[5];
        this.titleText3.setTag(null);
        this.chargeLayout = (android.widget.LinearLayout) bindings[6];
        this.chargeLayout.setTag(null);
        this.chargeText = (android.widget.TextView) bindings[7];
        this.chargeText.setTag(null);
        this.chargeCountText = (android.widget.TextView) bindings[8];
        this.chargeCountText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[9];
        this.detailText.setTag(null);
        // The root must be tagged before invalidateAll, which schedules the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 coupon data, 0x2 remark, 0x4 typeIndex, 0x8 selectedIndex,
     * 0x10 address model, 0x20 address LiveData, 0x40 statusIndex, 0x80 stepIndex, 0x100 view
     * model, 0x200 to 0x1000 the address name, telephone, areaName and addr properties, 0x2000
     * rebind everything. Bits 0x4000 to 0x80000 are set only on the local copy inside
     * executeBindings and record which branch a condition took.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask tested in executeBindings
                // includes 0x2000, so this single bit forces every view to be rewritten.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any bit left in the word means a rebind is still owed; executeBindings resets the word to
     * zero.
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

    /**
     * Routes each BR id to its typed setter; the ids do not share the setters' names, for example
     * BR.couponAmt goes to setTypeIndex. Any other id returns false and leaves the binding
     * unchanged; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectGuitarMessage == variableId) {
            setRemarkLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.couponAmt == variableId) {
            setTypeIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.bindingAmt == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.currentAddress == variableId) {
            setAddressLiveData((androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel>) variable);
        }
        else if (BR.printAmt == variableId) {
            setStatusIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.printViewModel == variableId) {
            setViewModel((com.telroren.guitarworld.mines.model.GuitarPrintViewModel) variable);
        }
        else if (BR.expressAmt == variableId) {
            setStepIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: re-register the observer at its local id, which drops
     * the old source, store the field, set its dirty bit under the lock, notify listeners, and
     * request a rebind.
     */
    @Override
    public void setRemarkLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> RemarkLiveData) {
        // Local id 1 must match the onFieldChange case that calls onChangeTitle, so later value
        // changes set bit 0x2 again.
        updateLiveDataRegistration(1, RemarkLiveData);
        this.remarkLiveData = RemarkLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectGuitarMessage);
        super.requestRebind();
    }
    @Override
    public void setTypeIndex(@Nullable androidx.databinding.ObservableInt TypeIndex) {
        updateRegistration(2, TypeIndex);
        this.typeIndex = TypeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.couponAmt);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        updateRegistration(3, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bindingAmt);
        super.requestRebind();
    }
    @Override
    public void setAddressLiveData(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel> AddressLiveData) {
        updateLiveDataRegistration(5, AddressLiveData);
        this.addressLiveData = AddressLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentAddress);
        super.requestRebind();
    }
    @Override
    public void setStatusIndex(@Nullable androidx.databinding.ObservableInt StatusIndex) {
        updateRegistration(6, StatusIndex);
        this.statusIndex = StatusIndex;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.printAmt);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; only its couponData LiveData is, and executeBindings
     * registers that at local id 0 when bit 0x100 or 0x2000 is set.
     */
    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.mines.model.GuitarPrintViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.printViewModel);
        super.requestRebind();
    }
    @Override
    public void setStepIndex(@Nullable androidx.databinding.ObservableInt StepIndex) {
        updateRegistration(7, StepIndex);
        this.stepIndex = StepIndex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.expressAmt);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered source changes; returning true makes it request a
     * rebind. localFieldId is the slot number passed to the updateRegistration or
     * updateLiveDataRegistration calls in this class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponData((androidx.lifecycle.MutableLiveData<com.telroren.models.BaseListResponse<com.telroren.models.GuitarCoupon>>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAddress((com.telroren.models.AddressModel) object, fieldId);
            case 5 :
                return onChangeAddressData((androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel>) object, fieldId);
            case 6 :
                return onChangeCouponCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFreeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData registrations report changes with BR._all, so only that id sets the bit; any other
     * id returns false and no rebind follows.
     */
    private boolean onChangeCouponData(androidx.lifecycle.MutableLiveData<com.telroren.models.BaseListResponse<com.telroren.models.GuitarCoupon>> CouponData, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCount(androidx.databinding.ObservableInt TotalCount, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCount(androidx.databinding.ObservableInt SelectedCount, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other handlers, this one also distinguishes single properties. A change to name
     * sets 0x200, which rewrites only nameText; a change to addr sets 0x1000, which rebuilds
     * addressText. BR._all sets 0x10, which every address mask includes.
     */
    private boolean onChangeAddress(com.telroren.models.AddressModel Address, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressData(androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel> AddressData, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives the statusIndex observable at local id 6 and sets its bit 0x40, so detailText and
     * the two amount texts are recomputed.
     */
    private boolean onChangeCouponCount(androidx.databinding.ObservableInt BalanceCount, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeCount(androidx.databinding.ObservableInt FreeCount, int fieldId) {
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock so that a change arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. All fields are then read into locals
     * once, and every value is computed before any view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> remarkLiveData = GuitarPrintOrderBinding.this.remarkLiveData;
        ObservableInt typeIndex = GuitarPrintOrderBinding.this.typeIndex;
        ObservableInt selectedIndex = GuitarPrintOrderBinding.this.selectedIndex;
        MutableLiveData<AddressModel> addressLiveData = GuitarPrintOrderBinding.this.addressLiveData;
        ObservableInt statusIndex = GuitarPrintOrderBinding.this.statusIndex;
        GuitarPrintViewModel viewModel = GuitarPrintOrderBinding.this.viewModel;
        ObservableInt stepIndex = GuitarPrintOrderBinding.this.stepIndex;

        java.lang.String remarkLiveDataValue = null;
        int typeIndexGet = 0;
        boolean typeIndexGtZero = false;
        boolean selectedIndexGtZero = false;
        java.lang.CharSequence selectedIndexText = null;
        java.lang.CharSequence statusIndexText = null;
        java.lang.CharSequence stepIndexText = null;
        java.lang.CharSequence payAmountText = null;
        java.lang.CharSequence totalAmountText = null;
        AddressModel addressLiveDataValue = null;
        boolean addressNotNull = false;
        java.lang.String addressName = null;
        java.lang.String addressTelephone = null;
        BaseListResponse<GuitarCoupon> couponDataValue = null;
        boolean couponDataIsNull = false;
        java.lang.String fullAddressText = null;
        boolean couponListIsEmpty = false;
        java.lang.String discountText = null;
        boolean noCouponAvailable = false;

        // The remark text is read only when its source or a full rebind is pending; a null
        // LiveData leaves the text null.
        if ((dirtyFlags & 0x2002L) != 0) {

                if (remarkLiveData != null) {
                    // read remarkLiveData.getValue()
                    remarkLiveDataValue = remarkLiveData.getValue();
                }
        }
        // Any of the four amounts being dirty reads all four, because the pay and total amounts
        // depend on several of them. A null observable counts as 0.
        if ((dirtyFlags & 0x20ccL) != 0) {
                int selectedIndexGet = 0;
                int statusIndexGet = 0;
                int stepIndexGet = 0;

                if (typeIndex != null) {
                    // read typeIndex.get()
                    typeIndexGet = typeIndex.get();
                }
                if (selectedIndex != null) {
                    // read selectedIndex.get()
                    selectedIndexGet = selectedIndex.get();
                }
                if (statusIndex != null) {
                    // read statusIndex.get()
                    statusIndexGet = statusIndex.get();
                }
                if (stepIndex != null) {
                    // read stepIndex.get()
                    stepIndexGet = stepIndex.get();
                }
            // The chosen branch is recorded in the local flags as 0x80000 or 0x40000, so the
            // discount text later uses either the formatted amount or the fixed string.
            if((dirtyFlags & 0x2004L) != 0) {
                    typeIndexGtZero = typeIndexGet > 0;
                if(typeIndexGtZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // A positive selectedIndex both shows chargeLayout and supplies its text; 0 or a
            // negative value hides the layout.
            if((dirtyFlags & 0x2008L) != 0) {
                    selectedIndexGtZero = selectedIndexGet > 0;
                    selectedIndexText = NumberFormatUtils.formatOneDecimal(selectedIndexGet);
            }
            if((dirtyFlags & 0x2040L) != 0) {
                    statusIndexText = NumberFormatUtils.formatOneDecimal(statusIndexGet);
            }
                // sum of all charges; the amount to pay is this minus the coupon discount
                int totalSum = selectedIndexGet + stepIndexGet + statusIndexGet;
                // Example: selected 10, step 5, status 20 and typeIndex 3 give a totalSum of 35,
                // and 32 is passed to formatOneDecimal. A negative result is formatted as it
                // stands.
                payAmountText = NumberFormatUtils.formatOneDecimal(totalSum - typeIndexGet);
            // The total leaves out typeIndex, so its mask omits bit 0x4; a change only to
            // typeIndex updates the pay amount but not the total.
            if((dirtyFlags & 0x20c8L) != 0) {
                    totalAmountText = NumberFormatUtils.formatOneDecimal(totalSum);
            }
            if((dirtyFlags & 0x2080L) != 0) {
                    stepIndexText = NumberFormatUtils.formatOneDecimal(stepIndexGet);
            }
        }
        // Covers the LiveData, the model object and all four of its properties. The current value
        // must be fetched here whenever any of them changes, because the per-property branches
        // below read from it.
        if ((dirtyFlags & 0x3e30L) != 0) {

                if (addressLiveData != null) {
                    // read addressLiveData.getValue()
                    addressLiveDataValue = addressLiveData.getValue();
                }
                // Moves the model observer at local id 4 to the current value, dropping the
                // previous one, so that property changes on the new address reach onChangeAddress.
                // A null value leaves nothing registered.
                updateRegistration(4, addressLiveDataValue);
            // Records presence as 0x8000 or 0x4000 so the address text is built from the model
            // only when a model exists.
            if((dirtyFlags & 0x3830L) != 0) {
                    addressNotNull = addressLiveDataValue != null;
                if(addressNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2230L) != 0) {

                    if (addressLiveDataValue != null) {
                        // read addressLiveData.getValue().getName()
                        addressName = addressLiveDataValue.getName();
                    }
            }
            if((dirtyFlags & 0x2430L) != 0) {

                    if (addressLiveDataValue != null) {
                        // read addressLiveData.getValue().getTelephone()
                        addressTelephone = addressLiveDataValue.getTelephone();
                    }
            }
        }
        // Runs when the view model is replaced, its coupon data changes, or a full rebind is
        // pending. The LiveData is re-registered at id 0 on each such pass, so a new view model's
        // coupon data replaces the old one's.
        if ((dirtyFlags & 0x2101L) != 0) {
            LiveData<BaseListResponse<GuitarCoupon>> couponDataLiveData = null;

            if (viewModel != null) {
                couponDataLiveData = viewModel.couponData;
            }
            updateLiveDataRegistration(0, couponDataLiveData);
            if (couponDataLiveData != null) {
                // read viewModel.couponData.getValue()
                couponDataValue = couponDataLiveData.getValue();
            }
                // Null coupon data sets 0x20000; otherwise 0x10000 allows the list check below.
                couponDataIsNull = couponDataValue == null;
            if(couponDataIsNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // Example: areaName "North" and addr " Road 5" give "North Road 5" with no separator
        // added.
        if ((dirtyFlags & 0x8000L) != 0) {
                java.lang.String addressAddr = null;
                java.lang.String addressAreaName = null;

                if (addressLiveDataValue != null) {
                    // read addressLiveData.getValue().getAddr()
                    addressAddr = addressLiveDataValue.getAddr();
                    // read addressLiveData.getValue().getAreaName()
                    addressAreaName = addressLiveDataValue.getAreaName();
                }
                fullAddressText = addressAreaName + addressAddr;
        }
        // A response whose list is null leaves couponListIsEmpty false, so it is treated as having
        // coupons; only a null response or an empty list counts as none.
        if ((dirtyFlags & 0x10000L) != 0) {
                List<GuitarCoupon> couponList = null;

                if (couponDataValue != null) {
                    couponList = couponDataValue.getList();
                }
                if (couponList != null) {
                    // read viewModel.couponData.getValue().getList().isEmpty()
                    couponListIsEmpty = couponList.isEmpty();
                }
        }
        // Only a positive typeIndex gets the minus-prefixed amount, for example 3 becomes "-"
        // followed by the formatted 3.
        if ((dirtyFlags & 0x80000L) != 0) {
                discountText = "-" + NumberFormatUtils.formatOneDecimal(typeIndexGet);
        }
        // Without an address, a fixed placeholder string replaces the address text. When no
        // address bit is dirty the value is nulled, but addressText is not written in that case.
        if ((dirtyFlags & 0x3830L) != 0) {
            if (!addressNotNull) {
                fullAddressText = "\u6dfb\u52a0\u6536\u8d27\u5730\u5740";
            }
        }
        else {
            fullAddressText = null;
        }
        if ((dirtyFlags & 0x2101L) != 0) {
                // no coupon data at all counts as no coupons
                noCouponAvailable = couponDataIsNull ? true : couponListIsEmpty;
        }
        // typeIndex of 0 or less shows a fixed string instead of an amount, and couponArrow is
        // hidden.
        if ((dirtyFlags & 0x2004L) != 0) {
            if (!typeIndexGtZero) {
                discountText = "\u4e0d\u4f7f\u7528\u4f18\u60e0\u5238";
            }
        }
        else {
            discountText = null;
        }

        // optionOne is activated when no coupons are available, meaning null data or an empty
        // list.
        if ((dirtyFlags & 0x2101L) != 0) {
            ViewUtils.setActivated(optionOne, noCouponAvailable);
        }
        // The mask leaves out the property bits, since a property change cannot change whether an
        // address is present.
        if ((dirtyFlags & 0x2030L) != 0) {
            ViewUtils.setVisible(addressLayout, addressNotNull);
        }
        if ((dirtyFlags & 0x20c8L) != 0) {
            TextViewBindingAdapter.setText(totalCountText, totalAmountText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            TextViewBindingAdapter.setText(couponText, discountText);
            ViewUtils.setVisible(couponArrow, typeIndexGtZero);
        }
        // Uses the same mask as the amount reads, so any amount change rewrites the pay text.
        if ((dirtyFlags & 0x20ccL) != 0) {
            TextViewBindingAdapter.setText(countText, payAmountText);
        }
        if ((dirtyFlags & 0x2230L) != 0) {
            TextViewBindingAdapter.setText(nameText, addressName);
        }
        if ((dirtyFlags & 0x2430L) != 0) {
            TextViewBindingAdapter.setText(phoneText, addressTelephone);
        }
        // Uses the same mask as the text computation, so a change to areaName or addr alone also
        // rebuilds the combined text.
        if ((dirtyFlags & 0x3830L) != 0) {
            TextViewBindingAdapter.setText(addressText, fullAddressText);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(titleText3, remarkLiveDataValue);
        }
        // The same value controls chargeLayout's visibility and its text, so both update together.
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewUtils.setVisible(chargeLayout, selectedIndexGtZero);
            TextViewBindingAdapter.setText(chargeText, selectedIndexText);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(chargeCountText, stepIndexText);
        }
        // statusIndex is formatted into detailText and is also part of both sums above.
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(detailText, statusIndexText);
        }
    }

}
