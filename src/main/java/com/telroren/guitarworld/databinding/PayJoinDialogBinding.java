/*
 * Builds a binding for a layout with a LinearLayout root, two text views, two check boxes and two
 * image views, and hands the non-root views to the parent constructor. The public constructor lets
 * mapBindings collect the views, and the private one casts them, passes them up and keeps the
 * root. The closing invalidateAll schedules an executeBindings pass whose only effect is to reset
 * dirtyFlags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Has no variables. It maps six views by id for the fields of ActivityVipGroupJoinModeBinding.
 */
public class PayJoinDialogBinding extends ActivityVipGroupJoinModeBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers index the array that mapBindings returns, and the private constructor
        // casts by them, so changing a number here means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 1);
        sViewsWithIds.put(R.id.txtSave, 2);
        sViewsWithIds.put(R.id.payJoin, 3);
        sViewsWithIds.put(R.id.imgPayJoin, 4);
        sViewsWithIds.put(R.id.banJoin, 5);
        sViewsWithIds.put(R.id.imgBanJoin, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Other Invalidate Flags
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction (dirtyFlags starts at -1) and after invalidateAll, and false
     * once executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 observable fields, so no change notifications are expected here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public PayJoinDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0 and the listed ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayJoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ActivityVipGroupJoinModeBinding constructor: banJoin at slot 5 comes
        // first and txtSave at slot 2 comes last.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (CheckBox) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Comes last so that the scheduled pass sees every field assigned.
        invalidateAll();
    }
}
