/*
 * Fills one comment row from a NewsCommonItem: avatar, user name, time, content, a prize line
 * shown for good comments, a reply preview, a reply count label, and a like icon with its count.
 * setNewsCommonItem registers the item as observable slot 0 and sets bit 0; later property changes
 * on the item go through onItemFieldChanged, where a zan change marks only the like bits.
 * executeBindings copies and clears the dirty bits under the lock, computes the values for each
 * group those bits cover, adds local branch bits, and writes the views at the end. Three views are
 * passed up to the superclass from the binding array, and the others are private fields here.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class NewsCommentItemBinding extends NewsCommonItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id common_parent_menu goes into slot 11 of the binding array; views in the
        // other slots are found through the binding tags the layout sets on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_parent_menu, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarView;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView likeCountText;
    @NonNull
    private final android.widget.TextView prizeText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout replyContainer;
    @NonNull
    private final android.widget.TextView replyText;

    public NewsCommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of twelve slots, numbered 0 to
        // 11, which the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, id 0, which holds the NewsCommonItem. Slots
        // 9, 4 and 11 go to the superclass; slot 11 is the common_parent_menu view, which gets no
        // binding here.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                );
        // Each bound view's tag is cleared because the layout stored a binding tag there for
        // mapBindings, and it is not needed once mapping is done.
        this.commonChildZhankai.setTag(null);
        this.commonParentClickLike.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[3];
        this.likeCountText.setTag(null);
        this.prizeText = (android.widget.TextView) bindings[5];
        this.prizeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.replyContainer = (com.telroren.widgets.border.BorderLinearLayout) bindings[7];
        this.replyContainer.setTag(null);
        this.replyText = (android.widget.TextView) bindings[8];
        this.replyText.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view
        // returns this object instead of mapping the tree again.
        setRootTag(root);
        // invalidateAll sets bit 3, so the first executeBindings fills every view even before an
        // item is set, using the defaults for a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. Bit 3 alone is enough, because all
                // three group masks (0x9, 0xd and 0xb) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the all-ones start value before invalidateAll runs,
            // means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the newsComment id is handled; for any other id nothing changes and false is
        // returned.
        if (BR.newsComment == variableId) {
            setNewsCommonItem((com.telroren.models.NewsCommonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCommonItem(@Nullable com.telroren.models.NewsCommonItem NewsCommonItem) {
        // updateRegistration drops the observer on any earlier item in slot 0 and listens to the
        // new one, so edits to a replaced item no longer reach onFieldChange. Passing a null item
        // just unregisters.
        updateRegistration(0, NewsCommonItem);
        this.newsCommonItem = NewsCommonItem;
        synchronized(this) {
            // Bit 0 is part of every group mask, so setting a new item rewrites all the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so any other slot id returns false and
                // causes no rebind.
                return onItemFieldChanged(((com.telroren.models.NewsCommonItem) object), fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Any field other than the whole item or
     * zan returns false and leaves the row as it is.
     */
    private boolean onItemFieldChanged(com.telroren.models.NewsCommonItem NewsCommonItem, int fieldId) {
        // 0 means every field of the item changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 443 refreshes both the like count and the like icon
        else if (fieldId == BR.zan) {
            synchronized(this) {
                    // 0x6 sets bits 1 and 2 but not bit 0, so executeBindings reruns only the like
                    // count and like icon blocks and leaves the name, content and reply views
                    // untouched.
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed inside the lock, and the work continues outside it, so a
        // change that arrives mid-pass sets new bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCommentItemReplyLabel = null;
        java.lang.String newsCommentItemContent = null;
        com.telroren.models.NewsCommonItem newsCommonItem = this.newsCommonItem;
        int newsCommentItemZan = 0;
        boolean isZan = false;
        boolean newsCommentItemZanPositive = false;
        java.lang.String newsCommentItemZanString = null;
        java.lang.String newsCommentItemCreateTime = null;
        java.util.List<com.telroren.models.NewsCommonItem> newsCommentItemCommentSubDto = null;
        java.lang.CharSequence preResult = null;
        java.lang.CharSequence prizeCoinsText = null;
        java.lang.String newsCommentItemAvatar = null;
        java.lang.String newsCommentItemUsername = null;
        java.lang.String likeCountLabel = null;
        boolean commentSubDtoNotNull = false;
        android.graphics.drawable.Drawable appImageViewAndroidIsZanIcRedIconC = null;
        java.lang.String resultString = null;
        int newsCommentItemPrize = 0;
        boolean newsCommentItemReplyNumOver3 = false;
        int newsCommentItemReplyNum = 0;
        boolean bindingCommentSubDtoIsEmpty = false;
        boolean isGood = false;

        // 0x9 means bit 0 or bit 3 is set: the item was replaced or everything was invalidated, so
        // the plain item fields are read and the derived strings are built.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stand: replyNum 0 makes the label 共0条回复, which
                // stays hidden because 0 is not above 3; isGood false hides the prize line; and
                // the text views get null. With replyNum 7 the label is 共7条回复 and it is shown.
                if (newsCommonItem != null) {
                    // read newsCommonItem.isGood
                    isGood = newsCommonItem.isGood;
                    // read newsCommonItem.content
                    newsCommentItemContent = newsCommonItem.content;
                    // read newsCommonItem.replyNum
                    newsCommentItemReplyNum = newsCommonItem.replyNum;
                    // read newsCommonItem.commentSubDto
                    newsCommentItemCommentSubDto = newsCommonItem.commentSubDto;
                    // read newsCommonItem.avatar
                    newsCommentItemAvatar = newsCommonItem.avatar;
                    // read newsCommonItem.username
                    newsCommentItemUsername = newsCommonItem.username;
                    // read newsCommonItem.getReplayContent()
                    preResult = newsCommonItem.getReplayContent();
                    // read newsCommonItem.createTime
                    newsCommentItemCreateTime = newsCommonItem.createTime;
                    // read newsCommonItem.prizeCoins
                    newsCommentItemPrize = newsCommonItem.prizeCoins;
                }


                // read ("共")+(newsCommonItem.replyNum)
                newsCommentItemReplyLabel = ("共") + (newsCommentItemReplyNum);


                // read newsCommonItem.replyNum > 3
                newsCommentItemReplyNumOver3 = (newsCommentItemReplyNum) > (3);


                // read newsCommonItem.commentSubDto != null
                commentSubDtoNotNull = (newsCommentItemCommentSubDto) != (null);


                // The prize line is built whether or not isGood is true; isGood only controls
                // whether prizeText is visible.
                prizeCoinsText = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(newsCommentItemPrize);

            // Bits 0x100 and 0x200 exist only in this local copy and record whether the
            // sub-comment list was null; 0x200 later gates the isEmpty read.
            if((dirtyFlags & 0x9L) != 0) {
                if(commentSubDtoNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // read (("共")+(newsCommonItem.replyNum))+("条回复")
                newsCommentItemReplyLabel = (newsCommentItemReplyLabel) + ("条回复");
                // read (("优质评论，获奖")+(newsCommonItem.prizeCoins))+("吉他币")
                resultString = (("优质评论，获奖") + (prizeCoinsText)) + ("吉他币");
        }
        // 0xd covers bits 0, 2 and 3, so a zan change, which sets bit 2, is enough to refresh the
        // like icon.
        if ((dirtyFlags & 0xdL) != 0) {



                if (newsCommonItem != null) {
                    // read newsCommonItem.isZan
                    isZan = newsCommonItem.isZan();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(isZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read newsCommonItem.isZan ? ic_click_like_red : ic_click_like
                if (isZan) {
                    // isZan true picks ic_click_like_red; false, which includes a null item, picks
                    // ic_click_like. Both drawables are loaded with the like view's context.
                    appImageViewAndroidIsZanIcRedIconC = androidx.appcompat.content.res.AppCompatResources.getDrawable(commonParentClickLike.getContext(), R.drawable.ic_click_like_red);
                }
                else {
                    appImageViewAndroidIsZanIcRedIconC = androidx.appcompat.content.res.AppCompatResources.getDrawable(commonParentClickLike.getContext(), R.drawable.ic_click_like);
                }
        }
        // 0xb covers bits 0, 1 and 3, where bit 1 is the like count bit set by a zan change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (newsCommonItem != null) {
                    // read newsCommonItem.getZan()
                    newsCommentItemZan = newsCommonItem.getZan();
                }


                // read newsCommonItem.zan > 0
                newsCommentItemZanPositive = (newsCommentItemZan) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(newsCommentItemZanPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x80 is set only when zan is above zero, so the count is turned into a string only when
        // it will be shown.
        if ((dirtyFlags & 0x80L) != 0) {



                // read String.valueOf(newsCommonItem.zan)
                newsCommentItemZanString = java.lang.String.valueOf(newsCommentItemZan);
        }

        if ((dirtyFlags & 0x200L) != 0) {

            if (newsCommentItemCommentSubDto != null) {
                // read newsCommonItem.commentSubDto.isEmpty()
                bindingCommentSubDtoIsEmpty = newsCommentItemCommentSubDto.isEmpty();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {


            // For example, zan 5 shows 5, while zan 0 or below shows an empty string rather than a
            // zero.
            if (newsCommentItemZanPositive) {
                    // read String.valueOf(newsCommonItem.zan)
                    likeCountLabel = newsCommentItemZanString;
            }
            else {
                    // read ""
                    likeCountLabel = ("");
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Inverted here, so from this point the flag means the list has items. When the
                // list was null this step is skipped and the flag stays false.
                bindingCommentSubDtoIsEmpty = !bindingCommentSubDtoIsEmpty;
        }

        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonChildZhankai, newsCommentItemReplyLabel);
                com.telroren.utils.ViewUtils.setVisible(this.commonChildZhankai, newsCommentItemReplyNumOver3);
                com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarView, newsCommentItemAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.icon_ren));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, newsCommentItemCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, newsCommentItemUsername);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, resultString);
                com.telroren.utils.ViewUtils.setVisible(this.prizeText, isGood);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, newsCommentItemContent);
                // The reply box shows only when the sub-comment list is non-null and non-empty; a
                // null or empty list hides it.
                com.telroren.utils.ViewUtils.setVisible(this.replyContainer, commentSubDtoNotNull && bindingCommentSubDtoIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, preResult);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for item, full and zan changes, so toggling a like swaps the icon without
            // rewriting the other views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commonParentClickLike, appImageViewAndroidIsZanIcRedIconC);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountLabel);
        }
    }
    // dirty flag: bit 0 item, bits 1 and 2 like count and like icon, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
