/*
 * Binds the share-card layout, a LinearLayout root with fourteen id-tagged children, and hands
 * those views to the NoobCourseShareBinding superclass as typed fields. The layout declares no
 * variables and no observables, so the pending-flag bookkeeping exists only to satisfy the
 * ViewDataBinding contract. The public constructor collects the views, the private one stores them
 * and schedules one bind pass, and that pass clears the flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.AvatarWithProgressView;

public class ActivityShareCardBinding extends NoobCourseShareBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long pendingFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its slot in the bindings array. Slot 0 is the untagged root, so ids
        // use slots 1 to 14, matching the count of 15 given to mapBindings.
        sparseIntArray.put(R.id.icBack, 1);
        sViewsWithIds.put(R.id.viewShare, 2);
        sViewsWithIds.put(R.id.imgTop, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.txtUserNo, 7);
        sViewsWithIds.put(R.id.txtChapter, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.contentViewBottom, 10);
        sViewsWithIds.put(R.id.imgQrCode, 11);
        sViewsWithIds.put(R.id.txtShareDownload, 12);
        sViewsWithIds.put(R.id.txtShareWeChat, 13);
        sViewsWithIds.put(R.id.txtShareWeChatCircle, 14);
    }

    public ActivityShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 15-element array, with slot 0 holding
        // the root and each other slot taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    private ActivityShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices here must agree with the slots assigned in the static block, for
        // example slot 5 is the avatar view and slot 2 is viewShare.
        super(bindingComponent, root, 0, (AvatarWithProgressView)bindings[5], (ImageView)bindings[4], (Space)bindings[10], (ImageView)bindings[1], (ImageView)bindings[11], (ImageView)bindings[3], (TextView)bindings[8], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[7], (ConstraintLayout)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the first pass runs.
        invalidateAll();
    }
}
