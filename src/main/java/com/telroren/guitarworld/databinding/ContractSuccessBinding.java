/*
 * Binds a contract-success screen layout to a PuMakerContractSuccessActivity. It pulls the
 * layout's views out by index and watches the activity's contractType ObservableInt. On each
 * rebind it shows or hides confirmButton and extraLayout and attaches the activity's click
 * actions. setActivity and field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates just the
 * view groups whose inputs changed.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ContractSuccessBinding extends ActivityPuMakerContractSuccessBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the one view found by id rather than by
     * tag to slot 5 of the bindings array, and the superclass receives that slot as its TextView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contract_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView confirmButton;
    @NonNull
    private final android.widget.LinearLayout extraLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView shareButton;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView doneButton;

    public ContractSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array: slots 0 to 4 are the tagged views
        // kept below, and slot 5 is contract_message from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContractSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // setTag(null) on each view removes the binding tag that mapBindings used to locate it.
        this.containerLayout.setTag(null);
        this.confirmButton = (com.telroren.commonmodule.widgets.RTextView) bindings[1];
        this.confirmButton.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[2];
        this.extraLayout.setTag(null);
        this.shareButton = (com.telroren.commonmodule.widgets.RTextView) bindings[3];
        this.shareButton.setTag(null);
        this.doneButton = (com.telroren.commonmodule.widgets.RTextView) bindings[4];
        this.doneButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. Bit 0x4 alone falls inside both the
                // 0x7 and 0x6 masks in executeBindings, so every view group is rebound.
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
        // Only BR.contractSuccess is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.contractSuccess == variableId) {
            setActivity((com.telroren.guitarworld.maker.PuMakerContractSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.maker.PuMakerContractSuccessActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity itself as replaced, which triggers both the visibility
            // block (mask 0x7) and the click block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contractSuccess);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableInt registered in executeBindings through
                // updateRegistration(0, status).
                return onChangeActivityStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityStatus(androidx.databinding.ObservableInt ActivityStatus, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1. Because 0x1 lies in mask 0x7 but not in
        // 0x6, a status change refreshes visibility without rebinding the click listeners.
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
            // Taking a snapshot and clearing under the lock means a change arriving mid-bind sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt status = null;
        int statusGet = 0;
        boolean statusInt1 = false;
        com.telroren.guitarworld.maker.PuMakerContractSuccessActivity activity = this.activity;
        com.telroren.commonmodule.rxjava.ClickAction onSecondaryClick = null;
        com.telroren.commonmodule.rxjava.ClickAction onPrimaryClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (activity != null) {
                    // read activity.contractType
                    status = activity.contractType;
                }
            // Registers slot 0 on every pass, so listening follows whichever ObservableInt the
            // current activity holds.
            updateRegistration(0, status);


            if (status != null) {
                // read activity.status.get()
                statusGet = status.get();
            }


            // Example: a status of 1 gives true. A null activity or null field leaves statusGet at
            // 0, which gives false.
            statusInt1 = (statusGet) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity.onSecondaryClick
                    onSecondaryClick = activity.onSecondaryClick;
                    // read activity.onPrimaryClick
                    onPrimaryClick = activity.onPrimaryClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.confirmButton, statusInt1);
            com.telroren.utils.ViewUtils.setVisible(this.extraLayout, statusInt1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // confirmButton and shareButton both receive onSecondaryClick, and doneButton receives
            // onPrimaryClick. When activity is null, null actions are passed.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.confirmButton, onSecondaryClick);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.shareButton, onSecondaryClick);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.doneButton, onPrimaryClick);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.status
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
