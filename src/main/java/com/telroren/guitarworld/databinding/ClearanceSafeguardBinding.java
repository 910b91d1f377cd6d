/*
 * Binds one string, brandInfo, into a layout. The string is shown in a text view. An image view
 * shows a telephone icon when the string passes either of two RegexUtils phone checks, and a copy
 * icon otherwise. setBrandInfo, or setVariable with BR.brandInfo, stores the value, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the dirty bits and pushes the
 * results to both views. The dirty-flag word is shared by the setters and executeBindings, and
 * every access to it is synchronized on the binding.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.blankj.RegexUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ClearanceSafeguardBinding extends SecondClearanceSafeguardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the close and number views to slots 3 and 4 of the five-slot bindings array
     * that mapBindings fills; the constructor casts each slot to its view type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clearance_safeguard_close, 3);
        sViewsWithIds.put(R.id.clearance_safeguard_number, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // status bit flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public ClearanceSafeguardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClearanceSafeguardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the close image (slot 3), the confirm image (slot 2) and the number layout (slot
        // 4) to the parent. The local field count is zero because brandInfo is a plain String with
        // nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.confirmImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills both views even if
        // setBrandInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; executeBindings tests the mask 0x3, so this bit triggers
                // the same work as a brandInfo change.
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
    public void setBrandInfo(@Nullable String brandInfo) {
        // The value is stored outside the lock; it is the 0x1 bit that makes the next
        // executeBindings read it.
        this.mBrandInfo = brandInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.brandInfo is accepted; any other id returns false and changes nothing, and a
        // value that is not a String throws ClassCastException in the cast.
        if (BR.brandInfo == variableId) {
            setBrandInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock, so a setter that runs during the rest of this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean brandInfoFirstCheck = false;
        boolean useTelephoneIcon = false;
        Drawable brandInfoIcon = null;
        java.lang.String brandInfo = mBrandInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // When isMobileExact returns true, the result of isTel is never needed.
                brandInfoFirstCheck = RegexUtils.isMobileExact(brandInfo);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch the first check took; 0x4 means
                // isMobileExact was false and isTel must also run.
                if(brandInfoFirstCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the second check only runs when the first one failed
        if ((dirtyFlags & 0x4L) != 0) {
                useTelephoneIcon = RegexUtils.isTel(brandInfo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (brandInfoFirstCheck) {
                // Example: a string accepted by isMobileExact gets the telephone icon here without
                // isTel being called. A string rejected by it but accepted by isTel got the same
                // true from the step above.
                useTelephoneIcon = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(useTelephoneIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The drawable is loaded with the confirm image's context on every pass where
                // brandInfo or the invalidate bit is dirty.
                brandInfoIcon = AppCompatResources.getDrawable(confirmImage.getContext(), useTelephoneIcon ? R.drawable.ic_telephone : R.drawable.icon_copy);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and text are written in the same block, so a rebind always updates them
            // together from the same brandInfo.
            ImageViewBindingAdapter.setImageDrawable(this.confirmImage, brandInfoIcon);
            TextViewBindingAdapter.setText(this.mboundView1, brandInfo);
        }
    }
}
