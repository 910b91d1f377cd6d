/*
 * Fills a comment-details screen from one PuCommentDetails object. It shows the scored piece's
 * category icon, name, edition and maker, and the main comment's text, time, score string,
 * username and avatar. It also sets five star images and three action views that the member and
 * maker permission objects enable or show. setComment stores the object, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2; executeBindings recomputes every view when either
 * bit is set. No observable is registered, so edits to fields of the stored object appear only
 * after another setComment or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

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

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuCommentActionMaker;
import com.telroren.models.PuCommentActionMember;
import com.telroren.models.PuCommentContent;
import com.telroren.models.PuCommentDetails;
import com.telroren.models.PuCommentQuPu;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Binding for the comment details layout: the superclass receives slots 1, 2, 17, 18, 19 and 20,
 * and this class keeps the other bound views.
 */
public class PuCommentDetailsBinding extends ActivityGuitarCommentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView star1Image;
    @NonNull
    private final ImageView star2Image;
    @NonNull
    private final ImageView star3Image;
    @NonNull
    private final ImageView star4Image;
    @NonNull
    private final ImageView star5Image;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView contentText2;
    @NonNull
    private final TextView timeText2;
    @NonNull
    private final TextView nameText2;
    @NonNull
    private final ImageView categoryIcon;
    @NonNull
    private final TextView editionText;
    @NonNull
    private final TextView makerText;
    @NonNull
    private final CircleImageView avatarImage2;
    @NonNull
    private final TextView usernameText;
    /**
     * After construction only bits 1 and 2 are ever stored here, because invalidateAll replaces
     * the initial all-ones value with 2; branch bits live only in executeBindings' local copy, so
     * they never carry into the next pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Id-only views take slots 18 to 20; the lower slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.comment_details_qu_pu_layout, 19);
        sViewsWithIds.put(R.id.comment_details_reply_layout, 20);
    }

    public PuCommentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: indices 0 to 17 for tagged views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock that setComment also takes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PuCommentDetails comment = this.comment;

        boolean hasMember = false, hasMaker = false, appendEnable = false, deleteEnable = false, replyEnable = false;
        Drawable star1Drawable = null, star2Drawable = null, star3Drawable = null,
                star4Drawable = null, star5Drawable = null, categoryDrawable = null;
        String username = null, scoreString = null, time = null, makerName = null, avatarUrl = null,
                content = null, name = null, edition = null, desensitizationUsername = null;
        PuCommentActionMember actionMember = null;
        PuCommentActionMaker actionMaker = null;

        // Mask 3 means a new comment (bit 1) or invalidateAll (bit 2); without either bit every
        // local keeps its null or false default.
        if ((dirtyFlags & 3L) != 0) {
            PuCommentQuPu qupu = null;
            PuCommentContent main = null;

            // comment
            if (comment != null) {
                // A null comment leaves all four parts null, so both flags are false, every text
                // is null and every star is plain.
                actionMember = comment.actionMember;
                qupu = comment.qupu;
                main = comment.main;
                actionMaker = comment.actionMaker;
            }
            hasMember = actionMember != null;
            hasMaker = actionMaker != null;

            // bits above 0x3 record which branch each condition took
            dirtyFlags |= hasMember ? 131584L : 65792L;
            // 8 marks the branch in which reply is read from the maker permissions, and 4 marks
            // the branch without them.
            dirtyFlags |= (hasMaker ? 8L : 4L);

            // qupu
            SocialUserInfo maker = null;
            if (qupu != null) {
                categoryDrawable = qupu.getCategoryDrawable1();
                edition = qupu.getItemEditionInfo();
                maker = qupu.maker;
                name = qupu.name;
            }

            int score_num = 0;
            SocialUserInfo member = null;
            if (main != null) {
                score_num = main.score;
                content = main.content;
                scoreString = main.getScoreString();
                time = main.getCreateTime();
                desensitizationUsername = main.getDesensitizationUsername();
                member = main.member;
            }

            if (maker != null) {
                username = maker.username;
            }

            // Star n is lit when the score is at least n, and each threshold records either a lit
            // bit or a plain bit. A score of 3 sets 0x2000, 0x80 and 0x20 for stars 1 to 3 and
            // 0x4000 and 0x400 for stars 4 and 5, so three stars show highlighted. A missing main
            // comment leaves the score at 0 and all five stars plain.
            if (score_num >= 4) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            if (score_num >= 1) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (score_num >= 5) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (score_num >= 2) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (score_num >= 3) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // A missing member leaves the avatar url null.
            if (member != null) {
                avatarUrl = member.avatar;
            }

            // Builds the maker label from the username, a space and a fixed suffix.
            makerName = username + " " + "制谱";

            if ((dirtyFlags & 0x8000L) != 0) {
                // Each star resolves its drawable through AppCompatResources with its own context
                // and picks the highlighted or plain star resource by its branch bit.
                star4Drawable = AppCompatResources.getDrawable(star4Image.getContext(), R.drawable.ic_star_highlighted);
            } else {
                star4Drawable = AppCompatResources.getDrawable(star4Image.getContext(), R.drawable.ic_star);
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                star1Drawable = AppCompatResources.getDrawable(star1Image.getContext(), R.drawable.ic_star_highlighted);
            } else {
                star1Drawable = AppCompatResources.getDrawable(star1Image.getContext(), R.drawable.ic_star);
            }

            if ((dirtyFlags & 0x800L) != 0) {
                star5Drawable = AppCompatResources.getDrawable(star5Image.getContext(), R.drawable.ic_star_highlighted);
            } else {
                star5Drawable = AppCompatResources.getDrawable(star5Image.getContext(), R.drawable.ic_star);
            }

            if ((dirtyFlags & 0x80L) != 0) {
                star2Drawable = AppCompatResources.getDrawable(star2Image.getContext(), R.drawable.ic_star_highlighted);
            } else {
                star2Drawable = AppCompatResources.getDrawable(star2Image.getContext(), R.drawable.ic_star);
            }

            if ((dirtyFlags & 0x20L) != 0) {
                star3Drawable = AppCompatResources.getDrawable(star3Image.getContext(), R.drawable.ic_star_highlighted);
            } else {
                star3Drawable = AppCompatResources.getDrawable(star3Image.getContext(), R.drawable.ic_star);
            }
        }

        // actionMember
        if ((dirtyFlags & 0x200L) != 0 && actionMember != null) {
            appendEnable = actionMember.append;
        }

        // Bit 0x20000 comes from the same member branch and gates the delete read.
        if ((dirtyFlags & 0x20000L) != 0 && actionMember != null) {
            deleteEnable = actionMember.delete;
        }

        // actionMaker
        if ((dirtyFlags & 8L) != 0 && actionMaker != null) {
            replyEnable = actionMaker.reply;
        }

        // Keeps the three permission flags false whenever their owner object is absent.
        if ((dirtyFlags & 3L) != 0) {
            if (!hasMaker) {
                replyEnable = false;
            }
            if (!hasMember) {
                appendEnable = false;
                deleteEnable = false;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // setEnabled
            contentText.setEnabled(replyEnable);

            // The member's append permission shows this view and delete shows timeText; without
            // member permissions both stay hidden.
            ViewUtils.setVisible(nameText, appendEnable);
            ViewUtils.setVisible(contentText, hasMaker);
            ViewUtils.setVisible(timeText, deleteEnable);

            // setImageDrawable
            ImageViewBindingAdapter.setImageDrawable(star2Image, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(star3Image, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(star4Image, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(star5Image, star5Drawable);
            ImageViewBindingAdapter.setImageDrawable(star1Image, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(categoryIcon, categoryDrawable);

            // setText
            TextViewBindingAdapter.setText(scoreText, scoreString);
            TextViewBindingAdapter.setText(contentText2, content);
            TextViewBindingAdapter.setText(timeText2, time);
            TextViewBindingAdapter.setText(nameText2, name);
            TextViewBindingAdapter.setText(editionText, edition);
            TextViewBindingAdapter.setText(makerText, makerName);
            TextViewBindingAdapter.setText(usernameText, desensitizationUsername);

            // Loads the member's avatar into the circular image and passes the icon_ren drawable
            // along with the url; the url is null when the comment has no main part or no member.
            GlideUtil.loadAvatar(avatarImage2, avatarUrl, AppCompatResources.getDrawable(avatarImage2.getContext(), R.drawable.icon_ren));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 lies in mask 3, so one pass rebinds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.commentDetails == variableId) {
            setComment((PuCommentDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable PuCommentDetails comment) {
        // Stored without updateRegistration, so later changes inside the object do not mark the
        // binding dirty.
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.commentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable is ever registered.
        return false;
    }

    private PuCommentDetailsBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Passes 0 local fields, matching the absence of observable registrations.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[18]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[19]
                , (BorderLinearLayout) bindings[20]
        );
        // Clears the layout's binding tags first on the superclass views and then on each view
        // kept here; setRootTag tags the root last.
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.star2Image = (ImageView) bindings[10];
        this.star2Image.setTag(null);
        this.star3Image = (ImageView) bindings[11];
        this.star3Image.setTag(null);
        this.star4Image = (ImageView) bindings[12];
        this.star4Image.setTag(null);
        this.star5Image = (ImageView) bindings[13];
        this.star5Image.setTag(null);
        this.scoreText = (TextView) bindings[14];
        this.scoreText.setTag(null);
        this.contentText2 = (TextView) bindings[15];
        this.contentText2.setTag(null);
        this.timeText2 = (TextView) bindings[16];
        this.timeText2.setTag(null);
        this.nameText2 = (TextView) bindings[3];
        this.nameText2.setTag(null);
        this.categoryIcon = (ImageView) bindings[4];
        this.categoryIcon.setTag(null);
        this.editionText = (TextView) bindings[5];
        this.editionText.setTag(null);
        this.makerText = (TextView) bindings[6];
        this.makerText.setTag(null);
        this.avatarImage2 = (CircleImageView) bindings[7];
        this.avatarImage2.setTag(null);
        this.usernameText = (TextView) bindings[8];
        this.usernameText.setTag(null);
        this.star1Image = (ImageView) bindings[9];
        this.star1Image.setTag(null);
        setRootTag(root);
        // Queues the first full bind with bit 2.
        invalidateAll();
    }
}
