/*
 * Shows a SecondPurchaseInfo as six text views: year and location as plain text, and album, box,
 * parts and ticket each as one of two fixed labels, the first when that field holds a non-empty
 * string and the second otherwise. The object itself is observed, and each of its six properties
 * has its own dirty bit, so a single property change rebinds only its view. executeBindings reads
 * each property only when its mask is hit, and derives a label from the not-null and not-empty
 * checks. Bit 0x1 stands for the whole object, 0x2 to 0x40 for year, location, ticket, album, box
 * and parts, and 0x80 for a full refresh.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.SecondPurchaseInfo;
import com.telroren.guitarworld.BR;

public class SecondPurchaseInfoBinding extends ViewSecondPurchaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Only bits 0x1 to 0x80 are stored here. The bits from 0x100 to 0x800000 record which branch
     * was taken and live only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SecondPurchaseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, year 1, location 2, and the label views 3 to 6 (fourth, first, second
        // and third text views).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecondPurchaseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields: slot 0 is the SecondPurchaseInfo itself,
        // registered in setPurchaseInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested in executeBindings (0x83, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1), so a full refresh rebinds all six views.
                mDirtyFlags = 0x80L;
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
        // 298: id of the purchase info variable
        if (BR.purchaseInfo == variableId) {
            setPurchaseInfo((com.telroren.models.SecondPurchaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseInfo(@Nullable com.telroren.models.SecondPurchaseInfo PurchaseInfo) {
        // Registers before storing, so the observer moves from the previous object to the new one,
        // and a null argument just drops the registration.
        updateRegistration(0, PurchaseInfo);
        this.purchaseInfo = PurchaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateInfoFlag((com.telroren.models.SecondPurchaseInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property-change id to its own bit. An unknown id returns false and the binding does
     * not rebind.
     */
    private boolean updateInfoFlag(com.telroren.models.SecondPurchaseInfo info, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // any property changed
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property bit is paired with 0x1 and 0x80 in one mask. For example, a year
            // change sets 0x2, which matches 0x83 and no other mask, so only mboundView1 is
            // rewritten.
            case BR.year: {
                // year
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.location: {
                // location
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.ticket: {
                // ticket
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.album: {
                // album
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.box: {
                // box
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.parts: {
                // parts
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so every view in this pass is built from the same object even
        // if setPurchaseInfo runs at the same time.
        SecondPurchaseInfo PurchaseInfo = purchaseInfo;
        String albumText = null;
        boolean albumHasText = false;
        String purchaseInfoParts;
        boolean partsNotNull;
        String secondPurchaseInfoYear;
        String purchaseInfoBox;
        boolean boxNotNull;
        String purchaseInfoTicket;
        boolean ticketNotNull;
        String secondPurchaseInfoAlbum;
        boolean albumNotNull;
        String secondPurchaseInfoLocation;

        // 0xff covers every stored bit. If none is set, all reads are skipped and every value
        // stays null or false, but nothing is applied either.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means parts, the whole object or a full refresh. A null object gives null
            // parts, which leads to the second label below.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read purchaseInfo.parts
                purchaseInfoParts = PurchaseInfo != null ? PurchaseInfo.getParts() : null;
                partsNotNull = purchaseInfoParts != null;
                if (partsNotNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            else {
                purchaseInfoParts = null;
                partsNotNull = false;
            }
            // read purchaseInfo.year
            secondPurchaseInfoYear = (dirtyFlags & 0x83L) != 0 && PurchaseInfo != null ? PurchaseInfo.getYear() : null;
            // The box reading follows the same pattern as parts, under mask 0xa1, and records its
            // not-null outcome in bit 0x20000 or 0x10000.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read purchaseInfo.box
                purchaseInfoBox = PurchaseInfo != null ? PurchaseInfo.getBox() : null;
                boxNotNull = purchaseInfoBox != null;
                if (boxNotNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            else {
                purchaseInfoBox = null;
                boxNotNull = false;
            }
            // read purchaseInfo.location
            secondPurchaseInfoLocation = (dirtyFlags & 0x85L) != 0 && PurchaseInfo != null ? PurchaseInfo.getLocation() : null;
            // Ticket uses mask 0x89, so it is rebound for ticket, object or full-refresh changes
            // only.
            if ((dirtyFlags & 0x89L) != 0) {
                // read purchaseInfo.ticket
                purchaseInfoTicket = PurchaseInfo != null ? PurchaseInfo.getTicket() : null;
                ticketNotNull = purchaseInfoTicket != null;
                if (ticketNotNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            else {
                purchaseInfoTicket = null;
                ticketNotNull = false;
            }
            // Album uses mask 0x91. Its not-null outcome goes to bits 0x800000 and 0x400000, which
            // the album empty check just below reads.
            if ((dirtyFlags & 0x91L) != 0) {
                // read purchaseInfo.album
                secondPurchaseInfoAlbum = PurchaseInfo != null ? PurchaseInfo.getAlbum() : null;
                albumNotNull = secondPurchaseInfoAlbum != null;
                if (albumNotNull) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            else {
                secondPurchaseInfoAlbum = null;
                albumNotNull = false;
            }
        }
        else {
            secondPurchaseInfoAlbum = null;
            secondPurchaseInfoYear = null;
            purchaseInfoParts = null;
            purchaseInfoBox = null;
            purchaseInfoTicket = null;
            secondPurchaseInfoLocation = null;
            partsNotNull = false;
            boxNotNull = false;
            ticketNotNull = false;
            albumNotNull = false;
        }
        // Each flag is true only when its not-null branch bit was set and the string has at least
        // one character. For example, album "x" sets 0x800000 and gives true, while album "" gives
        // false.
        boolean albumNotEmpty = (dirtyFlags & 0x800000L) != 0 ? !(secondPurchaseInfoAlbum != null ? secondPurchaseInfoAlbum.isEmpty() : false) : false;
        boolean ticketNotEmpty = (dirtyFlags & 0x200000L) != 0 ? !(purchaseInfoTicket != null ? purchaseInfoTicket.isEmpty() : false) : false;
        boolean boxNotEmpty = (dirtyFlags & 0x20000L) != 0 ? !(purchaseInfoBox != null ? purchaseInfoBox.isEmpty() : false) : false;
        boolean partsNotEmpty = (dirtyFlags & 0x80000L) != 0 ? !(purchaseInfoParts != null ? purchaseInfoParts.isEmpty() : false) : false;

        // Null and empty both give the second label. The not-null check here repeats the
        // branch-bit test from above, so boxNotEmpty stays false for a null box.
        String boxText = null;
        if ((dirtyFlags & 0xa1L) != 0) {
            if (!boxNotNull) {
                boxNotEmpty = false;
            }
            // Bits 0x2000 and 0x1000 only record which label was picked; nothing reads them
            // afterwards.
            dirtyFlags |= boxNotEmpty ? 0x2000L : 0x1000L;
            boxText = boxNotEmpty ? "有" : "无";
        }
        String partsText = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            if (!partsNotNull) {
                partsNotEmpty = false;
            }
            dirtyFlags |= partsNotEmpty ? 0x800L : 0x400L;
            // For parts, a value such as "strings" gives the first label, while a null or "" value
            // gives the second.
            partsText = partsNotEmpty ? "有" : "无";
        }
        String ticketText = null;
        if ((dirtyFlags & 0x89L) != 0) {
            if (!ticketNotNull) {
                ticketNotEmpty = false;
            }
            dirtyFlags |= ticketNotEmpty ? 0x200L : 0x100L;
            ticketText = ticketNotEmpty ? "有" : "无";
        }
        // Album reaches the same result as the three blocks above by a different route:
        // albumHasText starts false and takes albumNotEmpty only when the album is not null.
        if ((dirtyFlags & 0x91L) != 0) {
            if (albumNotNull) {
                albumHasText = albumNotEmpty;
            }
            dirtyFlags |= albumHasText ? 0x8000L : 0x4000L;
            albumText = albumHasText ? "有" : "无";
        }

        // Year and location are shown as they are, including null, which TextViewBindingAdapter
        // applies to the view as is.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, secondPurchaseInfoYear);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, secondPurchaseInfoLocation);
        }
        // Each label view is written under the same mask that computed its text, so an unchanged
        // property leaves its view untouched.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, albumText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, boxText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, partsText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, ticketText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): purchaseInfo
        flag 1 (0x2L): purchaseInfo.year
        flag 2 (0x4L): purchaseInfo.location
        flag 3 (0x8L): purchaseInfo.ticket
        flag 4 (0x10L): purchaseInfo.album
        flag 5 (0x20L): purchaseInfo.box
        flag 6 (0x40L): purchaseInfo.parts
        flag 7 (0x80L): null
    flag mapping end*/
}
