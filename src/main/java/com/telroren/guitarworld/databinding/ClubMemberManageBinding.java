/*
 * Binds a member-management layout that declares no variables. The constructor maps eight views,
 * hands seven of them to the parent class and tags the root, and the rebind cycle has nothing to
 * write. invalidateAll sets one dirty bit, so hasPendingBindings reports true until
 * executeBindings clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public class ClubMemberManageBinding extends GroupMemberMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the name, home-page, admin, mute and cancel view ids to slots 1 to 7 of the eight-slot
     * bindings array; slot 0 holds the BorderLinearLayout kept in mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtMemberName, 1);
        sViewsWithIds.put(R.id.txtViewHomePage, 2);
        sViewsWithIds.put(R.id.linAdmin, 3);
        sViewsWithIds.put(R.id.txtAdmin, 4);
        sViewsWithIds.put(R.id.linMute, 5);
        sViewsWithIds.put(R.id.txtMute, 6);
        sViewsWithIds.put(R.id.txtCancel, 7);
    }
    // views
    @NonNull
    private final BorderLinearLayout mboundView0;
    // status bit flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClubMemberManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClubMemberManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot numbers: the admin
        // layout is slot 3 but comes first, and the cancel text is slot 7 but comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            , (com.telroren.widgets.border.BorderTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.telroren.widgets.border.BorderTextView) bindings[6]
            , (com.telroren.widgets.border.BorderTextView) bindings[2]
            );
        this.mboundView0 = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass runs and clears the flag, even though nothing is
        // bound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the value is ignored.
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
            // A pass only clears the dirty bits; without this, hasPendingBindings would keep
            // returning true.
            mDirtyFlags = 0;
        }
    }
}
