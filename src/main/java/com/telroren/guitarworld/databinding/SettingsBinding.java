/*
 * Holds the views of a settings screen whose layout has no variables and no expressions. Thirteen
 * rows and labels are found by id and handed to SettingCenterBinding, and executeBindings only
 * clears the dirty flags.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class SettingsBinding extends SettingCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to slots 1 to 13. Slot 0 is the root LinearLayout, so mapBindings sizes the
     * array at 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.personal_information, 1);
        sViewsWithIds.put(R.id.account_security, 2);
        sViewsWithIds.put(R.id.privacy_setting, 3);
        sViewsWithIds.put(R.id.push_setting, 4);
        sViewsWithIds.put(R.id.address_manager, 5);
        sViewsWithIds.put(R.id.update_check, 6);
        sViewsWithIds.put(R.id.current_version, 7);
        sViewsWithIds.put(R.id.clear_cache, 8);
        sViewsWithIds.put(R.id.cache_size, 9);
        sViewsWithIds.put(R.id.good_comment, 10);
        sViewsWithIds.put(R.id.user_agreement, 11);
        sViewsWithIds.put(R.id.about_us, 12);
        sViewsWithIds.put(R.id.login_out, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observable fields to track, which matches
        // onFieldChange ignoring every id.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[12]
            , (com.telroren.widgets.border.BorderTextView) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.widgets.border.BorderTextView) bindings[10]
            , (com.telroren.widgets.border.BorderTextView) bindings[13]
            , (com.telroren.widgets.border.BorderTextView) bindings[1]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.telroren.widgets.border.BorderTextView) bindings[11]
            );
        // Only the root has its tag cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 just marks a pending pass. executeBindings clears it without touching
                // any view.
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
        // Returns true for every id and stores nothing.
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
            // Clearing the flags is the whole pass, and it makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
