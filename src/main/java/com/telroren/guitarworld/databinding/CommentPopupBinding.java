/*
 * Binds a popup layout that has nine ID'd views and no variables or binding expressions. The
 * public constructor resolves the views into a 10-slot array with mapBindings. The private
 * constructor hands them to the superclass and marks the binding dirty. A later executeBindings
 * only clears that mark. mDirtyFlags is the only state, and it is read and written under
 * synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class CommentPopupBinding extends SocialCommentMoreDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the IDs take
        // slots 1 to 9, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.commentText, 2);
        sViewsWithIds.put(R.id.reply, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.lineReportTop, 5);
        sViewsWithIds.put(R.id.report, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them; invalidateAll then narrows the mark to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, here none. The casts follow the
        // superclass constructor's parameter order, not slot order: cancel comes from slot 9
        // first, then commentText from slot 2 and containerView from slot 1.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            , (com.telroren.widgets.border.BorderTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (com.telroren.widgets.border.BorderTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view is resolved into mboundView0, so its binding tag is cleared here.
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later bind lookup on the same view can find this
        // instance.
        setRootTag(root);
        // This must run after the fields are assigned, because it schedules a rebind that may
        // touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent use by hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, and every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
