/*
 * Takes a root LinearLayout and nine child views found by id in an inflated view tree and hands
 * them to the superclass, binding no variables or observables. The public constructor scans the
 * tree into an index array, and the private one casts each slot to its view type. The remaining
 * methods only keep one dirty bit, which executeBindings clears without changing any view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class PrivacySettingsBinding extends SettingPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so ids
     * start at 1. For example, privacy_blacklist lands in slot 5 and is cast as the first TextView
     * argument to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privacy_online_state, 1);
        sViewsWithIds.put(R.id.privacy_social_zan, 2);
        sViewsWithIds.put(R.id.privacy_social_follow, 3);
        sViewsWithIds.put(R.id.privacy_social_footprint, 4);
        sViewsWithIds.put(R.id.privacy_blacklist, 5);
        sViewsWithIds.put(R.id.privacy_personalized_recommend, 6);
        sViewsWithIds.put(R.id.privacy_system_permissions, 7);
        sViewsWithIds.put(R.id.privacy_information_collected, 8);
        sViewsWithIds.put(R.id.privacy_partner, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one past the highest slot (9); a smaller size would leave an id
        // with no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrivacySettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observable field slots. The arguments follow the superclass constructor
        // order, so slot numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[3]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[4]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root once the root has been taken from slot
        // 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit, and it makes hasPendingBindings report
                // true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so a pass only resets the flag under the same
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
