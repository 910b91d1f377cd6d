/*
 * Fills a level-end results screen from two values, a FingerboardUserInfo and a
 * FingerboardLevelResult. Neither value is observed, so the views change only when a setter or
 * invalidateAll runs. Each setter stores its value, sets one bit in mDirtyFlags (0x1 for user
 * info, 0x2 for level result) and requests a rebind. executeBindings then takes the flags, derives
 * strings, drawables and booleans from whichever inputs are dirty, and applies them in two view
 * groups. The level result drives the score, time and rank rows, the star images and the button
 * background; the user info drives a life counter and its icons.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class LevelEndBinding extends FingerboardMemoryLevelEndBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of eight views to slots 28 to 35 of the 36-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_end_close, 28);
        sViewsWithIds.put(R.id.level_end_result_layout, 29);
        sViewsWithIds.put(R.id.level_end_title, 30);
        sViewsWithIds.put(R.id.level_end_note, 31);
        sViewsWithIds.put(R.id.level_end_button_layout, 32);
        sViewsWithIds.put(R.id.level_end_rank_layout, 33);
        sViewsWithIds.put(R.id.level_end_score_layout, 34);
        sViewsWithIds.put(R.id.level_end_new_record_line, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout scoreLayout;
    /**
     * Shows the level result's score as a decimal string.
     */
    @NonNull
    private final android.widget.TextView scoreText2;
    @NonNull
    private final android.view.View scoreDivider;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView subjectTotalText;
    @NonNull
    private final android.view.View timeDivider;
    @NonNull
    private final android.widget.LinearLayout totalTimeLayout;
    @NonNull
    private final android.widget.TextView totalTimeText;
    @NonNull
    private final android.view.View avgTimeDivider;
    @NonNull
    private final android.widget.LinearLayout avgTimeLayout;
    @NonNull
    private final android.widget.TextView avgTimeText;
    @NonNull
    private final android.view.View rankDivider;
    @NonNull
    private final android.widget.LinearLayout rankLayout;
    @NonNull
    private final android.widget.TextView rankText;
    /**
     * Its visibility is passed to ViewUtils.setGone with lifeUnlimited as the flag.
     */
    @NonNull
    private final android.widget.ImageView lifeIcon;
    /**
     * This icon and the next are shown through ViewUtils.setVisible only when star is exactly 3.
     */
    @NonNull
    private final android.widget.ImageView starIcon1;
    @NonNull
    private final android.widget.ImageView starIcon2;

    /**
     * Maps 36 slots, indices 0 to 35, from layout tags and sViewsWithIds.
     */
    public LevelEndBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LevelEndBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle; the remaining arguments
        // give the superclass eighteen views by slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.widgets.border.BorderTextView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (com.telroren.widgets.border.BorderTextView) bindings[24]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.levelBadge.setTag(null);
        this.avatarIcon.setTag(null);
        this.nicknameBadge.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.levelEndStar2.setTag(null);
        this.crownIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[10];
        this.scoreLayout.setTag(null);
        this.scoreText2 = (android.widget.TextView) bindings[11];
        this.scoreText2.setTag(null);
        this.scoreDivider = (android.view.View) bindings[12];
        this.scoreDivider.setTag(null);
        this.levelText = (android.widget.TextView) bindings[13];
        this.levelText.setTag(null);
        this.subjectTotalText = (android.widget.TextView) bindings[14];
        this.subjectTotalText.setTag(null);
        this.timeDivider = (android.view.View) bindings[15];
        this.timeDivider.setTag(null);
        this.totalTimeLayout = (android.widget.LinearLayout) bindings[16];
        this.totalTimeLayout.setTag(null);
        this.totalTimeText = (android.widget.TextView) bindings[17];
        this.totalTimeText.setTag(null);
        this.avgTimeDivider = (android.view.View) bindings[18];
        this.avgTimeDivider.setTag(null);
        this.avgTimeLayout = (android.widget.LinearLayout) bindings[19];
        this.avgTimeLayout.setTag(null);
        this.avgTimeText = (android.widget.TextView) bindings[20];
        this.avgTimeText.setTag(null);
        this.rankDivider = (android.view.View) bindings[21];
        this.rankDivider.setTag(null);
        this.rankLayout = (android.widget.LinearLayout) bindings[22];
        this.rankLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[23];
        this.rankText.setTag(null);
        this.lifeIcon = (android.widget.ImageView) bindings[26];
        this.lifeIcon.setTag(null);
        this.starIcon1 = (android.widget.ImageView) bindings[4];
        this.starIcon1.setTag(null);
        this.starIcon2 = (android.widget.ImageView) bindings[5];
        this.starIcon2.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x5 and 0x6, so a full invalidation refreshes both view
                // groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // userInfo and levelResult are the only handled variable ids; any other id returns false.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.telroren.models.FingerboardUserInfo) variable);
        }
        else if (BR.levelResult == variableId) {
            setLevelResult((com.telroren.models.FingerboardLevelResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telroren.models.FingerboardUserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new user info touches just the life views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setLevelResult(@Nullable com.telroren.models.FingerboardLevelResult LevelResult) {
        this.levelResult = LevelResult;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new level result touches just the result views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.levelResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.FingerboardUserInfo userInfo = this.userInfo;
        com.telroren.models.FingerboardLevelResult levelResult = this.levelResult;
        // userInfo.life + "/" + userInfo.lifeMax
        java.lang.String lifeText = null;
        boolean lifeUnlimited = false;
        Drawable buttonBackground = null;
        java.lang.String scoreString = null;
        java.lang.String levelString = null;
        java.lang.String subjectTotalString = null;
        java.lang.String totalTimeString = null;
        java.lang.String avgTimeString = null;
        java.lang.String subjectRightString = null;
        Drawable starOneDrawable = null;
        Drawable starTwoDrawable = null;
        Drawable starThreeDrawable = null;
        boolean pass = false;
        boolean newRecord = false;
        boolean fullStars = false;

        // With null user info, life and lifeMax stay 0, so the text reads "0/0" and lifeUnlimited
        // stays false; with life 3 and lifeMax 5 it reads "3/5".
        if ((dirtyFlags & 0x5L) != 0) {
            int lifeMax = 0;
            int life = 0;
            if (userInfo != null) {
                lifeMax = userInfo.lifeMax;
                life = userInfo.life;
                lifeUnlimited = userInfo.lifeUnlimited();
            }
            lifeText = life + "/" + lifeMax;
        }
        // When levelResult is null, the numbers stay 0 and pass and newRecord stay false.
        if ((dirtyFlags & 0x6L) != 0) {
            int score = 0;
            int star = 0;
            int level = 0;
            int subjectTotal = 0;
            int subjectRight = 0;
            final java.lang.String levelResultTotalTime;
            final java.lang.String levelResultAvgTime;
            if (levelResult != null) {
                score = levelResult.score;
                star = levelResult.star;
                levelResultTotalTime = levelResult.getTotalTimeString();
                level = levelResult.level;
                pass = levelResult.pass;
                subjectTotal = levelResult.subjectTotal;
                levelResultAvgTime = levelResult.getAvgTimeString();
                subjectRight = levelResult.subjectRight;
                newRecord = levelResult.newRecord;
            } else {
                levelResultTotalTime = null;
                levelResultAvgTime = null;
            }
            dirtyFlags |= pass ? 0x40L : 0x20L;
            scoreString = java.lang.String.valueOf(score);
            // Thresholds: star 2 makes oneStar and twoStars true and threeStars false. fullStars
            // needs exactly 3, while threeStars holds for 3 or more.
            boolean threeStars = star >= 3;
            boolean oneStar = star >= 1;
            boolean twoStars = star >= 2;
            fullStars = star == 3;
            totalTimeString = java.lang.String.valueOf(levelResultTotalTime);
            levelString = java.lang.String.valueOf(level);
            // The button background is one of two drawables chosen by pass and loaded with
            // subtitleText's context through AppCompatResources.
            buttonBackground = pass ? AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.bg_fingerboard_black_button)
                    : AppCompatResources.getDrawable(this.subtitleText.getContext(), R.drawable.bg_fingerboard_start_button);
            subjectTotalString = java.lang.String.valueOf(subjectTotal);
            avgTimeString = java.lang.String.valueOf(levelResultAvgTime);
            subjectRightString = java.lang.String.valueOf(subjectRight);
            dirtyFlags |= threeStars ? 0x400L : 0x200L;
            dirtyFlags |= oneStar ? 0x10L : 0x8L;
            dirtyFlags |= twoStars ? 0x100L : 0x80L;
            // Each star slot gets the lit or the gray star drawable; with star 2 the first two
            // slots are lit and the third is gray.
            starThreeDrawable = threeStars ? AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_level_end_star)
                    : AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_level_end_star_gray);
            starOneDrawable = oneStar ? AppCompatResources.getDrawable(this.crownIcon.getContext(), R.drawable.ic_level_end_star)
                    : AppCompatResources.getDrawable(this.crownIcon.getContext(), R.drawable.ic_level_end_star_gray);
            starTwoDrawable = twoStars ? AppCompatResources.getDrawable(this.levelEndStar2.getContext(), R.drawable.ic_level_end_star)
                    : AppCompatResources.getDrawable(this.levelEndStar2.getContext(), R.drawable.ic_level_end_star_gray);
        }
        // Uses the same mask as the computation block, so each value is applied right after it is
        // derived and only when the level result or invalidateAll is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            // pass goes to ViewUtils.setVisible for the score, description, score and time views,
            // and to ViewUtils.setGone for timeText and the rank views, so the same flag drives
            // both sets through opposite helpers.
            com.telroren.utils.ViewUtils.setVisible(this.scoreText, pass);
            com.telroren.utils.ViewUtils.setGone(this.timeText, pass);
            com.telroren.utils.ViewUtils.setVisible(this.nicknameBadge, newRecord);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, buttonBackground);
            com.telroren.utils.ViewUtils.setVisible(this.descriptionText, pass);
            // Star slot mapping: crownIcon is the first star, levelEndStar2 the second and shareIcon
            // the third.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelEndStar2, starTwoDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.crownIcon, starOneDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, starThreeDrawable);
            com.telroren.utils.ViewUtils.setVisible(this.scoreLayout, pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText2, scoreString);
            com.telroren.utils.ViewUtils.setVisible(this.scoreDivider, pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTotalText, subjectTotalString);
            com.telroren.utils.ViewUtils.setVisible(this.timeDivider, pass);
            com.telroren.utils.ViewUtils.setVisible(this.totalTimeLayout, pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeText, totalTimeString);
            com.telroren.utils.ViewUtils.setVisible(this.avgTimeDivider, pass);
            com.telroren.utils.ViewUtils.setVisible(this.avgTimeLayout, pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgTimeText, avgTimeString);
            com.telroren.utils.ViewUtils.setGone(this.rankDivider, pass);
            com.telroren.utils.ViewUtils.setGone(this.rankLayout, pass);
            // rankText displays subjectRight as a decimal string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, subjectRightString);
            // Both extra star icons depend on fullStars, so star 3 shows them and star 2 does not.
            com.telroren.utils.ViewUtils.setVisible(this.starIcon1, fullStars);
            com.telroren.utils.ViewUtils.setVisible(this.starIcon2, fullStars);
        }
        // Life views: levelBadge gets the life text, and lifeUnlimited feeds setGone for
        // levelBadge and lifeIcon and setVisible for avatarIcon.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelBadge, lifeText);
            com.telroren.utils.ViewUtils.setGone(this.levelBadge, lifeUnlimited);
            com.telroren.utils.ViewUtils.setVisible(this.avatarIcon, lifeUnlimited);
            com.telroren.utils.ViewUtils.setGone(this.lifeIcon, lifeUnlimited);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): levelResult
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): levelResult.star >= 1 false
        flag 4 (0x10L): levelResult.star >= 1 true
        flag 5 (0x20L): levelResult.pass false
        flag 6 (0x40L): levelResult.pass true
        flag 7 (0x80L): levelResult.star >= 2 false
        flag 8 (0x100L): levelResult.star >= 2 true
        flag 9 (0x200L): levelResult.star >= 3 false
        flag 10 (0x400L): levelResult.star >= 3 true
    flag mapping end*/
}
