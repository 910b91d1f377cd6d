/*
 * Shows one of four sort orders as chosen. An ObservableInt holds the selected index, and each of
 * four radio buttons is checked, with a trailing done icon, only when the index equals its own
 * value (0, 1, 2 or 3). setOrderSelection or setVariable stores and observes the int, and
 * onFieldChange turns its change events into dirty bits. executeBindings reads those bits,
 * recomputes the four booleans and writes all four radios together. The dirty bits are the state
 * shared between these steps, and setters and change events update them under the object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PayChoiceBinding extends PopSearchFilterOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so all five slots come from the layout's bound views: slot
        // 0 is the root LinearLayout and slots 1 to 4 are the radios.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * @param bindingComponent Binding Components.
     * @param root The root view of this layout.
     */
    public PayChoiceBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single index 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.defaultRadio.setTag(null);
        this.latestRadio.setTag(null);
        this.hotRadio.setTag(null);
        this.priceRadio.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared and the root tag set before invalidateAll, which schedules the first
        // binding pass with everything marked dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and any pending
                // bits with 0x2. Every mask in executeBindings includes 0x2, so the next pass
                // still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, and executeBindings sets the field back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderType belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (BR.orderType == variableId) {
            setOrderSelection((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSelection(@Nullable androidx.databinding.ObservableInt OrderSelection) {
        // Registering under slot 0 moves the listener from any earlier ObservableInt to this one,
        // so later set() calls on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, OrderSelection);
        this.mOrderSelection = OrderSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSelection(androidx.databinding.ObservableInt OrderSelection, int fieldId) {
        // An ObservableInt reports its change with BR._all, so only that id marks the selection
        // dirty; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPrice = false;
        Drawable hotRadioDrawableEnd = null;
        androidx.databinding.ObservableInt mOrderSelection = this.mOrderSelection;
        boolean isLatest = false;
        Drawable defaultRadioDrawableEnd = null;
        boolean isHot = false;
        Drawable priceRadioDrawableEnd = null;
        boolean isDefaul = false;
        Drawable latestRadioDrawableEnd = null;
        int orderSelectionGet = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selection leaves the index at 0, which checks defaultRadio. With index 2
                // only isPrice is true; with an index outside 0 to 3, such as 5, all four are
                // false and no radio is checked.
                if (mOrderSelection != null) {
                    // read mOrderSelection.get()
                    orderSelectionGet = mOrderSelection.get();
                }


                // read mOrderSelection.get() == 2
                isPrice = (orderSelectionGet) == (2);
                // read mOrderSelection.get() == 1
                isLatest = (orderSelectionGet) == (1);
                // read mOrderSelection.get() == 3
                isHot = (orderSelectionGet) == (3);
                // read mOrderSelection.get() == 0
                isDefaul = (orderSelectionGet) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isLatest) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDefaul) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isPrice ? @drawable/ic_done_red : null
                priceRadioDrawableEnd = ((isPrice) ? (AppCompatResources.getDrawable(this.priceRadio.getContext(), R.drawable.ic_done_red)) : (null));



                // read isLatest ? @drawable/ic_done_red : null
                latestRadioDrawableEnd = ((isLatest) ? (AppCompatResources.getDrawable(this.latestRadio.getContext(), R.drawable.ic_done_red)) : (null));



                // read isHot ? @drawable/ic_done_red : null
                hotRadioDrawableEnd = ((isHot) ? (AppCompatResources.getDrawable(this.hotRadio.getContext(), R.drawable.ic_done_red)) : (null));



                // read isDefaul ? @drawable/ic_done_red : null
                if (isDefaul) {
                    // Each radio's drawable is loaded through its own context on every pass where
                    // the selection is dirty.
                    defaultRadioDrawableEnd = AppCompatResources.getDrawable(this.defaultRadio.getContext(), R.drawable.ic_done_red);
                }
        }
        // All eight writes share one mask, so a change updates the check state and icon of every
        // radio at once.
        if ((dirtyFlags & 0x3L) != 0) {

            // Unselected radios get a null end drawable, which removes the icon left over from an
            // earlier selection.
            TextViewBindingAdapter.setDrawableEnd(this.defaultRadio, defaultRadioDrawableEnd);
            ViewUtils.setChecked(this.defaultRadio, isDefaul);
            TextViewBindingAdapter.setDrawableEnd(this.latestRadio, latestRadioDrawableEnd);
            ViewUtils.setChecked(this.latestRadio, isLatest);
            TextViewBindingAdapter.setDrawableEnd(this.hotRadio, hotRadioDrawableEnd);
            ViewUtils.setChecked(this.hotRadio, isHot);
            TextViewBindingAdapter.setDrawableEnd(this.priceRadio, priceRadioDrawableEnd);
            ViewUtils.setChecked(this.priceRadio, isPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrderSelection
        flag 1 (0x2L): null
        flag 2 (0x4L): mOrderSelection.get() == 3
        flag 3 (0x8L): mOrderSelection.get() == 3
        flag 4 (0x10L): mOrderSelection.get() == 0
        flag 5 (0x20L): mOrderSelection.get() == 0
        flag 6 (0x40L): mOrderSelection.get() == 2
        flag 7 (0x80L): mOrderSelection.get() == 2
        flag 8 (0x100L): mOrderSelection.get() == 1
        flag 9 (0x200L): mOrderSelection.get() == 1
        flag mapping end*/
}
