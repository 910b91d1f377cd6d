/*
 * Concrete ActivityMineCardBinding that colors and sizes the card container from two ObservableInt
 * values, primaryIndex and secondaryIndex. Setting either value, or a whole-value change reported
 * by either observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags under a lock and recomputes only what those bits touch. Bits 0x1 and
 * 0x2 follow the primary and secondary values, and 0x4, set by invalidateAll, refreshes both.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class ShareCardBinding extends ActivityMineCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map, because the card container there is found by its binding
        // tag rather than by id. Slot 0 is the root, which gives the 16 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.card_change_color, 2);
        sViewsWithIds.put(R.id.border_layout, 3);
        sViewsWithIds.put(R.id.card_photo, 4);
        sViewsWithIds.put(R.id.card_name, 5);
        sViewsWithIds.put(R.id.card_number, 6);
        sViewsWithIds.put(R.id.card_qr_code, 7);
        sViewsWithIds.put(R.id.card_label, 8);
        sViewsWithIds.put(R.id.card_save_pic, 9);
        sViewsWithIds.put(R.id.card_friend_circle, 10);
        sViewsWithIds.put(R.id.card_wechat, 11);
        sViewsWithIds.put(R.id.card_qq, 12);
        sViewsWithIds.put(R.id.card_qq_zone, 13);
        sViewsWithIds.put(R.id.card_sina, 14);
        sViewsWithIds.put(R.id.card_close, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching ids 0 and 1 in updateRegistration and
        // onFieldChange. The casts follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (BorderTextView) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        // Clears the binding tag that was used to find the container during mapping.
        this.cardContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the all-fields bit, which falls inside both masks
                // 0x5 and 0x6 checked in executeBindings.
                mDirtyFlags = 0x4L;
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
            // The ids named carHeight and carGround feed setPrimaryIndex and setSecondaryIndex
            // respectively. Any other id returns false so the caller knows the variable was not
            // taken, and a value of the wrong type throws ClassCastException here.
            if (BR.carHeight == variableId) {
                setPrimaryIndex((ObservableInt) variable);
            }
            else if (BR.carGround == variableId) {
                setSecondaryIndex((ObservableInt) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPrimaryIndex(@Nullable ObservableInt PrimaryIndex) {
        // Registers the new observable in slot 0 so its changes reach onFieldChange;
        // updateRegistration drops the listener on the previous object, and passing null just
        // removes the registration.
        updateRegistration(0, PrimaryIndex);
        this.primaryIndex = PrimaryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under carHeight, then schedules executeBindings.
        notifyPropertyChanged(BR.carHeight);
        super.requestRebind();
    }
    @Override
    public void setSecondaryIndex(@Nullable ObservableInt SecondaryIndex) {
        // Mirrors setPrimaryIndex but uses slot 1, bit 0x2 and the id carGround.
        updateRegistration(1, SecondaryIndex);
        this.secondaryIndex = SecondaryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carGround);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind; false means nothing needs binding.
        switch (localFieldId) {
            case 0 :
                return onPrimaryIndexChanged((ObservableInt) object, fieldId);
            case 1 :
                return onSecondaryIndexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryIndexChanged(ObservableInt PrimaryIndex, int fieldId) {
        // Only a whole-value change marks the bit. ObservableInt.set reports with BR._all, so each
        // set on the observed object lands here and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onSecondaryIndexChanged(ObservableInt SecondaryIndex, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving while binding
            // runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt PrimaryIndex = primaryIndex;
        ObservableInt SecondaryIndex = secondaryIndex;
        // Locals start at 0 or false, so a part whose bits are clear keeps that value, and a null
        // observable reads as 0.
        int backgroundColor = 0;
        int primaryIndexGet = 0;
        int secondaryIndexGet = 0;
        boolean sameSecondary = false;
        int colorBgColor = 0;

        // 0x5 means the primary value or everything changed; 0x6 below means the same for the
        // secondary value.
        if ((dirtyFlags & 0x5L) != 0) {
                if (PrimaryIndex != null) {
                    primaryIndexGet = PrimaryIndex.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (SecondaryIndex != null) {
                    secondaryIndexGet = SecondaryIndex.get();
                }

                sameSecondary = (secondaryIndexGet)==(0);
            // Bits 0x10 and 0x8 only choose a branch in this local copy and are never written back
            // to mDirtyFlags.
            if(sameSecondary) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Reached only when the secondary value is non-zero; for example, a value of 2 sets 0x8
        // and loads the color used for values other than 1.
        if ((dirtyFlags & 0x8L) != 0) {
            // 1 selects the dark background, any other non-zero value the red one
            boolean secondaryIsOne = secondaryIndexGet == 1;
            dirtyFlags |= secondaryIsOne ? 0x40L : 0x20L;
            colorBgColor = ViewDataBinding.getColorFromResource(cardContainer, secondaryIsOne ? R.color.color_1C1C1C : R.color.color_FB5453);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked case: with flags 0x4 and a secondary value of 0, sameSecondary is true, so
            // the container gets color_52cc72 and colorBgColor stays 0, unused.
            backgroundColor = sameSecondary ? ViewDataBinding.getColorFromResource(cardContainer, R.color.color_52cc72) : colorBgColor;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Converts the resolved color int to a drawable and sets it as the container
            // background.
            ViewBindingAdapter.setBackground(this.cardContainer, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the primary value, or 0 when its observable is null, to ViewUtils.setWidth
            // for the container.
            ViewUtils.setWidth(this.cardContainer, primaryIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
