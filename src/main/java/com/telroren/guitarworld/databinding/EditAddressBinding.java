/*
 * Binds an address form to an AddressModel: three edit fields for address line, name and
 * telephone, a switch for the default flag, and a text view for the area name. setAddress
 * registers the model as local slot 0. The model's property notifications then set one dirty bit
 * per property, and executeBindings refreshes only the views whose masks contain a set bit. Edits
 * in the three text fields flow back into the model through the inverse listeners, while the
 * switch and the area text are written one way only. mDirtyFlags is shared by all these paths and
 * guarded by the object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.widgets.TopTitleLayout;

public class EditAddressBinding extends ActivityEditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two views have ids but no bound expression; they take slots 6 and 7, after the bound
        // views at slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_Address_title_layout, 6);
        sViewsWithIds.put(R.id.edit_address_btn, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    /**
     * Copies the address line from the field at slot 2 into the model; if no model is set, the
     * edit is dropped.
     */
    private InverseBindingListener addrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.getAddr()
            String addressGetAddr = TextViewBindingAdapter.getTextString(mboundView2);
            // Reads the current model when the change happens, so a model swapped in by setAddress
            // receives later edits.
            AddressModel address = EditAddressBinding.this.address;
            if (address != null) {
                address.setAddr(addressGetAddr);
            }
        }
    };
    /**
     * Same pattern for the field at slot 3, which writes through setName.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.getName()
            String addressGetName = TextViewBindingAdapter.getTextString(mboundView3);
            AddressModel address = EditAddressBinding.this.address;
            if (address != null) {
                address.setName(addressGetName);
            }
        }
    };
    /**
     * Same pattern for the field at slot 4, which writes through setTelephone.
     */
    private InverseBindingListener telephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.getTelephone()
            String addressGetTelephone = TextViewBindingAdapter.getTextString(mboundView4);
            AddressModel address = EditAddressBinding.this.address;
            if (address != null) {
                address.setTelephone(addressGetTelephone);
            }
        }
    };
    // dirty flags: 0x1 address, 0x2 areaName, 0x4 addr, 0x8 name, 0x10 telephone, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public EditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the bound views 0 to 5 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; the views at slots 7, 1, 5 and 6 are handed to the
        // superclass, which holds them as its own fields.
        super(bindingComponent, root, 1, (TextView) bindings[7]
                , (TextView) bindings[1]
                , (SwitchButton) bindings[5]
                , (TopTitleLayout) bindings[6]
        );
        // saveText is the view that receives the area name text and color in executeBindings.
        this.saveText.setTag(null);
        // Only the superclass views that carry bindings have their tags cleared; the id-only views
        // at slots 6 and 7 are left as they are.
        this.defaultSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the watchers.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of each mask 0x21, 0x23, 0x25, 0x29 and 0x31, so this one bit refreshes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, and its object is cast to AddressModel.
                return onAddressChanged((AddressModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id to its own bit; BR._all sets 0x1, which every mask also includes, so a
     * whole-object change refreshes all views. Unknown property ids return false and request no
     * rebind.
     */
    private boolean onAddressChanged(AddressModel Address, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // areaName
            case BR.areaName: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // addr
            case BR.addr: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // telephone
            case BR.telephone: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id checked is BR.addressModel, while the value is stored in the address field; a
        // value of another type fails the cast.
        if (BR.addressModel == variableId) {
            setAddress((AddressModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressModel Address) {
        // Registering first makes the new model's notifications reach onAddressChanged; null drops
        // the old registration.
        updateRegistration(0, Address);
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the update for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressAddr = null;
        boolean isDefault = false;
        java.lang.String addressAreaName = null;
        java.lang.String areaNameText = null;
        int areaNameTextColor = 0;
        java.lang.String addressName = null;
        java.lang.String addressTelephone = null;
        com.telroren.models.AddressModel address = EditAddressBinding.this.address;
        boolean AddressAreaNameNotNull = false;

        // 0x3f covers all six bits, so the reads run whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 combines invalidate-all, model replaced and addr.
            if ((dirtyFlags & 0x25L) != 0) {

                if (address != null) {
                    // read address.getAddr()
                    addressAddr = address.getAddr();
                }
            }
            // The default flag has no bit of its own, so it is re-read only when the whole model
            // changes or on a full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {

                if (address != null) {
                    // read address.isDefault()
                    isDefault = address.isDefault();
                }
            }
            // With areaName null, the text view shows the click_choice string in color_B9B9B9; a
            // non-null name is shown in color_272727.
            if ((dirtyFlags & 0x23L) != 0) {

                if (address != null) {
                    // read address.getAreaName()
                    addressAreaName = address.getAreaName();
                }


                // read (address.getAreaName()) != (null)
                AddressAreaNameNotNull = (addressAreaName) != (null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (AddressAreaNameNotNull) {
                        dirtyFlags |= 0x280L;
                    } else {
                        dirtyFlags |= 0x140L;
                    }
                }


                // read address.getAreaName() != null ? address.getAreaName() : @string/click_choice
                areaNameText = AddressAreaNameNotNull ?
                        (addressAreaName) : (saveText.getResources().getString(R.string.click_choice));
                // read address.getAreaName() != null ? @color/color_272727 : @color/color_B9B9B9
                areaNameTextColor = AddressAreaNameNotNull ?
                        (ViewDataBinding.getColorFromResource(saveText, R.color.color_272727)) : (ViewDataBinding.getColorFromResource(saveText, R.color.color_B9B9B9));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (address != null) {
                    // read address.getName()
                    addressName = address.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (address != null) {
                    // read address.getTelephone()
                    addressTelephone = address.getTelephone();
                }
            }
        }
        // Text and color share mask 0x23, so they always change in the same pass.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.saveText, areaNameText);
            this.saveText.setTextColor(areaNameTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // One-way only: nothing here writes the switch state back to the model.
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, isDefault);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, addressAddr);
        }
        // Watchers are installed only on a full invalidation, once per binding rather than on each
        // property change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addrListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, telephoneListener);
        }
        // Mask 0x29 is invalidate-all, model replaced and name.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, addressName);
        }
        // Mask 0x31 is invalidate-all, model replaced and telephone.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, addressTelephone);
        }
    }
}
