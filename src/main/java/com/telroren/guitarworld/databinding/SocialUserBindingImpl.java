/*
 * Fills a user row from a SocialUserInfo: the name, the avatar image, three icons shown by the
 * user's role flags, a tag area, and a follow button whose text and colors depend on the
 * relationship's followed and fans values. setUser and the relationship callbacks only OR bits
 * into mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes and
 * clears those bits, reads the model, and updates only the views whose masks intersect them. Mask
 * 0x12 covers the user's own fields, 0x17 the button colors and 0x1f the button text.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds a SocialUserInfo to a mUser row. Observed slot 0 is mUser.relationship, so a follow change
 * rebinds the button without another setUser call.
 */
public class SocialUserBindingImpl extends SearchUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final LinearLayout followLayout;

    public SocialUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: slots 0, 1 and 3 are kept here as rootLayout, avatarView and
        // followLayout, and the other five are passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SocialUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that updateRegistration(0, ...)
        // uses for the relationship.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
            );
        this.attentionUserName.setTag(null);
        this.avatar.setTag(null);
        this.verifiedIcon.setTag(null);
        this.genderIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.followLayout = (android.widget.LinearLayout) bindings[3];
        this.followLayout.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in 0x12, 0x17 and 0x1f, so a full invalidate rebinds every view.
                mDirtyFlags = 0x10L;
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
        // 425: id of the mUser variable
        if (BR.userInfo == variableId) {
            // Any other variable id makes this return false and leaves the binding unchanged.
            setUser((com.telroren.models.SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telroren.models.SocialUserInfo User) {
        // The user is stored before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mUser = User;
        synchronized(this) {
            // 0x2 lies in all three masks, so a new mUser rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserRelationship((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 135 = followed, 123 = fans
    private boolean onChangeUserRelationship(com.telroren.models.SocialRelationship userRelationship, int fieldId) {
        // Each field maps to one bit, and the bits reach different views. 0x1 and 0x4 fall in both
        // 0x17 and 0x1f, refreshing the button's text and colors. 0x8 (fans) lies only in 0x1f, so
        // a fans change updates the text but leaves the colors. None of the three bits touches
        // 0x12.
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
        else if (fieldId == BR.fans) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other fields tells the framework this change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // pass schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int followButtonTextColor = 0;
        int followButtonBorderColor = 0;
        boolean userTagsEmpty = false;
        int followButtonColor = 0;
        com.telroren.models.SocialRelationship userRelationship = null;
        java.lang.String followButtonFollowText = null;
        com.telroren.models.SocialUserInfo mUser = this.mUser;
        boolean followed = false;
        boolean userPuMaker = false;
        java.lang.String userNotFollowText = null;
        java.util.List<java.lang.String> userTags = null;
        java.lang.String userNickname = null;
        boolean fans = false;
        java.lang.String userFollowText = null;
        boolean userTeacher = false;
        boolean userSecondSeller = false;
        java.lang.String userAvatar = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // User fields are read only for 0x2 (new user) or 0x10 (invalidate), since
            // relationship callbacks leave them unchanged.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (mUser != null) {
                        // read mUser.puMaker
                        userPuMaker = mUser.isPuMaker();
                        // read mUser.teacher
                        userTeacher = mUser.isTeacher();
                        // read mUser.avatar
                        userAvatar = mUser.avatar;
                        // read mUser.username
                        userNickname = mUser.username;
                        // read mUser.secondSeller
                        userSecondSeller = mUser.isSecondSeller();
                        // read mUser.tags
                        userTags = mUser.tags;
                    }


                    // read userTags != null
                    boolean userTagsJavaLangObjectNull = false;
                    userTagsJavaLangObjectNull = (userTags) != (null);


                    if((dirtyFlags & 0x12L) != 0) {
                        // Records whether tags were null in bit 0x1000 or 0x800 of the local copy
                        // only; mDirtyFlags is not touched.
                        if(userTagsJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }

                // The relationship is read on any dirty bit, not only 0x12, because its callbacks
                // (0x1, 0x4, 0x8) arrive without a new user.
                if (mUser != null) {
                    // read mUser.relationship
                    userRelationship = mUser.getRelationship();
                }
            // Re-registers slot 0 on each pass so callbacks follow the current relationship
            // object; passing null, when the user or relationship is null, stops observation.
            updateRegistration(0, userRelationship);


                // A null user or relationship leaves followed false, so the button takes the
                // not-followed text and colors.
                if (userRelationship != null) {
                    // read userRelationship.followed
                    followed = userRelationship.getFollowed();
                }
            if ((dirtyFlags & 0x1fL) != 0) {
                // Exactly one of 0x20 (not followed) and 0x40 (followed) is set on each pass
                // through here, and it decides which of the two button texts the fans block
                // builds.
                if(followed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x14100L;
                }
                else {
                        dirtyFlags |= 0xa080L;
                }
            }


            // Example: followed true gives a white background, a color_DBDCDB border and color_33
            // text; followed false gives a color_52CC72 background and border with white text.
            if((dirtyFlags & 0x17L) != 0) {
                // read userRelationship.followed ? @color/white : @color/color_52CC72
                followButtonColor = ((followed) ? (getColorFromResource(followButton, R.color.white)) : (getColorFromResource(followButton, R.color.color_52CC72)));
                // read userRelationship.followed ? @color/color_DBDCDB : @color/color_52CC72
                followButtonBorderColor = ((followed) ? (getColorFromResource(followButton, R.color.color_DBDCDB)) : (getColorFromResource(followButton, R.color.color_52CC72)));
                // read userRelationship.followed ? @color/color_33 : @color/white
                followButtonTextColor = ((followed) ? (getColorFromResource(followButton, R.color.color_33)) : (getColorFromResource(followButton, R.color.white)));
            }
        }


            if((dirtyFlags & 0x12L) != 0) {

                // read !userTags.isEmpty()
                userTagsEmpty = !(((userTags != null) ? (userTags.isEmpty()) : true));
            }

        // Runs whenever the block above ran, since one of 0x20 and 0x40 was set there; fans is
        // read again because it selects the button text.
        if ((dirtyFlags & 0x60L) != 0) {


            // read (fans)
            int androidFans_1Int = 0;

                if (userRelationship != null) {
                    // read userRelationship.fans
                    fans = userRelationship.getFans();
                }


                // read (fans) ? (1) : (0)
                androidFans_1Int = ((fans) ? (1) : (0));
            if ((dirtyFlags & 0x20L) != 0) {
                if(androidFans_1Int == 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(androidFans_1Int == 0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // button text while not followed, depending on fans
                userNotFollowText = (((dirtyFlags & 0x20L) != 0) ? ((androidFans_1Int == 0) ? ("\u5173\u6ce8") : ("\u56de\u7c89")) : (null));
                // button text while followed, depending on fans
                userFollowText = (((dirtyFlags & 0x40L) != 0) ? ((androidFans_1Int == 0) ? ("\u5df2\u5173\u6ce8") : ("\u4e92\u76f8\u5173\u6ce8")) : (null));
        }
        // Picks the text built for the current followed state. For example, followed true with
        // fans true takes userFollowText, which was built from the fans-true branch under 0x40.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (followed) {
                    followButtonFollowText = userFollowText;
                } else {
                    followButtonFollowText = userNotFollowText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // All view updates come after every value is computed, so each view is set at most
            // once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionUserName, userNickname);
            com.telroren.utils.ViewUtils.setVisible(this.avatar, userPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.verifiedIcon, userSecondSeller);
            com.telroren.utils.ViewUtils.setVisible(this.genderIcon, userTeacher);
            com.telroren.utils.ViewUtils.loadAvatar(this.avatarView, userAvatar, (android.graphics.drawable.Drawable) null);
            // followLayout is visible only when the mUser has at least one tag.
            com.telroren.utils.ViewUtils.setVisible(this.followLayout, userTagsEmpty);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Any dirty bit in 0x1f resets the text, including changes that affect only fans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonFollowText);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Colors are skipped on fans-only changes (0x8 is outside 0x17), since they depend on
            // followed alone.
            this.followButton.setTextColor(followButtonTextColor);
            this.followButton.setBackground_normal(followButtonColor);
            this.followButton.setBorder_color_normal(followButtonBorderColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUser.relationship
        flag 1 (0x2L): mUser
        flag 2 (0x4L): mUser.relationship.followed
        flag 3 (0x8L): mUser.relationship.fans
        flag 4 (0x10L): null
        flag 5 (0x20L): mUser.relationship.followed is false
        flag 6 (0x40L): mUser.relationship.followed is true
        flags 7, 13, 15 (0x80L, 0x2000L, 0x8000L): mUser.relationship.followed is false
        flags 8, 14, 16 (0x100L, 0x4000L, 0x10000L): mUser.relationship.followed is true
        flag 9 (0x200L): mUser.relationship.fans is false, not followed
        flag 10 (0x400L): mUser.relationship.fans is true, not followed
        flag 11 (0x800L): mUser.tags is null
        flag 12 (0x1000L): mUser.tags is not null
        flag 17 (0x20000L): mUser.relationship.fans is false, followed
        flag 18 (0x40000L): mUser.relationship.fans is true, followed
    flag mapping end*/
}
