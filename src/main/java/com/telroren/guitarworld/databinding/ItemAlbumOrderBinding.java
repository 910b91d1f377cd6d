/*
 * Binds an order summary: an address held in a LiveData, an album's name, count, cover and price,
 * and an integer count that feeds the total and the free-shipping line. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads the current values and writes only the views whose
 * bits are set. invalidateAll sets bit 0x100, which every mask in executeBindings includes, so it
 * forces a full pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.models.GuitarAlbum;
import com.telroren.utils.ViewUtils;

/**
 * Order-summary binding fed by an mAddress LiveData, an album and an order count. Local field 0 is
 * the AddressModel the LiveData currently holds, 1 is the LiveData itself and 2 is the count,
 * which gives the three fields passed to super.
 */
public class ItemAlbumOrderBinding extends GuitarAlbumOrderBuyBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an ID but no binding expression to their slots in the bindings array.
     * Slots 14 to 16 follow the tagged views in slots 0 to 13, which gives the array size of 17
     * used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.album_order_buy_title_layout, 14);
        sViewsWithIds.put(R.id.album_order_address_layout, 15);
        sViewsWithIds.put(R.id.guitar_album_go_pay, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Gets the same visibility as albumInfoLayout, decided by whether the LiveData holds an
     * address.
     */
    @NonNull
    private final android.widget.LinearLayout addressLayout;
    /**
     * Shows the formatted order count when it is above zero, and a fixed text otherwise.
     */
    @NonNull
    private final android.widget.TextView freeShippingText;
    /**
     * Visible only when the order count is above zero.
     */
    @NonNull
    private final android.widget.TextView freeShippingBadge;
    /**
     * priceText and summaryPriceText both receive the same total.
     */
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView summaryPriceText;
    @NonNull
    private final android.widget.TextView addressNameText;
    @NonNull
    private final android.widget.TextView addressPhoneText;
    @NonNull
    private final android.widget.TextView addressDetailText;
    @NonNull
    private final android.widget.TextView albumNameText;
    @NonNull
    private final android.widget.TextView albumCountText;
    @NonNull
    private final android.widget.TextView albumPriceText;
    @NonNull
    private final android.widget.LinearLayout albumInfoLayout;

    public ItemAlbumOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 17 slots: tagged views by their
        // index, and the sViewsWithIds views at 14 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAlbumOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the AddressModel (0), the address LiveData
        // (1) and the count (2). Slots 15, 14, 16 and 5 go to the superclass's view fields.
        super(bindingComponent, root, 3
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[15]
            , (com.telroren.widgets.TopTitleLayout) bindings[14]
            , (android.widget.Button) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so the marker is
        // not left on the view.
        this.rootLayout.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.freeShippingText = (android.widget.TextView) bindings[10];
        this.freeShippingText.setTag(null);
        this.freeShippingBadge = (android.widget.TextView) bindings[11];
        this.freeShippingBadge.setTag(null);
        this.priceText = (android.widget.TextView) bindings[12];
        this.priceText.setTag(null);
        this.summaryPriceText = (android.widget.TextView) bindings[13];
        this.summaryPriceText.setTag(null);
        this.addressNameText = (android.widget.TextView) bindings[2];
        this.addressNameText.setTag(null);
        this.addressPhoneText = (android.widget.TextView) bindings[3];
        this.addressPhoneText.setTag(null);
        this.addressDetailText = (android.widget.TextView) bindings[4];
        this.addressDetailText.setTag(null);
        this.albumNameText = (android.widget.TextView) bindings[6];
        this.albumNameText.setTag(null);
        this.albumCountText = (android.widget.TextView) bindings[7];
        this.albumCountText.setTag(null);
        this.albumPriceText = (android.widget.TextView) bindings[8];
        this.albumPriceText.setTag(null);
        this.albumInfoLayout = (android.widget.LinearLayout) bindings[9];
        this.albumInfoLayout.setTag(null);
        this.guitarImage.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind, and no variable needs to be set before it. Every value
        // read in executeBindings has a null fallback: with nothing set, the price and count are 0
        // and the address counts as absent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already matches every mask in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // requestRebind defers the bind to the next frame, so several invalidations before then
        // lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidation until executeBindings clears the flags. There
        // are no included bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.currentAddress == variableId) {
            // BR.currentAddress goes to setAddress and BR.remoteProvinceExpressPrice goes to
            // setOrderCount. The ids passed to notifyPropertyChanged in those setters follow the
            // same pairs.
            setAddress((androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel>) variable);
        }
        else if (BR.guitarAlbum == variableId) {
            setGuitarAlbum((com.telroren.models.GuitarAlbum) variable);
        }
        else if (BR.remoteProvinceExpressPrice == variableId) {
            setOrderCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel> Address) {
        // Moves the LiveData observer from any previous LiveData to this one under local field 1.
        // LiveData is observed only while the binding has a lifecycle owner set, so without one,
        // later value changes do not trigger a rebind.
        updateLiveDataRegistration(1, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 alone matches the name, phone, detail and visibility masks, so a new
            // LiveData refreshes the whole address block.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding as an Observable, and
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.currentAddress);
        super.requestRebind();
    }
    @Override
    public void setGuitarAlbum(@Nullable com.telroren.models.GuitarAlbum GuitarAlbum) {
        // No registration is made for the album, so later edits to its fields show only after it
        // is set again or the binding is invalidated.
        this.mGuitarAlbum = GuitarAlbum;
        synchronized(this) {
            // 0x8 drives the album texts, the cover image and the total price through masks 0x108
            // and 0x10c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guitarAlbum);
        super.requestRebind();
    }
    @Override
    public void setOrderCount(@Nullable androidx.databinding.ObservableInt OrderCount) {
        // The count is observed as local field 2. Its changes arrive as BR._all, which
        // onCountChanged turns into bit 0x4 to refresh the total and the free-shipping line.
        updateRegistration(2, OrderCount);
        this.mOrderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remoteProvinceExpressPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is whichever AddressModel executeBindings last registered, not a value
                // set from outside.
                return onAddressChanged((com.telroren.models.AddressModel) object, fieldId);
            case 1 :
                return onAddressLiveDataChanged((androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAddressChanged(com.telroren.models.AddressModel Address, int fieldId) {
        // A whole-object change sets 0x1, which is part of every address mask. Each single
        // property has its own bit, so a telephone change (0x20) rebinds only the phone text,
        // through mask 0x123.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so no rebind is scheduled.
        return false;
    }
    private boolean onAddressLiveDataChanged(androidx.lifecycle.MutableLiveData<com.telroren.models.AddressModel> AddressLiveData, int fieldId) {
        // A LiveData change carries only BR._all and sets the same bit as setAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt OrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the snapshot and resets the flags under the lock, so bits that setters set
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AddressModel> addressLiveData = this.mAddress;
        GuitarAlbum mGuitarAlbum = this.mGuitarAlbum;
        ObservableInt mOrderCount = this.mOrderCount;
        boolean hasOrderCount = true;
        AddressModel addressValue;
        boolean hasAddress;

        // 0x1f3 covers every address bit plus a full rebind. Only then is the LiveData value read
        // and registered again as field 0, which moves the property observer to a newly held
        // AddressModel, or drops it when the value is null.
        if ((dirtyFlags & 0x1f3L) != 0) {
            if (addressLiveData != null) {
                addressValue = addressLiveData.getValue();
            } else {
                addressValue = null;
            }
            updateRegistration(0, addressValue);
            hasAddress = addressValue != null;
            // pick which branch of the mAddress texts gets bound
            if ((dirtyFlags & 0x1c3L) != 0) {
                // Bits above 0x100 are set only inside this pass. When an mAddress exists, 0x400
                // selects the real detail line, 0x1000 the real name and 0x4000 the real phone.
                if (hasAddress) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: a name change sets only 0x10. Mask 0x113 matches it, so with an address
            // present 0x1000 is set and the name is read from the model below.
            if ((dirtyFlags & 0x113L) != 0) {
                if (hasAddress) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (hasAddress) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasAddress = false;
            addressValue = null;
        }

        String albumName;
        CharSequence albumPrice;
        String albumCount;
        CharSequence totalPrice;
        int orderCountValue;
        String albumCover;
        // Price and count are both read when the album, the count or a full rebind is dirty,
        // because the total depends on both.
        if ((dirtyFlags & 0x10cL) != 0) {
            int price;
            if (mGuitarAlbum != null) {
                price = mGuitarAlbum.price;
            } else {
                price = 0;
            }
            if (mOrderCount != null) {
                orderCountValue = mOrderCount.get();
            } else {
                orderCountValue = 0;
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // Example: an album price of 30 and a count of 5 give albumPrice formatted from 30
                // and totalPrice formatted from the sum, 35. With no album and no count, both come
                // from 0.
                albumPrice = NumberFormatUtils.formatOneDecimal(price);
            } else {
                albumPrice = null;
            }
            // totalPrice is computed on every pass through this block, including count-only passes
            // where albumPrice stays null.
            totalPrice = NumberFormatUtils.formatOneDecimal(price + orderCountValue);
            if ((dirtyFlags & 0x104L) != 0) {
                // A count of zero or below counts as having no count. 0x8000 is set, the
                // free-shipping line gets a fixed text and the badge is hidden.
                if (orderCountValue <= 0) {
                    hasOrderCount = false;
                }
                if (hasOrderCount) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                // On an album-only pass hasOrderCount is false here but goes unused, because
                // orderCountFlags is zero on such a pass.
                hasOrderCount = false;
            }
            if ((dirtyFlags & 0x108L) != 0) {
                int num;
                if (mGuitarAlbum != null) {
                    num = mGuitarAlbum.num;
                    albumCover = mGuitarAlbum.cover;
                    albumName = mGuitarAlbum.name;
                } else {
                    albumName = null;
                    num = 0;
                    albumCover = null;
                }
                // The count line is num placed between two fixed texts, and num is 0 when no album
                // is set.
                albumCount = "\u542b" + num + "\u4efd\u66f2\u8c31";
            } else {
                albumName = null;
                albumCount = null;
                albumCover = null;
            }
        } else {
            albumName = null;
            hasOrderCount = false;
            orderCountValue = 0;
            totalPrice = null;
            albumCount = null;
            albumCover = null;
            albumPrice = null;
        }

        String addressDetail;
        // 0x400 is set only when an mAddress exists, so addressValue is non-null in this branch.
        if ((dirtyFlags & 0x400L) != 0) {
            String addr;
            String areaName;
            if (addressValue != null) {
                addr = addressValue.getAddr();
                areaName = addressValue.getAreaName();
            } else {
                addr = null;
                areaName = null;
            }
            addressDetail = areaName + addr;
        } else {
            addressDetail = null;
        }
        // Formatted only when 0x10000 was set above, which means the count was above zero on a
        // count pass.
        CharSequence orderCountText = (dirtyFlags & 0x10000L) != 0 ? NumberFormatUtils.formatOneDecimal(orderCountValue) : null;
        String addressName = (dirtyFlags & 0x1000L) != 0 && addressValue != null ? addressValue.getName() : null;
        String addressPhone = (dirtyFlags & 0x4000L) != 0 && addressValue != null ? addressValue.getTelephone() : null;

        // Each final value is kept only when its mask is dirty. Otherwise it is nulled and its
        // view is left untouched below.
        long addressDetailFlags = dirtyFlags & 0x1c3L;
        if (addressDetailFlags != 0) {
            if (!hasAddress) {
                // With no mAddress, the detail line shows a fixed prompt, and the name and phone
                // below are set to empty text.
                addressDetail = "\u6dfb\u52a0\u6536\u8d27\u5730\u5740";
            }
        } else {
            addressDetail = null;
        }
        long addressNameFlags = dirtyFlags & 0x113L;
        if (addressNameFlags != 0) {
            if (!hasAddress) {
                addressName = "";
            }
        } else {
            addressName = null;
        }
        long addressPhoneFlags = dirtyFlags & 0x123L;
        if (addressPhoneFlags != 0) {
            if (!hasAddress) {
                addressPhone = "";
            }
        } else {
            addressPhone = null;
        }
        long orderCountFlags = dirtyFlags & 0x104L;
        if (orderCountFlags != 0) {
            if (!hasOrderCount) {
                orderCountText = "\u514d\u90ae";
            }
        } else {
            orderCountText = null;
        }

        // 0x103 is a full rebind, a new LiveData or a whole-object mAddress change. These are the
        // only cases where hasAddress can differ.
        if ((dirtyFlags & 0x103L) != 0) {
            // albumInfoLayout also follows hasAddress, so with no address both layouts get false
            // from setVisible.
            ViewUtils.setVisible(this.addressLayout, hasAddress);
            ViewUtils.setVisible(this.albumInfoLayout, hasAddress);
        }
        if (orderCountFlags != 0) {
            // The text and the badge change together, so when a count drops to zero the number is
            // replaced by the fixed text and the badge is hidden in the same pass.
            TextViewBindingAdapter.setText(this.freeShippingText, orderCountText);
            ViewUtils.setVisible(this.freeShippingBadge, hasOrderCount);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // Both price views always show the same value.
            TextViewBindingAdapter.setText(this.priceText, totalPrice);
            TextViewBindingAdapter.setText(this.summaryPriceText, totalPrice);
        }
        if (addressNameFlags != 0) {
            TextViewBindingAdapter.setText(this.addressNameText, addressName);
        }
        if (addressPhoneFlags != 0) {
            TextViewBindingAdapter.setText(this.addressPhoneText, addressPhone);
        }
        if (addressDetailFlags != 0) {
            TextViewBindingAdapter.setText(this.addressDetailText, addressDetail);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.albumNameText, albumName);
            TextViewBindingAdapter.setText(this.albumCountText, albumCount);
            TextViewBindingAdapter.setText(this.albumPriceText, albumPrice);
            // The cover is null when no album is set, and loadImage receives it unchanged.
            ViewUtils.loadImage(this.guitarImage, albumCover, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
