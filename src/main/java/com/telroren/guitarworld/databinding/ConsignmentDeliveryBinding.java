/*
 * Binds a delivery screen to a ConsignmentDeliveryActivity. It covers a two-way tracking-number
 * input, a boolean courier choice that swaps names, icons and the input hint, a return address
 * whose fields fill a contact line and a detail line, and a boolean that shows the courier-change
 * view. setActivity marks 0x20 and each registered observable marks its own bit. executeBindings
 * then re-reads and re-registers only the observables whose bits call for it, and writes only the
 * views those bits cover. Text typed into the input goes back through
 * expressNumberInputTextAttrChanged into the activity's trackingNumber field, and that change
 * comes back as another rebind.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentDeliveryActivity;
import com.telroren.models.AddressModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Flag bits: 0x1 trackingNumber, 0x2 expressType, 0x4 the current AddressModel, 0x8
 * deliveryAddress, 0x10 selected, 0x20 mActivity, 0x40 to 0x200 AddressModel properties 225, 402,
 * 25 and 11, and 0x400 full invalidate. Higher bits are only ever set on the local copy inside
 * executeBindings.
 */
public class ConsignmentDeliveryBinding extends ActivityConsignmentDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views with no binding expressions are found by id at slots 14 to 16, after the
        // tagged views at slots 0 to 13.
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.delivery_receive_layout, 15);
        sViewsWithIds.put(R.id.delivery_view, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView userInfoText;

    @NonNull
    private final ImageView expressIcon;

    @NonNull
    private final TextView expressName;

    @NonNull
    private final TextView userNameText;

    @NonNull
    private final TextView addressContactText;

    @NonNull
    private final TextView addressDetailText;

    @NonNull
    private final EditText expressNumberInput;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1L;

    public ConsignmentDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold indices 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ConsignmentDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable slots, 0 to 4, that onFieldChange dispatches and
        // executeBindings registers.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[3]
                , (TextView) bindings[13]
                , (BorderLinearLayout) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[15]
                , (View) bindings[16]
                , (TopTitleLayout) bindings[14]
        );
        // Clears the layout tags that mapBindings used to locate each view.
        this.deliveryBackLayout.setTag(null);
        this.deliveryExpressButton.setTag(null);
        this.deliveryExpressChange.setTag(null);
        this.deliveryExpressTypeSelect.setTag(null);
        this.deliveryExpressType.setTag(null);
        this.deliveryExpressScanCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoText = (TextView) bindings[1];
        this.userInfoText.setTag(null);
        this.expressIcon = (ImageView) bindings[11];
        this.expressIcon.setTag(null);
        this.expressName = (TextView) bindings[12];
        this.expressName.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.addressContactText = (TextView) bindings[4];
        this.addressContactText.setTag(null);
        this.addressDetailText = (TextView) bindings[5];
        this.addressDetailText.setTag(null);
        this.expressNumberInput = (EditText) bindings[8];
        this.expressNumberInput.setTag(null);
        setRootTag(root);
        // Every mask tested in executeBindings includes 0x400, so this first pass runs every
        // branch, including the one-time AppConfig text and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which is harmless because
            // 0x400 is part of every mask.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id BR.delivery is the only one accepted; any other id returns false.
        if (BR.delivery == variableId) {
            setActivity((ConsignmentDeliveryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConsignmentDeliveryActivity Activity) {
        // The mActivity itself is not observed; only its observable fields are registered, during
        // executeBindings. A change to a plain field such as onClickListener shows only after
        // another setActivity or invalidateAll.
        this.mActivity = Activity;
        synchronized (this) {
            // 0x20 is part of every mask except the bare 0x400 test, so a new mActivity redoes all
            // views except the AppConfig texts and the watcher.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.delivery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 trackingNumber, 1
        // isSfExpress, 2 the AddressModel value, 3 returnAddress, 4 showExpressTypes.
        switch (localFieldId) {
            case 0:
                return onExpressNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onExpressTypeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onAddressModelChanged((com.telroren.models.AddressModel) object, fieldId);
            case 3:
                return onDeliveryAddressChanged((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) object, fieldId);
            case 4:
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onExpressNumberChanged(androidx.databinding.ObservableField<java.lang.String> expressNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpressTypeChanged(androidx.databinding.ObservableBoolean expressType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other handlers, this one also reacts to single-property ids: name (0x40) and
     * telephone (0x80) fall inside the contact mask 0x4ec, and areaName (0x100) and addr (0x200)
     * fall inside the detail mask 0x72c.
     */
    private boolean onAddressModelChanged(com.telroren.models.AddressModel AddressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeliveryAddressChanged(androidx.databinding.ObservableField<com.telroren.models.AddressModel> deliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field zeroed under the lock, so notifications during this
        // pass schedule another one instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConsignmentDeliveryActivity mActivity = this.mActivity;
        Drawable copyImageDrawable;
        String expressNumberHint;
        Drawable expressIconDrawable;
        AddressModel deliveryAddressValue;
        boolean booleanHasDeliveryAddress;
        boolean booleanSelected;
        IdClickAction idClickAction;
        String expressNameText;
        ObservableField<String> activityTrackingNumber;
        String trackingNumberValue;
        // 0x7ff covers every bit the setters and listeners can set; the derived bits from 0x800 up
        // are only added further down.
        if ((dirtyFlags & 0x7ffL) != 0L) {
                // 0x421 means invalidate, mActivity or tracking number. Otherwise
                // trackingNumberValue stays null here and is read again below if the delivery
                // check needs it.
                if ((dirtyFlags & 0x421L) != 0L) {
                        if (mActivity != null) {
                                activityTrackingNumber = mActivity.trackingNumber;
                        } else {
                                activityTrackingNumber = null;
                        }
                        // Registering null removes the listener left on a previous mActivity's
                        // field.
                        updateRegistration(0, activityTrackingNumber);
                        if (activityTrackingNumber != null) {
                                trackingNumberValue = activityTrackingNumber.get();
                        } else {
                                trackingNumberValue = null;
                        }
                } else {
                        activityTrackingNumber = null;
                        trackingNumberValue = null;
                }
                // 0x422 means an invalidate, a new mActivity, or a change to the courier boolean.
                long expressTypeFlags = dirtyFlags & 0x422L;
                if (expressTypeFlags != 0L) {
                        ObservableBoolean expressType;
                        if (mActivity != null) {
                                expressType = mActivity.isSfExpress;
                        } else {
                                expressType = null;
                        }
                        // Re-registering slot 1 moves the listener to the current mActivity's
                        // isSfExpress, or removes it when there is none.
                        updateRegistration(1, expressType);
                        boolean booleanExpressType;
                        if (expressType != null) {
                                booleanExpressType = expressType.get();
                        } else {
                                booleanExpressType = false;
                        }
                        if (expressTypeFlags != 0L) {
                                if (booleanExpressType) {
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x10000L;
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x8000L;
                                        dirtyFlags |= 0x800L;
                                }
                        }

                        // Each of the four values is chosen by booleanExpressType: when it is
                        // true, the name is the first literal, deliveryExpressType shows
                        // icon_sf_express and expressIcon shows icon_debon_express; when it is
                        // false, each of these is reversed.
                        expressNameText = booleanExpressType ? ("德邦快递") : ("顺丰快递");
                        Context context = deliveryExpressType.getContext();
                        copyImageDrawable = booleanExpressType ? AppCompatResources.getDrawable(context, R.drawable.icon_sf_express) : AppCompatResources.getDrawable(context, R.drawable.icon_debon_express);
                        expressNumberHint = booleanExpressType ? ("请填写顺丰运单号") : ("请填写德邦运单号");
                        expressIconDrawable = booleanExpressType ? AppCompatResources.getDrawable(expressIcon.getContext(), R.drawable.icon_debon_express) : AppCompatResources.getDrawable(expressIcon.getContext(), R.drawable.icon_sf_express);
                } else {
                        expressIconDrawable = null;
                        copyImageDrawable = null;
                        expressNumberHint = null;
                        expressNameText = null;
                }
                // 0x7ed is every direct bit except 0x2 and 0x10, so a change to the tracking
                // number, the address or the mActivity re-reads the address.
                if ((dirtyFlags & 0x7edL) != 0L) {
                        ObservableField<AddressModel> deliveryAddress;
                        if (mActivity != null) {
                                deliveryAddress = mActivity.returnAddress;
                        } else {
                                deliveryAddress = null;
                        }
                        // Registers the ObservableField itself in slot 3, so that putting a
                        // different AddressModel into it is noticed.
                        updateRegistration(3, deliveryAddress);
                        if (deliveryAddress != null) {
                                deliveryAddressValue = deliveryAddress.get();
                        } else {
                                deliveryAddressValue = null;
                        }
                        // Also registers the current AddressModel in slot 2, so edits to its
                        // properties arrive; when the field holds a new model, the listener moves
                        // off the old one.
                        updateRegistration(2, deliveryAddressValue);
                        // When an address is present, bits 0x40000, 0x100000 and 0x1000000 are
                        // added, and they gate the detail text, the contact text and the
                        // tracking-number check below.
                        booleanHasDeliveryAddress = deliveryAddressValue != null;
                        if ((dirtyFlags & 0x72cL) != 0L) {
                                if (booleanHasDeliveryAddress) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        if ((dirtyFlags & 0x4ecL) != 0L) {
                                if (booleanHasDeliveryAddress) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                        }
                        if ((dirtyFlags & 0x42dL) != 0L) {
                                if (booleanHasDeliveryAddress) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                        }
                } else {
                        deliveryAddressValue = null;
                        booleanHasDeliveryAddress = false;
                }
                // 0x430 means an invalidate, a new mActivity, or a change to showExpressTypes.
                if ((dirtyFlags & 0x430L) != 0L) {
                        ObservableBoolean selected;
                        if (mActivity != null) {
                                selected = mActivity.showExpressTypes;
                        } else {
                                selected = null;
                        }
                        // Re-registers slot 4 on the current mActivity's showExpressTypes, or
                        // clears it when there is none.
                        updateRegistration(4, selected);
                        if (selected != null) {
                                booleanSelected = selected.get();
                        } else {
                                booleanSelected = false;
                        }
                } else {
                        booleanSelected = false;
                }
                // The click action is read only on invalidate or a new mActivity.
                if ((dirtyFlags & 0x420L) != 0L && mActivity != null) {
                        idClickAction = mActivity.clickListener;
                } else {
                        idClickAction = null;
                }
        } else {
                expressNameText = null;
                expressIconDrawable = null;
                deliveryAddressValue = null;
                booleanHasDeliveryAddress = false;
                trackingNumberValue = null;
                copyImageDrawable = null;
                expressNumberHint = null;
                booleanSelected = false;
                idClickAction = null;
                activityTrackingNumber = null;
        }
        String contactText;
        // Contact text is the name, a space and the telephone; for example, name "A" and telephone
        // "1" give "A 1".
        if ((0x100000L & dirtyFlags) != 0L) {
                String telephone;
                String name;
                if (deliveryAddressValue != null) {
                        telephone = deliveryAddressValue.getTelephone();
                        name = deliveryAddressValue.getName();
                } else {
                        name = null;
                        telephone = null;
                }
                String namePrefix = name + " ";
                contactText = namePrefix + telephone;
        } else {
                contactText = null;
        }
        boolean deliveryEnabled;
        // The tracking number is read again here because the first block skips it when no 0x421
        // bit is set; for example, a change only to the address (0x8) would otherwise leave
        // trackingNumberValue null.
        if ((0x1000000L & dirtyFlags) != 0L) {
                if (mActivity != null) {
                        activityTrackingNumber = mActivity.trackingNumber;
                }
                // Registering again in slot 0 keeps the listener on the current trackingNumber
                // field.
                updateRegistration(0, activityTrackingNumber);
                if (activityTrackingNumber != null) {
                        trackingNumberValue = activityTrackingNumber.get();
                }
                // TextUtils.isEmpty is true for both null and "", so either one disables delivery.
                deliveryEnabled = !TextUtils.isEmpty(trackingNumberValue);
        } else {
                deliveryEnabled = false;
        }
        String addressText;
        if ((dirtyFlags & 0x40000L) != 0L) {
                String areaName;
                String addr;
                if (deliveryAddressValue != null) {
                        areaName = deliveryAddressValue.getAreaName();
                        addr = deliveryAddressValue.getAddr();
                } else {
                        addr = null;
                        areaName = null;
                }
                // The area name and the address are joined with no separator.
                addressText = areaName + addr;
        } else {
                addressText = null;
        }
        long addressTextFlags = dirtyFlags & 0x72cL;
        if (addressTextFlags != 0L) {
                // With no address, the detail line shows the add-address placeholder literal
                // instead.
                if (!booleanHasDeliveryAddress) {
                        addressText = "添加收货地址";
                }
        } else {
                addressText = null;
        }
        long contactTextFlags = dirtyFlags & 0x4ecL;
        if (contactTextFlags != 0L) {
                // With no address, the contact line is emptied; it is also hidden further down.
                if (!booleanHasDeliveryAddress) {
                        contactText = "";
                }
        } else {
                contactText = null;
        }
        // delivery can only be confirmed with an address and a tracking number
        long deliveryEnabledFlags = dirtyFlags & 0x42dL;
        // Both conditions must hold; for example, an address with tracking number "" gives false
        // through isEmpty, and no address gives false here.
        if (deliveryEnabledFlags == 0L || !booleanHasDeliveryAddress) {
                deliveryEnabled = false;
        }
        // The same IdClickAction goes to all six views; the action must tell them apart by view
        // id.
        if ((dirtyFlags & 0x420L) != 0L) {
                ViewBindingAdapters.setClickListener(this.deliveryBackLayout, idClickAction);
                ViewBindingAdapters.setClickListener(this.deliveryExpressButton, idClickAction);
                ViewBindingAdapters.setClickListener(this.deliveryExpressChange, idClickAction);
                ViewBindingAdapters.setClickListener(this.deliveryExpressTypeSelect, idClickAction);
                ViewBindingAdapters.setClickListener(this.deliveryExpressType, idClickAction);
                ViewBindingAdapters.setClickListener(this.deliveryExpressScanCode, idClickAction);
        }
        // Driven by 0x42d, so the button state is recomputed whenever the address, the tracking
        // number or the mActivity changes.
        if (deliveryEnabledFlags != 0L) {
                this.deliveryExpressButton.setEnabled(deliveryEnabled);
        }
        // The visibility of the courier-change view follows showExpressTypes, and false when there
        // is no mActivity.
        if ((dirtyFlags & 0x430L) != 0L) {
                ViewUtils.setVisible(this.deliveryExpressChange, booleanSelected);
        }
        // All four courier-dependent views are written together from the values computed in the
        // 0x422 branch.
        if ((dirtyFlags & 0x422L) != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.deliveryExpressType, copyImageDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.expressIcon, expressIconDrawable);
                TextViewBindingAdapter.setText(this.expressName, expressNameText);
                this.expressNumberInput.setHint(expressNumberHint);
        }
        if ((0x400L & dirtyFlags) != 0L) {
                // AppConfig values are read only on a full invalidate and are not observed, so
                // later changes appear only after invalidateAll. The text watcher is also attached
                // just once, here.
                TextViewBindingAdapter.setText(this.userInfoText, AppConfig.getDeliveryName() + " " + AppConfig.getDeliveryPhone());
                TextViewBindingAdapter.setText(this.userNameText, AppConfig.getDeliveryAddress());
                TextViewBindingAdapter.setTextWatcher(this.expressNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                        (TextViewBindingAdapter.OnTextChanged) null,
                        (TextViewBindingAdapter.AfterTextChanged) null,
                        expressNumberInputTextAttrChanged);
        }
        if (contactTextFlags != 0L) {
                TextViewBindingAdapter.setText(this.addressContactText, contactText);
        }
        // The contact line is hidden when returnAddress is empty or when there is no mActivity.
        if ((0x42cL & dirtyFlags) != 0L) {
                ViewUtils.setVisible(this.addressContactText, booleanHasDeliveryAddress);
        }
        if (addressTextFlags != 0L) {
                TextViewBindingAdapter.setText(this.addressDetailText, addressText);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so text
        // coming back from typing does not reset the cursor.
        if ((dirtyFlags & 0x421L) != 0L) {
                TextViewBindingAdapter.setText(this.expressNumberInput, trackingNumberValue);
        }
    }

    // writes the entered tracking number back to the mActivity
    private InverseBindingListener expressNumberInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text as a String.
            String trackingNumberTo = TextViewBindingAdapter.getTextString(ConsignmentDeliveryBinding.this.expressNumberInput);
            ConsignmentDeliveryActivity mActivity = ConsignmentDeliveryBinding.this.mActivity;
            // With no mActivity or no trackingNumber field, the typed text is dropped. Otherwise
            // set() fires onExpressNumberChanged and a rebind carrying the same text.
            if (mActivity != null) {
                ObservableField<String> trackingNumber = mActivity.trackingNumber;
                if (trackingNumber != null) {
                    trackingNumber.set(trackingNumberTo);
                }
            }
        }
    };
}
