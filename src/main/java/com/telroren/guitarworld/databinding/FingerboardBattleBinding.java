/*
 * Shows a FingerboardBattleRank's rank and subject as text, toggles two views on whether the rank
 * is at most 100, writes an ObservableInt as "N /60" and loads the session avatar. The constructor
 * maps 33 views, passes most of them to the FingerboardMemoryMainBinding superclass, keeps six
 * bound views of its own and calls invalidateAll. Setters store a value, set a dirty bit and
 * request a rebind, and changes inside the ObservableInt arrive through onFieldChange and set the
 * same bit. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed: 0x1 for the rank index, 0x2 for the battle rank and 0x4 for a full
 * invalidation.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.utils.UserSession;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class FingerboardBattleBinding extends FingerboardMemoryMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 32 are views located by id. Slots 0 to 6 are the root and the bound views,
        // which the constructor casts from bindings[0] to bindings[6].
        sViewsWithIds.put(R.id.fingerboard_top_layout, 7);
        sViewsWithIds.put(R.id.fingerboard_back, 8);
        sViewsWithIds.put(R.id.fingerboard_user_photo, 9);
        sViewsWithIds.put(R.id.fingerboard_user_name, 10);
        sViewsWithIds.put(R.id.fingerboard_main_life_unlimited, 11);
        sViewsWithIds.put(R.id.fingerboard_main_life_add_layout, 12);
        sViewsWithIds.put(R.id.fingerboard_main_life_add, 13);
        sViewsWithIds.put(R.id.fingerboard_life_view_1, 14);
        sViewsWithIds.put(R.id.fingerboard_life_view_2, 15);
        sViewsWithIds.put(R.id.fingerboard_life_view_3, 16);
        sViewsWithIds.put(R.id.fingerboard_life_view_4, 17);
        sViewsWithIds.put(R.id.fingerboard_life_view_5, 18);
        sViewsWithIds.put(R.id.fingerboard_main_life_add_button, 19);
        sViewsWithIds.put(R.id.fingerboard_main_life_countdown_time, 20);
        sViewsWithIds.put(R.id.fingerboard_top_line, 21);
        sViewsWithIds.put(R.id.bottom_button_layout, 22);
        sViewsWithIds.put(R.id.fingerboard_pic, 23);
        sViewsWithIds.put(R.id.fingerboard_practice_model, 24);
        sViewsWithIds.put(R.id.fingerboard_rectangle_layout, 25);
        sViewsWithIds.put(R.id.fingerboard_share_layout, 26);
        sViewsWithIds.put(R.id.fingerboard_viewpage2, 27);
        sViewsWithIds.put(R.id.fingerboard_battle_rank, 28);
        sViewsWithIds.put(R.id.fingerboard_battle_rank_layout, 29);
        sViewsWithIds.put(R.id.fingerboard_battle_refresh, 30);
        sViewsWithIds.put(R.id.fingerboard_battle_recycler, 31);
        sViewsWithIds.put(R.id.fingerboard_course, 32);
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View unlimitedView;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout addLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView userPhoto;
    @NonNull
    private final TextView subjectText;
    // invalidate flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public FingerboardBattleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33,
                sIncludes, sViewsWithIds));
    }

    private FingerboardBattleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the ObservableInt registered in
        // setRankIndex.
        super(bindingComponent
                , root
                , 1
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[8]
                , (com.telroren.widgets.border.BorderTextView) bindings[28]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
                , (com.telroren.widgets.border.BorderTextView) bindings[32]
                , (com.telroren.guitarworld.traintools.widgets.FingerboardLifeView) bindings[14]
                , (com.telroren.guitarworld.traintools.widgets.FingerboardLifeView) bindings[15]
                , (com.telroren.guitarworld.traintools.widgets.FingerboardLifeView) bindings[16]
                , (com.telroren.guitarworld.traintools.widgets.FingerboardLifeView) bindings[17]
                , (com.telroren.guitarworld.traintools.widgets.FingerboardLifeView) bindings[18]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (com.telroren.widgets.border.BorderTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[27]
        );
        // submitButton is a superclass field. Its binding tag is cleared here in the same way as
        // the bound views below.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unlimitedView = (android.view.View) bindings[2];
        this.unlimitedView.setTag(null);
        this.addLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[3];
        this.addLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[4];
        this.rankText.setTag(null);
        this.userPhoto = (com.telroren.commonmodule.widgets.CircleImageView) bindings[5];
        this.userPhoto.setTag(null);
        this.subjectText = (TextView) bindings[6];
        this.subjectText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x4. Both masks used in
        // executeBindings, 0x6 and 0x5, contain 0x4, so the first pass fills the rank texts, the
        // rank-index text, both visibility flags and the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The starTotal id routes to setRankIndex, so whoever sets starTotal supplies the
        // rank-index ObservableInt. Any other id returns false and changes nothing.
        if (BR.battleRank == variableId) {
            setBattleRank((com.telroren.models.FingerboardBattleRank) variable);
        }
        else if (BR.starTotal == variableId) {
            setRankIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleRank(@Nullable com.telroren.models.FingerboardBattleRank BattleRank) {
        // Stored as a plain field with no registration. Later edits to the same object's rank or
        // subject appear only after this setter or invalidateAll runs again.
        this.mBattleRank = BattleRank;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.battleRank);
        super.requestRebind();
    }

    @Override
    public void setRankIndex(@Nullable androidx.databinding.ObservableInt RankIndex) {
        // updateRegistration moves slot 0's listener from any earlier ObservableInt to this one,
        // or drops it for null. After that, only the current instance's changes set bit 0x1.
        updateRegistration(0, RankIndex);
        this.mRankIndex = RankIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.starTotal, which is the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.starTotal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLifeRankIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLifeRankIndex(androidx.databinding.ObservableInt LifeRankIndex, int fieldId) {
        // ObservableInt reports a new value with BR._all, so this branch catches every change. Any
        // other id returns false, which tells the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int battleRankRank = 0;
        com.telroren.models.FingerboardBattleRank battleRank = mBattleRank;
        java.lang.String rankIndexInt60Java = null;
        int rankIndexInt60 = 0;
        androidx.databinding.ObservableInt rankIndex = mRankIndex;
        int battleRankSubject = 0;
        java.lang.String battleRankRankInt = null;
        java.lang.String battleRankSubjectInt = null;
        boolean battleRankRankInt100 = false;
        boolean booleanBattleRankNotNull = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null battleRank, rank and subject stay 0, so both texts read "0".
                if (battleRank != null) {
                    // read battleRank.rank
                    battleRankRank = battleRank.rank;
                    // read battleRank.subject
                    battleRankSubject = battleRank.subject;
                }


                // read battleRank != null
                booleanBattleRankNotNull = (battleRank) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanBattleRankNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read battleRank != null && battleRank.rank <= 100
                battleRankRankInt100 = booleanBattleRankNotNull && (battleRankRank) <= (100);


                // read String.valueOf(battleRank.rank)
                battleRankRankInt = java.lang.String.valueOf(battleRankRank);


                // read String.valueOf(battleRank.subject)
                battleRankSubjectInt = java.lang.String.valueOf(battleRankSubject);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null rankIndex reads as 0, which gives "0 /60". A value of 12 gives "12 /60".
                if (rankIndex != null) {
                    // read rankIndex.get()
                    rankIndexInt60 = rankIndex.get();
                }

                // read rankIndex.get() + " /60"
                rankIndexInt60Java = (rankIndexInt60) + (" /60");
        }

        // Runs on bit 0x1 or 0x4. That happens after setRankIndex, after a change inside the
        // ObservableInt, or on a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, rankIndexInt60Java);
        }
        // Runs on bit 0x2 or 0x4. Rank and subject are shown as decimal strings through
        // String.valueOf.
        if ((dirtyFlags & 0x6L) != 0) {


            com.telroren.utils.ViewUtils.setVisible(this.unlimitedView, battleRankRankInt100);
            com.telroren.utils.ViewUtils.setVisible(this.addLayout, battleRankRankInt100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, battleRankRankInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, battleRankSubjectInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation. A later avatar change in UserSession appears
            // only after invalidateAll.
            com.telroren.utils.ViewUtils.loadImage(this.userPhoto, com.telroren.utils.UserSession.getAvatar(), null);
        }
    }
}
