/*
 * Concrete binding with no variables or observed fields. The constructor locates eight views,
 * hands seven of them to the FragmentGuitarMusicBinding parent and keeps the root. mDirtyFlags
 * starts at all ones until the constructor's invalidateAll sets it to 0x1. Each executeBindings
 * only zeroes it, so hasPendingBindings stays true until the first pass runs.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class GuitarMusicListBinding extends FragmentGuitarMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Bit flags of bindings waiting to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 7. Slot 0 is the root, located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guitar_music_text, 1);
        sViewsWithIds.put(R.id.search_title_bar_layout, 2);
        sViewsWithIds.put(R.id.iv_shopping_cart, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.guitar_to_top, 7);
    }

    public GuitarMusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuitarMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Views are passed in the parent's parameter order; for example,
        // slot 6 comes first and slot 2 last.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.ClassicsFooter) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because the single bit already means a full pass.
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
        // Reports true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
