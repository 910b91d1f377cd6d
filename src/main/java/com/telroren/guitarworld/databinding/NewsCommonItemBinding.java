/*
 * Fills one news comment row from a NewsCommonItem: avatar, username, content, time, a prize line
 * shown only for items whose isGood is true, a quoted-reply block, and a like icon with its count.
 * setNewsItem registers the item as observed field 0 and marks it dirty. Later changes on the item
 * arrive through onFieldChange and onChangeNewsItem, which mark only the bits they affect.
 * executeBindings then reads and clears the dirty mask and writes only the view groups whose bits
 * are set. Bit 0x1 is the item, 0x2 the like count, 0x4 the like state and 0x8 a full
 * invalidation; higher bits are set only inside executeBindings to steer its own later steps.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;

public class NewsCommonItemBinding extends NewsCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.common_item_menu to slot 11, the last of the 12 slots mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_item_menu, 11);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView quoteView;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final TextView zanView;
    @NonNull
    private final TextView prizeView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final TextView quoteUsernameView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public NewsCommonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots, indexes 0 to 11, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NewsCommonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable registered at id 0, the news item;
        // slot 4 becomes the inherited image view and slot 11 the menu view.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[11]
        );
        // Tags are cleared on the root and on every view executeBindings writes to.
        super.image.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.quoteView = (TextView) bindings[10];
        this.quoteView.setTag(null);
        this.usernameView = (TextView) bindings[2];
        this.usernameView.setTag(null);
        this.zanView = (TextView) bindings[3];
        this.zanView.setTag(null);
        this.prizeView = (TextView) bindings[5];
        this.prizeView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        this.replyLayout = (LinearLayout) bindings[8];
        this.replyLayout.setTag(null);
        this.quoteUsernameView = (TextView) bindings[9];
        this.quoteUsernameView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask executeBindings tests (0x9, 0xb and 0xd), so a full
            // invalidation rewrites all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter call or change notification until the next executeBindings zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.newsComment is accepted; any other id returns false so the caller knows the
        // variable was not set, and a value that is not a NewsCommonItem throws ClassCastException
        // at the cast.
        if (BR.newsComment == variableId) {
            setNewsItem((NewsCommonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsCommonItem newsItem) {
        // Moves observation of field 0 to the new item before storing it, so change notifications
        // come from the current item.
        updateRegistration(0, newsItem);
        this.newsItem = newsItem;
        synchronized (this) {
            // Bit 0x1 lies in all three masks of executeBindings, so a new item rewrites every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only registered observable; any other id returns false and causes
                // no rebind.
                return onChangeNewsItem((NewsCommonItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsItem(NewsCommonItem newsItem, int fieldId) {
        // whole item changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        // zan state of the item changed
        if (fieldId == BR.zan) {
            synchronized (this) {
                // 0x6 sets 0x2, which lies in mask 0xb (count text), and 0x4, which lies in 0xd
                // (icon); neither lies in 0x9, so a like change leaves the text fields, avatar and
                // quote block untouched.
                mDirtyFlags |= 0x6L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during binding stay in the field
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsCommonItem newsItem = this.newsItem;
        boolean newsItemGood = false;
        String newsItemContent = null;
        String newsItemAvatar = null;
        String newsItemUsername = null;
        String newsItemCreateTime = null;
        String newsItemQuote = null;
        String atQuoteUsername = null;
        boolean hasQuoteUsername = false;
        String newsItemPrizeCoinsJavaLangString = null;
        Drawable zanDrawable = null;
        int newsItemZanNum = 0;
        boolean hasZan = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Bits 0x1 or 0x8 read all plain fields at once; with a null item every value keeps
            // its default, so both the prize view and the reply block end up hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                String newsItemQuoteUsername = null;
                int newsItemPrizeCoins = 0;
                if (newsItem != null) {
                    newsItemGood = newsItem.isGood;
                    newsItemContent = newsItem.content;
                    newsItemAvatar = newsItem.avatar;
                    newsItemUsername = newsItem.username;
                    newsItemQuoteUsername = newsItem.quoteUsername;
                    newsItemCreateTime = newsItem.createTime;
                    newsItemQuote = newsItem.quote;
                    newsItemPrizeCoins = newsItem.prizeCoins;
                }

                hasQuoteUsername = !TextUtils.isEmpty(newsItemQuoteUsername);
                // With a null quoteUsername this concatenation yields "@null", but the reply block
                // is then hidden because hasQuoteUsername is false.
                atQuoteUsername = "@" + newsItemQuoteUsername;
                // The prize text is a fixed prefix, then the coin count as formatted by
                // NumberFormatUtils.formatOneDecimal, then a fixed suffix appended further down.
                CharSequence prizeCoinsText = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(newsItemPrizeCoins);
                newsItemPrizeCoinsJavaLangString = "优质评论，获奖" + prizeCoinsText;
                if ((dirtyFlags & 0x9L) != 0) {
                    // 0x80 records that a quoted user is present, which enables the check on the
                    // quote text below.
                    if (hasQuoteUsername) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                newsItemPrizeCoinsJavaLangString = newsItemPrizeCoinsJavaLangString + "吉他币";
            }
            // Bits 0x1, 0x4 or 0x8 choose the like icon from isZan(); a null item counts as not
            // liked and gets ic_click_like.
            if ((dirtyFlags & 0xdL) != 0) {

                // read newsItem.isZan
                boolean newsItemIsZan = newsItem != null ? newsItem.isZan() : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (newsItemIsZan) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                zanDrawable = AppCompatResources.getDrawable(this.image.getContext(),
                        newsItemIsZan ? R.drawable.ic_click_like_red : R.drawable.ic_click_like);
            }
            // Bits 0x1, 0x2 or 0x8 read the like count; 0x20 marks a positive count so it is
            // turned into text below.
            if ((dirtyFlags & 0xbL) != 0) {

                // read newsItem.zan
                newsItemZanNum = newsItem != null ? newsItem.getZan() : 0;
                hasZan = newsItemZanNum > 0;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (hasZan) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        boolean hasQuote = false;
        String zanNumText = null;
        String zanDisplayText = null;
        boolean showQuote = false;

        // the quote is only checked when a quoted user is present
        if ((dirtyFlags & 0x80L) != 0) {
            // hasQuote stays false whenever 0x80 was not set, which covers a missing quoted user
            // and any pass without bit 0x1 or 0x8.
            hasQuote = !TextUtils.isEmpty(newsItemQuote);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: zan 12 gives "12" here and on zanView; zan 0 or a negative count skips this
            // step and zanView shows an empty string.
            zanNumText = String.valueOf(newsItemZanNum);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read (newsItem.zan > 0) ? String.valueOf(newsItem.zan) : ""
            zanDisplayText = hasZan ? zanNumText : "";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The reply block shows only when quoteUsername and quote are both non-empty.
            showQuote = hasQuoteUsername ? hasQuote : false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a like-state change alone (bit 0x4) as well as on full binds.
            ImageViewBindingAdapter.setImageDrawable(this.image, zanDrawable);
        }
        // Avatar, quote, username, prize, content, time and reply block are rewritten together,
        // and only on bits 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatarView, newsItemAvatar,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.quoteView, newsItemQuote);
            TextViewBindingAdapter.setText(this.usernameView, newsItemUsername);
            TextViewBindingAdapter.setText(this.prizeView, newsItemPrizeCoinsJavaLangString);
            com.telroren.utils.ViewUtils.setVisible(this.prizeView, newsItemGood);
            TextViewBindingAdapter.setText(this.contentView, newsItemContent);
            TextViewBindingAdapter.setText(this.timeView, newsItemCreateTime);
            com.telroren.utils.ViewUtils.setVisible(this.replyLayout, showQuote);
            TextViewBindingAdapter.setText(this.quoteUsernameView, atQuoteUsername);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A like-count change (bit 0x2) rewrites this view and nothing else among the text
            // views.
            TextViewBindingAdapter.setText(this.zanView, zanDisplayText);
        }
    }
}
