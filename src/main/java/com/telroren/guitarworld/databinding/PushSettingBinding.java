/*
 * Binds a settings layout whose four switch buttons are found by id and handed to the parent
 * class; it has no variables and no observed fields. invalidateAll sets the only dirty bit, and
 * executeBindings clears it without touching any view. A binding pass therefore only clears the
 * pending state.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class PushSettingBinding extends SettingPushBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views carry ids, not binding tags, so mapBindings places them in slots 1–4 by
        // this table; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.push_zan_favor, 1);
        sViewsWithIds.put(R.id.push_new_follow, 2);
        sViewsWithIds.put(R.id.push_comment, 3);
        sViewsWithIds.put(R.id.push_privateMsg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PushSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches are passed in slot order 3, 2, 4, 1, so each id lands in a specific parent
        // field. Reordering these casts would swap which switch is which.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[3]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[2]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[4]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[1]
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
