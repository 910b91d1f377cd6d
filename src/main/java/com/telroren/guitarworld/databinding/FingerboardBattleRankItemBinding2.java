/*
 * Concrete binding for one ranking row: from a rank record it writes the rank number, the subject
 * number, the user avatar and a highlight colour into two text views and a circular image inside a
 * root row. setRank and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the record once
 * and writes all views together. No observable fields are registered, so only a new setRank call
 * or invalidateAll refreshes the row; changes inside the same record object do not refresh it on
 * their own.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class FingerboardBattleRankItemBinding2 extends FingerboardBattleRankItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings relies on binding tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarView;
    @NonNull
    private final android.widget.TextView subjectText;

    public FingerboardBattleRankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FingerboardBattleRankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the row is observed for changes.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped into the array.
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.avatarView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.subjectText = (android.widget.TextView) bindings[3];
        this.subjectText.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass fills all views even if setRank is never called;
        // with no rank, both texts show 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assigning instead of OR-ing also drops the
                // all-ones starting value.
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
        // Only BR.battleRank is accepted; any other id returns false, so the caller knows this
        // binding does not own it.
        boolean variableSet = true;
        if (BR.battleRank == variableId) {
            setRank((com.telroren.models.FingerboardBattleRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.telroren.models.FingerboardBattleRank Rank) {
        // The field is written before the dirty bit, so a pass triggered by the rebind request
        // reads the new rank.
        this.mRank = Rank;
        synchronized(this) {
            // Bit 0x1 means the rank changed; executeBindings acts on 0x1 or 0x2 alike through the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.battleRank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declared no local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setRank arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.FingerboardBattleRank rank = mRank;
        java.lang.String rankRankJavaLangString = null;
        boolean userIsSelf = false;
        java.lang.String userAvatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0subjectTextAndroidColorColor_FFC100subjectTextAndroidColorWhite = 0;
        java.lang.String rankSubjectJavaLangString = null;
        com.telroren.models.SocialUserInfo rankUser = null;
        int rankSubject = 0;
        int rankRank = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0rankTextAndroidColorColor_FFC100rankTextAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null rank leaves rank and subject at 0 and the user null, so the texts become
                // 0 and 0 and the avatar load gets a null URL.
                if (rank != null) {
                    // read rank.rank
                    rankRank = rank.rank;
                    // read rank.user
                    rankUser = rank.user;
                    // read rank.subject
                    rankSubject = rank.subject;
                }


                // read String.valueOf(rank.rank)
                rankRankJavaLangString = java.lang.String.valueOf(rankRank);
                // read String.valueOf(rank.subject)
                rankSubjectJavaLangString = java.lang.String.valueOf(rankSubject);
                if (rankUser != null) {
                    // read rank.user.avatar
                    userAvatar = rankUser.avatar;
                    // read rank.user.isSelf
                    userIsSelf = rankUser.isSelf();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Both texts follow one rule: a row whose user reports isSelf gets color_FFC100,
                // and every other row, including one with no user, gets white.
                if(userIsSelf) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read rank.user.isSelf ? @color/color_FFC100 : @color/white
                androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0subjectTextAndroidColorColor_FFC100subjectTextAndroidColorWhite = ((userIsSelf) ? (getColorFromResource(subjectText, R.color.color_FFC100)) : (getColorFromResource(subjectText, R.color.white)));
                // read rank.user.isSelf ? @color/color_FFC100 : @color/white
                androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0rankTextAndroidColorColor_FFC100rankTextAndroidColorWhite = ((userIsSelf) ? (getColorFromResource(rankText, R.color.color_FFC100)) : (getColorFromResource(rankText, R.color.white)));
        }

        // Views are written only when this pass saw bit 0x1 or 0x2; for example, rank 3 and
        // subject 120 for the current user give texts 3 and 120, both in color_FFC100.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankRankJavaLangString);
            this.rankText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0rankTextAndroidColorColor_FFC100rankTextAndroidColorWhite);
            ViewUtils.loadImage(this.avatarView, userAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, rankSubjectJavaLangString);
            this.subjectText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRankUserIsSelfInt0subjectTextAndroidColorColor_FFC100subjectTextAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
