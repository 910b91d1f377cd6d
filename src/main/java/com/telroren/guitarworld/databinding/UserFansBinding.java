/*
 * Fills a fan list row from a SocialUserInfo: avatar and name come from the user, while the two
 * attention buttons take their label and colors from the user's SocialRelationship, the only
 * object observed. setUser and the relationship callbacks raise dirty bits and request a rebind;
 * executeBindings snapshots and clears the bits, re-registers the current relationship, then
 * writes only the views whose bits are set. The followed flag picks both the color set and which
 * pair of labels is used, and the fans flag picks the label within that pair.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.TriangleView;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.border.BorderFrameLayout;

/**
 * Binds a SocialUserInfo into a fan row, taking the avatar and name from the mUser and the button
 * text and colors from its relationship. Bit 0x1 means the relationship was replaced, 0x2 the mUser
 * was set, 0x4 and 0x8 a relationship field changed, and 0x10 a full refresh. Bits 0x20 and 0x40
 * are set only inside executeBindings.
 */
public class UserFansBinding extends UserFansItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_fans_mine_layout, 5);
        sViewsWithIds.put(R.id.user_fans_more, 6);
        sViewsWithIds.put(R.id.triangle, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView nameView;
    /**
     * Starts at -1 so a pending rebind is reported before the constructor's invalidateAll sets the
     * full-refresh bit 0x10.
     */
    private long dirtyFlags = -1;
    public UserFansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, avatar, name and the two buttons found by tag at 0 to 4, and the
        // three id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 and 4 become userAttentionButton and userAttentionButton1 in the superclass; their tags are
        // cleared below along with the other views found by tag.
        super(bindingComponent, root, 1
            , (TriangleView) bindings[7]
            , (RTextView) bindings[3]
            , (RTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (BorderFrameLayout) bindings[6]
            );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.avatarView = ((CircleImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.nameView = ((TextView) bindings[2]);
        this.nameView.setTag(null);
        this.userAttentionButton.setTag(null);
        this.userAttentionButton1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        // Only BR.userInfo is accepted; any other id returns false without touching mUser.
        if (BR.userInfo == variableId) {
            setUser((SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable SocialUserInfo User) {
        // Only the relationship is observed, from executeBindings. Changes to mUser fields such as
        // avatar or username show only after setUser is called again.
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the relationship registered by executeBindings; it is the only slot, since
        // one local field was declared.
        switch (localFieldId) {
            case 0 :
                return onRelationshipChanged((SocialRelationship) object, fieldId);
        }
        return false;
    }
    /**
     * The separate bits matter later: a fans-only change (0x8) relabels the buttons but does not
     * repaint them, because the color block checks 0x17, which excludes 0x8.
     */
    private boolean onRelationshipChanged(SocialRelationship Relationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fans) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userAvatar = null;
        String userUsername = null;
        SocialRelationship relationship = null;
        boolean relationshipFollowed = false;
        // All six colors default to 0 and are meaningful only when 0x17 is set, which is also the
        // only case in which they are written.
        int titleBackgroundColor = 0;
        int titleBorderColor = 0;
        int titleTextColor = 0;
        int subtitleBackgroundColor = 0;
        int subtitleBorderColor = 0;
        int subtitleTextColor = 0;
        SocialUserInfo mUser = this.mUser;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Avatar and name are read only for a new mUser or a full refresh (0x12); a
                // relationship-only pass leaves them null but also skips writing them.
                if ((dirtyFlags & 0x12L) != 0 && mUser != null) {
                    userAvatar = mUser.avatar;
                    userUsername = mUser.username;
                }

                // Registration is redone on every pass because the mUser may now return a different
                // relationship object; a null relationship drops the observation.
                relationship = mUser != null ? mUser.getRelationship() : null;
                updateRegistration(0, relationship);
                relationshipFollowed = relationship != null ? relationship.getFollowed() : false;

                // Either 0x40 (followed) or 0x20 (not followed) is always added here, so the label
                // block below runs on every pass that reaches this point.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(relationshipFollowed) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(relationshipFollowed) {
                        dirtyFlags |= 0x155100L;
                    }
                else {
                        dirtyFlags |= 0xaa880L;
                    }
            }

            // Colors depend only on relationshipFollowed, and a null relationship counts as not
            // followed. A followed user gets white backgrounds, color_DBDCDB borders and color_33
            // text; otherwise both buttons use color_52CC72 for background and border with white
            // text.
            if((dirtyFlags & 0x17L) != 0) {
                titleBackgroundColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.color_52CC72);
                subtitleBorderColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.color_DBDCDB)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.color_52CC72);
                titleBorderColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.color_DBDCDB)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.color_52CC72);
                subtitleBackgroundColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.color_52CC72);
                subtitleTextColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.color_33)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton1, R.color.white);
                titleTextColor = relationshipFollowed
                        ? ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.color_33)
                        : ViewDataBinding.getColorFromResource(this.userAttentionButton, R.color.white);
            }
        }

        // The label for a followed user goes into itemFollowedString0 and for an unfollowed one
        // into itemFollowedString1; only the one whose bit is set is computed.
        String itemFollowedString1 = null;
        String itemFollowedString0 = null;
        if ((dirtyFlags & 0x60L) != 0) {
                // A null relationship counts as not a fan. Within the chosen pair the fans flag
                // decides: followed and fan gives 互相关注, followed only gives 已关注, fan only gives
                // 回粉, neither gives 关注.
                boolean relationshipFansN = relationship != null ? relationship.getFans() : false;
                if((dirtyFlags & 0x20L) != 0) {
                    if(relationshipFansN) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(relationshipFansN) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    itemFollowedString1 = ((relationshipFansN) ? ("回粉") : ("关注"));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    itemFollowedString0 = ((relationshipFansN) ? ("互相关注") : ("已关注"));
                }
        }

        // button label: followed users show the mutual/followed text, others the follow(-back) text
        String buttonText = null;
        // Worked case: a fans change sets only 0x8. 0x8 & 0x1f is non-zero, so the label is
        // recomputed, but 0x8 & 0x12 and 0x8 & 0x17 are zero, so avatar, name and colors stay as
        // they were.
        long userDirtyFlags = dirtyFlags & 0x1fL;
        if (userDirtyFlags != 0) {
                // Picks the string computed under the same followed value, so the other one, left
                // null, is never used.
                buttonText = relationshipFollowed ? itemFollowedString0 : itemFollowedString1;
        }
        // With a null mUser, both the avatar string and the name are passed on as null.
        if ((dirtyFlags & 0x12L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.avatarView, userAvatar, null);
            TextViewBindingAdapter.setText(this.nameView, userUsername);
        }
        if (userDirtyFlags != 0) {
            // Both buttons always get the same label; in what this binding sets, they differ only
            // in their color sets.
            TextViewBindingAdapter.setText(this.userAttentionButton, buttonText);
            TextViewBindingAdapter.setText(this.userAttentionButton1, buttonText);
        }
        // setBackground_normal and setBorder_color_normal receive resolved color ints rather than
        // resource ids, because getColorFromResource has already resolved them against each
        // button's context.
        if ((dirtyFlags & 0x17L) != 0) {
            this.userAttentionButton.setTextColor(titleTextColor);
            this.userAttentionButton.setBackground_normal(titleBackgroundColor);
            this.userAttentionButton.setBorder_color_normal(titleBorderColor);
            this.userAttentionButton1.setTextColor(subtitleTextColor);
            this.userAttentionButton1.setBackground_normal(subtitleBackgroundColor);
            this.userAttentionButton1.setBorder_color_normal(subtitleBorderColor);
        }
    }
}
