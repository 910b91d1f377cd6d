/*
 * Concrete binding for a club member item that, from one SocialClubUserInfo, sets the username,
 * avatar, an online-driven divider, a role icon, and an action button's label and colours. Input
 * changes set bits in mDirtyFlags: 0x1 the whole relationship, 0x2 user info, 0x4 followed, 0x8
 * fans, 0x10 full invalidate. executeBindings takes and clears those bits, derives branch bits
 * from the values it reads, and writes only the views whose inputs changed. The SocialRelationship
 * is observed as local field 0, so its changes arrive through onFieldChange without a new
 * setUserInfo call.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ViewUtils;

public class SocialUserItemBinding3 extends ClubMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills all six slots from the
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.ImageView roleIcon;

    public SocialUserItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialUserItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the relationship. bindings[3], [1] and
        // [5] go to the superclass fields, and slots 0, 2 and 4 are kept here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            );
        // Each mapped view's binding tag is cleared once its reference is held, which leaves the
        // tag free for other code.
        this.clubMemberV3.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.roleIcon = (android.widget.ImageView) bindings[4];
        this.roleIcon.setTag(null);
        this.clubMemberV1.setTag(null);
        this.clubMemberV5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests, so a full pass recomputes
                // every view. It also replaces the all-ones initial value, since field
                // initializers run before this constructor's body.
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
        // Only BR.clubUserInfo is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.clubUserInfo == variableId) {
            setUserInfo((com.telroren.models.SocialClubUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telroren.models.SocialClubUserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Marks the user info bit before notifying, then asks for a rebind. The rebind is
            // scheduled rather than run inline, so several setter calls collapse into one
            // executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clubUserInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the relationship registered by updateRegistration in executeBindings, and any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoRelationship((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoRelationship(com.telroren.models.SocialRelationship UserInfoRelationship, int fieldId) {
        // BR._all means the whole object changed, while followed and fans get their own bits so
        // the pass can skip work. For example, a fans-only change (0x8) misses the 0x12 and 0x17
        // masks and rewrites just the label. Returning true makes the runtime schedule a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the pass uses one consistent user info even if
        // setUserInfo runs meanwhile.
        SocialClubUserInfo userInfo = this.userInfo;
        String UserInfoUsername = null;
        String UserInfoAvatar = null;
        int userInfoIdentity = 0;
        boolean userInfoIdentityD2 = false;
        boolean userInfoIdentityD1 = false;
        boolean userInfoOnline = false;
        boolean userInfoIsSelf = false;
        SocialRelationship UserInfoRelationship = null;
        boolean UserInfoRelationshipFollowed = false;
        boolean UserInfoRelationshipFans = false;
        boolean roleIconVisible = false;
        String followedText = null;
        String notFollowedText = null;
        String actionButtonText = null;
        int actionButtonTextColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColor33AndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhite = 0;
        int actionButtonStrokeColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColorDBDCDBAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72 = 0;
        Drawable RoleIconAndroidDrawableIcClubPresidentRoleIconAndroidDrawableIcClubManager = null;
        int actionButtonFillColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhiteAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72 = 0;

        // 0x1f covers every input bit. The derived bits tested below are only set inside this
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With null user info the defaults stand: identity 0, offline, not self, and no
                // name or avatar.
                if (userInfo != null) {
                    UserInfoAvatar = userInfo.avatar;
                    userInfoIsSelf = userInfo.isSelf();
                    userInfoIdentity = userInfo.identity;
                    userInfoOnline = userInfo.online;
                    UserInfoUsername = userInfo.username;
                }
                // identity 2 shows the president icon, any other the manager icon
                userInfoIdentityD2 = userInfoIdentity == 2;
                if (userInfoIdentityD2) {
                        // Bits 0x80, 0x100, 0x2000 and 0x4000 record which identity branch was
                        // taken. Only 0x2000 is read again, to decide whether identity 1 is
                        // checked.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                RoleIconAndroidDrawableIcClubPresidentRoleIconAndroidDrawableIcClubManager = userInfoIdentityD2 ? AppCompatResources.getDrawable(roleIcon.getContext(), R.drawable.ic_club_president) : AppCompatResources.getDrawable(roleIcon.getContext(), R.drawable.ic_club_manager);
            }
            if (userInfo != null) {
                UserInfoRelationship = userInfo.getRelationship();
            }
            // Re-registers observer slot 0 on each pass, so the listener follows the current
            // relationship object and is dropped when the relationship is null.
            updateRegistration(0, UserInfoRelationship);
            if (UserInfoRelationship != null) {
                UserInfoRelationshipFollowed = UserInfoRelationship.getFollowed();
            }
            if((dirtyFlags & 0x1fL) != 0) {
                // Exactly one of 0x1000 (followed) and 0x800 (not followed) is set here, which
                // chooses the label pair that fans selects from below.
                if(UserInfoRelationshipFollowed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(UserInfoRelationshipFollowed) {
                        // These bits only mark the colour branches and are not read again.
                        dirtyFlags |= 0x150000L;
                }
                else {
                        dirtyFlags |= 0xa8000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                // Followed gives stroke color_DBDCDB, fill white and text color_33. Not followed
                // gives stroke and fill color_52CC72 with white text. Each colour resolves through
                // clubMemberV5's context.
                actionButtonStrokeColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColorDBDCDBAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72 = UserInfoRelationshipFollowed ? getColorFromResource(clubMemberV5, R.color.color_DBDCDB) : getColorFromResource(clubMemberV5, R.color.color_52CC72);
                actionButtonFillColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhiteAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72 = UserInfoRelationshipFollowed ? getColorFromResource(clubMemberV5, R.color.white) : getColorFromResource(clubMemberV5, R.color.color_52CC72);
                actionButtonTextColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColor33AndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhite = UserInfoRelationshipFollowed ? getColorFromResource(clubMemberV5, R.color.color_33) : getColorFromResource(clubMemberV5, R.color.white);
            }
        }
        // Example: identity 1 takes the else branch and sets 0x2000, so this is true and the
        // manager icon shows. Identity 0 gives false, and identity 2 never sets 0x2000.
        userInfoIdentityD1 = (dirtyFlags & 0x2000L) != 0 && userInfoIdentity == 1;
        // Reached on every pass that had an input bit, because the followed check above always
        // sets 0x800 or 0x1000.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (UserInfoRelationship != null) {
                UserInfoRelationshipFans = UserInfoRelationship.getFans();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= UserInfoRelationshipFans ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= UserInfoRelationshipFans ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Followed chooses between two fixed labels by fans, and not followed chooses
                // between two others. The strings are literals, not resources.
                followedText = UserInfoRelationshipFans ? "\u4e92\u76f8\u5173\u6ce8" : "\u5df2\u5173\u6ce8";
            }
            if ((dirtyFlags & 0x800L) != 0) {
                notFollowedText = UserInfoRelationshipFans ? "\u56de\u7c89" : "\u5173\u6ce8";
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: followed false and fans true leaves followedText null and takes the fans
            // label of notFollowedText.
            actionButtonText = UserInfoRelationshipFollowed ? followedText : notFollowedText;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // the role icon shows for identity 2 and identity 1
            roleIconVisible = userInfoIdentityD2 ? true : userInfoIdentityD1;
        }
            if ((dirtyFlags & 0x12L) != 0) {
                // This group depends only on user info, so a relationship-only change skips the
                // name, avatar, divider, role icon and isSelf-driven setGone.
                TextViewBindingAdapter.setText(this.clubMemberV3, UserInfoUsername);
                ViewUtils.setVisible(this.divider, userInfoOnline);
                ImageViewBindingAdapter.setImageDrawable(this.roleIcon, RoleIconAndroidDrawableIcClubPresidentRoleIconAndroidDrawableIcClubManager);
                ViewUtils.setVisible(this.roleIcon, roleIconVisible);
                ViewUtils.loadImage(this.clubMemberV1, UserInfoAvatar, null);
                ViewUtils.setGone(this.clubMemberV5, userInfoIsSelf);
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                TextViewBindingAdapter.setText(this.clubMemberV5, actionButtonText);
            }
            // Colours depend only on followed, which user info, the whole relationship or followed
            // itself can change. That is why this mask leaves out the fans bit 0x8.
            if ((dirtyFlags & 0x17L) != 0) {
                this.clubMemberV5.setTextColor(actionButtonTextColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColor33AndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhite);
                this.clubMemberV5.setBackground_normal(actionButtonFillColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorWhiteAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72);
                this.clubMemberV5.setBorder_color_normal(actionButtonStrokeColorUserInfoRelationshipFollowedAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColorColorDBDCDBAndroidxDatabindingViewDataBindingGetColorFromResourceActionButtonActionButtonAndroidColor52CC72);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
