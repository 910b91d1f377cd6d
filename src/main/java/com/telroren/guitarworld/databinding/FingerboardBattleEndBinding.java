/*
 * Fills a battle-end screen from two bound objects: a FingerboardUserInfo drives the life counter
 * and a FingerboardBattleResult drives the score texts and badges. Each setter stores its object,
 * ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the flags and rewrites only the views whose inputs changed. Bit 1 belongs to
 * userInfo, bit 2 to battleResult and bit 4 to invalidateAll, so mask 5 means "userInfo or full
 * refresh" and mask 6 means "battleResult or full refresh". Views handed to the superclass are
 * reached through inherited fields; the rest are private fields here.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class FingerboardBattleEndBinding extends FingerboardMemoryBattleEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views registered by id here fill slots 10 to 20. The private constructor passes them to
        // the superclass by these indexes, so a renumbering must change both places.
        sViewsWithIds.put(R.id.battle_end_close, 10);
        sViewsWithIds.put(R.id.battle_end_result_layout, 11);
        sViewsWithIds.put(R.id.battle_end_share_button, 12);
        sViewsWithIds.put(R.id.battle_end_start_button, 13);
        sViewsWithIds.put(R.id.battle_end_rank_layout, 14);
        sViewsWithIds.put(R.id.battle_end_rank, 15);
        sViewsWithIds.put(R.id.battle_end_my_rank_layout, 16);
        sViewsWithIds.put(R.id.battle_end_my_rank, 17);
        sViewsWithIds.put(R.id.battle_end_my_rank_layout_line, 18);
        sViewsWithIds.put(R.id.battle_end_rank_line, 19);
        sViewsWithIds.put(R.id.battle_end_rank_recycler, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView subjectRightText;
    @NonNull
    private final TextView avgTimeText;
    @NonNull
    private final View newRecordBadge;
    @NonNull
    private final LinearLayout subjectLayout;
    @NonNull
    private final TextView subjectMaxText;
    @NonNull
    private final ImageView lifeIcon;
    private long mDirtyFlags = -1L;

    public FingerboardBattleEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20: the root, the bound views 1 to 9, and the id-only views
        // 10 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FingerboardBattleEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (BorderTextView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[16]
                , (View) bindings[18]
                , (BorderTextView) bindings[6]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (View) bindings[19]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        // The inherited bound views set up by the superclass get their tags cleared here, just
        // like the private views assigned below.
        this.resultBadge.setTag(null);
        this.rankImage.setTag(null);
        this.scoreBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectRightText = (TextView) bindings[1];
        this.subjectRightText.setTag(null);
        this.avgTimeText = (TextView) bindings[2];
        this.avgTimeText.setTag(null);
        this.newRecordBadge = (View) bindings[3];
        this.newRecordBadge.setTag(null);
        this.subjectLayout = (LinearLayout) bindings[4];
        this.subjectLayout.setTag(null);
        this.subjectMaxText = (TextView) bindings[5];
        this.subjectMaxText.setTag(null);
        this.lifeIcon = (ImageView) bindings[8];
        this.lifeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6 in executeBindings, so every view is rewritten
            // on the next pass. The constructor's call replaces the initial -1 with this value.
            mDirtyFlags = 4;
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
        // Any id other than the two handled ones returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 425: userInfo, 29: battleResult
        if (BR.userInfo == variableId) {
            setUserInfo((FingerboardUserInfo) variable);
        } else if (BR.battleResult == variableId) {
            setBattleResult((FingerboardBattleResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable FingerboardUserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // Only bit 1 is added, so the next pass recomputes the life views. The score views are
            // left alone unless bit 2 or 4 is also set.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setBattleResult(@Nullable FingerboardBattleResult battleResult) {
        this.battleResult = battleResult;
        synchronized (this) {
            // Bit 2 limits the next pass to the score, average time and record views, unless bit 1
            // or 4 is also pending.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.battleResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter running during binding leaves its
            // bit for the following pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FingerboardUserInfo userInfo = this.userInfo;
        FingerboardBattleResult battleResult = this.battleResult;
        int subjectMaxRight = 0;
        int lifeMax = 0;
        boolean subjectMaxZero = false;
        boolean newRecord = false;
        String lifeText = null;
        int life = 0;
        String avgTimeString = null;
        boolean isUnlimited = false;
        String subjectMaxText2 = null;
        String subjectMaxRightJavaLangString = null;
        int subjectRight = 0;
        if ((dirtyFlags & 5) != 0) {
            // With a null userInfo the defaults stay (life 0, lifeMax 0, not unlimited), so the
            // counter text becomes "0/0". With life 3 and lifeMax 5 the text is "3/5".
            if (userInfo != null) {
                // read userInfo.lifeMax
                lifeMax = userInfo.lifeMax;
                // read userInfo.lifeUnlimited()
                isUnlimited = userInfo.lifeUnlimited();
                // read userInfo.life
                life = userInfo.life;
            }


            // read (userInfo.life) + ("/")
            lifeText = (life) + ("/");
            // read (((userInfo.life) + ("/")) + (userInfo.lifeMax))
            lifeText = (((life) + ("/")) + (lifeMax));
        }
        if ((dirtyFlags & 6) != 0) {
            // With a null battleResult, subjectMaxRight stays 0. That makes subjectMaxZero true,
            // the score text "0" and the average time text null.
            if (battleResult != null) {
                // read battleResult.subjectMaxRight
                subjectMaxRight = battleResult.subjectMaxRight;
                // read battleResult.getAvgTimeString()
                avgTimeString = battleResult.getAvgTimeString();
                // read battleResult.newRecord
                newRecord = battleResult.newRecord;
                // read battleResult.subjectRight
                subjectRight = battleResult.subjectRight;
            }


            // read battleResult.subjectMaxRight == 0
            subjectMaxZero = (subjectMaxRight) == 0;
            // read String.valueOf(battleResult.subjectMaxRight)
            subjectMaxRightJavaLangString = String.valueOf(subjectMaxRight);
            // read String.valueOf(battleResult.subjectRight)
            subjectMaxText2 = String.valueOf(subjectRight);
        }
        // One flag, isUnlimited, drives setGone on resultBadge and lifeIcon and setVisible on
        // rankImage, so these three views switch together whenever userInfo or a full refresh is
        // pending.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.resultBadge, lifeText);
            ViewUtils.setGone(this.resultBadge, isUnlimited);
            ViewUtils.setVisible(this.rankImage, isUnlimited);
            ViewUtils.setGone(this.lifeIcon, isUnlimited);
        }
        // subjectMaxZero drives both newRecordBadge and subjectLayout, so a result whose
        // subjectMaxRight is 0 toggles them together. subjectRightText shows subjectRight, while
        // subjectMaxText shows subjectMaxRight.
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setVisible(this.scoreBadge, newRecord);
            TextViewBindingAdapter.setText(this.subjectRightText, subjectMaxText2);
            TextViewBindingAdapter.setText(this.avgTimeText, avgTimeString);
            ViewUtils.setGone(this.newRecordBadge, subjectMaxZero);
            ViewUtils.setGone(this.subjectLayout, subjectMaxZero);
            TextViewBindingAdapter.setText(this.subjectMaxText, subjectMaxRightJavaLangString);
        }
    }
}
