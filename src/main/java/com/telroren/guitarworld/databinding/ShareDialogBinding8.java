/*
 * Concrete binding for a share dialog layout whose views carry no expressions. It finds the eight
 * share-related views by id, hands them to SecondShareDialogBinding, and keeps a dirty flag only
 * so the rebind cycle has something to clear. executeBindings writes nothing to any view; it just
 * resets the flag that invalidateAll set in the constructor.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ShareDialogBinding8 extends SecondShareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, which is why the ids run from 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_wechat_circle, 1);
        sViewsWithIds.put(R.id.tv_share_wechat, 2);
        sViewsWithIds.put(R.id.tv_share_qq, 3);
        sViewsWithIds.put(R.id.tv_share_qq_zone, 4);
        sViewsWithIds.put(R.id.tv_share_weibo, 5);
        sViewsWithIds.put(R.id.tv_poster_share, 6);
        sViewsWithIds.put(R.id.tv_copy_link, 7);
        sViewsWithIds.put(R.id.tv_share_cancel, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ShareDialogBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 9-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    private ShareDialogBinding8(DataBindingComponent bindingComponent, View
    root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in id order: slot
        // 7 (tv_copy_link) comes first, and slot 8 (tv_share_cancel) is the only one cast to
        // RTextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag after the lookup; setRootTag then marks the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings, which clears it again.
        invalidateAll();
    }

}
