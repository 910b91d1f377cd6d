/*
 * Holds the views of one screen layout and feeds no data into them. The constructor has
 * mapBindings collect the root LinearLayout and three id-tagged views into a four-slot array. It
 * passes the list, pager and title to the parent binding type and then tags the root with this
 * instance. No variable or observable field drives any view, so invalidateAll only sets a dirty
 * bit and requestRebind schedules executeBindings, which just clears that bit.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ActivityLocalePuBinding extends MineBoughtPuPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locale_pu_view_title, 1);
        sViewsWithIds.put(R.id.locale_pu_view_pager, 2);
        sViewsWithIds.put(R.id.locale_pu_recycler_view, 3);
    }

    // all bits set until the first bind
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLocalePuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three mapped views. The null includes table means
        // no included layout gets its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLocalePuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to fit the parent's parameter order, so slot 3, from
        // locale_pu_recycler_view, becomes the first view argument. The 0 gives no field an
        // observer slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag. setRootTag then stores this binding on root
        // under a keyed tag, so later lookups on the root return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 1 stands for the single pending rebind.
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
            // With no expressions to evaluate, clearing the flags is the whole rebind, and
            // hasPendingBindings returns false from then on.
            mDirtyFlags = 0;
        }
    }
}
