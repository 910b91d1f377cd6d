/*
 * Fills a user profile page from a SocialUserInfo, its SocialRelationship and an ObservableBoolean
 * that drives a loading overlay. Setters and the two observable callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots the flags, zeroes the
 * field, derives texts, colours and visibilities, then writes only the view groups whose bits are
 * set. The ObservableBoolean is watched at local slot 0 from its setter, while the relationship is
 * re-registered at slot 1 on each pass that touches user data. Whether isSelf reports the viewer's
 * own profile decides which of two view sets is shown.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;

public class MineHomePageBindingImpl extends HomePageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id fill bindings slots 29 to 43. Slots 0 to 28 come from tags in the
        // layout, which is why mapBindings is given an array size of 44.
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.mine_name_layout, 30);
        sViewsWithIds.put(R.id.mine_label_flow_layout, 31);
        sViewsWithIds.put(R.id.mine_bio, 32);
        sViewsWithIds.put(R.id.linUserSocialInfo, 33);
        sViewsWithIds.put(R.id.mine_post_zan, 34);
        sViewsWithIds.put(R.id.mine_post_follow, 35);
        sViewsWithIds.put(R.id.mine_post_fans, 36);
        sViewsWithIds.put(R.id.user_info_private_message, 37);
        sViewsWithIds.put(R.id.user_info_followed, 38);
        sViewsWithIds.put(R.id.home_page_toolbar, 39);
        sViewsWithIds.put(R.id.home_page_back, 40);
        sViewsWithIds.put(R.id.imgSearch, 41);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 42);
        sViewsWithIds.put(R.id.view_pager, 43);
    }
    /**
     * These views are not held by the superclass. Each is assigned from a fixed bindings slot in
     * the constructor, and its binding tag is cleared there.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.TextView pointsText;
    @NonNull
    private final android.widget.TextView pointsNewText;
    @NonNull
    private final android.widget.TextView postZanText;
    @NonNull
    private final android.widget.TextView followTotalText;
    @NonNull
    private final android.widget.TextView fansTotalText;
    @NonNull
    private final android.widget.FrameLayout selfActionLayout;
    @NonNull
    private final android.widget.LinearLayout followedLayout;
    @NonNull
    private final android.widget.Space selfSpaceFirst;
    @NonNull
    private final android.widget.Space selfSpaceSecond;
    @NonNull
    private final android.widget.Space selfSpaceThird;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarImage4;
    @NonNull
    private final android.widget.RelativeLayout selfInfoLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarBackground;
    @NonNull
    private final android.widget.ImageView teacherBadge;
    @NonNull
    private final android.widget.ImageView puMakerBadge;
    @NonNull
    private final android.widget.ImageView secondSellerBadge;
    @NonNull
    private final android.widget.TextView coinsText;

    public MineHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MineHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the collapsed flag and 1 for the
        // relationship.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telroren.guitarworld.mines.widgets.LabelFlowLayout) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (com.telroren.widgets.border.BorderTextView) bindings[19]
            , (com.telroren.widgets.border.BorderTextView) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[37]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[17]
            , (com.telroren.widgets.LockableViewPager) bindings[43]
            );
        // Each bound view has its tag cleared after being stored. Then setRootTag links the root
        // to this binding, and invalidateAll schedules the first pass.
        this.actionButton.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[10];
        this.pointsText.setTag(null);
        this.pointsNewText = (android.widget.TextView) bindings[11];
        this.pointsNewText.setTag(null);
        this.postZanText = (android.widget.TextView) bindings[12];
        this.postZanText.setTag(null);
        this.followTotalText = (android.widget.TextView) bindings[13];
        this.followTotalText.setTag(null);
        this.fansTotalText = (android.widget.TextView) bindings[14];
        this.fansTotalText.setTag(null);
        this.selfActionLayout = (android.widget.FrameLayout) bindings[15];
        this.selfActionLayout.setTag(null);
        this.followedLayout = (android.widget.LinearLayout) bindings[16];
        this.followedLayout.setTag(null);
        this.selfSpaceFirst = (android.widget.Space) bindings[21];
        this.selfSpaceFirst.setTag(null);
        this.selfSpaceSecond = (android.widget.Space) bindings[22];
        this.selfSpaceSecond.setTag(null);
        this.selfSpaceThird = (android.widget.Space) bindings[23];
        this.selfSpaceThird.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[24];
        this.loadingLayout.setTag(null);
        this.avatarImage4 = (com.telroren.commonmodule.widgets.CircleImageView) bindings[25];
        this.avatarImage4.setTag(null);
        this.selfInfoLayout = (android.widget.RelativeLayout) bindings[26];
        this.selfInfoLayout.setTag(null);
        this.avatarBackground = (com.telroren.commonmodule.widgets.CircleImageView) bindings[28];
        this.avatarBackground.setTag(null);
        this.teacherBadge = (android.widget.ImageView) bindings[3];
        this.teacherBadge.setTag(null);
        this.puMakerBadge = (android.widget.ImageView) bindings[4];
        this.puMakerBadge.setTag(null);
        this.secondSellerBadge = (android.widget.ImageView) bindings[5];
        this.secondSellerBadge.setTag(null);
        this.coinsText = (android.widget.TextView) bindings[8];
        this.coinsText.setTag(null);
        this.fansLayout.setTag(null);
        this.titleText.setTag(null);
        this.followLayout.setTag(null);
        this.moreImage.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        this.followButton.setTag(null);
        this.messageButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full refresh. Every mask tested in executeBindings (0x3e,
                // 0x24, 0x21, 0x36) includes it, so all views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Routes the generated ids to typed setters: userInfo to setSocialUserInfo and collapsed
        // to setObservableFlag. Any other id returns false so the caller knows it was not taken. A
        // value of the wrong type throws ClassCastException.
        if (BR.userInfo == variableId) {
            setSocialUserInfo((com.telroren.models.SocialUserInfo) variable);
        }
        else if (BR.collapsed == variableId) {
            setObservableFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialUserInfo(@Nullable com.telroren.models.SocialUserInfo SocialUserInfo) {
        this.socialUserInfo = SocialUserInfo;
        synchronized(this) {
            // Bit 0x4 marks the user info as changed. It is part of masks 0x3e, 0x24 and 0x36, so
            // texts, counts, badges and relationship views all recompute.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setObservableFlag(@Nullable androidx.databinding.ObservableBoolean ObservableFlag) {
        // Registering slot 0 first moves the listener from any previous flag to this one, so later
        // set() calls reach onObservableChanged. Bit 0x1 alone only refreshes the loading overlay.
        updateRegistration(0, ObservableFlag);
        this.observableFlag = ObservableFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 comes from setObservableFlag and 1 from
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onRelationshipChanged((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableBoolean ObservableFlag, int fieldId) {
        // Only a whole-object change (BR._all) is acted on, and that is how an ObservableBoolean
        // reports set().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRelationshipChanged(com.telroren.models.SocialRelationship Relationship, int fieldId) {
        // A whole-object change sets 0x2, while single-property changes set narrower bits.
        // Followed sets 0x8, which is inside 0x3e only; black sets 0x10, which is inside both 0x3e
        // and 0x36. So a change to followed alone skips the shareButton text and colour writes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.black) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes arriving during the pass set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialUserInfo socialUserInfo = this.socialUserInfo;
        ObservableBoolean observableFlag = this.observableFlag;
        boolean RelationshipBlack = false;
        boolean RelationshipFollowed = false;
        String relationshipBlackText = null;
        int followButtonBackgroundColor = 0;
        int followButtonBorderColor = 0;
        boolean socialUserInfoSelf = false;
        boolean socialUserInfoTeacher = false;
        boolean socialUserInfoPuMaker = false;
        boolean socialUserInfoSecondSeller = false;
        boolean socialUserInfoMyDataNotNull = false;
        boolean socialGroupVisible = false;
        String socialUserInfoUsername = null;
        String socialUserInfoAvatar = null;
        Integer socialUserInfoMakeState = null;
        SocialUserInfo.UserMyData socialUserInfoMyData = null;
        String guitarIdString = null;
        String postZanString = null;
        String followTotalString = null;
        String fansTotalString = null;
        String socialGroupText = null;
        Drawable customDrawable = null;

        // The whole block is skipped when only the collapsed flag changed (bit 0x1).
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                int socialUserInfoUid = 0;
                long socialUserInfoFollowTotal = 0;
                long socialUserInfoSocialGroupTotal = 0;
                long socialUserInfoFansTotal = 0;
                long socialUserInfoPostZan = 0;
                // With a null user every value keeps its default: uid 0, counts 0, every role test
                // false and the strings null.
                if (socialUserInfo != null) {
                    // read socialUserInfo.uid
                    socialUserInfoUid = socialUserInfo.uid;
                    // read socialUserInfo.username
                    socialUserInfoUsername = socialUserInfo.username;
                    // read socialUserInfo.self
                    socialUserInfoSelf = socialUserInfo.isSelf();
                    // read socialUserInfo.secondSeller
                    socialUserInfoSecondSeller = socialUserInfo.isSecondSeller();
                    // read socialUserInfo.myData
                    socialUserInfoMyData = socialUserInfo.myData;
                    // read socialUserInfo.puMaker
                    socialUserInfoPuMaker = socialUserInfo.isPuMaker();
                    // read socialUserInfo.followTotal
                    socialUserInfoFollowTotal = socialUserInfo.followTotal;
                    // read socialUserInfo.socialGroupTotal
                    socialUserInfoSocialGroupTotal = socialUserInfo.socialGroupTotal;
                    // read socialUserInfo.teacher
                    socialUserInfoTeacher = socialUserInfo.isTeacher();
                    // read socialUserInfo.avatar
                    socialUserInfoAvatar = socialUserInfo.avatar;
                    // read socialUserInfo.makeState
                    socialUserInfoMakeState = socialUserInfo.makeState;
                    // read socialUserInfo.fansTotal
                    socialUserInfoFansTotal = socialUserInfo.fansTotal;
                    // read socialUserInfo.postZan
                    socialUserInfoPostZan = socialUserInfo.postZan;
                }
                // Bits above 0x20 never reach mDirtyFlags. In the local copy they record which
                // branch each condition took, so later expressions test a bit instead of
                // re-reading the model. Here 0x40000 means the profile is not the viewer's own.
                dirtyFlags |= socialUserInfoSelf ? 0xa0000L : 0x50000L;

                // With a null user the label is followed by 0, because uid keeps its default.
                guitarIdString = "吉他号：" + socialUserInfoUid;
                socialUserInfoMyDataNotNull = socialUserInfoMyData != null;
                followTotalString = String.valueOf(socialUserInfoFollowTotal);
                socialGroupVisible = socialUserInfoSocialGroupTotal > 0;
                boolean socialUserInfoMakeStateNotNull = socialUserInfoMakeState != null;
                fansTotalString = String.valueOf(socialUserInfoFansTotal);
                postZanString = String.valueOf(socialUserInfoPostZan);
                // The bits 0x200, 0x800 and 0x80000000 are set only when myData exists, and they
                // gate the new-points, points and coins strings below. The other set marks its
                // absence.
                dirtyFlags |= socialUserInfoMyDataNotNull ? 0x80000a00L : 0x40000500L;
                dirtyFlags |= socialUserInfoMakeStateNotNull ? 0x200000000L : 0x100000000L;
                // For a total of 3, this puts 3 between the label's two parts and makes
                // socialGroupVisible true. For 0, the label is still built but messageButton is
                // hidden.
                socialGroupText = "粉丝群" + socialUserInfoSocialGroupTotal + "个";
                // A non-null makeState picks icon_home_custom and a null one picks
                // icon_home_custom_enable. The drawable goes on followButton's start edge.
                customDrawable = AppCompatResources.getDrawable(this.followButton.getContext(),
                        socialUserInfoMakeStateNotNull ? R.drawable.icon_home_custom : R.drawable.icon_home_custom_enable);
            }

            // read socialUserInfo.relationship
            SocialRelationship socialUserInfoRelationship = null;
            if (socialUserInfo != null) {
                socialUserInfoRelationship = socialUserInfo.getRelationship();
            }
            // This runs on each user or relationship change, so a new relationship object replaces
            // the old one at slot 1, and null stops observation. The followed and black properties
            // of the registered object then reach onRelationshipChanged.
            updateRegistration(1, socialUserInfoRelationship);
            if (socialUserInfoRelationship != null) {
                RelationshipBlack = socialUserInfoRelationship.getBlack();
                RelationshipFollowed = socialUserInfoRelationship.getFollowed();
            }

            if ((dirtyFlags & 0x76L) != 0) {
                dirtyFlags |= RelationshipBlack ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                dirtyFlags |= RelationshipBlack ? 0x2008000000L : 0x1004000000L;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                // 0x400000000 marks not blocked, and 0x20000000 inside 0x20800080 marks followed.
                // The lines below use them to compute !followed only when not blocked, and !black
                // only when followed. 0x40 inside 0x10400040 marks not followed.
                dirtyFlags |= RelationshipBlack ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                dirtyFlags |= RelationshipFollowed ? 0x20800080L : 0x10400040L;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                // A blocked user gives shareButton the release label, with white_10 fill and a
                // color_DBDCDB border. Otherwise it gets the follow label, with color_52CC72 for
                // both.
                relationshipBlackText = RelationshipBlack ? "解除拉黑" : "关注";
                followButtonBackgroundColor = ViewDataBinding.getColorFromResource(this.shareButton,
                        RelationshipBlack ? R.color.white_10 : R.color.color_52CC72);
                followButtonBorderColor = ViewDataBinding.getColorFromResource(this.shareButton,
                        RelationshipBlack ? R.color.color_DBDCDB : R.color.color_52CC72);
            }
        }

        boolean observableFlagGet = false;
        // The flag is read only on a collapsed change or a full refresh. A null flag counts as
        // false, so the overlay is hidden.
        if ((dirtyFlags & 0x21L) != 0) {
                if (observableFlag != null) {
                    // read observableFlag.get()
                    observableFlagGet = observableFlag.get();
                }
        }
        int socialUserInfoMyDataPointsNew = 0;
        String pointsNewString = null;
        if ((dirtyFlags & 0x200L) != 0) {
            if (socialUserInfoMyData != null) {
                // read socialUserInfo.myData.pointsNew
                socialUserInfoMyDataPointsNew = socialUserInfoMyData.pointsNew;
            }
            // Reached only when myData exists; a pointsNew of 5 gives an up arrow followed by 5.
            pointsNewString = "↑" + socialUserInfoMyDataPointsNew;
        }
        // True only when the profile is someone else's and makeState is null. The user-info block
        // below also forces it true for self, and then followButton is gone.
        boolean customTextHidden = (dirtyFlags & 0x40000L) != 0 && socialUserInfoMakeState == null;
        String pointsString = null;
        if ((dirtyFlags & 0x800L) != 0) {
            pointsString = NumberFormatUtils.formatInteger(socialUserInfoMyData != null ? socialUserInfoMyData.points : 0);
        }
        // When not followed (0x40), a blocked user gets the release label and others the follow
        // label. When followed, it reuses relationshipBlackText, which holds the same choice but
        // is filled only when the 0x36 block ran.
        String relationshipText = (dirtyFlags & 0x40L) != 0 ? (RelationshipBlack ? "解除拉黑" : "关注") : relationshipBlackText;
        boolean selfWithMyData = false;
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x200000 records the viewer's own profile with myData present, and it gates the
            // new-points visibility test.
            selfWithMyData = socialUserInfoSelf && socialUserInfoMyDataNotNull;
            dirtyFlags |= selfWithMyData ? 0x200000L : 0x100000L;
        }
        CharSequence coinsSequence = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            coinsSequence = NumberFormatUtils.formatOneDecimal(socialUserInfoMyData != null ? socialUserInfoMyData.coins : 0);
        }
        int relationButtonBackgroundColor = 0;
        int relationButtonBorderColor = 0;
        if ((dirtyFlags & 0x3eL) != 0) {
            // Followed or blocked gives actionButton a white_10 fill with a color_DBDCDB border.
            // Neither gives color_52CC72 for both.
            boolean RelationshipFollowedOrBlack = RelationshipFollowed ? true : RelationshipBlack;
            dirtyFlags |= RelationshipFollowedOrBlack ? 0x2002000L : 0x1001000L;
            relationButtonBackgroundColor = ViewDataBinding.getColorFromResource(this.actionButton,
                    RelationshipFollowedOrBlack ? R.color.white_10 : R.color.color_52CC72);
            relationButtonBorderColor = ViewDataBinding.getColorFromResource(this.actionButton,
                    RelationshipFollowedOrBlack ? R.color.color_DBDCDB : R.color.color_52CC72);
        }
        boolean RelationshipFollowedEx = (dirtyFlags & 0x400000000L) != 0 ? !RelationshipFollowed : false;
        boolean RelationshipBlackEx = (dirtyFlags & 0x20000000L) != 0 ? !RelationshipBlack : false;
        boolean followButtonVisible = false;
        boolean followedLayoutVisible = false;
        String relationButtonText = null;
        if ((dirtyFlags & 0x3eL) != 0) {
            // Worked cases: not followed and not blocked shows shareButton, hides followedLayout
            // and gives actionButton the follow label. Followed and not blocked hides shareButton,
            // shows followedLayout and gives actionButton the message label. Blocked always shows
            // shareButton and hides followedLayout.
            followButtonVisible = RelationshipBlack ? true : RelationshipFollowedEx;
            followedLayoutVisible = RelationshipFollowed ? RelationshipBlackEx : false;
            relationButtonText = RelationshipFollowed ? "私信" : relationshipText;
        }
        String pointsNewDisplay;
        if ((dirtyFlags & 0x24L) != 0) {
            // Without myData, the points and coins texts are set to empty strings rather than left
            // null. The else branch runs when the user-info views are not rewritten, and those
            // writes are the only readers of these four values.
            pointsNewDisplay = socialUserInfoMyDataNotNull ? pointsNewString : "";
            if (!socialUserInfoMyDataNotNull) {
                pointsString = "";
            }
            if (socialUserInfoSelf) {
                customTextHidden = true;
            }
            if (!socialUserInfoMyDataNotNull) {
                coinsSequence = "";
            }
        } else {
            customTextHidden = false;
            pointsString = null;
            pointsNewDisplay = null;
            coinsSequence = null;
        }
        // Re-reads pointsNew from myData. Because && binds tighter than ?:, the next line's
        // condition is the block test and selfWithMyData together. The result: a pointsNew of 3
        // shows the up-arrow text, while 0 or a negative value sets the text but hides it.
        boolean socialUserInfoMyDataPointsNewPostiveNumber = (dirtyFlags & 0x200000L) != 0
                && (socialUserInfoMyData != null ? socialUserInfoMyData.pointsNew : socialUserInfoMyDataPointsNew) > 0;
        boolean pointsNewVisible = (dirtyFlags & 0x24L) != 0 && selfWithMyData ? socialUserInfoMyDataPointsNewPostiveNumber : false;

        if ((dirtyFlags & 0x3eL) != 0) {
            // setBackground_normal and setBorder_color_normal receive colour ints already resolved
            // by getColorFromResource, not resource ids.
            TextViewBindingAdapter.setText(this.actionButton, relationButtonText);
            this.actionButton.setBackground_normal(relationButtonBackgroundColor);
            this.actionButton.setBorder_color_normal(relationButtonBorderColor);
            ViewUtils.setVisible(this.followedLayout, followedLayoutVisible);
            ViewUtils.setVisible(this.shareButton, followButtonVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
            TextViewBindingAdapter.setText(this.pointsNewText, pointsNewDisplay);
            ViewUtils.setVisible(this.pointsNewText, pointsNewVisible);
            TextViewBindingAdapter.setText(this.postZanText, postZanString);
            TextViewBindingAdapter.setText(this.followTotalText, followTotalString);
            TextViewBindingAdapter.setText(this.fansTotalText, fansTotalString);
            // selfActionLayout, selfInfoLayout and moreImage appear only for other users. The
            // spacers, avatarImage4, coins and points appear only for self.
            ViewUtils.setGone(this.selfActionLayout, socialUserInfoSelf);
            ViewUtils.setVisible(this.selfSpaceFirst, socialUserInfoSelf);
            ViewUtils.setVisible(this.selfSpaceSecond, socialUserInfoSelf);
            ViewUtils.setVisible(this.selfSpaceThird, socialUserInfoSelf);
            ViewUtils.setVisible(this.avatarImage4, socialUserInfoSelf);
            // avatarImage4 and avatarBackground load the same avatar URL with no placeholder,
            // while avatarImage below falls back to icon_ren.
            ViewUtils.loadImage(this.avatarImage4, socialUserInfoAvatar, null);
            ViewUtils.setGone(this.selfInfoLayout, socialUserInfoSelf);
            ViewUtils.loadImage(this.avatarBackground, socialUserInfoAvatar, null);
            ViewUtils.setVisible(this.teacherBadge, socialUserInfoTeacher);
            ViewUtils.setVisible(this.puMakerBadge, socialUserInfoPuMaker);
            ViewUtils.setVisible(this.secondSellerBadge, socialUserInfoSecondSeller);
            TextViewBindingAdapter.setText(this.coinsText, coinsSequence);
            ViewUtils.setVisible(this.fansLayout, socialUserInfoSelf);
            TextViewBindingAdapter.setText(this.titleText, guitarIdString);
            ViewUtils.setVisible(this.followLayout, socialUserInfoSelf);
            ViewUtils.setGone(this.moreImage, socialUserInfoSelf);
            TextViewBindingAdapter.setText(this.nicknameText, socialUserInfoUsername);
            ViewUtils.loadImage(this.avatarImage, socialUserInfoAvatar,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setDrawableStart(this.followButton, customDrawable);
            // followButton is hidden for self or when makeState is null, so only other users with
            // a makeState show it.
            ViewUtils.setGone(this.followButton, customTextHidden);
            TextViewBindingAdapter.setText(this.messageButton, socialGroupText);
            ViewUtils.setVisible(this.messageButton, socialGroupVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewUtils.setVisible(this.loadingLayout, observableFlagGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Whenever this block runs, relationshipBlackText was computed too, so the label is
            // set whether or not the user is followed.
            TextViewBindingAdapter.setText(this.shareButton, relationshipText);
            this.shareButton.setBackground_normal(followButtonBackgroundColor);
            this.shareButton.setBorder_color_normal(followButtonBorderColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
