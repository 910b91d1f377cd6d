/*
 * Binds one comment row from a QuCommentItem, whose nested contentCollect supplies the avatar
 * address, the username from getDesensitizationUsername, the text and a numeric user type. Setting
 * the comment or calling invalidateAll marks dirty bits under the object lock and requests a
 * rebind. executeBindings takes and clears those bits, reads the nested content once and writes
 * the avatar, username, badge and text. Type 1 shows the originator badge and type 2 the
 * participant badge. Any other type leaves the badge hidden. The parent binding receives no views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentContent;
import com.telroren.models.QuCommentItem;

public class QuCommentItemBinding extends ItemGuitarDetailsCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no id-only views are registered, so mapBindings fills just the five tagged slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final TextView contentView;

    public QuCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the username, 3 the badge and 4 the content;
        // none are passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.usernameView = (TextView) bindings[2];
        this.usernameView.setTag(null);
        this.badgeView = (ImageView) bindings[3];
        this.badgeView.setTag(null);
        this.contentView = (TextView) bindings[4];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 test, so the first pass and each forced pass rebind
                // all views.
                mDirtyFlags = 0x2L;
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
        // Only commentItem is handled; other ids return false, and a value of another type fails
        // the cast.
        if (BR.commentItem == variableId) {
            setComment((QuCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable QuCommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Marked on each call, even for the same object, so each set refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock so a setter call during binding survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable badgeDrawable = null;
        String commentContent = null;
        String desensitizationUsername = null;
        // Zero is the fallback when the comment or its contentCollect is null, and it leaves the
        // badge hidden.
        int userType = 0;
        String avatar = null;
        boolean isOriginator = false;
        boolean showBadge = false;
        QuCommentItem comment = mComment;
        QuCommentContent contentCollect = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    contentCollect = comment.contentCollect;
                }
                // A comment with a null contentCollect behaves like a null comment: the texts and
                // the avatar address stay null.
                if (contentCollect != null) {
                    userType = contentCollect.customizeUserType;
                    avatar = contentCollect.avatar;
                    desensitizationUsername = contentCollect.getDesensitizationUsername();
                    commentContent = contentCollect.content;
                }

                isOriginator = userType == 1;

                // user type 2 is only checked when the author is not the originator
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOriginator) {
                            // Bits go only into the local copy and last for this pass. Example:
                            // userType 1 gives 0x28, leaving 0x4 clear; userType 2 or 0 gives
                            // 0x14, which sets 0x4.
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // Every non-originator, including type 0, gets the participant drawable; for type
                // 0 it is set but the badge is then hidden.
                badgeDrawable = AppCompatResources.getDrawable(badgeView.getContext(),
                        isOriginator ? R.drawable.icon_originator : R.drawable.icon_participant);
        }
        // This sits outside the 0x3 block, and bit 0x4 is only set on the non-originator branch;
        // for userType 2 it yields true, and on a pass with neither 0x1 nor 0x2 it stays false and
        // nothing below runs.
        boolean isParticipant = (dirtyFlags & 0x4L) != 0 && userType == 2;
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: type 1 is true as originator, type 2 is true as participant, and type
            // 0 or 3 is false.
            showBadge = isOriginator || isParticipant;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon_ren placeholder is fetched from resources on every bind and passed to
            // GlideUtil.loadAvatar with the possibly null avatar address.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarView, avatar, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.usernameView, desensitizationUsername);
            ImageViewBindingAdapter.setImageDrawable(this.badgeView, badgeDrawable);
            // Visibility is set after the drawable, so a hidden badge still holds the participant
            // icon.
            com.telroren.utils.ViewUtils.setVisible(this.badgeView, showBadge);
            TextViewBindingAdapter.setText(this.contentView, commentContent);
        }
    }

    // Bit 0: comment changed, bit 1: full rebind requested; higher bits track the originator branch.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
