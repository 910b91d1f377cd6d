/*
 * Binds a share dialog layout that declares no variables, so it only locates views. The static
 * table maps eighteen view ids to slots 1 through 18, mapBindings fills a 19-slot array from the
 * inflated root with the root ConstraintLayout in slot 0, and the private constructor hands slots
 * 1 to 18 to the DialogPostMoreBinding constructor. The dirty-flag methods carry no data: a
 * binding pass just clears the flags.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareDialogBinding6 extends com.telroren.guitarworld.databinding.DialogPostMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; the numbers must match the
        // indices the constructor casts, e.g. cancel is slot 18 and is passed first.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.guitarworld.R.id.containerView, 1);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.shareTo, 2);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.friendList, 3);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.lineFriend, 4);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.shareView, 5);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtShareWeChatCircle, 6);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtShareWeChat, 7);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtShareQQ, 8);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtShareQQSpace, 9);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtShareWeiBo, 10);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.line, 11);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.controlView, 12);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtControl1, 13);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtControl2, 14);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtControl3, 15);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtControl4, 16);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.txtControl5, 17);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.cancel, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout20;

    public ShareDialogBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Arguments follow the base constructor's
        // parameter order, not slot order (18, then 1, then 12), and a wrong index would fail the
        // cast or hand a field the wrong view.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[18]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.constraintLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, before setRootTag ties the root to this binding.
        this.constraintLayout20.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it just keeps hasPendingBindings true until the
                // next pass.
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
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; the pass only clears the flags so
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
