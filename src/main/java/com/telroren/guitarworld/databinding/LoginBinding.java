/*
 * Concrete binding for the login screen. It locates seven views by id plus the root LinearLayout,
 * hands them to ActivityLoginBinding, and keeps a dirty flag that only records whether a rebind is
 * pending. It has no variables or observed fields, so executeBindings does nothing but clear the
 * flag. The constructor ends by calling invalidateAll, so a new instance reports pending bindings
 * until its first executeBindings run.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

/**
 * 登录界面布局
 */
public class LoginBinding extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 7 and mapBindings is asked for 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_title_bar, 1);
        sViewsWithIds.put(R.id.login_fragment_container, 2);
        sViewsWithIds.put(R.id.login_thread_layout, 3);
        sViewsWithIds.put(R.id.login_thread_icon_layout, 4);
        sViewsWithIds.put(R.id.login_wechat, 5);
        sViewsWithIds.put(R.id.login_qq, 6);
        sViewsWithIds.put(R.id.login_webo, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are cast and ordered to match the ActivityLoginBinding constructor, so the
        // slot numbers appear out of order: bindings[2] is login_fragment_container and
        // bindings[6] is login_qq. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TopTitleLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag left from inflation; setRootTag then attaches this binding to
        // root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; any non-zero value means a rebind is
                // pending.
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
        // This layout has no variables, so the id and value are ignored and true is returned for
        // any id.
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
            // Nothing is bound from data, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
