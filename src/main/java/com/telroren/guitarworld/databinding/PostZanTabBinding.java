/*
 * Finds the post and like tab views by id and hands them to the superclass fields; the layout has
 * no bound variables or expressions. The bindings array has seven slots: the root at 0 and six
 * views whose slots come from sViewsWithIds. No observable slots are registered, so the single
 * dirty flag only marks the initial pass. executeBindings clears that flag without touching any
 * view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.guitarworld.R;

public class PostZanTabBinding extends HomePagePostParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtAllPostNum, 1);
        sViewsWithIds.put(R.id.bgPost, 2);
        sViewsWithIds.put(R.id.txtPost, 3);
        sViewsWithIds.put(R.id.bgZan, 4);
        sViewsWithIds.put(R.id.txtZan, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PostZanTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PostZanTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views follow the superclass constructor's order, so slot 2
        // comes first, not slot 1.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ViewPager2) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared above, and setRootTag then tags the root with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit and stands for a full rebind.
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
        // Reports every id as set, while storing nothing and calling no setter.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
