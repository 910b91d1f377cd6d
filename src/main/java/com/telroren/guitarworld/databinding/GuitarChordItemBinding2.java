/*
 * Binds one GuitarChordItem, and the course linked to it, to a list row. That row has name,
 * edition and price text, two progress bars, a play or pause button, a bought or cart action label
 * with its color, a tag and a play icon. Setters and change callbacks only set bits in mDirtyFlags
 * under the object lock and then schedule a rebind. executeBindings later takes and clears those
 * bits, reads the item once and writes only to the views whose group of bits was hit. Bit 0x1 is a
 * new item, 0x2 a related-course change, 0x4 bought, 0x8 in-cart and 0x10 a full invalidation;
 * higher bits are added inside executeBindings to record which branch of each conditional was
 * taken.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class GuitarChordItemBinding2 extends ItemGuitarHomePageBinding  {

    /**
     * There are no included layouts; sViewsWithIds maps the one view found by resource id to slot
     * 14, and the other slots come from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_guitar_scroll_layout, 14);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true from the first moment; the
     * constructor then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public GuitarChordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array of views by index, which the private constructor then
        // casts to concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final android.widget.LinearLayout scrollLayout;

    @NonNull
    private final com.telroren.widgets.border.BorderTextView tagView;

    @NonNull
    private final SeekBar progressBar;

    @NonNull
    private final android.widget.TextView progressText;

    @NonNull
    private final SeekBar difficultyBar;

    @NonNull
    private final android.widget.ImageView playIcon;

    @NonNull
    private final android.widget.LinearLayout originalBar;

    @NonNull
    private final android.widget.TextView originalText;

    private GuitarChordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots: slot 0 for the chord item and slot 1 for
        // its related course, matching the two updateRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        // Each view's tag is cleared after lookup, since it only served to find the view.
        this.coverImage.setTag(null);
        this.itemGuitarEditionInfo.setTag(null);
        this.itemGuitarMusicName.setTag(null);
        this.itemGuitarPlay.setTag(null);
        this.itemGuitarPrice.setTag(null);
        this.actionText.setTag(null);
        this.scrollLayout = (android.widget.LinearLayout) bindings[0];
        this.scrollLayout.setTag(null);
        this.tagView = (com.telroren.widgets.border.BorderTextView) bindings[1];
        this.tagView.setTag(null);
        this.progressBar = (SeekBar) bindings[10];
        this.progressBar.setTag(null);
        this.progressText = (android.widget.TextView) bindings[11];
        this.progressText.setTag(null);
        this.difficultyBar = (SeekBar) bindings[12];
        this.difficultyBar.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[6];
        this.playIcon.setTag(null);
        this.originalBar = (android.widget.LinearLayout) bindings[8];
        this.originalBar.setTag(null);
        this.originalText = (android.widget.TextView) bindings[9];
        this.originalText.setTag(null);
        // invalidateAll sets the full-refresh bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit; every group mask tested in executeBindings includes
            // it, so a full refresh writes all views.
            mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any other variable id, so the caller knows this binding does not hold it;
     * a value of the wrong type for the item id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 159 is the binding id of the chord item variable
        if (BR.guitarItem == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem) {
        // Moves the slot 0 listener to the new item before storing it, so later property changes
        // on the old item stop reaching onFieldChange.
        updateRegistration(0, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; it falls inside every group mask, so the whole
            // row is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChordItemChange((com.telroren.models.GuitarChordItem) object, fieldId);
            case 1 :
                return onCourseChange((com.telroren.models.CourseModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property ids to bits: a whole-object change acts like a new item, bought
     * sets 0x4 and inCart sets 0x8; any other property is ignored and returns false.
     */
    private boolean onChordItemChange(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.inCart) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the related course counts; it sets 0x2, which re-reads the
     * course and recomputes the tag visibility.
     */
    private boolean onCourseChange(CourseModel Course, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarChordItem mChordItem = this.mChordItem;
        String chordItemItemEditionInfo;
        int chordItemDifficultyScore;
        String chordItemAudio;
        boolean chordItemIsCurrentItem;
        boolean chordItemAudioNull;
        boolean chordItemCloseScoreEqual0;
        boolean chordItemCloseScoreGreaterThanEqual100;
        boolean chordItemIsBought;
        CourseModel chordItemRelationCourse;
        boolean chordItemRelationCourseNotNull;
        CharSequence chordItemNameAndSubTitle;
        String chordItemPriceText;
        String chordItemDifficultyText;
        String chordItemCategoryText;
        Drawable chordItemCategoryDrawable;
        int chordItemCloseScore;

        // 0x1f covers all five input bits; with none set, every derived value falls to its default
        // and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Group 0x11 (new item or full refresh) reads the item's plain fields; a null item
            // gives zeros and nulls.
            if ((dirtyFlags & 0x11L) != 0) {
                String chordItemCreatorName;
                CharSequence chordItemPriceString;

                if (mChordItem != null) {
                    chordItemCategoryDrawable = mChordItem.getCategoryDrawable1();
                    chordItemItemEditionInfo = mChordItem.getItemEditionInfo();
                    chordItemNameAndSubTitle = mChordItem.getNameAndSubTitle();
                    chordItemCreatorName = mChordItem.creatorName;
                    chordItemDifficultyScore = mChordItem.difficultyScore;
                    chordItemAudio = mChordItem.audio;
                    chordItemPriceString = mChordItem.getPriceString();
                    chordItemIsCurrentItem = mChordItem.isCurrentItem;
                    chordItemCloseScore = mChordItem.closeScore;
                    chordItemCategoryText = mChordItem.getCategoryText();
                } else {
                    chordItemDifficultyScore = 0;
                    chordItemIsCurrentItem = false;
                    chordItemCloseScore = 0;
                    chordItemCreatorName = null;
                    chordItemAudio = null;
                    chordItemPriceString = null;
                    chordItemCategoryDrawable = null;
                    chordItemItemEditionInfo = null;
                    chordItemNameAndSubTitle = null;
                    chordItemCategoryText = null;
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    // Records whether the item is current: 0x40000 lets musicPlaying be read
                    // below, while 0x20000 leaves it false.
                    if(chordItemIsCurrentItem) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                String chordItemCreatorNameText = chordItemCreatorName + " 制谱  ";
                String chordItemDifficultyLabel = "难度 " + chordItemDifficultyScore;
                chordItemAudioNull = chordItemAudio == null;
                chordItemCloseScoreEqual0 = chordItemCloseScore == 0;
                chordItemCloseScoreGreaterThanEqual100 = chordItemCloseScore >= 100;

                if((dirtyFlags & 0x11L) != 0) {
                        // Null audio sets 0x400; non-null audio sets 0x200, the only case in which
                        // the empty-string check below runs.
                        dirtyFlags = chordItemAudioNull
                            ? (dirtyFlags | 0x400L) : (dirtyFlags | 0x200L);
                }

                if((dirtyFlags & 0x11L) != 0) {
                        // A close score of 0 sets 0x400000; any other score sets 0x200000, which
                        // enables the difficulty-zero check.
                        dirtyFlags = chordItemCloseScoreEqual0
                            ? (dirtyFlags | 0x400000L) : (dirtyFlags | 0x200000L);
                }

                if((dirtyFlags & 0x11L) != 0) {
                        // Scores of 100 or more set 0x100000 and show a fixed 100%; below 100,
                        // 0x80000 builds the percent text, so for example 45 becomes 45%.
                        dirtyFlags = chordItemCloseScoreGreaterThanEqual100
                            ? (dirtyFlags | 0x100000L) : (dirtyFlags | 0x80000L);
                }

                // The price text joins the creator label, the item's price string and a fixed
                // suffix; the difficulty text is the label plus the score and a unit suffix.
                String chordItemCreatorAndPrice = chordItemCreatorNameText + chordItemPriceString;
                chordItemDifficultyText = chordItemDifficultyLabel + "分";
                chordItemPriceText = chordItemCreatorAndPrice + "吉他币";
            } else {
                chordItemDifficultyScore = 0;
                chordItemIsCurrentItem = false;
                chordItemCloseScore = 0;
                chordItemAudioNull = false;
                chordItemCloseScoreEqual0 = false;
                chordItemCloseScoreGreaterThanEqual100 = false;
                chordItemPriceText = null;
                chordItemDifficultyText = null;
                chordItemAudio = null;
                chordItemCategoryDrawable = null;
                chordItemItemEditionInfo = null;
                chordItemNameAndSubTitle = null;
                chordItemCategoryText = null;
            }

            // Group 0x1d (new item, bought, in-cart or full refresh) needs isBought; the
            // related-course bit 0x2 on its own skips it.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (mChordItem != null) {
                        chordItemIsBought = mChordItem.isBought();
                    } else {
                        chordItemIsBought = false;
                    }

                if ((dirtyFlags & 0x1dL) != 0) {
                    // Bought sets 0x100 and 0x40, which skip the cart lookup; not bought sets 0x80
                    // and 0x20, which select the cart label and the cart color below.
                    if(chordItemIsBought) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
            } else {
                chordItemIsBought = false;
            }

            // Group 0x13 (new item, course change or full refresh) re-reads relationCourse and
            // registers it in slot 1, so a later change on that course sets bit 0x2.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (mChordItem != null) {
                        chordItemRelationCourse = mChordItem.relationCourse;
                    } else {
                        chordItemRelationCourse = null;
                    }
                    updateRegistration(1, chordItemRelationCourse);

                    chordItemRelationCourseNotNull = chordItemRelationCourse != null;

                if ((dirtyFlags & 0x13L) != 0) {
                    // 0x4000 marks a present course, whose status is checked below; 0x2000 leaves
                    // the match false.
                    if(chordItemRelationCourseNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                chordItemRelationCourseNotNull = false;
                chordItemRelationCourse = null;
            }
        } else {
            chordItemRelationCourseNotNull = false;
            chordItemDifficultyScore = 0;
            chordItemIsBought = false;
            chordItemIsCurrentItem = false;
            chordItemCloseScore = 0;
            chordItemAudioNull = false;
            chordItemCloseScoreEqual0 = false;
            chordItemCloseScoreGreaterThanEqual100 = false;
            chordItemCategoryText = null;
            chordItemCategoryDrawable = null;
            chordItemAudio = null;
            chordItemRelationCourse = null;
            chordItemDifficultyText = null;
            chordItemPriceText = null;
            chordItemItemEditionInfo = null;
            chordItemNameAndSubTitle = null;
        }

        String chordItemCloseScorePercent;
        if ((dirtyFlags & 0x80000L) != 0) {
            chordItemCloseScorePercent = chordItemCloseScore + "%";
        } else {
            chordItemCloseScorePercent = null;
        }

        // The empty check runs only for non-null audio; null audio is treated as empty further
        // down.
        boolean chordItemAudioEmpty = ((dirtyFlags & 0x200L) != 0 && chordItemAudio != null)
                ? chordItemAudio.isEmpty() : false;

        boolean chordItemMusicPlaying;
        // The playing state is read only for the current item, so any other item gets the play
        // drawable.
        if ((dirtyFlags & 0x40000L) != 0 && mChordItem != null) {
            chordItemMusicPlaying = mChordItem.musicPlaying;
        } else {
            chordItemMusicPlaying = false;
        }

        boolean chordItemRelationCourseStatusEqual1;
        // The tag flag can be true only for a related course whose status equals 1; a missing
        // course counts as status 0.
        if ((dirtyFlags & 0x4000L) != 0) {
            int chordItemRelationCourseStatus;
            if (chordItemRelationCourse != null) {
                chordItemRelationCourseStatus = chordItemRelationCourse.status;
            } else {
                chordItemRelationCourseStatus = 0;
            }
            chordItemRelationCourseStatusEqual1 = chordItemRelationCourseStatus == 1;
        } else {
            chordItemRelationCourseStatusEqual1 = false;
        }

        // Checked only when the close score is non-zero, so difficulty decides the original bar
        // only for scored items.
        boolean chordItemDifficultyScoreEqual0 = (dirtyFlags & 0x200000L) != 0 && chordItemDifficultyScore == 0;

        String chordItemCartText;
        int actionTextColor;
        // Runs only on the not-bought path (0x80 or 0x20), where the in-cart state picks both the
        // label and the background color.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean chordItemIsInCart;
            if (mChordItem != null) {
                chordItemIsInCart = mChordItem.isInCart();
            } else {
                chordItemIsInCart = false;
            }

            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= chordItemIsInCart ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= chordItemIsInCart ? 0x1000000L : 0x800000L;
            }

            chordItemCartText = (dirtyFlags & 0x80L) != 0
                    ? (chordItemIsInCart ? "移出购物车" : "加入购物车") : null;

            if ((dirtyFlags & 0x20L) != 0) {
                if (chordItemIsInCart) {
                    actionTextColor = getColorFromResource(this.actionText, R.color.color_FB5453);
                } else {
                    actionTextColor = getColorFromResource(this.actionText, R.color.add_buy_car);
                }
            } else {
                actionTextColor = 0;
            }
        } else {
            actionTextColor = 0;
            chordItemCartText = null;
        }

        String actionTextLabel;
        // A bought item overrides both results: the label becomes a fixed text and the color comes
        // from color_52CC72, whatever the cart state.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (chordItemIsBought) {
                actionTextColor = getColorFromResource(this.actionText, R.color.color_52CC72);
            }
            actionTextLabel = chordItemIsBought ? "已购" : chordItemCartText;
        } else {
            actionTextColor = 0;
            actionTextLabel = null;
        }

        Drawable chordItemPlayDrawable;
        String chordItemOriginalText;
        boolean chordItemScoreMissing;
        // Group 0x11 resolves the play button: null audio counts as empty, a non-current item is
        // never treated as playing, and the drawable is pause when playing and play otherwise.
        if ((dirtyFlags & 0x11L) != 0) {
            if (chordItemAudioNull) {
                chordItemAudioEmpty = true;
            }
            if (!chordItemIsCurrentItem) {
                chordItemMusicPlaying = false;
            }
            String chordItemCloseScoreText = chordItemCloseScoreGreaterThanEqual100 ? "100%" : chordItemCloseScorePercent;
            // chordItemScoreMissing is true when the close score is 0, or when it is non-zero and
            // difficulty is 0; for example, score 30 with difficulty 5 gives false.
            chordItemScoreMissing = chordItemCloseScoreEqual0 ? true : chordItemDifficultyScoreEqual0;

            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= chordItemMusicPlaying ? 0x1000L : 0x800L;
            }

            Context iconContext;
            int iconResId;
            if (chordItemMusicPlaying) {
                iconContext = this.itemGuitarPlay.getContext();
                iconResId = R.drawable.ic_home_page_pause;
            } else {
                iconContext = this.itemGuitarPlay.getContext();
                iconResId = R.drawable.ic_home_page_play;
            }
            chordItemPlayDrawable = AppCompatResources.getDrawable(iconContext, iconResId);
            chordItemOriginalText = "原版 " + chordItemCloseScoreText;
        } else {
            chordItemAudioEmpty = false;
            chordItemScoreMissing = false;
            chordItemOriginalText = null;
            chordItemPlayDrawable = null;
        }

        long relationCourseFlags = dirtyFlags & 0x13L;
        // True only when a course-group bit is set, a course is present and its status is 1;
        // otherwise false.
        boolean chordItemRelationCourseMatched = (relationCourseFlags != 0 && chordItemRelationCourseNotNull)
                ? chordItemRelationCourseStatusEqual1 : false;

        // Views are written only for the groups whose bits were hit, so an in-cart change alone
        // updates just the action text.
        if ((dirtyFlags & 0x11L) != 0) {

            // Guarded by SDK level 4 and later; the category text also serves as the cover's
            // content description.
            if (getBuildSdkInt() >= 4) {
                this.coverImage.setContentDescription(chordItemCategoryText);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, chordItemCategoryDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGuitarEditionInfo, chordItemItemEditionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGuitarMusicName, chordItemNameAndSubTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemGuitarPlay, chordItemPlayDrawable);
            ViewUtils.setGone(this.itemGuitarPlay, chordItemAudioEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGuitarPrice, chordItemPriceText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, chordItemCloseScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, chordItemDifficultyText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.difficultyBar, chordItemDifficultyScore);
            ViewUtils.setGone(this.originalBar, chordItemScoreMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalText, chordItemOriginalText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The chosen color int is wrapped as a drawable and set as the action text's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(actionTextColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextLabel);
        }
        if (relationCourseFlags != 0) {

            ViewUtils.setVisible(this.tagView, chordItemRelationCourseMatched);
        }
        // 0x15 leaves out the in-cart and course bits, so the play icon follows only item, bought
        // and full-refresh changes.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewUtils.setVisible(this.playIcon, chordItemIsBought);
        }
    }
}
