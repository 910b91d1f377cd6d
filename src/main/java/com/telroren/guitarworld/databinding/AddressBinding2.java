/*
 * Keeps a return-address card in step with an ObservableField that holds an AddressModel. The
 * field is observed in slot 1 and the model it holds is observed in slot 0, so both swapping the
 * model inside the field and editing the model reach the views. Setting the field, or any change
 * notification, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-registers the current model, chooses the null or non-null branch and
 * writes only the views whose bits are set. After construction, every change to mDirtyFlags
 * happens under synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds an ObservableField<AddressModel> to the name text, the mAddress text and the enabled
 * states. Both the field and the model inside it are observed, and each change rebinds only the
 * views that depend on it.
 */
public class AddressBinding2 extends FreeTradeReturnAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 of the bindings array are found by view id and passed to the parent.
        // mapBindings finds the other slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_address_title, 4);
        sViewsWithIds.put(R.id.delivery_return_address_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView addressText;

    public AddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the private constructor casts each slot by
        // index. The indices must agree with sViewsWithIds and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 is the model returned by mAddress.get() and 1 is the
        // ObservableField itself. These numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.telroren.widgets.TopTitleLayout) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views 0 to 3 carry expressions. Their layout tags are cleared once mapBindings has found
        // them.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.addressLabel.setTag(null);
        setRootTag(root);
        // Starts with flag 6 set, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 falls inside every mask in executeBindings (0x7f,
                // 0x73, 0x4f and 0x43), so this one bit makes every view rebind and any finer bits
                // become redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or change notification until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.currentAddress is accepted. The value is cast to ObservableField, so an object
        // of another class throws ClassCastException, while null clears the field.
        if (BR.currentAddress == variableId) {
            setAddress((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable androidx.databinding.ObservableField<com.telroren.models.AddressModel> Address) {
        // Moves observation slot 1 from the old field to the new one before storing it; null
        // leaves the slot unobserved. Bit 0x2 then makes the next bind read the new field's model.
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the variable change, then schedules executeBindings. The views
        // change there, not here.
        notifyPropertyChanged(BR.currentAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a flag was set and a rebind is due. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAddressModelChange((com.telroren.models.AddressModel) object, fieldId);
            case 1 :
                return onAddressFieldChange((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) object, fieldId);
        }
        return false;
    }
    private boolean onAddressModelChange(com.telroren.models.AddressModel AddressModel, int fieldId) {
        // BR._all means the whole model may have changed, so bit 0x1 is set; it falls in every
        // mask and redraws every view. A named property sets only its own bit. For example, a name
        // change sets 0x4, which is in 0x4f only, so the name text is rebuilt while the address
        // text and enabled states stay as they are. Any other property returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressFieldChange(androidx.databinding.ObservableField<com.telroren.models.AddressModel> AddressFeild, int fieldId) {
        // Only BR._all is handled here. It marks bit 0x2, the same bit setAddress uses, so the
        // next bind calls get() again and registers whatever model the field now holds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written lands in a fresh mDirtyFlags and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.telroren.models.AddressModel> mAddress = this.mAddress;
        com.telroren.models.AddressModel addressGet = null;
        java.lang.String addressIsNotNullAddressAndNameAddressNotNullTextNullString = null;
        java.lang.String addressName = null;
        java.lang.String addressTelephone = null;
        java.lang.String addressAddr = null;
        java.lang.String addressAreaName = null;
        java.lang.String addressNameTelephone = null;
        boolean addressNotNull = false;
        java.lang.String textNullString = null;

        // 0x7f covers all seven input bits, so any change first reads the current model.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (mAddress != null) {
                    // read mAddress.get()
                    addressGet = mAddress.get();
                }
                // Re-registers slot 0 on every pass so the listener follows the model the field
                // holds now. A null model leaves slot 0 unobserved.
                updateRegistration(0, addressGet);
                // read mAddress.get() != null
                addressNotNull = (addressGet) != (null);
            // 0x73 is flags 0, 1, 4, 5 and 6. The mAddress text depends on properties 25 and 11
            // only, so a change to 225 or 402 leaves it alone.
            if((dirtyFlags & 0x73L) != 0) {
                if(addressNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x4f is flags 0, 1, 2, 3 and 6, so the name text depends on name and telephone. Bit
            // 0x400 or 0x200 records which branch of its conditional is needed.
            if((dirtyFlags & 0x4fL) != 0) {
                if(addressNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Area name and mAddress are joined with no separator, and a null part prints as "null".
        if ((dirtyFlags & 0x100L) != 0) {
                if (addressGet != null) {
                    // read mAddress.get().getAddr()
                    addressAddr = addressGet.getAddr();
                    // read mAddress.get().getAreaName()
                    addressAreaName = addressGet.getAreaName();
                }
                // read mAddress.get().getAreaName() + mAddress.get().getAddr()
                textNullString = addressAreaName + addressAddr;
        }
        // Example: name "A" and telephone "1" give "A 1". A null name gives "null 1", because Java
        // concatenation prints null as text.
        if ((dirtyFlags & 0x400L) != 0) {
                if (addressGet != null) {
                    // read mAddress.get().getName()
                    addressName = addressGet.getName();
                    // read mAddress.get().getTelephone()
                    addressTelephone = addressGet.getTelephone();
                }
                // read mAddress.get().getName() + " " + mAddress.get().getTelephone()
                addressNameTelephone = addressName + " " + addressTelephone;
        }
        // With a null model, the address text becomes the fixed placeholder string. When none of
        // the address bits is set, the address text is left unwritten below.
        if ((dirtyFlags & 0x73L) != 0) {
                // read mAddress.get() != null ? mAddress.get().getAreaName() + mAddress.get().getAddr() : "添加退货地址"
                if (!addressNotNull) {
                    textNullString = "添加退货地址";
                }
        }
        else {
                textNullString = null;
        }
        // A null model gives an empty name text rather than a placeholder.
        if ((dirtyFlags & 0x4fL) != 0) {
                // read mAddress.get() != null ? mAddress.get().getName() + " " + mAddress.get().getTelephone() : ""
                addressIsNotNullAddressAndNameAddressNotNullTextNullString = ((addressNotNull) ? (addressNameTelephone) : (""));
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressIsNotNullAddressAndNameAddressNotNullTextNullString);
        }
        // 0x43 holds only the whole-model bits 0, 1 and 6. The enabled states therefore change
        // when the model appears or disappears, not when one of its properties changes.
        if ((dirtyFlags & 0x43L) != 0) {

            com.telroren.utils.ViewUtils.setEnabled(this.nameText, addressNotNull);
            this.addressLabel.setEnabled(addressNotNull);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, textNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAddress.get()
        flag 1 (0x2L): mAddress
        flags 2-5 (0x4L-0x20L): properties of mAddress.get()
        flag 6 (0x40L): null
        flag 7 (0x80L): addressText, mAddress.get() == null
        flag 8 (0x100L): addressText, mAddress.get() != null
        flag 9 (0x200L): nameText, mAddress.get() == null
        flag 10 (0x400L): nameText, mAddress.get() != null
    flag mapping end*/
}
