/*
 * Keeps a chord item row in step with a GuitarChordItem and the course linked to it. setItem
 * registers the item for change events, sets a dirty bit and asks for a rebind. Change events from
 * the item or the linked course only set further bits. executeBindings later reads and clears the
 * bits under the object lock, then refreshes only the views whose bits are set. The linked course
 * is registered inside executeBindings, so it is watched only once the item section has run at
 * least once.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class GuitarChordCircleItemBinding extends ItemGuitarCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id rather than by tag and go into slots 17, 18 and 19 of
        // the 20-slot array that the constructor fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_guitar_circle_click_view, 17);
        sViewsWithIds.put(R.id.item_guitar_scroll_layout, 18);
        sViewsWithIds.put(R.id.item_guitar_circle_root, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown only when the item has a linked course whose status is 1.
     */
    @NonNull
    private final android.widget.LinearLayout courseLayout;
    @NonNull
    private final android.widget.TextView originalText;
    /**
     * Progress is set straight from the item's closeScore.
     */
    @NonNull
    private final android.widget.SeekBar closeScoreSeekBar;
    @NonNull
    private final android.widget.TextView difficultyText;
    @NonNull
    private final android.widget.SeekBar difficultySeekBar;
    /**
     * Gone when the item's state equals 1.
     */
    @NonNull
    private final android.view.View stateView;
    /**
     * Visible only while the item reports bought.
     */
    @NonNull
    private final android.widget.ImageView boughtIcon;
    /**
     * Gone when closeScore is 0 or difficultyScore is 0.
     */
    @NonNull
    private final android.widget.LinearLayout scoreLayout;

    /**
     * Maps the 20 view slots of the inflated layout and hands the array to the private
     * constructor.
     */
    public GuitarChordCircleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GuitarChordCircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses two observable slots: 0 for the item and 1 for its linked course, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each view carried for slot lookup now that the view has been mapped.
        this.coverImage.setTag(null);
        this.itemGuitarCircleClick.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemGuitarPlay.setTag(null);
        this.itemGuitarPrice.setTag(null);
        this.itemGuitarRemove.setTag(null);
        this.itemGuitarShoppingCar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseLayout = (android.widget.LinearLayout) bindings[1];
        this.courseLayout.setTag(null);
        this.originalText = (android.widget.TextView) bindings[10];
        this.originalText.setTag(null);
        this.closeScoreSeekBar = (android.widget.SeekBar) bindings[11];
        this.closeScoreSeekBar.setTag(null);
        this.difficultyText = (android.widget.TextView) bindings[12];
        this.difficultyText.setTag(null);
        this.difficultySeekBar = (android.widget.SeekBar) bindings[13];
        this.difficultySeekBar.setTag(null);
        this.stateView = (android.view.View) bindings[14];
        this.stateView.setTag(null);
        this.boughtIcon = (android.widget.ImageView) bindings[7];
        this.boughtIcon.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[9];
        this.scoreLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Each view-writing mask in executeBindings (0x11,
                // 0x1d, 0x13, 0x15) includes it, so all views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits set by change events, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Only variable id 159 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (159 == variable) {
            setItem((com.telroren.models.GuitarChordItem) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.models.GuitarChordItem Item) {
        // Moves slot 0's listener to the new item, so events from a replaced item stop marking
        // this row dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 reruns every item-driven section and re-registers the linked course.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, not of the item, that guitarItem changed.
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
            case 1 :
                return onRelationCourseChanged((com.telroren.models.CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.telroren.models.GuitarChordItem Item, int fieldId) {
        // A whole-object change sets 0x1 and redoes every item section. A bought or inCart change
        // sets only 0x4 or 0x8, which reruns the purchase buttons but not the titles, images or
        // scores. Returning true asks for a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inCart) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the course counts; other field ids set nothing. Bit 0x2 reruns
     * just the course section.
     */
    private boolean onRelationCourseChanged(com.telroren.models.CourseModel RelationCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A change event arriving during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null item yields false, 0 or null for every derived value below, which blanks the
        // views instead of failing.
        GuitarChordItem item = GuitarChordCircleItemBinding.this.item;
        boolean isCurrentItem;
        CourseModel relationCourse;
        boolean audioMissing;
        String audio;
        String itemEditionInfo;
        CharSequence nameAndSubTitle;
        String difficultyLabel;
        String creatorPriceText;
        int difficultyScore;
        boolean closeScoreFull;
        boolean closeScoreZero;
        Drawable categoryDrawable1;
        String categoryText;
        boolean isStateOne;
        boolean hasRelationCourse;
        Drawable checkDrawable;
        int closeScore;
        boolean bought;
        // 0x1f covers the item, course, bought, inCart and full-rebind bits. When none of them is
        // set, every value keeps its default.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x11 means the item bit or the full-rebind bit. The text, image and score values are
            // only read in that case.
            long itemDirty = dirtyFlags & 0x11L;
            if (itemDirty != 0L) {
                boolean isCusCheck;
                String creatorName;
                CharSequence priceString;
                int state;
                if (item != null) {
                    isCusCheck = item.isCusCheck;
                    categoryDrawable1 = item.getCategoryDrawable1();
                    itemEditionInfo = item.getItemEditionInfo();
                    nameAndSubTitle = item.getNameAndSubTitle();
                    creatorName = item.creatorName;
                    difficultyScore = item.difficultyScore;
                    audio = item.audio;
                    priceString = item.getPriceString();
                    isCurrentItem = item.isCurrentItem;
                    closeScore = item.closeScore;
                    categoryText = item.getCategoryText();
                    state = item.state;
                } else {
                    isCusCheck = false;
                    difficultyScore = 0;
                    isCurrentItem = false;
                    closeScore = 0;
                    state = 0;
                    creatorName = null;
                    audio = null;
                    priceString = null;
                    categoryDrawable1 = null;
                    itemEditionInfo = null;
                    nameAndSubTitle = null;
                    categoryText = null;
                }
                if (itemDirty != 0L) {
                    // The high bits record which side each condition took. Later blocks test them
                    // so they read only the values that side needs.
                    dirtyFlags |= isCusCheck ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (isCurrentItem) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The check drawable toggles between the green check and the unchecked icon,
                // following isCusCheck.
                checkDrawable = AppCompatResources.getDrawable(itemGuitarCircleClick.getContext(),
                        isCusCheck ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
                // The price line is creatorName, a fixed label, the price string and a currency
                // suffix. For difficultyScore 35, the difficulty line becomes the prefix text,
                // then 35, then the unit suffix.
                String creatorLabel = creatorName + " 制谱  ";
                String difficultyPrefix = "难度 " + difficultyScore;
                audioMissing = audio == null;
                closeScoreZero = closeScore == 0;
                // A closeScore of 100 or more counts as full and later shows a fixed "100%". A
                // closeScore of 0 later hides the score layout.
                closeScoreFull = closeScore >= 100;
                isStateOne = state == 1;
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (audioMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (closeScoreZero) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (closeScoreFull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                String creatorPriceLabel = creatorLabel + priceString;
                difficultyLabel = difficultyPrefix + "分";
                creatorPriceText = creatorPriceLabel + "吉他币";
            } else {
                audioMissing = false;
                isStateOne = false;
                closeScoreFull = false;
                closeScoreZero = false;
                difficultyScore = 0;
                isCurrentItem = false;
                closeScore = 0;
                difficultyLabel = null;
                creatorPriceText = null;
                audio = null;
                categoryDrawable1 = null;
                itemEditionInfo = null;
                nameAndSubTitle = null;
                categoryText = null;
                checkDrawable = null;
            }
            // 0x1d is the item, bought, inCart or full-rebind bit, so bought is read again
            // whenever any of them is set.
            long boughtDirty = dirtyFlags & 0x1dL;
            if (boughtDirty != 0L) {
                if (item != null) {
                    bought = item.isBought();
                } else {
                    bought = false;
                }
                if (boughtDirty != 0L) {
                    if (bought) {
                        // A bought item sets only the bits for the bought look. 0x80a0 is set only
                        // when the item is not bought, so inCart is read only for items not yet
                        // bought.
                        dirtyFlags |= 0x10140L;
                    } else {
                        dirtyFlags |= 0x80a0L;
                    }
                }
            } else {
                bought = false;
            }
            // 0x13 adds the course bit to the item and full-rebind bits.
            long relationDirty = dirtyFlags & 0x13L;
            if (relationDirty != 0L) {
                if (item != null) {
                    relationCourse = item.relationCourse;
                } else {
                    relationCourse = null;
                }
                // Re-registers slot 1 on the current linked course. A course newly set on the item
                // starts being watched, and a null course drops the old listener.
                updateRegistration(1, relationCourse);
                hasRelationCourse = relationCourse != null;
                if (relationDirty != 0L) {
                    if (hasRelationCourse) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                relationCourse = null;
                hasRelationCourse = false;
            }
        } else {
            hasRelationCourse = false;
            closeScoreFull = false;
            closeScoreZero = false;
            difficultyScore = 0;
            isCurrentItem = false;
            closeScore = 0;
            bought = false;
            isStateOne = false;
            audioMissing = false;
            relationCourse = null;
            checkDrawable = null;
            categoryDrawable1 = null;
            categoryText = null;
            audio = null;
            difficultyLabel = null;
            creatorPriceText = null;
            nameAndSubTitle = null;
            itemEditionInfo = null;
        }
        String closeScorePercent;
        // Percent text is built only when the score is below full; for example, 40 gives "40%".
        if ((dirtyFlags & 0x2000000L) != 0L) {
            closeScorePercent = closeScore + "%";
        } else {
            closeScorePercent = null;
        }
        // True only for an audio string that is non-null but empty. Null audio is folded in later
        // through audioMissing, so either case hides the play button.
        boolean noAudio = (dirtyFlags & 0x200L) != 0L && audio != null ? audio.isEmpty() : false;
        boolean musicPlaying;
        // musicPlaying is read only for the current item, so other rows never show the pause icon.
        if ((dirtyFlags & 0x1000000L) != 0L && item != null) {
            musicPlaying = item.musicPlaying;
        } else {
            musicPlaying = false;
        }
        boolean courseActive;
        // The course counts as active only with status 1. A missing course gives status 0.
        if ((dirtyFlags & 0x40000L) != 0L) {
            int status;
            if (relationCourse != null) {
                status = relationCourse.status;
            } else {
                status = 0;
            }
            courseActive = status == 1;
        } else {
            courseActive = false;
        }
        // Hides the scores when difficultyScore is 0; closeScore 0 is added further down. For
        // example, closeScore 40 with difficultyScore 0 still hides the layout.
        boolean noScore = (dirtyFlags & 0x8000000L) != 0L && difficultyScore == 0;
        int buyButtonColor;
        String cartText;
        int cartButtonColor;
        // Sets colors and label for items not bought. In the cart, itemGuitarRemove gets
        // add_buy_car and the cart button gets color_FB5453 with the remove-from-cart label. Out
        // of the cart, the two colors swap and the add-to-cart label shows.
        if ((dirtyFlags & 0x80a0L) != 0L) {
            boolean inCart;
            if (item != null) {
                inCart = item.isInCart();
            } else {
                inCart = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= inCart ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= inCart ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= inCart ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (inCart) {
                    buyButtonColor = ViewDataBinding.getColorFromResource(itemGuitarRemove, R.color.add_buy_car);
                } else {
                    buyButtonColor = ViewDataBinding.getColorFromResource(itemGuitarRemove, R.color.color_FB5453);
                }
            } else {
                buyButtonColor = 0;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                if (inCart) {
                    cartText = "移出购物车";
                } else {
                    cartText = "加入购物车";
                }
            } else {
                cartText = null;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                TextView colorTarget;
                int colorRes;
                if (inCart) {
                    colorTarget = itemGuitarShoppingCar;
                    colorRes = R.color.color_FB5453;
                } else {
                    colorTarget = itemGuitarShoppingCar;
                    colorRes = R.color.add_buy_car;
                }
                cartButtonColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                cartButtonColor = 0;
            }
        } else {
            cartButtonColor = 0;
            buyButtonColor = 0;
            cartText = null;
        }
        String cartButtonText;
        // Bought overrides the results above: the cart button turns color_52CC72 with the bought
        // label, and itemGuitarRemove gets add_buy_car.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if (bought) {
                cartButtonColor = ViewDataBinding.getColorFromResource(itemGuitarShoppingCar, R.color.color_52CC72);
            }
            cartButtonText = bought ? "已购" : cartText;
            if (bought) {
                buyButtonColor = ViewDataBinding.getColorFromResource(itemGuitarRemove, R.color.add_buy_car);
            }
        } else {
            cartButtonColor = 0;
            buyButtonColor = 0;
            cartButtonText = null;
        }
        long itemDirty = dirtyFlags & 0x11L;
        String originalLabel;
        Drawable playDrawable;
        if (itemDirty != 0L) {
            if (audioMissing) {
                noAudio = true;
            }
            // A row that is not current always shows the play icon, whatever musicPlaying holds.
            if (!isCurrentItem) {
                musicPlaying = false;
            }
            String closeScoreShown = closeScoreFull ? "100%" : closeScorePercent;
            if (closeScoreZero) {
                noScore = true;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= musicPlaying ? 4096L : 2048L;
            }
            playDrawable = AppCompatResources.getDrawable(itemGuitarPlay.getContext(),
                    musicPlaying ? R.drawable.ic_home_page_pause : R.drawable.ic_home_page_play);
            // For example, closeScore 40 gives the original-version prefix followed by "40%", and
            // 120 gives the prefix followed by "100%".
            originalLabel = "原版 " + closeScoreShown;
        } else {
            noAudio = false;
            noScore = false;
            playDrawable = null;
            originalLabel = null;
        }
        long courseDirty = dirtyFlags & 0x13L;
        // True only when a course bit is dirty, a course exists and its status is 1.
        boolean courseVisible = courseDirty != 0L && hasRelationCourse ? courseActive : false;
        if ((dirtyFlags & 0x11L) != 0L) {
            // Content description is set only on API level 4 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                coverImage.setContentDescription(categoryText);
            }
            ImageViewBindingAdapter.setImageDrawable(coverImage, categoryDrawable1);
            ImageViewBindingAdapter.setImageDrawable(itemGuitarCircleClick, checkDrawable);
            TextViewBindingAdapter.setText(titleText, itemEditionInfo);
            TextViewBindingAdapter.setText(subtitleText, nameAndSubTitle);
            ImageViewBindingAdapter.setImageDrawable(itemGuitarPlay, playDrawable);
            ViewUtils.setGone(itemGuitarPlay, noAudio);
            TextViewBindingAdapter.setText(itemGuitarPrice, creatorPriceText);
            TextViewBindingAdapter.setText(originalText, originalLabel);
            SeekBarBindingAdapter.setProgress(closeScoreSeekBar, closeScore);
            TextViewBindingAdapter.setText(difficultyText, difficultyLabel);
            SeekBarBindingAdapter.setProgress(difficultySeekBar, difficultyScore);
            ViewUtils.setGone(stateView, isStateOne);
            ViewUtils.setGone(scoreLayout, noScore);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            // Backgrounds are plain color drawables made from the chosen color ints.
            ViewBindingAdapter.setBackground(itemGuitarRemove, Converters.convertColorToDrawable(buyButtonColor));
            ViewBindingAdapter.setBackground(itemGuitarShoppingCar, Converters.convertColorToDrawable(cartButtonColor));
            TextViewBindingAdapter.setText(itemGuitarShoppingCar, cartButtonText);
        }
        if (courseDirty != 0L) {
            ViewUtils.setVisible(courseLayout, courseVisible);
        }
        // 0x15 covers the item, bought and full-rebind bits, so an inCart-only change leaves the
        // bought icon untouched.
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewUtils.setVisible(boughtIcon, bought);
        }
    }
    // dirty flag: 0x1 item, 0x2 relation course, 0x4/0x8 item properties, 0x10 full rebind;
    // higher bits record which branch each binding expression took
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
