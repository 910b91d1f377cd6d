/*
 * Fills one chord-sheet row from a GuitarChordSheetItem and its nested GuitarChordItem. It chooses
 * the play or pause icon, whether the play button shows, the category icon and its description,
 * the edition and creator text, the new and gift badges, and whether the bought area is visible. A
 * nested-item change (0x1), setItem (0x2) and invalidateAll (0x4) each set a bit in mDirtyFlags.
 * executeBindings snapshots and clears these bits, then adds higher bits as it tests each
 * condition, so only the branches it needs are read. The nested item is registered as local field
 * 0, so replacing it or a BR._all change it reports causes a rebind.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.utils.ViewUtils;

/**
 * Binds a GuitarChordSheetItem row through the inherited GuitarMusicBoughtItemBinding views. Here
 * the inherited puName shows item.name, and itemGuitarPlay carries the play/pause icon.
 */
public class GuitarChordSheetItemBinding extends GuitarMusicBoughtItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by id rather than by binding tag, and they sit after the nine tagged
     * ones, at indices 9 to 11 of the twelve-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pu_index_move_layout, 9);
        sViewsWithIds.put(R.id.item_pu_index_remove, 10);
        sViewsWithIds.put(R.id.item_pu_index_operate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView categoryIcon;
    @NonNull
    private final android.widget.TextView editionText;
    @NonNull
    private final android.widget.TextView creatorText;
    @NonNull
    private final android.view.View newBadge;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView giftBadge;

    public GuitarChordSheetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuitarChordSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observed nested item; bindings 6, 11, 10, 2, 9 and
        // 1 go to inherited fields in the order the parent constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.telroren.widgets.border.BorderTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tags cleared, inherited ones included; the three id-mapped
        // views keep theirs.
        this.itemGuitarPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[3];
        this.categoryIcon.setTag(null);
        this.editionText = (android.widget.TextView) bindings[4];
        this.editionText.setTag(null);
        this.creatorText = (android.widget.TextView) bindings[5];
        this.creatorText.setTag(null);
        this.newBadge = (android.view.View) bindings[7];
        this.newBadge.setTag(null);
        this.giftBadge = (com.telroren.widgets.border.BorderTextView) bindings[8];
        this.giftBadge.setTag(null);
        this.boughtLayout.setTag(null);
        this.puName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every branch to be evaluated, and assigning it also replaces the
                // all-ones starting value.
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
        // The layout's variable id is BR.sheetGuitar, even though the setter is named setItem.
        if (BR.sheetGuitar == variableId) {
            setItem((com.telroren.models.GuitarChordSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.models.GuitarChordSheetItem Item) {
        // Bit 0x2 means a new item; it drives both the row views and puName.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sheetGuitar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markPuInfoDirty((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }

    private boolean markPuInfoDirty(com.telroren.models.GuitarChordItem PuInfo, int fieldId) {
        // Only a BR._all notification marks bit 0x1; a change reported for a single property id
        // returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes arriving mid-pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarChordSheetItem item = mItem;
        java.lang.String itemName = null;
        GuitarChordItem itemPuInfo = null;
        boolean itemPuInfoIsCurrentItem = false;
        java.lang.String itemPuInfoItemEditionInfo = null;
        Drawable itemPuInfoCategoryDrawable1 = null;
        java.lang.String itemPuInfoCategoryText = null;
        boolean itemPuInfoNotNull = false;
        boolean itemPuInfoIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only when the item itself changed or everything was
                // invalidated; a nested-item change alone (bit 0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                if (item != null) {
                    // read item.puInfo
                    itemPuInfo = item.puInfo;
                }
                // Registers the current nested item as local field 0 and replaces any earlier
                // registration; a null item leaves nothing observed.
                updateRegistration(0, itemPuInfo);

                if (itemPuInfo != null) {
                    // read item.puInfo.isCurrentItem
                    itemPuInfoIsCurrentItem = itemPuInfo.isCurrentItem;
                    // read item.puInfo.itemEditionInfo
                    itemPuInfoItemEditionInfo = itemPuInfo.getItemEditionInfo();
                    // read item.puInfo.categoryDrawable1
                    itemPuInfoCategoryDrawable1 = itemPuInfo.getCategoryDrawable1();
                    // read item.puInfo.categoryText
                    itemPuInfoCategoryText = itemPuInfo.getCategoryText();
                }
            // the higher bits record which dependent expressions have to be read below
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10000 means the item is current, so musicPlaying must be read; 0x8000 records
                // the other branch.
                if(itemPuInfoIsCurrentItem) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                itemPuInfoNotNull = itemPuInfo != null;
                itemPuInfoIsNull = itemPuInfo == null;
            if((dirtyFlags & 0x7L) != 0) {
                // With a nested item, 0x1050 requests the creator-text (0x1000), viewed (0x40) and
                // gift (0x10) reads; 0x828 marks the matching branches taken when there is no
                // nested item.
                if(itemPuInfoNotNull) {
                        dirtyFlags |= 0x1050L;
                }
                else {
                        dirtyFlags |= 0x828L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x80 requests the audio read only when the nested item exists; 0x100 records the
                // null case.
                if(itemPuInfoIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean itemPuInfoMusicPlaying = false;
        if ((dirtyFlags & 0x10000L) != 0 && itemPuInfo != null) {
            // read item.puInfo.musicPlaying
            itemPuInfoMusicPlaying = itemPuInfo.musicPlaying;
        }
        java.lang.String itemPuInfoAudio = null;
        boolean itemPuInfoAudioIsNull = false;
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemPuInfo != null) {
                // read item.puInfo.audio
                itemPuInfoAudio = itemPuInfo.audio;
            }
            itemPuInfoAudioIsNull = itemPuInfoAudio == null;
        }
        java.lang.String creatorNameText = null;
        // Joins creatorName with the fixed suffix shown in the code; this runs only when the
        // nested item exists.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read item.puInfo.creatorName + " 制谱"
            creatorNameText = (itemPuInfo != null ? itemPuInfo.creatorName : null) + " 制谱";
        }
        java.lang.Boolean itemPuInfoViewed = null;
        boolean itemPuInfoViewedNotNull = false;
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemPuInfo != null) {
                // read item.puInfo.viewed
                itemPuInfoViewed = itemPuInfo.viewed;
            }
            itemPuInfoViewedNotNull = itemPuInfoViewed != null;
        }
        java.lang.Boolean itemPuInfoGift = null;
        boolean itemPuInfoGiftNotNull = false;
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemPuInfo != null) {
                // read item.puInfo.gift
                itemPuInfoGift = itemPuInfo.gift;
            }
            itemPuInfoGiftNotNull = itemPuInfoGift != null;
        }

        Drawable playDrawable = null;
        java.lang.String creatorTextValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Without a nested item, the gift and viewed flags are forced false and audio is
                // treated as null, so neither badge shows and the play button counts as having no
                // audio.
                if (!itemPuInfoNotNull) {
                    itemPuInfoGiftNotNull = false;
                }
                if (!itemPuInfoNotNull) {
                    itemPuInfoViewedNotNull = false;
                }
                if (itemPuInfoIsNull) {
                    itemPuInfoAudioIsNull = true;
                }
                // The fixed fallback label is used when there is no nested item; otherwise the
                // creator text built above is used.
                creatorTextValue = !itemPuInfoNotNull ? "本地上传" : creatorNameText;
                // Pause needs both conditions: a row that is not current shows play even if
                // musicPlaying is true, e.g. isCurrentItem false with musicPlaying true gives the
                // play icon.
                if (!itemPuInfoIsCurrentItem) {
                    itemPuInfoMusicPlaying = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These bits choose which values are read below: 0x100000 for gift, 0x4000 for
                // viewed and 0x20000 for audio emptiness.
                if(itemPuInfoGiftNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemPuInfoViewedNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemPuInfoAudioIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemPuInfoMusicPlaying) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read musicPlaying ? @drawable/ic_home_page_pause : @drawable/ic_home_page_play
                playDrawable = AppCompatResources.getDrawable(itemGuitarPlay.getContext(),
                        itemPuInfoMusicPlaying ? R.drawable.ic_home_page_pause : R.drawable.ic_home_page_play);
        }
        else {
                itemPuInfoGiftNotNull = false;
                itemPuInfoAudioIsNull = false;
                itemPuInfoViewedNotNull = false;
        }

        boolean itemPuInfoAudioIsEmpty = false;
        // Reached only when audio is non-null, so isEmpty decides: an empty string counts as
        // missing and a non-empty one does not.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (itemPuInfo != null) {
                itemPuInfoAudio = itemPuInfo.audio;
            }
            if (itemPuInfoAudio != null) {
                itemPuInfoAudioIsEmpty = itemPuInfoAudio.isEmpty();
            }
        }
        // Starts true, so a null nested item or null audio both count as missing; only a non-null
        // audio string can change it.
        boolean audioMissing = true;
        boolean showNewBadge = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Shows only when viewed is non-null and false: FALSE gives true, TRUE gives false,
            // and null never reaches this branch.
            showNewBadge = !ViewDataBinding.safeUnbox(itemPuInfo != null ? itemPuInfo.viewed : itemPuInfoViewed);
        }
        boolean showGiftBadge = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            // The gift badge shows only for gift equal to TRUE; a null gift skips this branch and
            // stays false.
            showGiftBadge = ViewDataBinding.safeUnbox(itemPuInfo != null ? itemPuInfo.gift : itemPuInfoGift);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (!itemPuInfoViewedNotNull) {
                    showNewBadge = false;
                }
                if (!itemPuInfoAudioIsNull) {
                    audioMissing = itemPuInfoAudioIsEmpty;
                }
                if (!itemPuInfoGiftNotNull) {
                    showGiftBadge = false;
                }
        }
        else {
                // With no base bit set, the view writes below are skipped, so these resets only
                // keep the locals consistent.
                showGiftBadge = false;
                showNewBadge = false;
                audioMissing = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemGuitarPlay, playDrawable);
            // audioMissing is passed to ViewUtils.setGone for the play button; a null nested item,
            // null audio or empty audio all pass true.
            ViewUtils.setGone(this.itemGuitarPlay, audioMissing);
            ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, itemPuInfoCategoryDrawable1);
            TextViewBindingAdapter.setText(this.editionText, itemPuInfoItemEditionInfo);
            TextViewBindingAdapter.setText(this.creatorText, creatorTextValue);
            ViewUtils.setVisible(this.newBadge, showNewBadge);
            ViewUtils.setVisible(this.giftBadge, showGiftBadge);
            // The bought area's visibility follows whether the nested item exists.
            ViewUtils.setVisible(this.boughtLayout, itemPuInfoNotNull);
            // getBuildSdkInt gates the content-description call by the running SDK level.
            if(getBuildSdkInt() >= 4) {
                this.categoryIcon.setContentDescription(itemPuInfoCategoryText);
            }
        }
        // puName depends on item alone, so it is skipped when only puInfo changed.
        if ((dirtyFlags & 0x6L) != 0) {

            // itemName stays null when item is null, so the name text is set to null.
            TextViewBindingAdapter.setText(this.puName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
