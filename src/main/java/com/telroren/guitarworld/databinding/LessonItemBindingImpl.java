/*
 * Binds a RelativeLayout root and hands five child views (four ImageViews and one plain View) to
 * NoobCourseChapterBinding. It defines no variables, so its dirty-flag cycle uses a single bit
 * that invalidateAll sets and executeBindings clears. No view content is set here; the superclass
 * fields give callers access to the views.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class LessonItemBindingImpl extends NoobCourseChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from the order of these puts: imgFull is 1, txtTitle 2, imgPosition 3,
        // imgCompleted 4 and imgLock 5, while the root is slot 0.
        sViewsWithIds.put(R.id.imgFull, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.imgPosition, 3);
        sViewsWithIds.put(R.id.imgCompleted, 4);
        sViewsWithIds.put(R.id.imgLock, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 matches slot 0 for the root plus the five id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 4, 1, 5, 3, 2, that is imgCompleted, imgFull, imgLock,
        // imgPosition and txtTitle. imgLock is cast only to View.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.view.View) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings relied on to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigning 0x1 here replaces the all-ones initializer, so only the one defined flag is
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag is the invalidate bit, because no variable bits exist.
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
        // Reports success for every id but keeps nothing, since there is no field to store into.
        return (true);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Only clears the pending bit; no view is updated.
                mDirtyFlags = 0x0L;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
