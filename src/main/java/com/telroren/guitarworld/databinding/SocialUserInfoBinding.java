/*
 * Fills a user row from a SocialUserInfo: nickname and avatar come straight from the model, while
 * the follow button's label and colors depend on the nested relationship's followed and fans
 * flags. setSocialUserInfo, or setVariable with the matching id, stores the model and marks it
 * dirty. The relationship is registered as observable field 0 inside executeBindings, so later
 * changes to its followed or fans field arrive through onFieldChange and onRelationshipChanged.
 * executeBindings snapshots and clears the dirty bits, derives branch bits, then writes only the
 * views whose inputs changed. The constructor maps four views and calls invalidateAll for the
 * first pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;

public class SocialUserInfoBinding extends ItemUserAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    // 头像
    @NonNull
    private final CircleImageView avatarImage;

    /**
     * Bits: 0x1 relationship wholly changed, 0x2 user info replaced, 0x4 followed changed, 0x8
     * fans changed, 0x10 invalidateAll, so 0x1f means any input. 0x20 and 0x40 are set during a
     * pass to pick the label branch. Starting at -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SocialUserInfo socialUserInfo = this.socialUserInfo;
        SocialRelationship relationship = null;
        boolean relationshipFollowed = false;
        String userAvatar = null;
        String userNick = null;
        boolean factorFan = false;
        String followTxt = null;
        String followedText = null;
        String statusText = null;
        int buttonFollowedBgNormalColor = 0;
        int buttonFollowedTxtColor = 0;
        int buttonFollowedBgBorderNormalColor = 0;
        // 0x1f covers every input bit, so this block runs on any change; name and avatar start as
        // null so a null model clears them.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 用户头像
            userAvatar = null;
            // 用户昵称
            userNick = null;

            // 0x12 means the model was replaced or everything was invalidated; relationship-only
            // changes skip rereading these fields.
            if ((dirtyFlags & 0x12L) != 0) {
                if (socialUserInfo != null) {
                    // read socialUserInfo.avatar
                    userAvatar = socialUserInfo.avatar;
                    // read socialUserInfo.username
                    userNick = socialUserInfo.username;
                }
            }
            if (socialUserInfo != null) {
                // read socialUserInfo.relationship
                relationship = socialUserInfo.getRelationship();
            }
            // Re-registering each pass moves the listener to the current relationship, or drops it
            // when the model or relationship is null, so a newly set user's followed and fans
            // edits are observed.
            updateRegistration(0, relationship);


            if (relationship != null) {
                // read socialUserInfo.relationship.followed
                relationshipFollowed = relationship.getFollowed();
            }
            // Picks the label branch: 0x40 when followed, 0x20 otherwise. This test repeats the
            // enclosing one, so one of the two bits is always set here and the fans block below
            // runs.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (relationshipFollowed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (relationshipFollowed) {
                    dirtyFlags |= 0x11100L;
                } else {
                    dirtyFlags |= 0x8880L;
                }
            }
            // 0x17 leaves out only the fans bit, since the colors depend on followed alone.
            // Followed gives a white background, color_33 text and a color_DBDCDB border; not
            // followed gives a color_52CC72 background and border with white text.
            if ((dirtyFlags & 0x17L) != 0) {
                // read socialUserInfo.relationship.followed ? @color/white : @color/color_52CC72
                buttonFollowedBgNormalColor = relationshipFollowed ? getColorFromResource(userAttentionButton, R.color.white) : getColorFromResource(userAttentionButton, R.color.color_52CC72);
                // read socialUserInfo.relationship.followed ? @color/color_33 : @color/white
                buttonFollowedTxtColor = relationshipFollowed ? getColorFromResource(userAttentionButton, R.color.color_33) : getColorFromResource(userAttentionButton, R.color.white);
                // read socialUserInfo.relationship.followed ? @color/color_DBDCDB : @color/color_52CC72
                buttonFollowedBgBorderNormalColor = relationshipFollowed ? getColorFromResource(userAttentionButton, R.color.color_DBDCDB) : getColorFromResource(userAttentionButton, R.color.color_52CC72);
            }
        }
        // Only the label for the active branch is computed; the other stays null. With followed
        // false and fans true, followTxt becomes "回粉" and followedText stays null.
        if ((dirtyFlags & 0x60L) != 0) {
            if (relationship != null) {
                // read socialUserInfo.relationship.fans
                factorFan = relationship.getFans();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (factorFan) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (factorFan) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read socialUserInfo.relationship.fans ? "回粉" : "关注"
            followTxt = ((dirtyFlags & 0x20L) != 0)
                    ? (factorFan ? "回粉" : "关注")
                    : null;
            // read socialUserInfo.relationship.fans ? "互相关注" : "已关注"
            followedText = ((dirtyFlags & 0x40L) != 0)
                    ? (factorFan ? "互相关注" : "已关注")
                    : null;
        }
        // read socialUserInfo.relationship.followed ? followedText : followTxt
        statusText = ((dirtyFlags & 0x1fL) != 0)
                ? relationshipFollowed
                ? followedText
                : followTxt
                : null;
        // Avatar and nickname depend only on the user model, so a relationship flag change does
        // not reload the image.
        if ((dirtyFlags & 0x12L) != 0) {
            // read socialUserInfo.username
            TextViewBindingAdapter.setText(this.titleView, userNick);
            // 显示头像
            ViewUtils.loadImage(this.avatarImage, userAvatar, null);
        }
        // statusText takes followedText when followed and followTxt otherwise, giving one of 互相关注,
        // 已关注, 回粉 or 关注; a null relationship reads both flags as false, so the button shows 关注.
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.userAttentionButton, statusText);
        }
        // Text, background and border colors are set together so the button never mixes the two
        // states.
        if ((dirtyFlags & 0x17L) != 0) {
            this.userAttentionButton.setTextColor(buttonFollowedTxtColor);
            this.userAttentionButton.setBackground_normal(buttonFollowedBgNormalColor);
            this.userAttentionButton.setBorder_color_normal(buttonFollowedBgBorderNormalColor);
        }
    }

    @Override
    public void setSocialUserInfo(@Nullable SocialUserInfo p0) {
        // Only the relationship is observed; changes inside the user model itself reach the views
        // only when it is passed through this setter again.
        this.socialUserInfo = p0;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every view mask (0x12, 0x17, 0x1f), so all views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRelationshipChanged((SocialRelationship) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setSocialUserInfo((SocialUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onRelationshipChanged(SocialRelationship relationship, int fieldId) {
        // A whole-object change sets 0x1, which reaches the label and colors but not the avatar;
        // followed sets 0x4, fans 0x8, and any other field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.followed) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.fans) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public SocialUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SocialUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the relationship; the title text and follow button
        // come from slots 2 and 3 and are held by the superclass.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[3]
        );
        // Each mapped view's tag is cleared once the view is stored.
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.userAttentionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
