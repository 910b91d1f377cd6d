/*
 * Shows or hides countText on the plucked demo screen according to a Boolean LiveData bound under
 * the hideText variable id. setEnabledLiveData stores the LiveData, observes it through slot 0 and
 * marks bit 0x1 dirty, and an update from the LiveData arrives in onFieldChange as BR._all and
 * marks the same bit. executeBindings clears the flags under the lock, reads the current value and
 * passes it to setVisible whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class PluckedDemoBindingImpl extends ActivityNoobDemoPluckedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The two views that carry ids are placed at indexes 2 and 3 of the bindings array, where
        // the constructor casts them to the demo view and a TextView.
        sViewsWithIds.put(com.telroren.guitarworld.R.id.plucked_demo_view, 2);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.plucked_jump, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public PluckedDemoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots: 0 is the root FrameLayout, 1 is countText, and 2 and 3 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PluckedDemoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The observer slot count of 1 is for the LiveData, and the superclass receives array
        // slots 2, 3 and 1 in that order.
        super(bindingComponent, root, 1
                , (com.telroren.guitarworld.noob.widgets.NoobDemoPluckedView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hideText == variableId) {
            // A non-null value that is not a MutableLiveData throws ClassCastException at this
            // cast.
            setEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData) {
        // As a LiveData registration, this slot delivers updates only while a lifecycle owner is
        // set on the binding; without one, a new value shows only after another rebind.
        updateLiveDataRegistration(0, EnabledLiveData);
        this.mEnabledLiveData = EnabledLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mEnabledLiveData = this.mEnabledLiveData;
        boolean androidTextViewViewGONEEnabledLiveDataGetValue = false;
        java.lang.Boolean enabledLiveDataGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read mEnabledLiveData.getValue()
                enabledLiveDataGetValue = mEnabledLiveData != null ? mEnabledLiveData.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(mEnabledLiveData.getValue())
                androidTextViewViewGONEEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.countText, androidTextViewViewGONEEnabledLiveDataGetValue);
        }
    }

}
