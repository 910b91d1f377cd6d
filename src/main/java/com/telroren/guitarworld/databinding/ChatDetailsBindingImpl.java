/*
 * Shows a SocialUserInfo and its relationship on the chat details layout: avatar, username, bio,
 * remark and a relationship label whose colors depend on the followed state. Setting the user
 * info, or a change on the observed relationship, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values those
 * bits need, and writes them into the views. The relationship is registered again as local field 0
 * on each pass, so replacing the user info moves the observer to the new relationship object.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binding for the chat details screen. It has one variable, mSocialUserInfo, and it observes that
 * object's relationship as local field 0.
 */
public class ChatDetailsBindingImpl extends C2cChatDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 10 of the bindings
     * array; slots 0 to 5 hold the root and the tagged views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_details_user_info, 6);
        sViewsWithIds.put(R.id.chat_details_remark, 7);
        sViewsWithIds.put(R.id.chat_details_msg_notify, 8);
        sViewsWithIds.put(R.id.chat_details_topping, 9);
        sViewsWithIds.put(R.id.chat_details_report, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView imageAvatar;
    @NonNull
    private final android.widget.TextView textUsername;
    @NonNull
    private final android.widget.TextView textBio;
    @NonNull
    private final android.widget.TextView textRemark;

    public ChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array that mapBindings fills, one slot for each index
        // from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the relationship
        // that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (com.telroren.commonmodule.widgets.RTextView) bindings[4]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, once the
        // view is stored in a field.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageAvatar = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.textUsername = (android.widget.TextView) bindings[2];
        this.textUsername.setTag(null);
        this.textBio = (android.widget.TextView) bindings[3];
        this.textBio.setTag(null);
        this.textRemark = (android.widget.TextView) bindings[5];
        this.textRemark.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Runs the first full pass, so every bound view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 is enough, because every mask tested in executeBindings (0x22,
            // 0x27, 0x33, 0x2b, 0x3f) includes it. The assignment also replaces any bits that were
            // already pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. This includes the all-ones start value that the
            // field holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 425 is the binding id of the user info variable
        if (BR.userInfo == variableId) {
            // The cast throws if the object for this id is not a SocialUserInfo. An id other than
            // userInfo leaves the binding unchanged and returns false.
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
            // Bit 0x2 drives the avatar, username, bio and label visibility. Because 0x27, 0x33
            // and 0x2b also include 0x2, it makes the label text, remark and colors refresh as
            // well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row end up in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field. Any other id falls through and returns false, so
        // no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onRelationshipChange((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the properties the views use, which lets the framework schedule a
     * rebind. Example: a followed change sets 0x8. That bit matches 0x2b but not 0x27 or 0x33, so
     * the pass recomputes only the label colors and leaves the label text and remark alone.
     */
    private boolean onRelationshipChange(com.telroren.models.SocialRelationship Relationship, int fieldId) {
        // field 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to all properties sets 0x1, which lies in 0x27, 0x33 and 0x2b, so
                    // every view driven by the relationship refreshes. It is not in 0x22, so the
                    // avatar, username and bio are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.relationLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SocialRelationship socialUserInfoRelationship = null;
        java.lang.String socialUserInfoAvatar = null;
        boolean socialUserInfoSelf = false;
        java.lang.String socialUserInfoRelationshipRemark = null;
        boolean socialUserInfoRelationshipFollowed = false;
        java.lang.String socialUserInfoUsername = null;
        boolean socialUserInfoRelationshipRemarkEmpty = false;
        java.lang.String socialUserInfoBio = null;
        java.lang.String socialUserInfoBioSocialUserInfoBioText = null;
        java.lang.String socialUserInfoRelationshipRelationLabel = null;
        boolean socialUserInfoBioEmpty = false;
        java.lang.String socialUserInfoRelationshipRemarkSocialUserInfoRelationshipRemarkText = null;
        com.telroren.models.SocialUserInfo mSocialUserInfo = this.mSocialUserInfo;
        int relationshipFollowedBackgroundColor = 0;
        int relationshipFollowedBorderColor = 0;
        int relationshipFollowedTextColor = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x22 is a new user info (0x2) or a full invalidate (0x20).
            if ((dirtyFlags & 0x22L) != 0) {


                // With a null user info the strings stay null and self stays false, so the bio
                // counts as empty and the placeholder is shown.
                if (mSocialUserInfo != null) {
                    // read mSocialUserInfo.avatar
                    socialUserInfoAvatar = mSocialUserInfo.avatar;
                    // read mSocialUserInfo.username
                    socialUserInfoUsername = mSocialUserInfo.username;
                    // read mSocialUserInfo.self
                    socialUserInfoSelf = mSocialUserInfo.isSelf();
                    // read mSocialUserInfo.bio
                    socialUserInfoBio = mSocialUserInfo.bio;
                }
                // read TextUtils.isEmpty(mSocialUserInfo.bio)
                socialUserInfoBioEmpty = android.text.TextUtils.isEmpty(socialUserInfoBio);
                if((dirtyFlags & 0x22L) != 0) {
                    if(socialUserInfoBioEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // placeholder text when the bio is empty
                socialUserInfoBioSocialUserInfoBioText = ((socialUserInfoBioEmpty) ? ("\u795e\u79d8\u7684\u4ed6\u4ec0\u4e48\u90fd\u6ca1\u6709\u7559\u4e0b") : (socialUserInfoBio));
            }

                // The relationship is read for any bit inside 0x3f, not only 0x22, so a change
                // that touches only the relationship still fetches the current object before its
                // fields are read.
                if (mSocialUserInfo != null) {
                    // read mSocialUserInfo.relationship
                    socialUserInfoRelationship = mSocialUserInfo.getRelationship();
                }
                // Moves the field 0 observer onto this object and drops the previous registration;
                // a null relationship leaves nothing observed.
                updateRegistration(0, socialUserInfoRelationship);


                // 0x27 covers a whole-relationship change (0x1), a new user info (0x2), a label
                // change (0x4) and a full invalidate (0x20).
                if ((dirtyFlags & 0x27L) != 0) {

                        if (socialUserInfoRelationship != null) {
                            // read mSocialUserInfo.relationship.relationLabel
                            socialUserInfoRelationshipRelationLabel = socialUserInfoRelationship.getRelationLabel();
                        }
                }


                // 0x33 covers a remark change (0x10) together with 0x1, 0x2 and 0x20. A null
                // relationship gives a null remark, which counts as empty and gets the
                // placeholder.
                if ((dirtyFlags & 0x33L) != 0) {

                            if (socialUserInfoRelationship != null) {
                                // read mSocialUserInfo.relationship.remark
                                socialUserInfoRelationshipRemark = socialUserInfoRelationship.getRemark();
                            }
                            // read TextUtils.isEmpty(mSocialUserInfo.relationship.remark)
                            socialUserInfoRelationshipRemarkEmpty = android.text.TextUtils.isEmpty(socialUserInfoRelationshipRemark);
                        if((dirtyFlags & 0x33L) != 0) {
                            if(socialUserInfoRelationshipRemarkEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // placeholder text when no remark is set
                        socialUserInfoRelationshipRemarkSocialUserInfoRelationshipRemarkText = ((socialUserInfoRelationshipRemarkEmpty) ? ("\u672a\u8bbe\u7f6e") : socialUserInfoRelationshipRemark);
                }


                // 0x2b covers a followed change (0x8) together with 0x1, 0x2 and 0x20. A null
                // relationship leaves followed false, so the unfollowed colors are used.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (socialUserInfoRelationship != null) {
                            // read mSocialUserInfo.relationship.followed
                            socialUserInfoRelationshipFollowed = socialUserInfoRelationship.getFollowed();
                        }
                    if((dirtyFlags & 0x2bL) != 0) {
                        if(socialUserInfoRelationshipFollowed) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // followed ? white : color_52CC72
                        relationshipFollowedBackgroundColor = ((socialUserInfoRelationshipFollowed) ? (getColorFromResource(titleText, R.color.white)) : (getColorFromResource(titleText, R.color.color_52CC72)));
                        // followed ? color_DBDCDB : color_52CC72
                        relationshipFollowedBorderColor = ((socialUserInfoRelationshipFollowed) ? (getColorFromResource(titleText, R.color.color_DBDCDB)) : (getColorFromResource(titleText, R.color.color_52CC72)));
                        // followed ? color_33 : white
                        relationshipFollowedTextColor = ((socialUserInfoRelationshipFollowed) ? (getColorFromResource(titleText, R.color.color_33)) : (getColorFromResource(titleText, R.color.white)));
                }
        }
        // Each view is written only under its own mask. For example, a remark-only change (0x10)
        // matches 0x33 alone, so only textRemark is set.
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, socialUserInfoRelationshipRelationLabel);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.titleText.setTextColor(relationshipFollowedTextColor);
            this.titleText.setBackground_normal(relationshipFollowedBackgroundColor);
            this.titleText.setBorder_color_normal(relationshipFollowedBorderColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                com.telroren.utils.ViewUtils.setGone(this.titleText, socialUserInfoSelf);
                com.telroren.utils.ViewUtils.loadImage(this.imageAvatar, socialUserInfoAvatar, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsername, socialUserInfoUsername);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBio, socialUserInfoBioSocialUserInfoBioText);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemark, socialUserInfoRelationshipRemarkSocialUserInfoRelationshipRemarkText);
        }
    }
    // bits: 0x1 relationship (all), 0x2 mSocialUserInfo, 0x4 relationLabel, 0x8 followed, 0x10 remark, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
