/*
 * Binds a static menu layout (a LinearLayout root with nine child views) to the view fields that
 * CourseCommentMoreBinding declares. It has no variables and observes no data. The public
 * constructor walks the inflated tree once through mapBindings, and the private constructor casts
 * each slot into the parent's fields. The closing invalidateAll then schedules one rebind, whose
 * executeBindings only clears the dirty state.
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

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public class CommentMenuBinding extends CourseCommentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so the ids take
        // slots 1 to 9 and the array length passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentText, 1);
        sViewsWithIds.put(R.id.reply, 2);
        sViewsWithIds.put(R.id.topping_line, 3);
        sViewsWithIds.put(R.id.topping, 4);
        sViewsWithIds.put(R.id.copy, 5);
        sViewsWithIds.put(R.id.report, 6);
        sViewsWithIds.put(R.id.delete_line, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public CommentMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length: the root plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so cancel
        // (slot 9) comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (BorderTextView) bindings[9]
                , (TextView) bindings[1]
                , (BorderTextView) bindings[5]
                , (BorderTextView) bindings[8]
                , (View) bindings[7]
                , (BorderTextView) bindings[2]
                , (BorderTextView) bindings[6]
                , (BorderTextView) bindings[4]
                , (View) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root during mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Must come last so the flags are set and a first rebind is queued only after every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // This layout declares no variables, yet every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole bind. It is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
