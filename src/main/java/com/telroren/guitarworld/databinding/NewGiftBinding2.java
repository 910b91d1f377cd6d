/*
 * Binds a gift layout rooted in a FrameLayout with ten child views looked up by id and no bindable
 * variables. The constructor has mapBindings fill an eleven-slot array, passes the ten child views
 * to the superclass in that constructor's parameter order, then keeps the root and queues a first
 * rebind. With no variables and no observed fields, the dirty flags only move between 0x1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reports whether that bit is
 * still set.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class NewGiftBinding2 extends com.telroren.guitarworld.databinding.NewGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array the constructor reads. Renumbering an id here needs
        // the matching cast below changed too, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds.put(R.id.gift_background, 1);
        sViewsWithIds.put(R.id.gift_guide_line, 2);
        sViewsWithIds.put(R.id.gift_coupon, 3);
        sViewsWithIds.put(R.id.gift_guide_line1, 4);
        sViewsWithIds.put(R.id.gift_guitar_music_layout, 5);
        sViewsWithIds.put(R.id.new_gift_guitar_total, 6);
        sViewsWithIds.put(R.id.gift_guitar_course_layout, 7);
        sViewsWithIds.put(R.id.new_gift_coupon_amount, 8);
        sViewsWithIds.put(R.id.new_gift_guitar_coupon, 9);
        sViewsWithIds.put(R.id.new_gift_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NewGiftBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewGiftBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 3
        // (the coupon image) is passed before slot 2 (the first guideline). The 0 is the count of
        // local observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.telroren.widgets.FitWidthImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telroren.widgets.border.BorderTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, typed as FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change event is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
