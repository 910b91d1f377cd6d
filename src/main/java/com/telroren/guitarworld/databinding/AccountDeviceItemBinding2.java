/*
 * Binds an AccountDevicesModel to a row of text views. setAccountDevices stores the model and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules a pass. In that pass
 * executeBindings copies the model's device, creation time, region and login-type text into four
 * TextViews and passes its current flag to ViewUtils.setEnabled for detailText. All state that
 * drives a pass lives in mDirtyFlags, guarded by the instance lock. Edits made inside the model
 * reach the views only when setAccountDevices or invalidateAll runs again.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class AccountDeviceItemBinding2 extends AccountDevicesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView deviceText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView regionText;
    @NonNull
    private final TextView loginTypeText;

    public AccountDeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per bound view: six here, the
        // root plus five TextViews, indexed by the numbers the layout assigned. Both lookup tables
        // are null because the layout has no included layouts and no views that are found by id
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountDeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange never
        // has a field to handle. Slot 5 goes to the superclass, which exposes it as detailText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.detailText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceText = (TextView) bindings[1];
        this.deviceText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.regionText = (TextView) bindings[3];
        this.regionText.setTag(null);
        this.loginTypeText = (TextView) bindings[4];
        this.loginTypeText.setTag(null);
        setRootTag(root);
        // Runs the first binding pass so the views reflect the model, null at this point, before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // bit 0x2, which the 0x3 mask in executeBindings still matches.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.accountDevices returns false, so the caller knows this layout has
        // no such variable. A value of the wrong type fails the cast with ClassCastException.
        if (BR.accountDevices == variableId) {
            setAccountDevices((com.telroren.models.AccountDevicesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDevices(@Nullable com.telroren.models.AccountDevicesModel AccountDevices) {
        // Stores the model without registering an observer on it. notifyPropertyChanged(BR.accountDevices) tells
        // listeners on this binding that the variable changed.
        this.accountDevices = AccountDevices;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending, so both causes are served by
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountDevices);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean accountDevicesModelCurrent = false;
        java.lang.String accountDevicesModelDeviceTxt = null;
        java.lang.String accountDevicesModelDeviceCreateTime = null;
        java.lang.String accountDevicesModelLoginTypeTxt = null;
        java.lang.String accountDevicesModelRegionTxt = null;

        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.AccountDevicesModel accountDevicesModel = accountDevices;

        // 0x3 matches after either a new model (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and current stays false, so the four
                // TextViews get null text and false goes to ViewUtils.setEnabled.
                if (accountDevicesModel != null) {
                    // read accountDevices.deviceTxt
                    accountDevicesModelDeviceTxt = accountDevicesModel.deviceTxt;
                    // read accountDevices.deviceCreateTime
                    accountDevicesModelDeviceCreateTime = accountDevicesModel.getDeviceCreateTime();
                    // read accountDevices.loginTypeTxt
                    accountDevicesModelLoginTypeTxt = accountDevicesModel.loginTypeTxt;
                    // read accountDevices.regionTxt
                    accountDevicesModelRegionTxt = accountDevicesModel.regionTxt;
                    // read accountDevices.current
                    accountDevicesModelCurrent = accountDevicesModel.current;
                }
        }
        // Views are written only after all reads, so they show one snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.setEnabled(this.detailText, accountDevicesModelCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, accountDevicesModelDeviceTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, accountDevicesModelDeviceCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, accountDevicesModelRegionTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeText, accountDevicesModelLoginTypeTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDevices
        flag 1 (0x2L): null
    flag mapping end*/
}
