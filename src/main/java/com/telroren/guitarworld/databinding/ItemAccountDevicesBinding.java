/*
 * Binds one account-device row: a model set through setAccountDevices or setVariable marks a dirty
 * bit and requests a rebind, and executeBindings later copies its creation time, login type and
 * device text into three text views and drives the current label's visibility. Pending work lives
 * in the mDirtyFlags bit mask, read and written under a lock on the instance. Bit 0x1 means a new
 * model was set and bit 0x2 means a full refresh. No observable fields are registered, so only a
 * new model or invalidateAll causes a refresh.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.AccountDevicesModel;
import com.telroren.widgets.border.BorderTextView;
import com.telroren.guitarworld.BR;

public class ItemAccountDevicesBinding  extends AccountDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final BorderTextView currentLabel;
    // bit mask of pending binding updates
    private long mDirtyFlags = -1L;

    public ItemAccountDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the inflated hierarchy, and the private constructor reads
        // indices 0 to 4 from the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAccountDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Zero local observable slots are declared, which is why onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
                , (TextView) boundViews[4]
                , (TextView) boundViews[3]
                , (android.widget.TextView) boundViews[1]
        );
        this.deviceNameText.setTag(null);
        this.deviceTimeText.setTag(null);
        this.accountDevicesName.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.currentLabel = (BorderTextView) boundViews[2];
        this.currentLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 falls inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten on the next pass.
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
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable.
        if (BR.accountDevices == variableId) {
            setAccountDevices((AccountDevicesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDevices(@Nullable AccountDevicesModel AccountDevices) {
        this.accountDevices = AccountDevices;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountDevices);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null texts and false for the label's
        // visibility.
        java.lang.String accountDevicesDeviceTxt = null;
        AccountDevicesModel accountDevices = this.accountDevices;
        boolean accountDevicesCurrent = false;
        java.lang.String accountDevicesLoginTypeTxt = null;
        java.lang.String accountDevicesGetDeviceCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (accountDevices != null) {
                    // read accountDevices.deviceTxt
                    accountDevicesDeviceTxt = accountDevices.deviceTxt;
                    // read accountDevices.loginTypeTxt
                    accountDevicesLoginTypeTxt = accountDevices.loginTypeTxt;
                    // read accountDevices.getDeviceCreateTime()
                    accountDevicesGetDeviceCreateTime = accountDevices.getDeviceCreateTime();
                    // read accountDevices.current
                    accountDevicesCurrent = accountDevices.current;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // deviceNameText receives getDeviceCreateTime(), deviceTimeText receives loginTypeTxt
            // and accountDevicesName receives deviceTxt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, accountDevicesGetDeviceCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeText, accountDevicesLoginTypeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDevicesName, accountDevicesDeviceTxt);
            com.telroren.utils.ViewUtils.setVisible(this.currentLabel, accountDevicesCurrent);
        }
    }
}
