/*
 * Binds one evaluation row, with its replies, to a MakeEvaluation. setMakeEvaluation only stores
 * the object, sets dirty bit 1 and asks for a rebind. Nothing inside the object is observed, so
 * later edits to it show only after another set or invalidateAll. executeBindings reads every
 * field once, turns the score into five star drawables, decides whether the user and platform
 * replies show, and pushes text, drawables, visibility and the avatar into the views. mDirtyFlags,
 * guarded by the object lock, is the only state the setter and the bind pass share.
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
import com.telroren.models.MakeEvaluation;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

import java.util.List;

public class ReplyEvaluationItemBinding extends ItemPuMakeEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // replay_layout has an id but no expression, so it is mapped to slot 14 of the 15 slots
        // that mapBindings fills.
        sViewsWithIds.put(R.id.replay_layout, 14);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ReplyEvaluationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The views below are private to this binding, unlike the inherited avatarImage and the two
     * views passed to super.
     */
    @NonNull
    private final TextView categoryText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final BorderTextView replayText;
    @NonNull
    private final BorderTextView platformReplyText;

    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView usernameText;
    /**
     * star1View to star5View light up in order: star n uses the highlighted drawable when the
     * score is at least n.
     */
    @NonNull
    private final ImageView star1View;
    @NonNull
    private final ImageView star2View;
    @NonNull
    private final ImageView star3View;
    @NonNull
    private final ImageView star4View;
    @NonNull
    private final ImageView star5View;

    private ReplyEvaluationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means this binding registers no observed objects, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[14],
                (ImageView) bindings[4]);
        // Each view is taken from its slot and its binding tag is cleared once it is held in a
        // field. The inherited avatarImage is cleared last.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.contentText = (TextView) bindings[11];
        this.contentText.setTag(null);
        this.replayText = (BorderTextView) bindings[12];
        this.replayText.setTag(null);
        this.platformReplyText = (BorderTextView) bindings[13];
        this.platformReplyText.setTag(null);

        this.avatarView = (CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.usernameText = (TextView) bindings[3];
        this.usernameText.setTag(null);
        this.star1View = (ImageView) bindings[5];
        this.star1View.setTag(null);
        this.star2View = (ImageView) bindings[6];
        this.star2View.setTag(null);
        this.star3View = (ImageView) bindings[7];
        this.star3View.setTag(null);
        this.star4View = (ImageView) bindings[8];
        this.star4View.setTag(null);
        this.star5View = (ImageView) bindings[9];
        this.star5View.setTag(null);
        this.avatarImage.setTag(null);

        setRootTag(root);
        // Queues the first bind. With no evaluation set yet, the views get the null state
        // described in setMakeEvaluation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change callback can arrive here, and returning false never
        // causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is reported as not set, telling the caller that this layout has no
        // such variable.
        if (BR.makeEvaluation == variableId) {
            setMakeEvaluation((MakeEvaluation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMakeEvaluation(@Nullable MakeEvaluation makeEvaluation) {
        // Null is accepted. The next bind then clears the texts, shows every star plain (score 0),
        // hides both replies and hides avatarImage.
        this.makeEvaluation = makeEvaluation;
        synchronized (this) {
            // Bit 1 marks the variable as changed. requestRebind schedules executeBindings rather
            // than running it at once.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.makeEvaluation);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first bind, and after any set until the next bind
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take the pending bits and clear them under the lock; bits set after this point
            // belong to the next pass.
            mDirtyFlags = 0;
        }
        MakeEvaluation makeEvaluation = this.makeEvaluation;
        String makeEvaluationCreateTime = null;
        List<MakeEvaluation> makeEvaluationPlatformReplyList = null;
        boolean platformReplyListNotNull = false;
        String memberAvatar = null;
        Drawable star2Drawable = null;
        boolean replyListNotNull = false;
        List<MakeEvaluation> makeEvaluationReplyList = null;
        String makeEvaluationQupuName = null;
        Drawable star1Drawable = null;
        CharSequence makeEvaluationPlatformReplyContent = null;
        Drawable star5Drawable = null;
        Drawable makeEvaluationCategoryDrawable = null;
        Drawable star4Drawable = null;
        String makeEvaluationContent = null;
        Drawable star3Drawable = null;
        String memberUsername = null;
        boolean replyCommentIdNotNull = false;
        CharSequence makeEvaluationReplayContent = null;

        // Bit 1 (a new evaluation) or bit 2 (invalidateAll) sends every value through again. With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 3) != 0) {
            Long makeEvaluationReplyCommentId = null;
            int makeEvaluationScore = 0;
            // These defaults apply when makeEvaluation is null: no reply id, score 0 and no
            // member.
            SocialUserInfo makeEvaluationMember = null;

            if (makeEvaluation != null) {
                // read makeEvaluation.replyCommentId
                makeEvaluationReplyCommentId = makeEvaluation.replyCommentId;
                // read makeEvaluation.replyList
                makeEvaluationReplyList = makeEvaluation.replyList;
                // read makeEvaluation.score
                makeEvaluationScore = makeEvaluation.score;
                // read makeEvaluation.member
                makeEvaluationMember = makeEvaluation.member;
                // read makeEvaluation.qupuName
                makeEvaluationQupuName = makeEvaluation.qupuName;
                // read makeEvaluation.content
                makeEvaluationContent = makeEvaluation.content;
                // read makeEvaluation.getPlatformReplyContent()
                makeEvaluationPlatformReplyContent = makeEvaluation.getPlatformReplyContent();
                // read makeEvaluation.getCategoryDrawable()
                makeEvaluationCategoryDrawable = makeEvaluation.getCategoryDrawable();
                // read makeEvaluation.getReplayContent()
                makeEvaluationReplayContent = makeEvaluation.getReplayContent();
                // read makeEvaluation.createTime
                makeEvaluationCreateTime = makeEvaluation.createTime;
                // read makeEvaluation.platformReplyList
                makeEvaluationPlatformReplyList = makeEvaluation.platformReplyList;
            }

            replyCommentIdNotNull = makeEvaluationReplyCommentId != null;
            replyListNotNull = makeEvaluationReplyList != null;
            // Each threshold decides one star. For example, score 3 makes the tests up to >= 3
            // true and the >= 4 and >= 5 tests false, so stars 1 to 3 are highlighted. Score 0 or
            // below leaves all five plain, and 9 lights all five.
            boolean scoreAtLeastFour = makeEvaluationScore >= 4;
            boolean scoreAtLeastOne = makeEvaluationScore >= 1;
            boolean scoreAtLeastFive = makeEvaluationScore >= 5;
            boolean scoreAtLeastTwo = makeEvaluationScore >= 2;
            boolean scoreAtLeastThree = makeEvaluationScore >= 3;
            platformReplyListNotNull = makeEvaluationPlatformReplyList != null;

            // These blocks record each outcome as a bit in the local copy only, for example 128
            // when replyList is non-null and 64 when it is null; mDirtyFlags is not touched. Of
            // these bits, only 128 and 2048 are read again, to guard the emptiness checks below.
            if ((dirtyFlags & 3) != 0) {
                if (replyListNotNull) {
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (scoreAtLeastFour) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (scoreAtLeastOne) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (scoreAtLeastFive) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (scoreAtLeastTwo) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (scoreAtLeastThree) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (platformReplyListNotNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // A null member leaves username and avatar null, so the name is cleared and the avatar
            // call gets a null source.
            if (makeEvaluationMember != null) {
                // read makeEvaluation.member.username
                memberUsername = makeEvaluationMember.username;
                // read makeEvaluation.member.avatar
                memberAvatar = makeEvaluationMember.avatar;
            }
            // read makeEvaluation.score >= 4 ? @drawable/ic_star_highlighted : @drawable/ic_star
            star4Drawable = scoreAtLeastFour
                    ? AppCompatResources.getDrawable(this.star4View.getContext(),
                    R.drawable.ic_star_highlighted) : AppCompatResources
                    .getDrawable(this.star4View.getContext(), R.drawable.ic_star);
            // read makeEvaluation.score >= 1 ? @drawable/ic_star_highlighted : @drawable/ic_star
            star1Drawable = scoreAtLeastOne
                    ? AppCompatResources.getDrawable(this.star1View.getContext(),
                    R.drawable.ic_star_highlighted) : AppCompatResources
                    .getDrawable(this.star1View.getContext(), R.drawable.ic_star);
            // read makeEvaluation.score >= 5 ? @drawable/ic_star_highlighted : @drawable/ic_star
            star5Drawable = scoreAtLeastFive
                    ? AppCompatResources.getDrawable(this.star5View.getContext(),
                    R.drawable.ic_star_highlighted) : AppCompatResources
                    .getDrawable(this.star5View.getContext(), R.drawable.ic_star);
            // read makeEvaluation.score >= 2 ? @drawable/ic_star_highlighted : @drawable/ic_star
            star2Drawable = scoreAtLeastTwo
                    ? AppCompatResources.getDrawable(this.star2View.getContext(),
                    R.drawable.ic_star_highlighted) : AppCompatResources
                    .getDrawable(this.star2View.getContext(), R.drawable.ic_star);
            // read makeEvaluation.score >= 3 ? @drawable/ic_star_highlighted : @drawable/ic_star
            star3Drawable = scoreAtLeastThree
                    ? AppCompatResources.getDrawable(this.star3View.getContext(),
                    R.drawable.ic_star_highlighted) : AppCompatResources
                    .getDrawable(this.star3View.getContext(), R.drawable.ic_star);
        }

        boolean replyVisible = false;
        // Bit 128 is set only when replyList is non-null, so the null branch of the ternary is
        // never taken here. An empty list gives false; one or more entries give true.
        if ((dirtyFlags & 128) != 0) {
            replyVisible = !(makeEvaluationReplyList != null ? makeEvaluationReplyList.isEmpty() : false);
        }

        boolean platformReplyVisible = false;
        if ((dirtyFlags & 2048) != 0) {
            // The platform replies follow the same rule under bit 2048: they show only for a
            // non-empty list.
            platformReplyVisible = !(makeEvaluationPlatformReplyList != null ? makeEvaluationPlatformReplyList.isEmpty() : false);
        }
        // Repeats the null guards on the refresh path. When neither bit 1 nor bit 2 is set, both
        // flags stay false, but the view updates below are skipped then as well.
        if ((dirtyFlags & 3) != 0) {
            if (!replyListNotNull) {
                replyVisible = false;
            }
            if (!platformReplyListNotNull) {
                platformReplyVisible = false;
            }
        } else {
            platformReplyVisible = false;
            replyVisible = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // categoryText shows the sheet name with the category drawable at its start.
            TextViewBindingAdapter.setDrawableStart(this.categoryText, makeEvaluationCategoryDrawable);
            TextViewBindingAdapter.setText(this.categoryText, makeEvaluationQupuName);
            TextViewBindingAdapter.setText(this.createTimeText, makeEvaluationCreateTime);
            TextViewBindingAdapter.setText(this.contentText, makeEvaluationContent);
            // Both reply texts are always written; only the setVisible calls decide whether they
            // show.
            TextViewBindingAdapter.setText(this.replayText, makeEvaluationReplayContent);
            ViewUtils.setVisible(this.replayText, replyVisible);
            TextViewBindingAdapter.setText(this.platformReplyText, makeEvaluationPlatformReplyContent);
            ViewUtils.setVisible(this.platformReplyText, platformReplyVisible);
            // The avatar string is passed to GlideUtil.loadAvatar together with the icon_ren
            // drawable, fetched through the avatar view's context.
            GlideUtil.loadAvatar(this.avatarView, memberAvatar,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.usernameText, memberUsername);
            ImageViewBindingAdapter.setImageDrawable(this.star1View, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2View, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3View, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4View, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5View, star5Drawable);
            // avatarImage shows only when replyCommentId is non-null; the id's value is not used
            // otherwise.
            ViewUtils.setVisible(this.avatarImage, replyCommentIdNotNull);
        }
    }
}
