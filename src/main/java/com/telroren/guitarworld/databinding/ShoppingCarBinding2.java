/*
 * Drives a shopping-cart screen from nine observables: a title with the combined item count, a
 * formatted amount, two spannable price texts, a select-all toggle, an edit toggle, and the
 * visibility of the divider, bottom bars and checkout bar. Each setter registers its observable in
 * a numbered slot and sets one dirty bit, and later changes on that observable reach the same bit
 * through onFieldChange. executeBindings snapshots and clears the bits, derives values only for
 * dirty groups, and pushes them to the views. Bit 0x200, set by invalidateAll, is in every mask
 * guarding a view update, so it refreshes all of them.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class ShoppingCarBinding2 extends ShoppingCarBinding {

    public ShoppingCarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 is the root, indices 14 to 20 come from the id map in sViewsWithIds,
        // and indices 1 to 13 are the views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShoppingCarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the updateRegistration indices 0 to 8 used
        // by the setters and the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText11 = (android.widget.TextView) bindings[1];
        this.titleText11.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[10];
        this.summaryText.setTag(null);
        this.countText2 = (android.widget.TextView) bindings[11];
        this.countText2.setTag(null);
        this.selectAllText = (android.widget.TextView) bindings[12];
        this.selectAllText.setTag(null);
        this.goodsCountText = (android.widget.TextView) bindings[4];
        this.goodsCountText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.bottomBar2 = (android.widget.LinearLayout) bindings[6];
        this.bottomBar2.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.bottomRoot = (android.widget.LinearLayout) bindings[8];
        this.bottomRoot.setTag(null);
        // These inherited views also receive bound values in executeBindings, so their tags are
        // cleared too. The fields must already be non-null here or this throws.
        this.bottomImage.setTag(null);
        this.checkoutBar.setTag(null);
        this.countText.setTag(null);
        this.settleButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind through bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: 0x200 alone already selects every view update,
                // so the per-variable bits are not needed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so pending work is simply a non-zero flag word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id routes to one typed setter, and the setter names differ from the BR names;
        // for example, guitarItemCount goes to setMaxCount. A value that is not the expected
        // observable class fails the cast with a ClassCastException.
        if (BR.guitarEnjoyDiscountText == variableId) {
            setTotalPrice((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) variable);
        }
        else if (BR.courseItemCount == variableId) {
            setGoodsCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.guitarItemCount == variableId) {
            setMaxCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.courseCouponAmt == variableId) {
            setSelectedCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.managerState == variableId) {
            setEditMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.courseEnjoyDiscountText == variableId) {
            setPriceText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) variable);
        }
        else if (BR.allChoice == variableId) {
            setCheckedAll((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.courseActuallyPaid == variableId) {
            setTotalCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.guitarActuallyPaid == variableId) {
            setMinCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            // Unknown ids are left for the caller to handle by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPrice(@Nullable androidx.databinding.ObservableField<android.text.SpannableStringBuilder> TotalPrice) {
        // Uses slot 0 and bit 0x1. updateRegistration stops listening to the observable previously
        // in slot 0 and listens to the new one, so its later changes arrive in onFieldChange case
        // 0. The value is kept in priceText, which feeds goodsCountText and the checkout bar
        // visibility.
        updateRegistration(0, TotalPrice);
        this.priceText = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarEnjoyDiscountText);
        super.requestRebind();
    }
    @Override
    public void setGoodsCount(@Nullable androidx.databinding.ObservableInt GoodsCount) {
        // Uses slot 1 and bit 0x2. goodsCount is summed into the title count and, through
        // goodsCountZero, decides the divider and bottomBar2 visibility.
        updateRegistration(1, GoodsCount);
        this.goodsCount = GoodsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseItemCount);
        super.requestRebind();
    }
    @Override
    public void setMaxCount(@Nullable androidx.databinding.ObservableInt MaxCount) {
        updateRegistration(2, MaxCount);
        // Kept in totalCount (slot 2, bit 0x4), which is added to goodsCount for the title and
        // checked for zero for the checkout bar.
        this.totalCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guitarItemCount);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(@Nullable androidx.databinding.ObservableInt SelectedCount) {
        updateRegistration(3, SelectedCount);
        // Kept in maxCount (slot 3, bit 0x8), the value subtracted in the amount shown by
        // countText2.
        this.maxCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.courseCouponAmt);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable androidx.databinding.ObservableBoolean EditMode) {
        updateRegistration(4, EditMode);
        // Kept in checkedAll (slot 4, bit 0x10), the flag that switches countText, settleButton
        // and several visibilities.
        this.checkedAll = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.managerState);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable androidx.databinding.ObservableField<android.text.SpannableStringBuilder> PriceText) {
        updateRegistration(5, PriceText);
        // Kept in totalPrice (slot 5, bit 0x20). Its text goes to actionText, and its null or
        // empty state hides bottomBar2 and divider.
        this.totalPrice = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.courseEnjoyDiscountText);
        super.requestRebind();
    }
    @Override
    public void setCheckedAll(@Nullable androidx.databinding.ObservableBoolean CheckedAll) {
        updateRegistration(6, CheckedAll);
        // Kept in editMode (slot 6, bit 0x40), which only picks the drawable for bottomImage.
        this.editMode = CheckedAll;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.allChoice);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable androidx.databinding.ObservableInt TotalCount) {
        updateRegistration(7, TotalCount);
        // Kept in minCount (slot 7, bit 0x80), added in the countText2 amount.
        this.minCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.courseActuallyPaid);
        super.requestRebind();
    }
    @Override
    public void setMinCount(@Nullable androidx.databinding.ObservableInt MinCount) {
        updateRegistration(8, MinCount);
        // Kept in selectedCount (slot 8, bit 0x100), also added in the countText2 amount.
        this.selectedCount = MinCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.guitarActuallyPaid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case marks the bit
        // of the setter that owns that slot. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onCourseCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCartCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCheckedCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onAllCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPriceTextChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onManageModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onEditStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onTotalCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> TitleText, int fieldId) {
        // The observables report a change of their value with BR._all, and that is the only id
        // that marks the bit. Any other field id returns false and triggers no rebind. The eight
        // handlers below follow the same rule with their own bits.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCourseCountChanged(androidx.databinding.ObservableInt CourseCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCartCountChanged(androidx.databinding.ObservableInt CartCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedCountChanged(androidx.databinding.ObservableInt CheckedCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAllCheckedChanged(androidx.databinding.ObservableBoolean AllChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> PriceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onManageModeChanged(androidx.databinding.ObservableBoolean ManageMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEditStateChanged(androidx.databinding.ObservableInt editState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTotalCountChanged(androidx.databinding.ObservableInt TotalCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so a change arriving while the views
        // are updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals freeze the observable references for this pass, so a setter called
        // meanwhile cannot swap one halfway through.
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> priceText = this.priceText;
        androidx.databinding.ObservableInt goodsCount = this.goodsCount;
        androidx.databinding.ObservableInt totalCount = this.totalCount;
        androidx.databinding.ObservableInt maxCount = this.maxCount;
        androidx.databinding.ObservableBoolean checkedAll = this.checkedAll;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> totalPrice = this.totalPrice;
        androidx.databinding.ObservableBoolean editMode = this.editMode;
        androidx.databinding.ObservableInt minCount = this.minCount;
        androidx.databinding.ObservableInt selectedCount = this.selectedCount;

        SpannableStringBuilder priceTextGet = null;
        // Reads priceText only when it changed or on a full refresh. A null priceText leaves the
        // text null.
        if ((dirtyFlags & 0x201L) != 0 && priceText != null) {
            priceTextGet = priceText.get();
        }

        int goodsCountGet = 0;
        int totalCountGet = 0;
        boolean hasCartItems = false;
        String cartTitle = null;
        // 0x206 covers both counts. Example: goodsCount 2 and totalCount 3 give cartCount 5,
        // hasCartItems true and a title with 5 inside the brackets. A null observable counts as 0,
        // so both null give 0 and hasCartItems false.
        if ((dirtyFlags & 0x206L) != 0) {
            if (goodsCount != null) {
                goodsCountGet = goodsCount.get();
            }
            if (totalCount != null) {
                totalCountGet = totalCount.get();
            }
            int cartCount = totalCountGet + goodsCountGet;
            hasCartItems = cartCount > 0;
            cartTitle = "购物车（" + cartCount + "）";
        }

        CharSequence amountText = null;
        // 0x388 groups maxCount, minCount and selectedCount. Example: selectedCount 5, minCount 2
        // and maxCount 3 give 5 + 2 - 3 = 4, which NumberFormatUtils.formatOneDecimal turns into
        // the countText2 text.
        if ((dirtyFlags & 0x388L) != 0) {
            int maxCountGet = maxCount != null ? maxCount.get() : 0;
            int minCountGet = minCount != null ? minCount.get() : 0;
            int selectedCountGet = selectedCount != null ? selectedCount.get() : 0;
            amountText = NumberFormatUtils.formatOneDecimal(selectedCountGet + minCountGet - maxCountGet);
        }

        boolean checkedAllGet = false;
        String manageText = null;
        int settleButtonColor = 0;
        String settleButtonText = null;
        // checkedAll is read whenever it, a price text or a count is dirty. The high bits ORed
        // into the local flags below record which branch was taken, so later steps know whether
        // totalPrice, priceText or the counts still need reading. These bits exist only in this
        // local copy.
        if ((dirtyFlags & 0x237L) != 0) {
            if (checkedAll != null) {
                checkedAllGet = checkedAll.get();
            }
            if ((dirtyFlags & 0x232L) != 0) {
                // Unchecked sets 0x1000 and 0x10000000, which make the totalPrice checks for
                // bottomBar2 and divider run. Checked sets 0x2000 and 0x20000000 instead, and
                // those views end up hidden anyway.
                if (checkedAllGet) {
                    dirtyFlags |= 0x20002000L;
                } else {
                    dirtyFlags |= 0x10001000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= checkedAllGet ? 0x20A0000L : 0x1050000L;
            }
            // Unchecked sets 0x100000, which is what makes the priceText emptiness check below
            // run.
            if ((dirtyFlags & 0x215L) != 0) {
                if (checkedAllGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                // 0x210 means checkedAll itself changed, or a full refresh. The countText label,
                // settleButton colour and settleButton text switch together.
                manageText = this.countText.getResources().getString(checkedAllGet ? R.string.complete : R.string.manager);
                settleButtonColor = getColorFromResource(settleButton,
                        checkedAllGet ? R.color.color_FB5453 : R.color.color_52CC72);
                settleButtonText = checkedAllGet ? "移除" : "结算";
            }
        }

        SpannableStringBuilder totalPriceGet = null;
        // Reads totalPrice only when it changed or on a full refresh.
        if ((dirtyFlags & 0x220L) != 0 && totalPrice != null) {
            totalPriceGet = totalPrice.get();
        }

        long editModeDirty = dirtyFlags & 0x240L;
        Drawable checkDrawable = null;
        // Only editMode picks the bottomImage drawable: the green check when true, the unchecked
        // icon when false or null.
        if (editModeDirty != 0) {
            boolean editModeGet = false;
            if (editMode != null) {
                editModeGet = editMode.get();
            }
            if (editModeDirty != 0) {
                dirtyFlags |= editModeGet ? 0x8000000L : 0x4000000L;
            }
            if (editModeGet) {
                checkDrawable = AppCompatResources.getDrawable(bottomImage.getContext(), R.drawable.ic_check_green);
            } else {
                checkDrawable = AppCompatResources.getDrawable(bottomImage.getContext(), R.drawable.icon_uncheck);
            }
        }

        boolean priceTextEmpty = false;
        // Runs only when 0x215 was dirty and checkedAll is false. It re-reads priceText because
        // priceTextGet is still null when only bit 0x4 or 0x10 triggered this pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (priceText != null) {
                priceTextGet = priceText.get();
            }
            priceTextEmpty = TextUtils.isEmpty(priceTextGet);
        }

        boolean totalPriceMissing = false;
        boolean totalPriceEmpty = false;
        // Runs only in the unchecked branch of 0x232. totalPriceMissing means the value is null,
        // while totalPriceEmpty also covers a zero-length text.
        if ((dirtyFlags & 0x10001000L) != 0) {
            if (totalPrice != null) {
                totalPriceGet = totalPrice.get();
            }
            totalPriceMissing = (dirtyFlags & 0x1000L) != 0 && totalPriceGet == null;
            if ((dirtyFlags & 0x10000000L) != 0) {
                totalPriceEmpty = TextUtils.isEmpty(totalPriceGet);
            }
        }

        long manageDirty = dirtyFlags & 0x232L;
        if (manageDirty != 0) {
            // When all are checked, both flags are forced true, so bottomBar2 and divider are
            // hidden whatever totalPrice holds. The 0x400 and 0x4000 bits mark the cases where
            // goodsCount still decides.
            if (checkedAllGet) {
                totalPriceMissing = true;
            }
            if (checkedAllGet) {
                totalPriceEmpty = true;
            }
            if (manageDirty != 0) {
                dirtyFlags |= totalPriceMissing ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x232L) != 0) {
                dirtyFlags |= totalPriceEmpty ? 0x8000L : 0x4000L;
            }
        } else {
            // Outside 0x232 both flags stay false, and the divider block below is skipped.
            totalPriceMissing = false;
            totalPriceEmpty = false;
        }

        long checkoutDirty = dirtyFlags & 0x215L;
        // Same pattern for the checkout bar: checked forces priceTextEmpty, and 0x400000 marks a
        // non-empty priceText, so totalCount still has to be checked.
        if (checkoutDirty != 0) {
            if (checkedAllGet) {
                priceTextEmpty = true;
            }
            if (checkoutDirty != 0) {
                if (priceTextEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            priceTextEmpty = false;
        }

        // count checks are only read when the earlier conditions did not already decide
        boolean goodsCountZero = (dirtyFlags & 0x4400L) != 0
                && (goodsCount != null ? goodsCount.get() : goodsCountGet) == 0;
        // A null totalCount falls back to totalCountGet, which is then 0, so the count is treated
        // as zero and the checkout bar hides.
        boolean totalCountZero = (dirtyFlags & 0x400000L) != 0
                && (totalCount != null ? totalCount.get() : totalCountGet) == 0;

        // The high bits added earlier do not overlap 0x232, so this equals manageDirty.
        long dividerDirty = dirtyFlags & 0x232L;
        boolean dividerHidden = false;
        boolean bottomBar2Hidden = false;
        // Example with checkedAll false and totalPrice non-empty: goodsCount 0 hides both views,
        // and goodsCount 2 shows both. With checkedAll true, both are hidden.
        if (dividerDirty != 0) {
            bottomBar2Hidden = totalPriceMissing ? true : goodsCountZero;
            dividerHidden = totalPriceEmpty ? true : goodsCountZero;
        }

        long checkoutBarDirty = dirtyFlags & 0x215L;
        boolean checkoutBarHidden = false;
        // Example: checkedAll false, a non-empty priceText and totalCount 3 keep the checkout bar.
        // totalCount 0, an empty or null priceText, or checkedAll true hide it.
        if (checkoutBarDirty != 0) {
            checkoutBarHidden = !priceTextEmpty ? totalCountZero : true;
        }

        // The cart count drives the bottomRoot and countText visibility here, while the countText
        // label is set in the checkedAll block below.
        if ((dirtyFlags & 0x206L) != 0) {
            TextViewBindingAdapter.setText(this.titleText11, cartTitle);
            ViewUtils.setVisible(this.bottomRoot, hasCartItems);
            ViewUtils.setVisible(this.countText, hasCartItems);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ViewUtils.setInvisible(this.summaryText, checkedAllGet);
            ViewUtils.setInvisible(this.countText2, checkedAllGet);
            ViewUtils.setInvisible(this.selectAllText, checkedAllGet);
            TextViewBindingAdapter.setText(this.countText, manageText);
            // Converters wraps the resolved colour int in a drawable for the button background.
            ViewBindingAdapter.setBackground(this.settleButton, Converters.convertColorToDrawable(settleButtonColor));
            TextViewBindingAdapter.setText(this.settleButton, settleButtonText);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            TextViewBindingAdapter.setText(this.countText2, amountText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.goodsCountText, priceTextGet);
        }
        if (dividerDirty != 0) {
            ViewUtils.setGone(this.divider, dividerHidden);
            ViewUtils.setGone(this.bottomBar2, bottomBar2Hidden);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, totalPriceGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bottomImage, checkDrawable);
        }
        if (checkoutBarDirty != 0) {
            ViewUtils.setGone(this.checkoutBar, checkoutBarHidden);
        }
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText11;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.TextView countText2;
    @NonNull
    private final android.widget.TextView selectAllText;
    @NonNull
    private final android.widget.TextView goodsCountText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout bottomBar2;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.LinearLayout bottomRoot;
    /**
     * Bits 0x1 to 0x100 follow the nine slots, and 0x200 is the full refresh. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound values, found by id and stored at indices 14 to 20 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ib_to_back, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.shopping_car_bottom_root, 18);
        sViewsWithIds.put(R.id.shopping_car_choice_more_course, 19);
        sViewsWithIds.put(R.id.shopping_car_all_choice_text, 20);
    }
}
