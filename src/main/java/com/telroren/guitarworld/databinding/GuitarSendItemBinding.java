/*
 * Binds one GuitarChordItem onto a send-list row: category icon, edition info, name,
 * creator-and-price line, difficulty and closeness seek bars, an edition block and a lock icon.
 * The item is registered in observable slot 0. Dirty bit 0x1 means a new item or a whole-object
 * change, 0x2 a change to bought alone, and 0x4 a full invalidation. executeBindings also sets
 * bits 0x8 to 0x40 in its local copy to choose which derived strings and flags to compute. Because
 * most writes are gated on 0x5, a bought-only change re-reads bought and touches just the lock
 * icon.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public class GuitarSendItemBinding extends ItemPuSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // item_guitar_send has an id but no binding tag, so it lands by id in slot 11 and is
        // passed up as the BorderTextView.
        sViewsWithIds.put(R.id.item_guitar_send, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.SeekBar difficultySeekBar;
    @NonNull
    private final android.widget.ImageView lockIcon;
    @NonNull
    private final android.widget.LinearLayout editionLayout;
    @NonNull
    private final android.widget.TextView editionText;
    @NonNull
    private final android.widget.SeekBar closeSeekBar;
    @NonNull
    private final android.widget.TextView priceText3;

    public GuitarSendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 10 are tagged views, and 11 is the id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuitarSendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the chord item registered in setChordItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.telroren.widgets.border.BorderTextView) bindings[11]
        );
        // Slot 11 is not in this reset list because it was matched by id, not by a binding tag.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.difficultySeekBar = (android.widget.SeekBar) bindings[10];
        this.difficultySeekBar.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[5];
        this.lockIcon.setTag(null);
        this.editionLayout = (android.widget.LinearLayout) bindings[6];
        this.editionLayout.setTag(null);
        this.editionText = (android.widget.TextView) bindings[7];
        this.editionText.setTag(null);
        this.closeSeekBar = (android.widget.SeekBar) bindings[8];
        this.closeSeekBar.setTag(null);
        this.priceText3 = (android.widget.TextView) bindings[9];
        this.priceText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending item and bought bits. 0x4 still satisfies both the
                // 0x5 and 0x7 masks, so every view refreshes.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding answers to BR.guitarItem. Any other id, including other chord-item ids,
        // returns false.
        if (BR.guitarItem == variableId) {
            setChordItem((GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChordItem(@Nullable GuitarChordItem ChordItem) {
        // Registration moves the change listener from the old item to the new one before the field
        // is replaced.
        updateRegistration(0, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChordItemChanged((GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChordItemChanged(GuitarChordItem ChordItem, int fieldId) {
        switch (fieldId) {
            // A bought change sets only 0x2, which lies outside the 0x5 mask. Only the lock icon
            // is then refreshed.
            case BR.bought: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // A whole-object change sets 0x1, which is handled like a new item and recomputes
            // everything.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and reset happen under one lock, so changes arriving during binding set fresh
            // bits and cause another pass.
            this.dirtyFlags = 0;
        }
        GuitarChordItem chordItem = this.chordItem;
        int chordItemCloseScore = 0;
        java.lang.String chordItemItemEditionInfo = null;
        java.lang.String chordItemCreatorName = null;
        boolean chordItemBought = false;
        java.lang.CharSequence chordItemNameAndSubTitle = null;
        int chordItemDifficultyScore = 0;
        java.lang.String chordItemDifficultyScoreText = null;
        boolean chordItemDifficultyScoreZero = false;
        java.lang.String chordItemCategoryText = null;
        java.lang.CharSequence chordItemPriceString = null;
        java.lang.String chordItemCreatorPriceText = null;
        java.lang.String chordItemCloseScorePercent = null;
        java.lang.String chordItemCloseScoreText = null;
        boolean chordItemCloseScoreFull = false;
        boolean chordItemCloseScoreZero = false;
        boolean editionLayoutVisible = false;
        android.graphics.drawable.Drawable chordItemCategoryDrawable1 = null;

        // 0x7 matches any of the item, bought or invalidation bits.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 leaves out the bought bit, so the item's other values are re-read only for a new
            // item or a full invalidation.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read is skipped: both scores are 0 and the texts and
                // drawable stay null.
                if (chordItem != null) {
                    // read chordItem.categoryDrawable1
                    chordItemCategoryDrawable1 = chordItem.getCategoryDrawable1();
                    // read chordItem.priceString
                    chordItemPriceString = chordItem.getPriceString();
                    // read chordItem.itemEditionInfo
                    chordItemItemEditionInfo = chordItem.getItemEditionInfo();
                    // read chordItem.closeScore
                    chordItemCloseScore = chordItem.closeScore;
                    // read chordItem.nameAndSubTitle
                    chordItemNameAndSubTitle = chordItem.getNameAndSubTitle();
                    // read chordItem.categoryText
                    chordItemCategoryText = chordItem.getCategoryText();
                    // read chordItem.creatorName
                    chordItemCreatorName = chordItem.creatorName;
                    // read chordItem.difficultyScore
                    chordItemDifficultyScore = chordItem.difficultyScore;
                }

                // read chordItem.closeScore >= 100
                chordItemCloseScoreFull = chordItemCloseScore >= 100;
                // read chordItem.closeScore == 0
                chordItemCloseScoreZero = chordItemCloseScore == 0;

            // Bit 0x10 means closeScore is at least 100 and 0x8 means it is below 100. The 0x8
            // branch later builds the percent string.
            if((dirtyFlags & 0x5L) != 0) {
                if(chordItemCloseScoreFull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x40 means closeScore is 0 and 0x20 means it is non-zero. The 0x20 branch later
            // evaluates difficultyScore == 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(chordItemCloseScoreZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (chordItem.creatorName) + (" 制谱  ") + (chordItem.priceString) + ("吉他币")
                chordItemCreatorPriceText = (chordItemCreatorName) + (" 制谱  ") + (chordItemPriceString) + ("吉他币");
                // read ("难度 ") + (chordItem.difficultyScore) + ("分")
                chordItemDifficultyScoreText = ("难度 ") + (chordItemDifficultyScore) + ("分");
            }

                // bought is read whenever any of the three bits is set, since it is the one value
                // the 0x2 path needs.
                if (chordItem != null) {
                    // read chordItem.bought
                    chordItemBought = chordItem.isBought();
                }
        }
        // This runs only for a non-zero closeScore. At 0 the edition block is visible regardless,
        // so the default false here is never used.
        if ((dirtyFlags & 0x20L) != 0) {
                // read chordItem.difficultyScore == 0
                chordItemDifficultyScoreZero = chordItemDifficultyScore == 0;
        }
        // This runs only below 100. For example, 85 gives "85%", while 100 or more takes the fixed
        // "100%" below.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (chordItem.closeScore) + ("%")
                chordItemCloseScorePercent = (chordItemCloseScore) + ("%");
        }
        // Example: closeScore 0 gives visible. 85 with difficulty 0 gives visible and "85%". 85
        // with difficulty 3 gives hidden. 120 shows "100%" while the seek bar still receives 120.
        if ((dirtyFlags & 0x5L) != 0) {
                // read chordItem.closeScore == 0 ? true : chordItem.difficultyScore == 0
                editionLayoutVisible = chordItemCloseScoreZero ? true : chordItemDifficultyScoreZero;
                // read ("原版 ") + (chordItem.closeScore >= 100 ? "100%" : (chordItem.closeScore) + ("%"))
                chordItemCloseScoreText = ("原版 ") + (chordItemCloseScoreFull ? "100%" : chordItemCloseScorePercent);
        }
        // A bought-only change leaves every view in this block untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(chordItemCategoryText);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, chordItemCategoryDrawable1);
            // titleText receives the edition info and priceText the name and subtitle. The
            // creator, price and currency line goes to tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chordItemItemEditionInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, chordItemNameAndSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, chordItemCreatorPriceText);
            // Both seek bars receive the raw scores, without the clamping applied to the closeness
            // text.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.difficultySeekBar, chordItemDifficultyScore);
            com.telroren.utils.ViewUtils.setVisible(this.editionLayout, editionLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editionText, chordItemCloseScoreText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.closeSeekBar, chordItemCloseScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText3, chordItemDifficultyScoreText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The lock icon's visibility takes the bought value directly, which is false for a
            // null item.
            com.telroren.utils.ViewUtils.setVisible(this.lockIcon, chordItemBought);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
