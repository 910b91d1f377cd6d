package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds one AddressModel to an mAddress list item. It observes the model, so a property change
 * rebinds only the views that depend on it, per the flag mapping at the end.
 */
public class AddressItemBinding extends ItemUserAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id. They take slots 5 and 6, after the
        // root and four bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_address_icon, 5);
        sViewsWithIds.put(R.id.item_address_edit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView defaultIcon;
    // variables

    @Override
    public void setAddress(@Nullable com.telroren.models.AddressModel Address) {
        // Slot 0 must match case 0 in onFieldChange, so later changes inside this model reach
        // onChangeAddress.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    /**
     * @param bindingComponent Binding Components.
     * @param root The root view of this layout.
     */
    public AddressItemBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. The view arguments must stay in the order the
        // parent constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.itemAddressName.setTag(null);
        this.itemAddressPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultIcon = (android.widget.ImageView) bindings[3];
        this.defaultIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only the full-rebind bit 0x20, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setAddress((com.telroren.models.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.telroren.models.AddressModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a change of the whole model, sets the same bit as replacing it. Each other id
     * sets the one property bit listed in the flag mapping. Unknown ids return false and schedule
     * nothing.
     */
    private boolean onChangeAddress(com.telroren.models.AddressModel Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAreaNameAddr = null;
        java.lang.String addressName = null;
        boolean addressIsDefault = false;
        java.lang.String addressAreaNameJavaLangStringAddr = null;
        com.telroren.models.AddressModel mAddress = this.mAddress;
        java.lang.String addressTelephone = null;
        java.lang.String addressAreaName = null;
        java.lang.String addressAddr = null;

        // 0x39 is bits 0, 3, 4 and 5: the model, areaName, addr, or a full rebind.
        if ((dirtyFlags & 0x39L) != 0) {



                // With a null mAddress both parts stay null and Java concatenation gives "null
                // null". With areaName "A" and addr "B" the text is "A  B".
                if (mAddress != null) {
                    // read mAddress.areaName
                    addressAreaName = mAddress.getAreaName();
                    // read mAddress.addr
                    addressAddr = mAddress.getAddr();
                }


                // read (mAddress.areaName) + ("  ")
                addressAreaNameJavaLangStringAddr = (addressAreaName) + ("  ");
                // read ((mAddress.areaName) + ("  ")) + (mAddress.addr)
                addressAreaNameAddr = (addressAreaNameJavaLangStringAddr) + (addressAddr);
        }
        if ((dirtyFlags & 0x25L) != 0) {



                if (mAddress != null) {
                    // read mAddress.telephone
                    addressTelephone = mAddress.getTelephone();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (mAddress != null) {
                    // read mAddress.name
                    addressName = mAddress.getName();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                if (mAddress != null) {
                    // read mAddress.isDefault
                    addressIsDefault = mAddress.isDefault();
                }
        }
        // nameText gets the joined area and mAddress, itemAddressName the name, itemAddressPhone the telephone.
        // Each write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressAreaNameAddr);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressName, addressName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressPhone, addressTelephone);
        }
        // A null mAddress leaves isDefault false, so the icon is hidden.
        if ((dirtyFlags & 0x21L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.defaultIcon, addressIsDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAddress
        flag 1 (0x2L): mAddress.name
        flag 2 (0x4L): mAddress.telephone
        flag 3 (0x8L): mAddress.areaName
        flag 4 (0x10L): mAddress.addr
        flag 5 (0x20L): null
        flag mapping end*/
}
