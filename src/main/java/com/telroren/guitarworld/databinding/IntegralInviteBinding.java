/*
 * Binds two task models and an invite-info model to an invite-friends page, filling four text
 * views with strings the models produce. All other views are only located by id and passed to the
 * parent. Each setter ORs its own bit (0x1, 0x2 or 0x4) into mDirtyFlags and requests a rebind,
 * while invalidateAll assigns 0x8. executeBindings snapshots and clears the flags, then tests each
 * model's bit together with 0x8. A full invalidation therefore refreshes every text, and a single
 * setter refreshes only its own views. Nothing inside the models is observed, so later changes to
 * a model appear only after it is set again.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderFrameLayout;
import com.telroren.widgets.border.BorderLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class IntegralInviteBinding extends ActivityInviteFriendsEarnIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 5 because slots 1 to 4 hold the four text views that carry
        // expressions. mapBindings is sized 33 for slots 0 to 32.
        sViewsWithIds.put(R.id.txtInviteFriends, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.imgShare, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.linAppBarChild, 9);
        sViewsWithIds.put(R.id.txtRule, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.frame1, 12);
        sViewsWithIds.put(R.id.viewUser, 13);
        sViewsWithIds.put(R.id.txtYourPrize, 14);
        sViewsWithIds.put(R.id.guideLine1, 15);
        sViewsWithIds.put(R.id.viewCircle11, 16);
        sViewsWithIds.put(R.id.viewCircle12, 17);
        sViewsWithIds.put(R.id.txtIntegral1, 18);
        sViewsWithIds.put(R.id.viewCircle21, 19);
        sViewsWithIds.put(R.id.viewCircle22, 20);
        sViewsWithIds.put(R.id.txtIntegral2, 21);
        sViewsWithIds.put(R.id.viewFriends, 22);
        sViewsWithIds.put(R.id.txtFriendsPrize, 23);
        sViewsWithIds.put(R.id.linInvite, 24);
        sViewsWithIds.put(R.id.process, 25);
        sViewsWithIds.put(R.id.myGrades, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.txtHasInvited, 28);
        sViewsWithIds.put(R.id.endHasInvitedNum, 29);
        sViewsWithIds.put(R.id.txtHasPrize, 30);
        sViewsWithIds.put(R.id.endHasPrizeNum, 31);
        sViewsWithIds.put(R.id.txtHint, 32);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public IntegralInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private IntegralInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slot numbers jump
        // around. Each cast must match the view type actually found in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[8], (TextView) bindings[29], (TextView) bindings[31],
                (FrameLayout) bindings[12], (Guideline) bindings[15], (ImageView) bindings[6], (ImageView) bindings[7],
                (ConstraintLayout) bindings[9], (BorderLinearLayout) bindings[24], (View) bindings[27],
                (BorderTextView) bindings[26], (ImageView) bindings[25], (TextView) bindings[23],
                (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[4],
                (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[2], (BorderTextView) bindings[10], (TextView) bindings[14],
                (BorderFrameLayout) bindings[16], (BorderFrameLayout) bindings[17], (BorderFrameLayout) bindings[19],
                (BorderFrameLayout) bindings[20], (BorderLayout) bindings[22], (NestedScrollView) bindings[11],
                (BorderLayout) bindings[13], (TextView) bindings[32]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These four text views carry expressions and were placed by their tags. The tags are
        // cleared once mapped, as with the root.
        this.inviteCountText.setTag(null);
        this.ruleText.setTag(null);
        this.ruleTitleText.setTag(null);
        this.firstTaskTitleText.setTag(null);
        setRootTag(root);
        // Forces the first pass, which writes all four texts. Texts whose model is still unset
        // receive null.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. It returns true for the three known ids and false for any
        // other, leaving state untouched.
        if (BR.task1 == variableId) {
            // The casts throw ClassCastException if a value of the wrong model type is passed
            // under one of these ids.
            setFirstTask((com.telroren.models.IntegralTaskModel) variable);
        }
        else if (BR.task2 == variableId) {
            setSecondTask((com.telroren.models.IntegralTaskModel) variable);
        }
        else if (BR.inviteInfo == variableId) {
            setInviteInfo((com.telroren.models.IntegralInviteInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstTask(@Nullable com.telroren.models.IntegralTaskModel Task) {
        this.mFirstTask = Task;
        synchronized(this) {
            // ORed in, so bits from the other setters and a pending full invalidation survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task1);
        super.requestRebind();
    }
    @Override
    public void setSecondTask(@Nullable com.telroren.models.IntegralTaskModel SecondTask) {
        this.mSecondTask = SecondTask;
        synchronized(this) {
            // Bit 0x2 marks only the second task, so the next pass recomputes just the texts under
            // mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task2);
        super.requestRebind();
    }
    @Override
    public void setInviteInfo(@Nullable com.telroren.models.IntegralInviteInfoModel InviteInfo) {
        this.mInviteInfo = InviteInfo;
        synchronized(this) {
            // Bit 0x4 marks only the invite info. Both invite strings are recomputed together
            // under mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inviteInfo);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Every mask below includes 0x8, so all four texts are rebound
            // even though the model bits are dropped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: the parent was given zero observable fields, so field changes never mark
        // anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this still has its bit
            // seen by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskPointsString = null;
        // Fields are copied to locals once, so each block below works on one consistent reference.
        com.telroren.models.IntegralTaskModel task = mFirstTask;
        com.telroren.models.IntegralTaskModel secondTask = mSecondTask;
        java.lang.String secondTaskPointsString = null;
        com.telroren.models.IntegralInviteInfoModel inviteInfo = mInviteInfo;
        java.lang.String inviteInfoInvitePointsString = null;
        java.lang.String inviteInfoInviteTotalString = null;

        // 0x9 is the first task's bit 0x1 plus the full-invalidation bit 0x8. Example: after only
        // setSecondTask, dirtyFlags is 0x2, and 0x2 & 0x9 = 0, so this block is skipped and
        // ruleTitleText keeps its text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (task != null) {
                    // read task.getPointsString()
                    taskPointsString = task.getPointsString();
                }
        }
        // 0xa is 0x2 | 0x8, covering the second task or a full invalidation. With no second task
        // set, the string stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (secondTask != null) {
                    // read secondTask.getPointsString()
                    secondTaskPointsString = secondTask.getPointsString();
                }
        }
        // 0xc is 0x4 | 0x8. Both strings come from the same inviteInfo, and when it is null both
        // stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (inviteInfo != null) {
                    // read inviteInfo.invitePointsString()
                    inviteInfoInvitePointsString = inviteInfo.invitePointsString();
                    // read inviteInfo.inviteTotalString()
                    inviteInfoInviteTotalString = inviteInfo.inviteTotalString();
                }
        }
        // Uses the same mask as the matching read above, so a string is never applied without
        // being recomputed in this pass. TextViewBindingAdapter.setText leaves a view alone when
        // its current text already equals the new one.
        if ((dirtyFlags & 0xcL) != 0) {

            // inviteCountText shows the invite total and ruleText shows the invite points string.
            TextViewBindingAdapter.setText(this.inviteCountText, inviteInfoInviteTotalString);
            TextViewBindingAdapter.setText(this.ruleText, inviteInfoInvitePointsString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // ruleTitleText receives the first task's points string, or null when no first task is
            // set.
            TextViewBindingAdapter.setText(this.ruleTitleText, taskPointsString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // firstTaskTitleText receives secondTask's points string.
            TextViewBindingAdapter.setText(this.firstTaskTitleText, secondTaskPointsString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): secondTask
        flag 2 (0x4L): inviteInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
