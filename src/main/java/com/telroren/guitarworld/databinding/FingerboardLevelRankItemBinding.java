/*
 * Concrete binding for one row of a fingerboard level ranking: it shows the rank number, avatar,
 * user name and score from a FingerboardLevelRank, and recolors the row when that user is the
 * current one. setLevelRank stores the rank and marks dirty bit 1, and invalidateAll sets the mask
 * to 2. executeBindings reads the model once and, when either bit is set, writes all eight view
 * properties: rank text and color, background, avatar, name text and color, and score text and
 * color. When isSelf is true the row gets color_FFC100_10 behind it, FFC100 text and a fixed name
 * label; other rows get white, 0C2648 text and the username.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevelRank;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;

public class FingerboardLevelRankItemBinding extends ItemFingerboardLevelRankBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final CircleImageView mboundView2;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView scoreText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from setLevelRank and bit 2 from invalidateAll; executeBindings adds higher bits
     * only as per-pass selectors, such as 0x400 for a row that is not the current user.
     */
    private long mDirtyFlags;

    public FingerboardLevelRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 5, the rank image, comes from the id table, and slots 0 to
        // 4 from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FingerboardLevelRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable locals; slot 5 and slot 1 go to the parent's view fields, and slot 1 is
        // the TextView later written as levelName.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.levelName.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        CircleImageView circleImageView = (CircleImageView) bindings[2];
        this.mboundView2 = circleImageView;
        circleImageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.scoreText = textView2;
        textView2.setTag(null);
        setRootTag(root);
        // A new row therefore binds once even before setLevelRank is called.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.level_rank_image, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setLevelRank during a pass keeps its bit for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FingerboardLevelRank fingerboardLevelRank = this.mLevelRank;
        long j = dirtyFlags & 3L;
        boolean isSelf = false;
        SocialUserInfo socialUserInfo = null;
        String avatar = null;
        String rankText = null;
        String scoreValue = null;
        int backgroundColor = 0;
        int levelNameColor = 0;
        int nameTextColor = 0;
        int scoreTextColor = 0;
        if (j != 0) {
            int rank = 0;
            int score = 0;
            // a null mLevelRank or a null user leaves rank and score at 0 and the avatar null,
            // which renders as "0" / "0" with the non-self colors
            if (fingerboardLevelRank != null) {
                socialUserInfo = fingerboardLevelRank.user;
                rank = fingerboardLevelRank.rank;
                score = fingerboardLevelRank.score;
            }
            if (socialUserInfo != null) {
                avatar = socialUserInfo.avatar;
                // isSelf comes only from the user, so a row without a user is always styled as
                // another user's.
                isSelf = socialUserInfo.isSelf();
            }
            if (j != 0) {
                // 1364 includes 0x400, which the username line below tests, while 2728 does not;
                // this is how the self and non-self branches are kept apart.
                dirtyFlags |= isSelf ? 2728L : 1364L;
            }
            // Both values are printed as plain decimals; for example, rank 3 and score 1250 become
            // "3" and "1250".
            rankText = String.valueOf(rank);
            scoreValue = String.valueOf(score);
            // Each color is resolved from the context of the view it colors; for example, isSelf
            // true gives color_FFC100_10 behind the row and color_FFC100 for all three texts.
            backgroundColor = getColorFromResource(this.mboundView0, isSelf ? R.color.color_FFC100_10 : R.color.white);
            levelNameColor = getColorFromResource(this.levelName, isSelf ? R.color.color_FFC100 : R.color.color_0C2648);
            nameTextColor = getColorFromResource(this.nameText, isSelf ? R.color.color_FFC100 : R.color.color_0C2648);
            scoreTextColor = getColorFromResource(this.scoreText, isSelf ? R.color.color_FFC100 : R.color.color_0C2648);
        }
        // the user's own name is only read when the row is not the current user
        String username = (0x400L & dirtyFlags) != 0L && socialUserInfo != null ? socialUserInfo.username : null;
        // For the current user, the fixed label 我 replaces the username; when neither bit 1 nor
        // bit 2 is set, the name is cleared, though no view is written in that case.
        long j3 = dirtyFlags & 3L;
        if (j3 != 0) {
            if (isSelf) {
                username = "我";
            }
        } else {
            username = null;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.levelName, rankText);
            this.levelName.setTextColor(levelNameColor);
            // Converters wraps the color in a ColorDrawable before it is set as the row
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            // The avatar string, possibly null, goes to ViewUtils.loadAvatar with a null third
            // argument.
            ViewUtils.loadAvatar(this.mboundView2, avatar, null);
            TextViewBindingAdapter.setText(this.nameText, username);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.scoreText, scoreValue);
            this.scoreText.setTextColor(scoreTextColor);
        }
    }

    @Override // com.telroren.guitarworld.databinding.ItemFingerboardLevelRankBinding
    public void setLevelRank(@Nullable FingerboardLevelRank mLevelRank) {
        // The model is not observed, so changes made to it in place need another call here or to
        // invalidateAll before they appear.
        this.mLevelRank = mLevelRank;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.levelRank);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which still passes the mask 3 and rebinds every
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 197 reaches setLevelRank; other ids return false, and a value that is
        // not a FingerboardLevelRank fails the cast.
        if (197 != variableId) {
            return false;
        }
        setLevelRank((FingerboardLevelRank) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }
}
