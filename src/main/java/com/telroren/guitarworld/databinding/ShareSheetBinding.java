/*
 * Binds the dialog's share-sheet layout to the fields of InviteLinkShareDialogBinding: a
 * container, share targets, a control row, a divider and a cancel button. The layout declares no
 * binding variables or expressions. Work happens only in the constructor, which locates every view
 * by id, passes them to the parent and keeps only the root. The usual rebind cycle still runs, but
 * executeBindings does nothing except clear the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Concrete binding for InviteLinkShareDialogBinding, with zero observable fields.
 */
public class ShareSheetBinding extends InviteLinkShareDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All twelve child views are found by id, in slots 1 to 12. Slot 0 is the root, found
        // through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.shareTo, 2);
        sViewsWithIds.put(R.id.shareView, 3);
        sViewsWithIds.put(R.id.txtShareWeChatCircle, 4);
        sViewsWithIds.put(R.id.txtShareWeChat, 5);
        sViewsWithIds.put(R.id.txtShareQQ, 6);
        sViewsWithIds.put(R.id.txtShareQQSpace, 7);
        sViewsWithIds.put(R.id.txtShareWeiBo, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.controlView, 10);
        sViewsWithIds.put(R.id.txtControl1, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShareSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The arguments
        // follow the parent's parameter order, starting with the cancel button in slot 12.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[12]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root had a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing to invalidate apart from the
                // pending pass itself.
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
        // No variable is stored. The method returns true whatever id or value it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a registered field, since none is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag only ends hasPendingBindings'
        // true state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
