/*
 * Fills a comment header from one NewsCommonItem: avatar, user name, like count, like icon, prize
 * line, content and time. The setters and the slot-0 listener callback only record bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the view groups whose mask they hit. A whole-item change refreshes every
 * group, while a zan property change refreshes only the like count and icon. invalidateAll, called
 * once at the end of construction, forces the first complete bind.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;

/**
 * Binds a NewsCommonItem into the comment-detail header. Each input sets bits in dirtyFlags, and
 * executeBindings rewrites only the views whose bits are in its snapshot. Replacing mNewsItem or
 * invalidating refreshes every view. Property 443 refreshes only the like count and like icon.
 */
public class CommentDetailHeadBinding2 extends CommentDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with id common_header_menu index 8 in the bindings array, which is passed to
     * the superclass. Indices 0 to 7 hold the tagged views that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_header_menu, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final TextView zanCountText;
    @NonNull
    private final TextView prizeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView createTimeText;

    /**
     * mapBindings collects the nine views of the inflated layout into an array by their binding
     * tags and ids, then hands it to the private constructor.
     */
    public CommentDetailHeadBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommentDetailHeadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 makes the base class keep a single listener slot, which
        // updateRegistration(0, …) uses for the item.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
        );
        // Each mapped view has its binding tag cleared, so the tag used only to find it does not
        // stay on the view.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.usernameText = (TextView) bindings[2];
        this.usernameText.setTag(null);
        this.zanCountText = (TextView) bindings[3];
        this.zanCountText.setTag(null);
        this.prizeText = (TextView) bindings[5];
        this.prizeText.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.createTimeText = (TextView) bindings[7];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of dirtyFlags with 0x8 and schedules the first
        // bind after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies in all three masks (0x9, 0xb, 0xd), so any bits it
            // overwrites are covered and every view group is rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any uncleared bit counts as pending, and this layout has no child bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 is the id of mNewsItem. Any other id returns false, so the caller knows the variable
        // is not part of this layout.
        if (BR.comment == variableId) {
            // The unchecked cast throws ClassCastException if a value of another type is passed
            // under this id.
            setNewsItem((NewsCommonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsCommonItem mNewsItem) {
        // Moves the slot-0 listener from the previous item to the new one, so later property
        // changes of the new item reach onFieldChange. A null item leaves the slot without a
        // listener.
        updateRegistration(0, mNewsItem);
        this.mNewsItem = mNewsItem;
        synchronized (this) {
            // 0x1 hits masks 0x9, 0xb and 0xd, so every view is redone for the new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot used. A true result makes the base class schedule a rebind, and
        // false drops the change.
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((com.telroren.models.NewsCommonItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(NewsCommonItem mNewsItem, int fieldId) {
        // A whole-object notification is treated like a new item and sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.zan) {
            synchronized (this) {
                dirtyFlags |= 0x6L;
            }
            return true;
        } else {
            // Changes to any other property request no rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // adds its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemUsername = null;
        int itemPrizeCoins = 0;
        java.lang.String itemZanString = null;
        java.lang.String itemContent = null;
        com.telroren.models.NewsCommonItem mNewsItem = this.mNewsItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemPrizeString = null;
        java.lang.String itemCreateTime = null;
        boolean itemIsGood = false;
        android.graphics.drawable.Drawable ivTopIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTopIconContextIvTopIconNewsItemIsZanGetDrawableIcClickLikeRedGetDrawableIcClickLike = null;
        int newsItemZanJavaLangInteger = 0;
        boolean newsItemIsZan = false;

        // Mask 0x9 means a new item or invalidateAll. With a null item the locals keep their
        // defaults, so the prize line is built from 0 coins and isGood stays false.
        if ((dirtyFlags & 0x9L) != 0) {


            if (mNewsItem != null) {
                // read mNewsItem.prizeCoins
                itemPrizeCoins = mNewsItem.prizeCoins;
                // read mNewsItem.createTime
                itemCreateTime = mNewsItem.createTime;
                // read mNewsItem.content
                itemContent = mNewsItem.content;
                // read mNewsItem.avatar
                itemAvatar = mNewsItem.avatar;
                // read mNewsItem.username
                itemUsername = mNewsItem.username;
                // read mNewsItem.isGood
                itemIsGood = mNewsItem.isGood;
            }


            // read ("优质评论，获奖") + (com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(itemPrizeCoins))
            itemPrizeString = ("优质评论，获奖") + (com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(itemPrizeCoins));
            // read ("优质评论，获奖") + (com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(itemPrizeCoins)) + ("吉他币")
            itemPrizeString = itemPrizeString + ("吉他币");
        }
        // Mask 0xb (new item, zan change or invalidateAll) reads the count through getZan. A null
        // item gives "0".
        if ((dirtyFlags & 0xbL) != 0) {



                if (mNewsItem != null) {
                    // read mNewsItem.getZan()
                    newsItemZanJavaLangInteger = mNewsItem.getZan();
                }


                // read String.valueOf(mNewsItem.getZan())
                itemZanString = java.lang.String.valueOf(newsItemZanJavaLangInteger);
        }
        // Mask 0xd (new item, zan change via 0x4, or invalidateAll) reads isZan, and a null item
        // counts as not liked.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mNewsItem != null) {
                    // read mNewsItem.isZan()
                    newsItemIsZan = mNewsItem.isZan();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(newsItemIsZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), mNewsItem.isZan() ? R.drawable.ic_click_like_red : R.drawable.ic_click_like)
                ivTopIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTopIconContextIvTopIconNewsItemIsZanGetDrawableIcClickLikeRedGetDrawableIcClickLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), newsItemIsZan ? R.drawable.ic_click_like_red : R.drawable.ic_click_like);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The liked state picks ic_click_like_red, otherwise ic_click_like; the context comes
            // from avatarImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, ivTopIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvTopIconContextIvTopIconNewsItemIsZanGetDrawableIcClickLikeRedGetDrawableIcClickLike);
        }
        // This uses the same mask as the field reads above, so these views get only values read in
        // this pass. When the mask misses, the locals stay null and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            // icon_ren is passed as the third argument to GlideUtil.loadAvatar even when the
            // avatar URL is null.
            GlideUtil.loadAvatar(this.avatarView, itemAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_ren));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, itemUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, itemPrizeString);
            // ViewUtils.setVisible receives isGood, so a null item passes false.
            com.telroren.utils.ViewUtils.setVisible(this.prizeText, itemIsGood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
        }
        // The count text is written for bits 0x1, 0x2 or 0x8, matching the getZan read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCountText, itemZanString);
        }
    }
    // dirty bits: 0x1 mNewsItem, 0x2 | 0x4 its property 443, 0x8 invalidateAll
    private long dirtyFlags = 0xffffffffffffffffL;
}
