/*
 * Concrete binding for a creator list item: it shows a CreatorItemModel's avatar, name, weekly
 * popularity and level badges, and styles a follow button from the model's SocialRelationship.
 * Setters and observer callbacks only OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The relationship is registered as observable slot 0, so changes to its followed
 * or fans properties arrive through onFieldChange without a new setCreatorItem call.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ViewUtils;

public class CreatorItemBinding2 extends CreatorItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final ImageView levelBadge4;
    @NonNull
    private final ImageView levelBadge8;
    @NonNull
    private final ImageView levelBadge12;
    @NonNull
    private final ImageView levelBadge16;
    @NonNull
    private final ImageView levelBadge20;
    /**
     * Dirty bits: 1 means the relationship was replaced, 2 means mCreatorItem was set, 4 and 8 mean
     * relationship fields changed, and 16 means a full rebind. Bits 128 and 256 are set only
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public CreatorItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's ten bound views into an array indexed 0 to 9 for the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CreatorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the relationship;
        // indices 9, 2 and 8 are the views held by the parent class.
        super(bindingComponent, root, 1, (RTextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[8]);

        creatorAttentionButton.setTag(null);
        nameText.setTag(null);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarImage = (CircleImageView) bindings[1];
        avatarImage.setTag(null);
        levelBadge4 = (ImageView) bindings[3];
        levelBadge4.setTag(null);
        levelBadge8 = (ImageView) bindings[4];
        levelBadge8.setTag(null);
        levelBadge12 = (ImageView) bindings[5];
        levelBadge12.setTag(null);
        levelBadge16 = (ImageView) bindings[6];
        levelBadge16.setTag(null);
        levelBadge20 = (ImageView) bindings[7];
        levelBadge20.setTag(null);
        salesWeek.setTag(null);

        // setRootTag ties the root view to this binding, and invalidateAll then sets bit 16 so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCreatorItem(@Nullable CreatorItemModel mCreatorItem) {
        // The field is written before the lock; bit 2 then marks every view that depends on the
        // model, and requestRebind schedules executeBindings instead of running it now.
        this.mCreatorItem = mCreatorItem;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.creator);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing: bit 16 falls inside masks 18, 23 and 31,
            // so a full pass recomputes whatever bits 1, 2, 4 or 8 would have.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return updateRelationshipFlag ((SocialRelationship) object, fieldId);
        }
        return false;
    }

    private boolean updateRelationshipFlag(SocialRelationship object, int fieldId) {
        // Maps the changed property to its dirty bit: a whole-object change sets 1, followed sets
        // 4 and fans sets 8. Any other property returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.followed) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.fans) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the creator variable is accepted; any other id returns false and changes nothing,
        // and a value of another type throws ClassCastException.
        if (BR.creator == variableId) {
            setCreatorItem ((CreatorItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so bits set by a callback during this
        // pass stay in this.dirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CreatorItemModel mCreatorItem = this.mCreatorItem;

        long flag = (dirtyFlags & 31);
        String salesWeekString = null;
        String followedText = null;
        String popularityText = null;
        String followText = null;
        String nameText = null;
        String avatar = null;
        SocialRelationship relationship = null;
        @ColorInt int borderColor = 0;
        int followButtonBackgroundColor = 0;
        boolean followed = false;
        @ColorInt int followButtonTextColor = 0;

        boolean level4 = false;
        boolean level8 = false;
        boolean level12 = false;
        boolean level16 = false;
        boolean level20 = false;
        if (flag != 0) {

            // Mask 18 means mCreatorItem was set or a full rebind was requested.
            if ((dirtyFlags & 18) != 0) {

                if (mCreatorItem != null) {
                    // read mCreatorItem.salesWeekString
                    salesWeekString = mCreatorItem.getSalesWeekString();
                    // read mCreatorItem.username
                    nameText = mCreatorItem.username;
                    // read mCreatorItem.grade
                    int grade = mCreatorItem.grade;
                    // read mCreatorItem.avatar
                    avatar = mCreatorItem.avatar;

                    // Thresholds are independent, so badges accumulate: grade 13 turns on the 4, 8
                    // and 12 badges and leaves 16 and 20 off, and with no model all five stay off.
                    level12 = grade >= 12;
                    level16 = grade >= 16;
                    level20 = grade >= 20;
                    level8 = grade >= 8;
                    level4 = grade >= 4;
                }
                // read "周人气 " + mCreatorItem.salesWeekString
                popularityText = "周人气 " + salesWeekString;
            }

            if (mCreatorItem != null) {
                // read mCreatorItem.relationship
                relationship = mCreatorItem.getRelationship();
            }
            // Re-registers slot 0 on the current relationship, so followed and fans changes on a
            // new object reach onFieldChange and the previous object stops being tracked; null
            // leaves the slot empty.
            updateRegistration ( 0, relationship);


            if (relationship != null) {
                // read mCreatorItem.relationship.followed
                followed = relationship.getFollowed();
            }
            // Bit 256 marks the followed branch and bit 128 the not-followed branch; exactly one
            // is set here, and it decides which label is built below.
            if ((dirtyFlags & 31) != 0) {
                if (followed) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 23) != 0) {
                if (followed) {
                    dirtyFlags |= 70656;
                } else {
                    dirtyFlags |= 35328;
                }
            }

            // Mask 23 covers a new relationship, a new model, a followed change and a full rebind,
            // but not bit 8, so a fans-only change keeps the current colours. When followed, the
            // button gets a white background, a color_DBDCDB border and color_33 text; otherwise
            // the background and border use color_52CC72 and the text is white.
            if ((dirtyFlags & 23) != 0) {
                followButtonBackgroundColor = followed ? getColorFromResource(creatorAttentionButton, R.color.white) : getColorFromResource(creatorAttentionButton, R.color.color_52CC72);
                borderColor = followed ? getColorFromResource(creatorAttentionButton, R.color.color_DBDCDB) : getColorFromResource(creatorAttentionButton, R.color.color_52CC72);
                followButtonTextColor = followed ? getColorFromResource(creatorAttentionButton, R.color.color_33) : getColorFromResource(creatorAttentionButton, R.color.white);
            }
        }

        if ((dirtyFlags & 384) != 0) {
            boolean unions = false;

            if (relationship != null) {
                // read mCreatorItem.relationship.fans
                unions = relationship.getFans();
            }
            // fans picks between the two labels of the active branch: not followed gives 回粉 when
            // fans is true and 关注 otherwise, while followed gives 互相关注 or 已关注. The label for the
            // inactive branch stays null.
            if ((dirtyFlags & 256) != 0) {
                if (unions) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 128) != 0) {
                if (unions) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // read 回粉 : 关注
            followText = ((dirtyFlags & 128) != 0) ? (unions ? "回粉" : "关注") : null;
            // read 互相关注 : 已关注
            followedText = ((dirtyFlags & 256) != 0) ? (unions ? "互相关注" : "已关注") : null;
        }

        String buttonText = null;
        // Example: followed false and fans true set bit 128, which makes followText 回粉 and so the
        // button text 回粉.
        if ((dirtyFlags & 31) != 0) {

            // read followed ? followedText : followText
            buttonText = followed ? followedText : followText;
        }
        // Bit 8 alone still reaches this, so a fans change updates the label without touching the
        // colours or the name row.
        if ((dirtyFlags & 31) != 0) {

            TextViewBindingAdapter.setText(this.creatorAttentionButton, buttonText);
        }

        if ((dirtyFlags & 23) != 0) {

            this.creatorAttentionButton.setTextColor(followButtonTextColor);
            this.creatorAttentionButton.setBackground_normal(followButtonBackgroundColor);
            this.creatorAttentionButton.setBorder_color_normal(borderColor);
        }

        // Model-only views update on bits 2 or 16; the local nameText holds the username, while
        // this.nameText is the inherited view. GlideUtil.loadAvatar receives the icon_ren drawable
        // as its third argument.
        if ((dirtyFlags & 18) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameText);
            GlideUtil.loadAvatar(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_ren));
            ViewUtils.setVisible(this.levelBadge4, level4);
            ViewUtils.setVisible(this.levelBadge8, level8);
            ViewUtils.setVisible(this.levelBadge12, level12);
            ViewUtils.setVisible(this.levelBadge16, level16);
            ViewUtils.setVisible(this.levelBadge20, level20);
            TextViewBindingAdapter.setText(this.salesWeek, popularityText);
        }
    }
}
