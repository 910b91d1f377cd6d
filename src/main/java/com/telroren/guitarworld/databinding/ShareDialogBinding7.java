/*
 * Concrete binding for the DialogPostMoreBinding layout, with no variables or observed fields.
 * mapBindings fills an 18-slot array: the root in slot 0 and seventeen id-mapped views in slots 1
 * to 17. The constructor hands the views to the parent in its parameter order, keeps the root and
 * calls invalidateAll. Every later bind pass only zeroes mDirtyFlags, which starts at all ones
 * until that call replaces it with 0x1.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ShareDialogBinding7 extends DialogPostMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout21;

    // Bit flags of bindings waiting to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slots 1 to 17 follow the id order here. The constructor reads them by these numbers, so
        // a change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareTo, 1);
        sViewsWithIds.put(R.id.friendList, 2);
        sViewsWithIds.put(R.id.lineFriend, 3);
        sViewsWithIds.put(R.id.shareView, 4);
        sViewsWithIds.put(R.id.txtShareWeChatCircle, 5);
        sViewsWithIds.put(R.id.txtShareWeChat, 6);
        sViewsWithIds.put(R.id.txtShareQQ, 7);
        sViewsWithIds.put(R.id.txtShareQQSpace, 8);
        sViewsWithIds.put(R.id.txtShareWeiBo, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.controlView, 11);
        sViewsWithIds.put(R.id.txtControl1, 12);
        sViewsWithIds.put(R.id.txtControl2, 13);
        sViewsWithIds.put(R.id.txtControl3, 14);
        sViewsWithIds.put(R.id.txtControl4, 15);
        sViewsWithIds.put(R.id.txtControl5, 16);
        sViewsWithIds.put(R.id.cancel, 17);
    }

    public ShareDialogBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Arguments follow the parent's parameter order, not slot order;
        // for example, slot 17 comes first, then slot 11, and slot 9 comes last.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.border.BorderTextView) bindings[17]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // The root is held here and not passed to the parent.
        this.rootLayout21 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single full-rebind bit. executeBindings checks no bits, so any nonzero value
            // means the same thing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
