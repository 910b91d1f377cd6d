/*
 * Fills a coupon row from a GuitarCoupon: the amount, the term, the name, a note, a status label,
 * an action button, a background and an arrow icon. setGuitarCoupon stores the model, marks bit
 * 0x1 and schedules a rebind, and invalidateAll marks bit 0x2. executeBindings clears the flags
 * under a lock and reads every field once. Independent flags pick each visual: isActive sets the
 * button text, isValid sets the button and divider visibility, isExportedNote sets the note,
 * background and arrow together, and needShowCouponStatus sets the label.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarCouponItemBinding3 extends GuitarCouponItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 and 11 hold views that no expression binds but that have ids, so mapBindings
        // still finds them for the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guitar_coupon_detail, 10);
        sViewsWithIds.put(R.id.guitar_coupon_manager_edit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView couponNoteView;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView termView;
    @NonNull
    private final android.widget.ImageView arrowView;
    @NonNull
    private final android.view.View dividerView;

    public GuitarCouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 are bound views, and 10 and 11 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuitarCouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must follow the order of the parent constructor's parameters. Swapping
        // two would store the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.telroren.widgets.BeveLabelView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // These four fields are declared in the parent. They are tagged views, so their binding
        // tags are cleared the same way as the local ones.
        this.guitarCouponLabel.setTag(null);
        this.infoLayout.setTag(null);
        this.guitarCouponManagerUse.setTag(null);
        this.expireText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponNoteView = (android.widget.TextView) bindings[1];
        this.couponNoteView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.termView = (android.widget.TextView) bindings[5];
        this.termView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[6];
        this.arrowView.setTag(null);
        this.dividerView = (android.view.View) bindings[9];
        this.dividerView.setTag(null);
        // setRootTag has to run before invalidateAll so the root is registered before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value and still lets the first pass
                // run.
                mDirtyFlags = 0x2L;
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
        // Only BR.guitarCoupon is handled; setVariable returns false for any other id.
        if (BR.guitarCoupon == variableId) {
            setGuitarCoupon((com.telroren.models.GuitarCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuitarCoupon(@Nullable com.telroren.models.GuitarCoupon GuitarCoupon) {
        this.guitarCoupon = GuitarCoupon;
        synchronized(this) {
            // Marks the coupon as changed under the lock, then notifies property observers and
            // asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarCoupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the shared flags before reading the model means a coupon set during this
            // pass causes a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guitarCouponTermOfValidity = null;
        boolean guitarCouponIsValid = false;
        boolean guitarCouponNeedShowCouponStatus = false;
        java.lang.String titleTextAndroidTextStringSelectText11 = null;
        boolean guitarCouponIsActive = false;
        java.lang.CharSequence NumberFormatUtilsFormatOneDecimalSpanGuitarCouponAmount = null;
        android.graphics.drawable.Drawable arrowViewAndroidDrawableGuitarCouponIsExportedNoteDrawableIconArrowTop876200DrawableIconArrowBottom876200 = null;
        android.graphics.drawable.Drawable infoLayoutAndroidBackgroundGuitarCouponIsExportedNoteDrawableBgCouponShadowYesDrawableBgCouponShadowNo = null;
        boolean guitarCouponIsExportedNote = false;
        int guitarCouponAmount = 0;
        java.lang.String couponNoteViewAndroidTextGuitarCouponCouponNote = null;
        java.lang.String expireTextAndroidTextGuitarCouponGuitarCouponName = null;
        com.telroren.models.GuitarCoupon guitarCoupon = GuitarCouponItemBinding3.this.guitarCoupon;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon the defaults apply: amount 0 is still formatted, the note and
                // label are hidden, the button and divider are hidden, and the isActive and
                // isExportedNote false branches choose the label, background and arrow.
                if (guitarCoupon != null) {
                    // read guitarCoupon.isActive
                    guitarCouponIsActive = guitarCoupon.isActive;
                    // read guitarCoupon.termOfValidity
                    guitarCouponTermOfValidity = guitarCoupon.getTermOfValidity();
                    // read guitarCoupon.guitarCouponName
                    expireTextAndroidTextGuitarCouponGuitarCouponName = guitarCoupon.getGuitarCouponName();
                    // read guitarCoupon.needShowCouponStatus()
                    guitarCouponNeedShowCouponStatus = guitarCoupon.needShowCouponStatus();
                    // read guitarCoupon.isValid
                    guitarCouponIsValid = guitarCoupon.isValid;
                    // read guitarCoupon.isExportedNote
                    guitarCouponIsExportedNote = guitarCoupon.isExportedNote;
                    // read guitarCoupon.amount
                    guitarCouponAmount = guitarCoupon.amount;
                    // read guitarCoupon.couponNote
                    couponNoteViewAndroidTextGuitarCouponCouponNote = guitarCoupon.getCouponNote();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The label text follows isActive, but whether guitarCouponManagerUse is shown follows isValid.
                // An inactive but valid coupon therefore shows the activation label.
                if(guitarCouponIsActive) {
                        dirtyFlags |= 0x20L;
                    titleTextAndroidTextStringSelectText11 = "立即使用";
                }
                else {
                        dirtyFlags |= 0x10L;
                    titleTextAndroidTextStringSelectText11 = "立即激活";
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // One flag picks the background and the arrow together. For example,
                // isExportedNote true gives bg_coupon_shadow_yes with icon_arrow_top_876200 and
                // also shows the note view further down.
                if(guitarCouponIsExportedNote) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    infoLayoutAndroidBackgroundGuitarCouponIsExportedNoteDrawableBgCouponShadowYesDrawableBgCouponShadowNo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoLayout.getContext(), com.telroren.guitarworld.R.drawable.bg_coupon_shadow_yes);
                    arrowViewAndroidDrawableGuitarCouponIsExportedNoteDrawableIconArrowTop876200DrawableIconArrowBottom876200 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), com.telroren.guitarworld.R.drawable.icon_arrow_top_876200);
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                    infoLayoutAndroidBackgroundGuitarCouponIsExportedNoteDrawableBgCouponShadowYesDrawableBgCouponShadowNo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoLayout.getContext(), com.telroren.guitarworld.R.drawable.bg_coupon_shadow_no);
                    arrowViewAndroidDrawableGuitarCouponIsExportedNoteDrawableIconArrowTop876200DrawableIconArrowBottom876200 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), com.telroren.guitarworld.R.drawable.icon_arrow_bottom_876200);
                }
            }

            // read NumberFormatUtils.formatOneDecimal(guitarCoupon.amount)
            NumberFormatUtilsFormatOneDecimalSpanGuitarCouponAmount = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(guitarCouponAmount);
        }

        // Every view is written on each pass with bit 0x1 or 0x2, so a recycled row never keeps
        // values from an earlier coupon.
        if((dirtyFlags & 0x3L) != 0) {

            // The status label follows needShowCouponStatus(), which is read separately from
            // isActive and isValid.
            com.telroren.utils.ViewUtils.setVisible(this.guitarCouponLabel, guitarCouponNeedShowCouponStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoLayout, infoLayoutAndroidBackgroundGuitarCouponIsExportedNoteDrawableBgCouponShadowYesDrawableBgCouponShadowNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guitarCouponManagerUse, titleTextAndroidTextStringSelectText11);
            com.telroren.utils.ViewUtils.setVisible(this.guitarCouponManagerUse, guitarCouponIsValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, expireTextAndroidTextGuitarCouponGuitarCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNoteView, couponNoteViewAndroidTextGuitarCouponCouponNote);
            // The note uses the same isExportedNote value as the background and arrow, so showing
            // the note always comes with the top arrow.
            com.telroren.utils.ViewUtils.setVisible(this.couponNoteView, guitarCouponIsExportedNote);
            // The int amount is passed to NumberFormatUtils.formatOneDecimal and the CharSequence
            // it returns is set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, NumberFormatUtilsFormatOneDecimalSpanGuitarCouponAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termView, guitarCouponTermOfValidity);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowViewAndroidDrawableGuitarCouponIsExportedNoteDrawableIconArrowTop876200DrawableIconArrowBottom876200);
            // The divider and guitarCouponManagerUse both follow isValid.
            com.telroren.utils.ViewUtils.setVisible(this.dividerView, guitarCouponIsValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guitarCoupon
        flag 1 (0x2L): null
        flag 2 (0x4L): guitarCoupon.isExportedNote false
        flag 3 (0x8L): guitarCoupon.isExportedNote true
        flag 4 (0x10L): guitarCoupon.isActive false
        flag 5 (0x20L): guitarCoupon.isActive true
        flag 6 (0x40L): guitarCoupon.isExportedNote false
        flag 7 (0x80L): guitarCoupon.isExportedNote true
    flag mapping end*/
}
