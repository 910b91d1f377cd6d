/*
 * Binds the club apply dialog layout to the view fields declared by
 * DialogJoinClubBeforeCommentBinding. A static table maps seven view ids to slots 1 through 7 of
 * an eight-slot array, with slot 0 holding the root LinearLayout. The private constructor casts
 * each slot and hands it to the superclass. No variables are bound, so the dirty flag only records
 * whether a rebind is queued.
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
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClubApplyDialogBinding extends DialogJoinClubBeforeCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers must match the casts in the private constructor; for example, R.id.apply
        // maps to slot 7, which is cast to BorderTextView and passed first to super.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.containerView, 1);
        sparseIntArray.put(R.id.imgClubCover, 2);
        sparseIntArray.put(R.id.txtClubName, 3);
        sparseIntArray.put(R.id.txtClubMemberNum, 4);
        sparseIntArray.put(R.id.txtClubNote, 5);
        sparseIntArray.put(R.id.cancel, 6);
        sparseIntArray.put(R.id.apply, 7);
    }

    public ClubApplyDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight is the slot count: the root at slot 0 plus the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, executing bindings only clears the pending
            // flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor ends with invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a binding pass that later calls executeBindings rather than running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    private ClubApplyDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BorderTextView) objArr[7], (BorderTextView) objArr[6], (BorderLinearLayout) objArr[1], (RoundedImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5]);
        // -1 marks every flag dirty before invalidateAll narrows it to 1; either way
        // hasPendingBindings reports true.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
