/*
 * Binds a gift coupon layout that has no variables. It finds ten views by id and passes them to
 * NewGiftBinding, and keeps only the root FrameLayout in its own field. mapBindings fills an
 * 11-slot array in which slot 0 is the root and slots 1 to 10 come from sViewsWithIds. The private
 * constructor casts each slot into the super call. With nothing to observe or bind, the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class GiftCouponBinding extends NewGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The super call reads those slots in its
        // own order: for example, slot 3 (gift_coupon) is passed second, as the FitWidthImageView.
        sViewsWithIds = new SparseIntArray();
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

    private GiftCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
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
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the root is held in a field. setRootTag then attaches this
        // binding to the root view, so the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public GiftCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class ever sets. Any nonzero value means a pass is pending
            // until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but stores nothing, so a caller that sets any
        // variable gets true and no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
