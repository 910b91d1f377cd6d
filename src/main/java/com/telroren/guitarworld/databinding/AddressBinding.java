/*
 * Shows a delivery address held in an ObservableField<AddressModel>. setAddress registers the
 * field as observed slot 1. Each binding pass registers the AddressModel the field currently holds
 * as slot 0, so replacing the model or changing its name, telephone, area name or address sets
 * dirty bits. executeBindings snapshots the bits and reads only the properties whose bits are set.
 * It writes the name to deliveryText, the telephone to telephoneText, and area name plus address
 * to addressText. Bit 0x40 comes from invalidateAll and makes every view update.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;

public class AddressBinding extends OrderDeliveryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon gets an id-only entry, at slot 4, because no expression refers to it; the
        // other views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_icon, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView telephoneText;
    @NonNull
    private final TextView addressText;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, three TextViews at 1 to 3, and the icon at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: slot 0 for the AddressModel and slot 1 for the
        // ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.deliveryText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.telephoneText = (TextView) bindings[2];
        this.telephoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.address == variableId) {
            setAddress((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable androidx.databinding.ObservableField<com.telroren.models.AddressModel> Address) {
        // updateRegistration moves the slot-1 listener from any previous field to the new one;
        // passing null only removes the old listener.
        updateRegistration(1, Address);
        this.address = Address;
        synchronized(this) {
            // Bit 0x2 makes every view re-read, because each of the masks 0x73, 0x4b and 0x47
            // includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the
        // framework request a rebind; unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onAddressModelChanged((AddressModel) object, fieldId);
        case 1 :
            return onAddressFieldChanged((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) object, fieldId);
        }
        return false;
    }
    private boolean onAddressModelChanged(AddressModel AddressModel, int fieldId) {
        // BR._all means the whole object changed and sets 0x1, which every mask includes. A named
        // property sets only its own bit, so just the views that use it refresh.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.telephone: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.areaName: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.addr: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAddressFieldChanged(androidx.databinding.ObservableField<com.telroren.models.AddressModel> Address, int fieldId) {
        switch (fieldId) {
            // The field reports a new held model through BR._all; this sets the same 0x2 bit as
            // setAddress.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String addressTelephone = null;
        String addressName = null;
        String areaNameAddr = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<AddressModel> address = this.address;

        // 0x7f covers every bit, so the model is fetched whenever anything at all is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            AddressModel addressModel = null;
            if (address != null) {
                // read address.get()
                addressModel = address.get();
            }
            // Re-registering slot 0 on each pass moves the property listener to whatever model the
            // field now holds, or removes it when the field is empty.
            updateRegistration(0, addressModel);

            // 0x73 combines bits 0x1, 0x2, 0x10, 0x20 and 0x40. Example: a telephone change sets
            // only 0x8. Then 0x8 & 0x73 is 0 and 0x8 & 0x47 is 0, but 0x8 & 0x4b is 0x8, so only
            // telephoneText is rewritten.
            if ((dirtyFlags & 0x73L) != 0) {
                String addressAddr = null;
                String areaName = null;
                if (addressModel != null) {
                    // read address.get().addr
                    addressAddr = addressModel.getAddr();
                    // read address.get().areaName
                    areaName = addressModel.getAreaName();
                }
                // Concatenation renders a null area name or address as the word null on its side
                // of the two spaces, and that includes the case where addressModel is null.
                areaNameAddr = areaName + "  " + addressAddr;
            }

            if ((dirtyFlags & 0x4bL) != 0 && addressModel != null) {
                // read address.get().telephone
                addressTelephone = addressModel.getTelephone();
            }

            if ((dirtyFlags & 0x47L) != 0 && addressModel != null) {
                // read address.get().name
                addressName = addressModel.getName();
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x73L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, areaNameAddr);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.telephoneText, addressTelephone);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryText, addressName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address.get()
        flag 1 (0x2L): address
        flag 2 (0x4L): address.get().name
        flag 3 (0x8L): address.get().telephone
        flag 4 (0x10L), flag 5 (0x20L): address.get().areaName / address.get().addr
        flag 6 (0x40L): null
    flag mapping end*/
}
