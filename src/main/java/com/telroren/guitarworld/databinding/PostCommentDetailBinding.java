/*
 * Binds a comment model and an ObservableBoolean to a comment-detail screen. setFlag sets bit 0x1,
 * setComment sets bit 0x2 and invalidateAll sets bit 0x4; each requests a rebind that ends in
 * executeBindings. The flag is also registered as observable field 0, so a change to its value
 * sets bit 0x1 through onFieldChange and onChangeFlag. executeBindings writes the comment views
 * only for bits 0x2 or 0x4, and the two tab views only for bits 0x1 or 0x4. As a result, toggling
 * the flag restyles only the tabs, and a new comment rewrites only the comment views.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.PostCommentModel;
import com.telroren.utils.ViewUtils;

public class PostCommentDetailBinding extends ActivityPostCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.linUserName, 15);
        sViewsWithIds.put(R.id.txtCommentContent, 16);
        sViewsWithIds.put(R.id.imgCommentMore, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.linCommentHead, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.commentList, 21);
        sViewsWithIds.put(R.id.imgEmoji, 22);
    }
    /**
     * Root layout at slot 0; only its tag is changed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostCommentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots, indexes 0 to 22, and the private constructor casts each one
        // to a fixed view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PostCommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which setFlag uses as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.telroren.widgets.ClickableSpanTextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers that mapBindings used to find these bound views.
        this.avatarImage.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView7.setTag(null);
        this.titleLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 pending, so the first pass writes the comment views and the tabs even
        // with no variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Other ids return false. A value of the wrong type for either id throws a
        // ClassCastException at the cast.
        if (BR.postComment == variableId) {
            setComment((com.telroren.models.PostCommentModel) variable);
        }
        else if (BR.sortHot == variableId) {
            setFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.telroren.models.PostCommentModel Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postComment);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable androidx.databinding.ObservableBoolean Flag) {
        // Registering at slot 0 first moves the change listener from any earlier flag to this one,
        // so later value changes reach onFieldChange.
        updateRegistration(0, Flag);
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortHot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks this binding to rebind with bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostCommentModel comment = this.comment;
        ObservableBoolean flag = this.flag;
        // A comment change (0x2) or invalidate all (0x4) recomputes every comment-derived value.
        long commentDirty = dirtyFlags & 0x6L;
        CharSequence commentFormatZanNum;
        String commentTime;
        Drawable zanDrawable;
        int zanTextColor;
        String titleText;
        String commentMemberUsername;
        boolean commentMemberTeacher;
        String replyHint;
        boolean commentMemberFollowed;
        boolean commentMemberPuMaker;
        boolean commentMemberSecondSeller;
        boolean commentMemberPostLZ;
        String commentMemberAvatar;

        if (commentDirty != 0L) {
            boolean commentIsZan;
            CommentMemberModel commentMember;
            int commentJoinReplyNum;
            // A null comment counts as not liked, with no member and zero replies.
            if (comment != null) {
                commentIsZan = comment.isZan;
                commentMember = comment.commentMember;
                commentJoinReplyNum = comment.joinReplyNum;
                commentFormatZanNum = comment.getFormatZanNum();
                commentTime = comment.commentTime;
            } else {
                commentTime = null;
                commentIsZan = false;
                commentMember = null;
                commentJoinReplyNum = 0;
                commentFormatZanNum = null;
            }
            if (commentDirty != 0L) {
                dirtyFlags |= commentIsZan ? 16400L : 8200L;
            }
            // The liked state picks both the end icon and the text colour of textView6: the set
            // icon with color_52cc72, or the plain icon with color_99.
            zanDrawable = AppCompatResources.getDrawable(textView6.getContext(),
                    commentIsZan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
            zanTextColor = getColorFromResource(textView6, commentIsZan ? R.color.color_52cc72 : R.color.color_99);
            // Example: 12 replies give "12", a space and a fixed suffix, used as the title text.
            titleText = commentJoinReplyNum + " \u56de\u590d";
            // Without a member, all badges stay hidden and the username and avatar are null.
            if (commentMember != null) {
                commentMemberUsername = commentMember.getUsername();
                commentMemberFollowed = commentMember.isFollowed();
                commentMemberPuMaker = commentMember.isPuMaker();
                commentMemberSecondSeller = commentMember.isSecondSeller();
                commentMemberPostLZ = commentMember.isPostLZ();
                commentMemberAvatar = commentMember.getAvatar();
                commentMemberTeacher = commentMember.isTeacher();
            } else {
                commentMemberTeacher = false;
                commentMemberUsername = null;
                commentMemberFollowed = false;
                commentMemberPuMaker = false;
                commentMemberSecondSeller = false;
                commentMemberPostLZ = false;
                commentMemberAvatar = null;
            }
            replyHint = "\u56de\u590d" + commentMemberUsername;
        } else {
            // These defaults are never written, because the write block below tests the same bits.
            commentTime = null;
            replyHint = null;
            commentMemberFollowed = false;
            zanDrawable = null;
            zanTextColor = 0;
            commentMemberPuMaker = false;
            titleText = null;
            commentMemberTeacher = false;
            commentMemberUsername = null;
            commentFormatZanNum = null;
            commentMemberSecondSeller = false;
            commentMemberPostLZ = false;
            commentMemberAvatar = null;
        }
        // A flag change (0x1) or invalidate all (0x4) restyles the tabs.
        long flagDirty = dirtyFlags & 0x5L;
        int secondTabTextColor;
        Drawable secondTabBackground;
        int firstTabTextColor;
        Drawable firstTabBackground;
        if (flagDirty != 0L) {
            boolean flagValue;
            // A null flag reads as false, which styles the second tab as the checked one.
            if (flag != null) {
                flagValue = flag.get();
            } else {
                flagValue = false;
            }
            if (flagDirty != 0L) {
                dirtyFlags |= flagValue ? 5440L : 2720L;
            }
            // the checked tab gets the white background and the dark text colour
            firstTabTextColor = flagValue ? getColorFromResource(textView1, R.color.color_33) : getColorFromResource(textView1, R.color.color_B9B9B9);
            // With the flag true, textView1 gets color_33 and the rounded white background while
            // textView2 gets color_B9B9B9 and no background; false swaps the two.
            firstTabBackground = flagValue ? AppCompatResources.getDrawable(textView1.getContext(), R.drawable.bg_white_radius_16) : null;
            secondTabTextColor = flagValue ? getColorFromResource(textView2, R.color.color_B9B9B9) : getColorFromResource(textView2, R.color.color_33);
            secondTabBackground = flagValue ? null : AppCompatResources.getDrawable(textView2.getContext(), R.drawable.bg_white_radius_16);
        } else {
            secondTabBackground = null;
            firstTabTextColor = 0;
            firstTabBackground = null;
            secondTabTextColor = 0;
        }

        // Comment views are written only for bits 0x2 or 0x4, so a flag-only change leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // the comment's own words, with its @mentions and #topics marked as elsewhere
            com.telroren.guitarworld.community.utils.SpanTextUtils.setTextWithSpans(this.txtCommentContent, comment != null ? comment.content : null);
            ViewUtils.loadImage(this.avatarImage, commentMemberAvatar, null);
            ViewUtils.setVisible(this.imageView3, commentMemberPostLZ);
            ViewUtils.setVisible(this.imageView4, commentMemberPuMaker);
            ViewUtils.setVisible(this.imageView5, commentMemberSecondSeller);
            ViewUtils.setVisible(this.imageView6, commentMemberTeacher);
            ViewUtils.setVisible(this.imageView7, commentMemberFollowed);
            // The title layout shows the reply count text built above.
            this.titleLayout.setTitle_text(titleText);
            TextViewBindingAdapter.setText(this.textView3, replyHint);
            TextViewBindingAdapter.setText(this.textView4, commentTime);
            TextViewBindingAdapter.setText(this.textView5, commentMemberUsername);
            // The like count text and its colour go on the same view as the end icon.
            TextViewBindingAdapter.setDrawableEnd(this.textView6, zanDrawable);
            TextViewBindingAdapter.setText(this.textView6, commentFormatZanNum);
            this.textView6.setTextColor(zanTextColor);
        }
        // Tab views are written only for bits 0x1 or 0x4, so a comment-only change leaves the tab
        // styling as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.textView1, firstTabBackground);
            this.textView1.setTextColor(firstTabTextColor);
            ViewBindingAdapter.setBackground(this.textView2, secondTabBackground);
            this.textView2.setTextColor(secondTabTextColor);
        }
    }
    // dirty flags: 0x1 flag, 0x2 comment, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
