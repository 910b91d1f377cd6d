/*
 * Loads the user avatar of a rank screen from a FingerboardBattleRank held in a plain, unobserved
 * field. setRank or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * walks mRank.user.avatar, stopping at the first null, and passes the result to
 * ViewUtils.loadAvatar. The remaining views reach the parent as typed references taken by index
 * from the bindings array.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds only the avatar from the mRank. The other views are passed to the parent without
 * expressions.
 */
public class FingerboardRankBinding2 extends FingerboardRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are looked up by view id and passed to the parent. Slot 1 is the avatar
        // view and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_note_layout, 2);
        sViewsWithIds.put(R.id.rank_note_title, 3);
        sViewsWithIds.put(R.id.rank_note_1, 4);
        sViewsWithIds.put(R.id.rank_note_2, 5);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 6);
        sViewsWithIds.put(R.id.c_view_pager, 7);
        sViewsWithIds.put(R.id.rank_my_rank_txt, 8);
        sViewsWithIds.put(R.id.rank_my_result, 9);
        sViewsWithIds.put(R.id.rank_close, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FingerboardRankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FingerboardRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so nothing inside mRank is watched.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rankMyAvatar is the field the parent stored from slot 1.
        this.rankMyAvatar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind calls loadAvatar even before a rank is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 28 is the generated id of the mRank variable. Other ids return false.
        if (BR.battleRank == variableId) {
            // The value is cast to FingerboardBattleRank, so another type throws
            // ClassCastException; null is allowed.
            setRank((com.telroren.models.FingerboardBattleRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.telroren.models.FingerboardBattleRank Rank) {
        // Stores the reference only. A later change to mRank.user is seen only after setRank or
        // invalidateAll.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.battleRank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setRank during the bind triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankuseravatar = null;
        com.telroren.models.FingerboardBattleRank mRank = this.mRank;
        com.telroren.models.SocialUserInfo rankuser = null;

        // A null mRank or a null mRank.user leaves the avatar url null, and loadAvatar is still
        // called with it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mRank
                if (mRank != null) {
                    // read mRank.user
                    rankuser = mRank.user;
                }


                if (rankuser != null) {
                    // read mRank.user.avatar
                    rankuseravatar = rankuser.avatar;
                }
        }
        // Mask 0x3 is bits 0 and 1, so either setRank or invalidateAll reloads the avatar.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.loadAvatar(this.rankMyAvatar, rankuseravatar, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRank
        flag 1 (0x2L): null
    flag mapping end*/
}
