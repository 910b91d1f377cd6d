/*
 * Binds a titled layout of four numbered points to ActivityGroupManagerPermissionBinding. The
 * constructor looks up a TopTitleLayout and nine TextViews by id and passes them to the
 * superclass. A MutableLiveData<String> arrives through setVariable under BR.keyword and is stored
 * by setPermissionData. executeBindings reads no values and just clears mDirtyFlags, so this class
 * never writes to the views.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class TitledPointsBinding extends ActivityGroupManagerPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All ten views are found by id into slots 1 to 10; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.point_one, 2);
        sViewsWithIds.put(R.id.point_one_txt, 3);
        sViewsWithIds.put(R.id.point_one_note, 4);
        sViewsWithIds.put(R.id.point_two, 5);
        sViewsWithIds.put(R.id.point_two_txt, 6);
        sViewsWithIds.put(R.id.point_three, 7);
        sViewsWithIds.put(R.id.point_three_txt, 8);
        sViewsWithIds.put(R.id.point_four, 9);
        sViewsWithIds.put(R.id.point_four_txt, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public TitledPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TitledPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching case 0 in onFieldChange. Arguments follow the
        // superclass's parameter order, not slot order: slots 9, 10, 2, 4, 3, 7, 8, 5, 6, then the
        // TopTitleLayout from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; 0x1 is set only by onLiveDataChanged.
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
        // BR.keyword is the id routed to setPermissionData; any other id returns false. A value of
        // the wrong type fails the cast.
        if (BR.keyword == variableId) {
            setPermissionData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> permissionData) {
        // Only assigns the field; no dirty bit is set and no rebind is requested here.
        this.permissionData = permissionData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // An event on slot 0 from a registered LiveData is handled here.
            return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, setting bit 0x1 and returning true; other field ids return
            // false, so no rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionData
        flag 1 (0x2L): null
    flag mapping end*/
}
