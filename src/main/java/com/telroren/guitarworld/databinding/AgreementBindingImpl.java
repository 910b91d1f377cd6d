/*
 * Binds a layout of eight text views, found by view id under a LinearLayout root, with no data
 * variables and no observed fields. The public constructor maps the view tree into a slot array,
 * hands the views to the superclass, marks the binding dirty and requests a rebind.
 * executeBindings then only clears that dirty state, so each rebind pass does no view work and
 * leaves hasPendingBindings false.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class AgreementBindingImpl extends ActivityAccountArgumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 8 and mapBindings is asked for 9
        // slots.
        sViewsWithIds.put(R.id.user_service_agreement, 1);
        sViewsWithIds.put(R.id.privacy_policy, 2);
        sViewsWithIds.put(R.id.privacy_information_collected, 3);
        sViewsWithIds.put(R.id.privacy_partner, 4);
        sViewsWithIds.put(R.id.virtual_currency_agreement, 5);
        sViewsWithIds.put(R.id.paid_content_purchase_agreement, 6);
        sViewsWithIds.put(R.id.agreement_pu_upload, 7);
        sViewsWithIds.put(R.id.agreement_course_upload, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not slot order: slot 8
        // (agreement_course_upload) is passed first and slot 1 seventh. The local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for every variable id.
     */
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
            mDirtyFlags = 0;
        }
    }
}
