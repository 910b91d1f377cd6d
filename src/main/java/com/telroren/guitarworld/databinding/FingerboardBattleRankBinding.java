/*
 * Concrete binding for one rank row that displays a FingerboardBattleRank: the rank number, the
 * user's avatar, a name text and the subject number. When the user's isSelf() is true, the three
 * texts and the row background switch to highlight colors and the name becomes a fixed literal
 * instead of the username. The model is set only through setVariable or setFingerboardBattleRank,
 * which set dirty bit 0x1 and request a rebind. No observable field is registered, so edits inside
 * the model are shown only after it is set again or invalidateAll runs.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;

public class FingerboardBattleRankBinding extends ItemFingerboardBattleRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image has an id but no expression; slot 5 is the highest index, so mapBindings
        // returns six slots.
        sViewsWithIds.put(R.id.battle_rank_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-only views, reached through bindings[2], [3] and [4] and never by id.
     */
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FingerboardBattleRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FingerboardBattleRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing can be observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.battleRankTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.telroren.commonmodule.widgets.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so this triggers a full rebind.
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
            // 28 is the variable id of mFingerboardBattleRank. Other ids return false.
            if (BR.battleRank == variableId) {
                // The cast throws ClassCastException if another type is passed under this id.
                setFingerboardBattleRank((com.telroren.models.FingerboardBattleRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFingerboardBattleRank(@Nullable com.telroren.models.FingerboardBattleRank FingerboardBattleRank) {
        // There is no updateRegistration here, so replacing the object is the only change this
        // binding notices.
        this.mFingerboardBattleRank = FingerboardBattleRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding, which is itself Observable, that battleRank changed.
        notifyPropertyChanged(BR.battleRank);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the view writes mark the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        FingerboardBattleRank mFingerboardBattleRank = this.mFingerboardBattleRank;
        boolean fingerboardBattleRankUserIsSelf = false;
        SocialUserInfo fingerboardBattleRankUser = null;
        java.lang.String stringValueOfFingerboardBattleRankRank = null;
        java.lang.String stringValueOfFingerboardBattleRankSubject = null;
        java.lang.String fingerboardBattleRankUserAvatar = null;
        java.lang.String fingerboardBattleRankUserUsername = null;
        java.lang.String mboundView3Text = null;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int rankTextTextColor = 0;
        int mboundView0BackgroundColor = 0;

        // Both bits lead to the same full recompute; this class has no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {
                int fingerboardBattleRankRank = 0;
                int fingerboardBattleRankSubject = 0;

                // For a null model, rank and subject stay 0 and String.valueOf turns each into
                // "0", while the user stays null.
                if (mFingerboardBattleRank != null) {
                    // read mFingerboardBattleRank.rank
                    fingerboardBattleRankRank = mFingerboardBattleRank.rank;
                    // read mFingerboardBattleRank.user
                    fingerboardBattleRankUser = mFingerboardBattleRank.user;
                    // read mFingerboardBattleRank.subject
                    fingerboardBattleRankSubject = mFingerboardBattleRank.subject;
                }

                // read String.valueOf(mFingerboardBattleRank.rank)
                stringValueOfFingerboardBattleRankRank = java.lang.String.valueOf(fingerboardBattleRankRank);
                // read String.valueOf(mFingerboardBattleRank.subject)
                stringValueOfFingerboardBattleRankSubject = java.lang.String.valueOf(fingerboardBattleRankSubject);

                // A null user keeps the avatar null and isSelf false, so the row takes the
                // non-self colors and a null name.
                if (fingerboardBattleRankUser != null) {
                    // read mFingerboardBattleRank.user.avatar
                    fingerboardBattleRankUserAvatar = fingerboardBattleRankUser.avatar;
                    // read mFingerboardBattleRank.user.isSelf()
                    fingerboardBattleRankUserIsSelf = fingerboardBattleRankUser.isSelf();
                }
            // Bit 0x4 is in 0x554 but not in 0xaa8, so the username lookup below runs only in the
            // non-self branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(fingerboardBattleRankUserIsSelf) {
                        dirtyFlags |= 0xaa8L;
                }
                else {
                        dirtyFlags |= 0x554L;
                }
            }

            // Example: isSelf true gives color_FFC100 for the three texts and color_FFC100_10 for
            // the background; false gives color_0C2648 and white.
            mboundView3TextColor = ViewDataBinding.getColorFromResource(this.mboundView3, fingerboardBattleRankUserIsSelf ? R.color.color_FFC100 : R.color.color_0C2648);
            mboundView4TextColor = ViewDataBinding.getColorFromResource(this.mboundView4, fingerboardBattleRankUserIsSelf ? R.color.color_FFC100 : R.color.color_0C2648);
            rankTextTextColor = ViewDataBinding.getColorFromResource(this.battleRankTxt, fingerboardBattleRankUserIsSelf ? R.color.color_FFC100 : R.color.color_0C2648);
            mboundView0BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, fingerboardBattleRankUserIsSelf ? R.color.color_FFC100_10 : R.color.white);
        }
        // flag 0x4 is set when the user is not the current one and the user name is shown
        if ((dirtyFlags & 0x4L) != 0 && fingerboardBattleRankUser != null) {
            // read mFingerboardBattleRank.user.username
            fingerboardBattleRankUserUsername = fingerboardBattleRankUser.username;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The self case shows a fixed string literal; otherwise it shows the username read
            // above, which is null when there is no user.
            mboundView3Text = fingerboardBattleRankUserIsSelf ? "\u6211" : fingerboardBattleRankUserUsername;
        }
    if((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.battleRankTxt, stringValueOfFingerboardBattleRankRank);
        this.battleRankTxt.setTextColor(rankTextTextColor);
        // setBackground takes a Drawable, so the resolved color int is wrapped through
        // Converters.convertColorToDrawable.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        // The avatar goes to loadImage as is, including null when the model or user is missing.
        ViewUtils.loadImage(this.mboundView2, fingerboardBattleRankUserAvatar, null);
        TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        this.mboundView3.setTextColor(mboundView3TextColor);
        TextViewBindingAdapter.setText(this.mboundView4, stringValueOfFingerboardBattleRankSubject);
        this.mboundView4.setTextColor(mboundView4TextColor);
    }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can request a rebind.
        return false;
    }
    // dirty flags: 0x1 mFingerboardBattleRank, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
