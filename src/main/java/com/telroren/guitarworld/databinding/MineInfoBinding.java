/*
 * Fills a profile header from a SocialUserInfo and an ObservableBoolean: counters, badges, avatar
 * images, coin and point figures, a social-group line and one avatar's visibility. The two setters
 * each store their value, set a dirty bit and request a rebind. executeBindings then snapshots and
 * clears the bits, derives every display value and writes the views. Only the ObservableBoolean is
 * observed, through slot 0, so its changes arrive through onFieldChange. Edits inside the user
 * object show only after setUserInfo or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;

public class MineInfoBinding extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the state flag, 0x2 the user info and 0x4 a full invalidation. executeBindings
     * adds the local-only bits 0x8 to 0x400 to pick which myData values to read. The field starts
     * at -1, and the constructor's invalidateAll then sets it to 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView postZanText;
    @NonNull
    private final TextView followText2;
    @NonNull
    private final TextView fansText;
    @NonNull
    private final CircleImageView avatarImage3;
    @NonNull
    private final ImageView teacherBadge;
    @NonNull
    private final ImageView musicMakerBadge;
    @NonNull
    private final ImageView secondSellerBadge;
    @NonNull
    private final TextView coinsText;
    @NonNull
    private final TextView pointsText;
    @NonNull
    private final TextView pointsNewText;

    static {
        // Views with no binding expression get slots 15 to 36 here. Slots 0 to 14 are found
        // through tags in the layout. The array size of 37 passed to mapBindings must cover the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.guitarworld.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_photo_change, 16);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_name_layout, 17);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_guitar_number_qr, 18);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_guitar_coin, 19);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_guitar_point, 20);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_label_flow_layout, 21);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_bio, 22);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.linUserSocialInfo, 23);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_post_zan, 24);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_post_follow, 25);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_post_fans, 26);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.home_page_toolbar, 27);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_more, 28);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.imgSearch, 29);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_message_layout, 30);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_message_icon, 31);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_messages_tip_txt, 32);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_messages_tip_note, 33);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.e_sliding_tab_layout, 34);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.view_pager, 35);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.mine_public_group, 36);
    }

    public MineInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 37-slot array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private MineInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 1 reserves observable slot 0, the one setStateFlag registers. The
        // parent receives every id-only view plus the tagged views at 1, 2, 6 and 13. The other
        // tagged slots, with the root at 0, become this class's private fields.
        super(bindingComponent, view, 1
                , (com.google.android.material.appbar.AppBarLayout) objArr[15]
                , (com.telroren.widgets.ExtendCommonTabLayout) objArr[34]
                , (androidx.appcompat.widget.Toolbar) objArr[27]
                , (android.widget.ImageView) objArr[29]
                , (android.widget.LinearLayout) objArr[23]
                , (android.widget.TextView) objArr[22]
                , (android.widget.LinearLayout) objArr[19]
                , (android.widget.TextView) objArr[6]
                , (android.widget.ImageView) objArr[18]
                , (android.widget.LinearLayout) objArr[20]
                , (com.telroren.guitarworld.mines.widgets.LabelFlowLayout) objArr[21]
                , (android.widget.ImageView) objArr[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) objArr[30]
                , (android.view.View) objArr[33]
                , (com.telroren.widgets.border.BorderTextView) objArr[32]
                , (android.widget.ImageView) objArr[28]
                , (android.widget.TextView) objArr[2]
                , (android.widget.LinearLayout) objArr[17]
                , (com.telroren.commonmodule.widgets.CircleImageView) objArr[1]
                , (android.widget.ImageView) objArr[16]
                , (android.widget.LinearLayout) objArr[26]
                , (android.widget.LinearLayout) objArr[25]
                , (android.widget.LinearLayout) objArr[24]
                , (com.telroren.widgets.border.BorderTextView) objArr[13]
                , (androidx.viewpager2.widget.ViewPager2) objArr[35]
                , (android.widget.LinearLayout) objArr[36]
        );
        this.rootLayout = (android.widget.LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.postZanText = (android.widget.TextView) objArr[10];
        this.postZanText.setTag(null);
        this.followText2 = (android.widget.TextView) objArr[11];
        this.followText2.setTag(null);
        this.fansText = (android.widget.TextView) objArr[12];
        this.fansText.setTag(null);
        this.avatarImage3 = (com.telroren.commonmodule.widgets.CircleImageView) objArr[14];
        this.avatarImage3.setTag(null);
        this.teacherBadge = (android.widget.ImageView) objArr[3];
        this.teacherBadge.setTag(null);
        this.musicMakerBadge = (android.widget.ImageView) objArr[4];
        this.musicMakerBadge.setTag(null);
        this.secondSellerBadge = (android.widget.ImageView) objArr[5];
        this.secondSellerBadge.setTag(null);
        this.coinsText = (android.widget.TextView) objArr[7];
        this.coinsText.setTag(null);
        this.pointsText = (android.widget.TextView) objArr[8];
        this.pointsText.setTag(null);
        this.pointsNewText = (android.widget.TextView) objArr[9];
        this.pointsNewText.setTag(null);
        // Inherited views that receive bound values also have their lookup tags cleared.
        this.followText.setTag(null);
        this.levelText.setTag(null);
        this.avatarImage.setTag(null);
        this.bioText.setTag(null);
        // Records this binding on the root view, then schedules the first full bind with bit 0x4.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a setter, an observed change or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.collapsed routes to setStateFlag. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.telroren.models.SocialUserInfo) variable);
        } else if (BR.collapsed == variableId) {
            setStateFlag((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telroren.models.SocialUserInfo UserInfo) {
        // Sets only bit 0x2. executeBindings therefore rewrites the user-derived views but not
        // avatarImage3's visibility, which depends on masks 0x1 and 0x4.
        this.userInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setStateFlag(@Nullable androidx.databinding.ObservableBoolean StateFlag) {
        // updateRegistration drops the listener on any previous ObservableBoolean and listens to
        // the new one in slot 0. Passing null just removes the listener.
        updateRegistration(0, StateFlag);
        this.stateFlag = StateFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a change arriving mid-pass sets new bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telroren.models.SocialUserInfo UserInfo = this.userInfo;
        androidx.databinding.ObservableBoolean stateFlag = this.stateFlag;
        java.lang.String userInfoUsername = null;
        boolean userInfoTeacher = false;
        java.lang.String userInfoAvatar = null;
        boolean userInfoPuMaker = false;
        boolean userInfoSecondSeller = false;
        com.telroren.models.SocialUserInfo.UserMyData userInfoMyData = null;
        boolean userInfoMyDataNotNull = false;
        java.lang.String guitarNumberString = null;
        java.lang.String postZanString = null;
        java.lang.String followTotalString = null;
        java.lang.String fansTotalString = null;
        java.lang.String socialGroupString = null;
        boolean socialGroupVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
            int userInfoUid = 0;
            long userInfoFansTotal = 0;
            long userInfoFollowTotal = 0;
            long userInfoPostZan = 0;
            long userInfoSocialGroupTotal = 0;
            // With a null user every count stays 0. The counters then read 0, the id line ends in
            // 0, the social-group line is hidden and myData stays null.
            if (UserInfo != null) {
                userInfoUid = UserInfo.uid;
                userInfoTeacher = UserInfo.isTeacher();
                userInfoAvatar = UserInfo.avatar;
                userInfoUsername = UserInfo.username;
                userInfoSecondSeller = UserInfo.isSecondSeller();
                userInfoMyData = UserInfo.myData;
                userInfoPuMaker = UserInfo.isPuMaker();
                userInfoFansTotal = UserInfo.fansTotal;
                userInfoFollowTotal = UserInfo.followTotal;
                userInfoPostZan = UserInfo.postZan;
                userInfoSocialGroupTotal = UserInfo.socialGroupTotal;
            }

            // Example: uid 1024 gives the fixed prefix followed by 1024.
            guitarNumberString = "吉他号：" + userInfoUid;
            userInfoMyDataNotNull = userInfoMyData != null;
            fansTotalString = String.valueOf(userInfoFansTotal);
            followTotalString = String.valueOf(userInfoFollowTotal);
            postZanString = String.valueOf(userInfoPostZan);
            // A total of 0 hides the social-group line. A total of 3 shows it, with the 3 placed
            // between the fixed prefix and suffix.
            socialGroupVisible = userInfoSocialGroupTotal > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                // select which of the user data values get computed below
                dirtyFlags |= userInfoMyDataNotNull ? 0x550L : 0x2a8L;
            }
            socialGroupString = "粉丝群" + userInfoSocialGroupTotal + "个";
        }

        boolean stateFlagGet = false;
        // Mask 0x5 covers a flag change or a full invalidation. A null ObservableBoolean reads as
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (stateFlag != null) {
                stateFlagGet = stateFlag.get();
            }
        }
        boolean pointsNewVisible = false;
        java.lang.String pointsNewString = null;
        // Example: pointsNew 5 gives ↑5 and makes pointsNewText visible. A value of 0 gives ↑0 but
        // keeps that view hidden.
        if ((dirtyFlags & 0x410L) != 0) {
            int userInfoMyDataPointsNew = (userInfoMyData != null) ? userInfoMyData.pointsNew : 0;
            if ((dirtyFlags & 0x400L) != 0) {
                pointsNewVisible = userInfoMyDataPointsNew > 0;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                pointsNewString = "↑" + userInfoMyDataPointsNew;
            }
        }
        java.lang.CharSequence coinsSequence = null;
        // Bits 0x100 and 0x40 are set only when myData is non-null, so the null checks in these
        // two reads never take the 0 fallback.
        if ((dirtyFlags & 0x100L) != 0) {
            coinsSequence = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal((userInfoMyData != null) ? userInfoMyData.coins : 0);
        }
        java.lang.String pointsString = null;
        if ((dirtyFlags & 0x40L) != 0) {
            pointsString = com.telroren.commonmodule.utils.NumberFormatUtils.formatInteger((userInfoMyData != null) ? userInfoMyData.points : 0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Without myData the coin, point and new-point texts are set to empty strings and the
            // new-point view is turned off, so values from an earlier user do not linger.
            if (!userInfoMyDataNotNull) {
                pointsNewString = "";
                pointsString = "";
                coinsSequence = "";
                pointsNewVisible = false;
            }

            TextViewBindingAdapter.setText(this.postZanText, postZanString);
            TextViewBindingAdapter.setText(this.followText2, followTotalString);
            TextViewBindingAdapter.setText(this.fansText, fansTotalString);
            // The same avatar string goes to both image views. This first one's visibility is set
            // separately below, from the state flag.
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage3, userInfoAvatar, null);
            com.telroren.utils.ViewUtils.setVisible(this.teacherBadge, userInfoTeacher);
            com.telroren.utils.ViewUtils.setVisible(this.musicMakerBadge, userInfoPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.secondSellerBadge, userInfoSecondSeller);
            TextViewBindingAdapter.setText(this.coinsText, coinsSequence);
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
            TextViewBindingAdapter.setText(this.pointsNewText, pointsNewString);
            com.telroren.utils.ViewUtils.setVisible(this.pointsNewText, pointsNewVisible);
            TextViewBindingAdapter.setText(this.followText, guitarNumberString);
            TextViewBindingAdapter.setText(this.levelText, userInfoUsername);
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, userInfoAvatar, null);
            TextViewBindingAdapter.setText(this.bioText, socialGroupString);
            com.telroren.utils.ViewUtils.setVisible(this.bioText, socialGroupVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // stateFlagGet is false whenever the ObservableBoolean is null, so that case passes
            // false here.
            com.telroren.utils.ViewUtils.setVisible(this.avatarImage3, stateFlagGet);
        }
    }

    private boolean onObservableChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean.set reports changes with BR._all, so this matches each flag change and
        // sets bit 0x1. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x4. Both masks 0x6 and 0x5
            // include that bit, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableBoolean registered by setStateFlag, and any other slot
            // returns false.
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
