/*
 * Binds one user row of the layout to a SocialUserInfo held in the base class field
 * mSocialUserInfo, including the follow button state from that user's relationship. Setting the
 * user raises bit 0x2. Each pass of executeBindings re-registers observable slot 0 on the current
 * relationship, so its later property changes come back through onFieldChange. A relationship
 * change raises 0x1 or 0x4, which rebinds only the follow button. A user change or invalidateAll
 * (0x8) rebinds the user fields as well. Bits 0x10 and 0x20 record whether a relationship exists,
 * and followed is read only when it does.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SocialUserItemBindingImpl extends NearbyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only labelFlowLayout is found by id, into slot 8. It is handed to the base class, but no
     * expression here writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.labelFlowLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SocialUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SocialUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot, which executeBindings uses for the
        // relationship.
        super(bindingComponent, root, 1
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.telroren.guitarworld.mines.widgets.LabelFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapBindings has used them to find the views.
        this.nearbyUserV1.setTag(null);
        this.nearbyUserV7.setTag(null);
        this.nearbyUserV2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearbyUserV6.setTag(null);
        this.nearbyUserV4.setTag(null);
        this.nearbyUserV5.setTag(null);
        this.nearbyUserV3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xa mask (user fields) and the 0xf mask (follow
                // button), so the first pass binds everything.
                mDirtyFlags = 0x8L;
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
        // Only BR.userInfo is accepted; other ids return false and leave state alone.
        if (BR.userInfo == variableId) {
            setSocialUserInfo((com.telroren.models.SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialUserInfo(@Nullable com.telroren.models.SocialUserInfo SocialUserInfo) {
        this.mSocialUserInfo = SocialUserInfo;
        synchronized(this) {
            // 0x2 lies inside both 0xa and 0xf, so a new user rebinds the user fields and also
            // re-reads and re-registers the relationship.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the relationship registered in executeBindings. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialUserInfoRelationship((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialUserInfoRelationship(com.telroren.models.SocialRelationship SocialUserInfoRelationship, int fieldId) {
        // A whole-object change raises 0x1 and a change to followed raises 0x4. Both lie only in
        // the 0xf mask, so avatar, name and the other user fields are not re-read or rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other relationship property are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialUserInfoGetActive = null;
        com.telroren.models.SocialRelationship socialUserInfoRelationship = null;
        java.lang.String socialUserInfoUsername = null;
        java.lang.CharSequence socialUserInfoFormatDistance = null;
        java.lang.String socialUserInfoAvatar = null;
        boolean socialUserInfoOfflineMore7Day = false;
        boolean socialUserInfoImState = false;
        java.lang.String socialUserInfoGetOnlineInfo = null;
        boolean socialUserInfoRelationshipNotNull = false;
        boolean focusFollowed = false;
        com.telroren.models.SocialUserInfo socialUserInfo = mSocialUserInfo;
        int focusFollowedUserNameFollowed = 0;
        android.graphics.drawable.Drawable focusFollowedCharSequenceBgStroke52cc72Radius13DrawableFocusFollowedBgStrokeDCDCDCRadius13Drawable = null;
        java.lang.String focusFollowedUserNameFollowed1 = null;

        // 0xf covers a relationship change, a user change, a followed change or invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {


                // User fields are read only for 0x2 or 0x8. On a relationship-only pass they keep
                // their defaults, but the write block uses the same 0xa mask, so those defaults
                // never reach the views.
                if (((dirtyFlags & 0xaL) != 0) && (socialUserInfo != null)) {
                    // read socialUserInfo.active
                    socialUserInfoGetActive = socialUserInfo.getActive();
                    // read socialUserInfo.username
                    socialUserInfoUsername = socialUserInfo.username;
                    // read socialUserInfo.formatDistance
                    socialUserInfoFormatDistance = socialUserInfo.getFormatDistance();
                    // read socialUserInfo.avatar
                    socialUserInfoAvatar = socialUserInfo.avatar;
                    // read socialUserInfo.onlineInfo
                    socialUserInfoGetOnlineInfo = socialUserInfo.getOnlineInfo();
                    // read socialUserInfo.offlineMore7Day
                    socialUserInfoOfflineMore7Day = socialUserInfo.isOfflineMore7Day();
                    // read socialUserInfo.imState
                    socialUserInfoImState = socialUserInfo.imState;
                }

                // The relationship is re-read on every 0xf pass, so a new relationship object is
                // picked up even if only followed changed.
                if (socialUserInfo != null) {
                    // read socialUserInfo.relationship
                    socialUserInfoRelationship = socialUserInfo.getRelationship();
                }
            // Points slot 0 at whatever relationship the current user has, including null, so
            // change notifications follow the present object.
            updateRegistration(0, socialUserInfoRelationship);


                // read socialUserInfo.relationship != null
                socialUserInfoRelationshipNotNull = socialUserInfoRelationship != null;
        // Bit 0x20 marks a non-null relationship and gates the read of followed just below; 0x10
        // marks a missing one.
        if((dirtyFlags & 0xfL) != 0) {
            if(socialUserInfoRelationshipNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }

        // With no relationship, focusFollowed keeps its default false.
        if (((dirtyFlags & 0x20L) != 0) && (socialUserInfoRelationship != null)) {
            // read socialUserInfo.relationship.followed
            focusFollowed = socialUserInfoRelationship.getFollowed();
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // followed counts only while a relationship is present
                if (!socialUserInfoRelationshipNotNull) {
                    focusFollowed = false;
                }
        if((dirtyFlags & 0xfL) != 0) {
            if(focusFollowed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }


                // read socialUserInfo.relationship.followed ? "已关注" : "关注"
                focusFollowedUserNameFollowed1 = focusFollowed ? "已关注" : "关注";
                // read socialUserInfo.relationship.followed ? @drawable/bg_stroke_dcdcdc_radius_13 : @drawable/bg_stroke_52cc72_radius_13
                focusFollowedCharSequenceBgStroke52cc72Radius13DrawableFocusFollowedBgStrokeDCDCDCRadius13Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nearbyUserV7.getContext(), focusFollowed ? R.drawable.bg_stroke_dcdcdc_radius_13 : R.drawable.bg_stroke_52cc72_radius_13);
                // read socialUserInfo.relationship.followed ? @color/color_99 : @color/color_52CC72
                focusFollowedUserNameFollowed = focusFollowed ? androidx.databinding.ViewDataBinding.getColorFromResource(this.nearbyUserV7, R.color.color_99) : androidx.databinding.ViewDataBinding.getColorFromResource(this.nearbyUserV7, R.color.color_52CC72);
        }

        // 0xa: a new user or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.nearbyUserV1, socialUserInfoAvatar, null);
            com.telroren.utils.ViewUtils.setVisible(this.nearbyUserV2, socialUserInfoImState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyUserV6, socialUserInfoGetActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyUserV4, socialUserInfoFormatDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyUserV5, socialUserInfoGetOnlineInfo);
            // The online info text is made bold or not by offlineMore7Day.
            com.telroren.utils.ViewUtils.setTextBold(this.nearbyUserV5, socialUserInfoOfflineMore7Day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyUserV3, socialUserInfoUsername);
        }
        // Traced: followed true gives "已关注", the bg_stroke_dcdcdc_radius_13 background and
        // color_99. Followed false, or no relationship, gives "关注", bg_stroke_52cc72_radius_13 and
        // color_52CC72.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nearbyUserV7, focusFollowedCharSequenceBgStroke52cc72Radius13DrawableFocusFollowedBgStrokeDCDCDCRadius13Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyUserV7, focusFollowedUserNameFollowed1);
            // The color was resolved from nearbyUserV7's own context in the branch above.
            this.nearbyUserV7.setTextColor(focusFollowedUserNameFollowed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialUserInfo.relationship
        flag 1 (0x2L): socialUserInfo
        flag 2 (0x4L): socialUserInfo.relationship.followed
        flag 3 (0x8L): null
        flag 4 (0x10L): socialUserInfo.relationship != null is false
        flag 5 (0x20L): socialUserInfo.relationship != null is true
        flag 6 (0x40L): socialUserInfo.relationship.followed is false
        flag 7 (0x80L): socialUserInfo.relationship.followed is true
        flag 8 (0x100L): socialUserInfo.relationship.followed is false
        flag 9 (0x200L): socialUserInfo.relationship.followed is true
        flag 10 (0x400L): socialUserInfo.relationship.followed is false
        flag 11 (0x800L): socialUserInfo.relationship.followed is true
    flag mapping end*/
}
