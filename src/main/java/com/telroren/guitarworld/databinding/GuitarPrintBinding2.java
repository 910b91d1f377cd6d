/*
 * Binds three observables to the coupon section of this layout. One ObservableBoolean expands the
 * coupon detail, a LiveData coupon fills the coupon texts, and a second ObservableBoolean toggles
 * printCount. Each setter registers its observable under a local id, sets a dirty bit and requests
 * a rebind; onFieldChange maps later notifications from that id back to the same bit.
 * executeBindings takes and clears the bits under a lock and writes only to views whose bits are
 * set, with 0x10 standing for a full rebind. The view model setter only stores its value.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.DampingReboundNestedScrollView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.GuitarCoupon;
import com.telroren.utils.ViewUtils;

public class GuitarPrintBinding2 extends GuitarPrintBinding {

    /**
     * With no included layouts, mapBindings only walks this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the six views found by id, rather than by binding tag, slots 10 to 15 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guitar_print_to_buy, 10);
        sViewsWithIds.put(R.id.guitar_print_select, 11);
        sViewsWithIds.put(R.id.guitar_print_detail, 12);
        sViewsWithIds.put(R.id.print_fee, 13);
        sViewsWithIds.put(R.id.binding_fee, 14);
        sViewsWithIds.put(R.id.express_fee, 15);
    }
    /**
     * Bit meanings: 0x1 showCoupon, 0x2 coupon, 0x4 showPrint, 0x10 full rebind. The value starts
     * with every bit set, and the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout feeLayout;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView couponAmountText;
    @NonNull
    private final TextView couponNameText;
    @NonNull
    private final TextView validityText;
    @NonNull
    private final ImageView arrowImage;

    /**
     * Locates all 16 views in one pass over root: ten tagged ones plus the six ids in
     * sViewsWithIds. The resulting array goes to the private constructor.
     */
    public GuitarPrintBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Runs on the pass scheduled by requestRebind. Each value is recomputed from the current
     * fields, and a view is written only when one of the bits it depends on is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together means a change that arrives during binding sets a new bit
        // and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied once so every step below uses the same instance, even if a setter
        // replaces a field meanwhile.
        ObservableBoolean viewcouponShowCoupon = showCoupon;
        LiveData<GuitarCoupon> viewcouponCoupon = coupon;
        ObservableBoolean viewcouponShowPrint = showPrint;
        // 0x11 means the showCoupon bit or the full-rebind bit. After invalidateAll, 0x10 & 0x11 =
        // 0x10, so this block runs, and a null showCoupon counts as collapsed.
        long showCouponFlags = dirtyFlags & 0x11L;
        boolean showCoupon;
        Drawable arrowDrawable;
        Drawable couponBackground;
        if (showCouponFlags != 0L) {
            if (viewcouponShowCoupon != null) {
                showCoupon = viewcouponShowCoupon.get();
            } else {
                showCoupon = false;
            }
            if (showCouponFlags != 0L) {
                dirtyFlags |= showCoupon ? 320L : 160L;
            }
            // True picks the top arrow and the _yes coupon background; false or null picks the
            // bottom arrow and the _no background.
            arrowDrawable = AppCompatResources.getDrawable(arrowImage.getContext(),
                    showCoupon ? R.drawable.icon_arrow_top_876200 : R.drawable.icon_arrow_bottom_876200);
            couponBackground = AppCompatResources.getDrawable(couponLayout.getContext(),
                    showCoupon ? R.drawable.bg_coupon_shadow_yes : R.drawable.bg_coupon_shadow_no);
        } else {
            arrowDrawable = null;
            couponBackground = null;
            showCoupon = false;
        }
        // 0x12 means the coupon bit or the full-rebind bit. A null LiveData and a LiveData holding
        // null behave the same: every text is null, amount is 0 and hasCoupon is false.
        long couponFlags = dirtyFlags & 0x12L;
        CharSequence amountText;
        String termOfValidity;
        String couponName;
        String couponNote;
        boolean hasCoupon;
        if (couponFlags != 0L) {
            GuitarCoupon coupon;
            if (viewcouponCoupon != null) {
                coupon = viewcouponCoupon.getValue();
            } else {
                coupon = null;
            }
            hasCoupon = coupon != null;
            int amount;
            if (coupon != null) {
                termOfValidity = coupon.getTermOfValidity();
                couponName = coupon.getGuitarCouponName();
                amount = coupon.amount;
                couponNote = coupon.getCouponNote();
            } else {
                termOfValidity = null;
                couponNote = null;
                couponName = null;
                amount = 0;
            }
            // The amount is formatted even when there is no coupon, so amountText then holds the
            // formatted 0.
            amountText = NumberFormatUtils.formatOneDecimal(amount);
        } else {
            couponName = null;
            amountText = null;
            termOfValidity = null;
            couponNote = null;
            hasCoupon = false;
        }
        // showPrint is read only when its bit or the full-rebind bit is set and the field is
        // non-null; otherwise it is false and printCount is hidden.
        long showPrintFlags = dirtyFlags & 0x14L;
        boolean showPrint = showPrintFlags != 0L && viewcouponShowPrint != null ? viewcouponShowPrint.get() : false;
        if (showPrintFlags != 0L) {
            ViewUtils.setVisible(this.printCount, showPrint);
        }
        // The detail text's visibility follows showCoupon while its text comes from the coupon, so
        // a change to either one refreshes only its own part.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindingAdapter.setBackground(this.couponLayout, couponBackground);
            ViewUtils.setVisible(this.detailText, showCoupon);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
        }
        // contentLayout and feeLayout are shown only while a coupon value is present, and hidden
        // when the LiveData is null or empty.
        if (couponFlags != 0L) {
            ViewUtils.setVisible(this.contentLayout, hasCoupon);
            ViewUtils.setVisible(this.feeLayout, hasCoupon);
            TextViewBindingAdapter.setText(this.detailText, couponNote);
            TextViewBindingAdapter.setText(this.couponAmountText, amountText);
            TextViewBindingAdapter.setText(this.couponNameText, couponName);
            TextViewBindingAdapter.setText(this.validityText, termOfValidity);
        }
    }
    /**
     * Returns true while any bit is set, including the all-bits starting value; this binding has
     * no child bindings to ask.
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
     * Replaces the bits with 0x10 alone; every mask in executeBindings includes 0x10, so the next
     * pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes a BR id to its setter: couponHaveMore goes to setShowPrint and exportedNote goes to
     * setShowCoupon. A value of the wrong type throws ClassCastException; an unknown id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponHaveMore == variableId) {
            setShowPrint((ObservableBoolean) variable);
        }
        else if (BR.exportedNote == variableId) {
            setShowCoupon((ObservableBoolean) variable);
        }
        else if (BR.guitarCoupon == variableId) {
            setCoupon((MutableLiveData<GuitarCoupon>) variable);
        }
        else if (BR.printViewModel == variableId) {
            setViewModel((GuitarPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration id 2 must match case 2 in onFieldChange and bit 0x4 in executeBindings. Passing
     * null drops the listener, and printCount is then treated as hidden.
     */
    @Override
    public void setShowPrint(@Nullable androidx.databinding.ObservableBoolean ViewcouponShowPrint) {
        updateRegistration(2, ViewcouponShowPrint);
        this.showPrint = ViewcouponShowPrint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.couponHaveMore);
        super.requestRebind();
    }
    /**
     * Uses id 0 and bit 0x1, which drive the arrow, the background and the visibility of
     * detailText.
     */
    @Override
    public void setShowCoupon(@Nullable androidx.databinding.ObservableBoolean ViewcouponShowCoupon) {
        updateRegistration(0, ViewcouponShowCoupon);
        this.showCoupon = ViewcouponShowCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exportedNote);
        super.requestRebind();
    }
    /**
     * LiveData goes through its own registration call, which ties it to the binding's lifecycle
     * owner; id 1 pairs with case 1 and bit 0x2.
     */
    @Override
    public void setCoupon(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon> ViewcouponCoupon) {
        updateLiveDataRegistration(1, ViewcouponCoupon);
        this.coupon = ViewcouponCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guitarCoupon);
        super.requestRebind();
    }
    /**
     * Only stores the model. Unlike the other three setters, it registers nothing, sets no dirty
     * bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.mines.model.GuitarPrintViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Called by the registered listeners with the id given at registration. Ids 0 to 2 map to the
     * three observables; any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewcouponShowCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewcouponCoupon((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon>) object, fieldId);
            case 2 :
                return onChangeViewcouponShowPrint((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all), the id ObservableBoolean.set sends, mark the bit;
     * any other field id returns false.
     */
    private boolean onChangeViewcouponShowCoupon(androidx.databinding.ObservableBoolean ViewcouponShowCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive as BR._all and mark the coupon bit 0x2.
     */
    private boolean onChangeViewcouponCoupon(androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon> ViewcouponCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewcouponShowPrint(androidx.databinding.ObservableBoolean ViewcouponShowPrint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    private final DampingReboundNestedScrollView mboundView0;

    /**
     * Passes 3 as the local field count, one slot per registration id 0 to 2. Eight of the located
     * views go to the superclass and the other eight are kept here.
     */
    private GuitarPrintBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telroren.widgets.border.BorderTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the layout's binding markers now that each view has been
        // found.
        this.printCount.setTag(null);
        this.couponLayout.setTag(null);
        this.mboundView0 = (com.telroren.commonmodule.widgets.DampingReboundNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.feeLayout = (android.widget.RelativeLayout) bindings[3];
        this.feeLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[4];
        this.detailText.setTag(null);
        this.couponAmountText = (android.widget.TextView) bindings[6];
        this.couponAmountText.setTag(null);
        this.couponNameText = (android.widget.TextView) bindings[7];
        this.couponNameText.setTag(null);
        this.validityText = (android.widget.TextView) bindings[8];
        this.validityText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.arrowImage.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind with only 0x10 set.
        invalidateAll();
    }

}
