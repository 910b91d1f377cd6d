/*
 * Binds a swipe-menu row made of an avatar, a content layout, a right-side view and a member-name
 * text. It holds no variables and no observable fields. The constructor maps the views and passes
 * them to the parent type. executeBindings only clears the single dirty flag, so after creation
 * the class writes nothing into the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class MemberSwipeItemBinding extends GroupMemberLeftSlipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four child views are found by resource id. The root swipe layout at index 0 is found
        // by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.linContent, 1);
        sViewsWithIds.put(R.id.rightView, 4);
        sViewsWithIds.put(R.id.txtMemberName, 3);
    }

    public MemberSwipeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberSwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in this order: avatar (2), content (1), right view (4),
        // swipe root (0) and name text (3).
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root carries a binding tag to clear, because the other views were located by
        // id.
        this.swipeMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until the first
            // executeBindings call.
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
        // Returns true for any variable id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no variables or expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
