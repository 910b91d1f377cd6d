/*
 * Binds a comment-detail header and two sort tabs to a PostCommentModel and an ObservableBoolean.
 * The comment model fills the avatar, badge icons, username, time, reply count, a reply prompt,
 * and a like count whose icon and color follow the liked state. The model is not observed, so only
 * setPostComment or invalidateAll refreshes it. The ObservableBoolean is registered in observer
 * slot 0, so flipping its value sets bit 0x1 and restyles firstText and secondText as a pair in
 * which exactly one carries the rounded dark background. Every change goes through mDirtyFlags and
 * is applied in executeBindings.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class PostCommentBindingImpl extends PostCommentDetailDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of the views without binding expressions, with their fixed slots (14 to 24) in the
        // 25-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelView, 14);
        sViewsWithIds.put(R.id.imgBack, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.linUserName, 17);
        sViewsWithIds.put(R.id.txtCommentContent, 18);
        sViewsWithIds.put(R.id.imgCommentMore, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.linCommentHead, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.commentList, 23);
        sViewsWithIds.put(R.id.imgEmoji, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for flagState.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.telroren.widgets.ClickableSpanTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.avatarImage.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eighthIcon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks tested later, 0x6 and 0x5, contain it.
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
        // BR.postComment goes to setPostComment and BR.sortHot goes to setFlagState. Unknown ids
        // return false.
        if (BR.postComment == variableId) {
            setPostComment((com.telroren.models.PostCommentModel) variable);
        }
        else if (BR.sortHot == variableId) {
            setFlagState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostComment(@Nullable com.telroren.models.PostCommentModel PostComment) {
        this.postComment = PostComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postComment);
        super.requestRebind();
    }
    @Override
    public void setFlagState(@Nullable androidx.databinding.ObservableBoolean FlagState) {
        // Registering before storing moves the observer from any previous ObservableBoolean to
        // this one, and a null argument just drops it. Later set calls on the object then arrive
        // through onFieldChange as local field 0.
        updateRegistration(0, FlagState);
        this.flagState = FlagState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortHot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is flagState. A change sets bit 0x1, which drives only the sort tab
        // styling.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagState(androidx.databinding.ObservableBoolean FlagState, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock. The local copy is then extended with
        // branch bits without touching mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postCommentIsZan = false;
        android.graphics.drawable.Drawable zanDrawable = null;
        com.telroren.models.PostCommentModel postComment = this.postComment;
        java.lang.String postCommentCommentTime = null;
        java.lang.CharSequence postCommentFormatZanNum = null;
        java.lang.String replyNumText = null;
        com.telroren.models.CommentMemberModel postCommentCommentMember = null;
        int postCommentJoinReplyNum = 0;
        boolean commentMemberPuMaker = false;
        java.lang.String commentMemberUsername = null;
        java.lang.String replyUsernameText = null;
        boolean commentMemberTeacher = false;
        boolean commentMemberIsFollowed = false;
        boolean commentMemberPostLZ = false;
        java.lang.String commentMemberAvatar = null;
        int postCommentColorToken = 0;
        boolean commentMemberSecondSeller = false;
        int flagStateColorToken2 = 0;
        androidx.databinding.ObservableBoolean flagState = this.flagState;
        android.graphics.drawable.Drawable flagStateColorToken1 = null;
        int flagStateColorToken5 = 0;
        android.graphics.drawable.Drawable flagStateColorToken4 = null;
        boolean flagStateGet = false;

        // 0x6 means postComment or full refresh. With a null postComment, isZan is false, the
        // reply count is 0, and every member value is null or false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (postComment != null) {
                    // read postComment.isZan
                    postCommentIsZan = postComment.isZan;
                    // read postComment.formatZanNum
                    postCommentFormatZanNum = postComment.getFormatZanNum();
                    // read postComment.commentMember
                    postCommentCommentMember = postComment.commentMember;
                    // read postComment.joinReplyNum
                    postCommentJoinReplyNum = postComment.joinReplyNum;
                    // read postComment.commentTime
                    postCommentCommentTime = postComment.commentTime;
                }
                // The liked state picks both the end drawable and the text color of seventhText.
                // Liked uses icon_zan_set_post_comment with color_52cc72; otherwise it uses
                // icon_zan_post_comment with color_99. Both resources are resolved through
                // seventhText's context.
                if((dirtyFlags & 0x6L) != 0) {
                    if(postCommentIsZan) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    if((dirtyFlags & 0x6L) != 0) {
                        if(postCommentIsZan) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read postCommentIsZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
                    zanDrawable = postCommentIsZan ? androidx.appcompat.content.res.AppCompatResources.getDrawable(seventhText.getContext(), R.drawable.icon_zan_set_post_comment) : androidx.appcompat.content.res.AppCompatResources.getDrawable(seventhText.getContext(), R.drawable.icon_zan_post_comment);
                    // read postCommentIsZan ? @color/color_52cc72 : @color/color_99
                    postCommentColorToken = postCommentIsZan ? getColorFromResource(seventhText, R.color.color_52cc72) : getColorFromResource(seventhText, R.color.color_99);


                // The count is joined with a fixed suffix, so 3 becomes 3 followed by the suffix.
                // A null postComment gives 0.
                replyNumText = (postCommentJoinReplyNum) + " 回复";
                // Member flags default to false when there is no member, so all five badge icons
                // hide.
                if (postCommentCommentMember != null) {
                    // read postComment.commentMember.username
                    commentMemberUsername = postCommentCommentMember.getUsername();
                    // read postComment.commentMember.isFollowed
                    commentMemberIsFollowed = postCommentCommentMember.isFollowed();
                    // read postComment.commentMember.isPuMaker
                    commentMemberPuMaker = postCommentCommentMember.isPuMaker();
                    // read postComment.commentMember.isSecondSeller
                    commentMemberSecondSeller = postCommentCommentMember.isSecondSeller();
                    // read postComment.commentMember.isPostLZ
                    commentMemberPostLZ = postCommentCommentMember.isPostLZ();
                    // read postComment.commentMember.avatar
                    commentMemberAvatar = postCommentCommentMember.getAvatar();
                    // read postComment.commentMember.isTeacher
                    commentMemberTeacher = postCommentCommentMember.isTeacher();
                }


                replyUsernameText = "回复" + (commentMemberUsername);
        }
        // 0x5 means a flagState change or full refresh. A null flagState counts as false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read flagState.get()
                flagStateGet = flagState != null ? flagState.get() : false;
            // When true, firstText is highlighted: it gets bg_383838_radius_16 and white text,
            // while secondText has no background and color_787878 text. When false, the two styles
            // swap.
            if((dirtyFlags & 0x5L) != 0) {
                if(flagStateGet) {
                        dirtyFlags |= 0x1540L;
                }
                else {
                        dirtyFlags |= 0xaa0L;
                }
            }


                // read flagState.get() ? @drawable/bg_383838_radius_16 : null
                flagStateColorToken1 = flagStateGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(firstText.getContext(), R.drawable.bg_383838_radius_16) : null;
                // read flagState.get() ? @color/color_787878 : @color/white
                flagStateColorToken5 = flagStateGet ? getColorFromResource(secondText, R.color.color_787878) : getColorFromResource(secondText, R.color.white);
                // read flagState.get() ? null : @drawable/bg_383838_radius_16
                flagStateColorToken4 = flagStateGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.bg_383838_radius_16);
                // read flagState.get() ? @color/white : @color/color_787878
                flagStateColorToken2 = flagStateGet ? getColorFromResource(firstText, R.color.white) : getColorFromResource(firstText, R.color.color_787878);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // the comment's own words, with its @mentions and #topics marked as elsewhere
            com.telroren.guitarworld.community.utils.SpanTextUtils.setTextWithSpans(this.txtCommentContent, postComment != null ? postComment.content : null);
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, commentMemberAvatar, null);
            // Badges map one-to-one to member flags: fourthIcon to isPostLZ, fifthIcon to
            // isPuMaker, sixthIcon to isSecondSeller, seventhIcon to isTeacher, and eighthIcon to
            // isFollowed.
            com.telroren.utils.ViewUtils.setVisible(this.fourthIcon, commentMemberPostLZ);
            com.telroren.utils.ViewUtils.setVisible(this.fifthIcon, commentMemberPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.sixthIcon, commentMemberSecondSeller);
            com.telroren.utils.ViewUtils.setVisible(this.seventhIcon, commentMemberTeacher);
            com.telroren.utils.ViewUtils.setVisible(this.eighthIcon, commentMemberIsFollowed);
            // fifthText shows the comment time, sixthText the username, fourthText the reply
            // prompt and thirdText the reply count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, postCommentCommentTime);
            // The drawable, count and color of seventhText are set in the same block, so all three
            // reflect the same isZan reading.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.seventhText, zanDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, postCommentFormatZanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, commentMemberUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, replyUsernameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, replyNumText);
            this.seventhText.setTextColor(postCommentColorToken);
        }
        // The tabs restyle only on a flagState change or full refresh, so a new postComment leaves
        // the sort highlight as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstText, flagStateColorToken1);
            this.firstText.setTextColor(flagStateColorToken2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondText, flagStateColorToken4);
            this.secondText.setTextColor(flagStateColorToken5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagState
        flag 1 (0x2L): postComment
        flag 2 (0x4L): null
    flag mapping end*/
}
