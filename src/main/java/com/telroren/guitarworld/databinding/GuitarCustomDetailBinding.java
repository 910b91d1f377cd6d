/*
 * Shows one GuitarCustomItem across 43 layout views. The constructor collects the views and marks
 * the whole binding dirty. setItem, or a whole-object change notification from the item, sets a
 * dirty bit and requests a rebind. executeBindings then reads the item once and writes every
 * label, price string, text color and visibility. mDirtyFlags is touched only while synchronized
 * on this instance, so setters only add bits while a pass snapshots and clears them. Higher bits
 * are set only in the pass's local copy, to choose which dependent values get computed.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.AppConfig;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordEditionExt;
import com.telroren.models.GuitarCustomAction;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomMakerInfo;
import com.telroren.models.GuitarCustomPrice;

/**
 * Twelve views taken from the binding array go up to the ActivityGuitarCustomDetailsBinding
 * constructor as its fields; the other bound views are kept privately here as mboundView fields.
 */
public class GuitarCustomDetailBinding extends ActivityGuitarCustomDetailsBinding{

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, mapped to slots 39 to 42 of the
     * 43-entry array built by mapBindings; the constructor casts those slots to their view types.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_remain_time, 39);
        sViewsWithIds.put(R.id.custom_modify_reason, 40);
        sViewsWithIds.put(R.id.recycler_view, 41);
        sViewsWithIds.put(R.id.guitar_custom_details_edit, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 marks an item change and bit 0x2 a full refresh; either one makes executeBindings
     * recompute and write all views.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 43 entries indexed by binding slot, which the
     * private constructor casts into the fields.
     */
    public GuitarCustomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the number of observed local fields, matching slot 0 that setItem
     * registers the item in. Each cast must match the view class at that slot or it throws
     * ClassCastException.
     */
    private GuitarCustomDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1

                , (TextView) bindings[40]
                , (TextView) bindings[4]
                , (TextView) bindings[39]
                , (TextView) bindings[42]
                , (ImageView) bindings[33]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[32]
                , (TextView) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[38]
                , (RecyclerView) bindings[41]
        );
        // Each bound view's tag is cleared once the lookup has placed it.
        this.tvRefuseModifyReason.setTag(null);
        this.btnApplyModify.setTag(null);
        this.btnCancelOrder.setTag(null);
        this.btnComment.setTag(null);
        this.tvContactMaker.setTag(null);
        this.btnDeleteOrder.setTag(null);
        this.btnConfirmReceive.setTag(null);
        this.btnViewQupu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The root gets its tag before invalidateAll schedules the first pass, which fills every
        // view from defaults when no item has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
     * mask in executeBindings and forces a full pass. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains; only executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.customItem is handled, and it is routed to setItem. Any other id returns false, so
     * the caller knows the value was not taken. A value of another type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customItem == variableId) {
            setItem((GuitarCustomItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Item) moves observation in slot 0 to the new item, so its
     * notifications reach onFieldChange with localFieldId 0. Null is accepted and makes the next
     * pass show zero, false and null defaults.
     */
    @Override
    public void setItem(@Nullable GuitarCustomItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customItem);
        super.requestRebind();
    }

    /**
     * Slot 0, the item, is the only registered slot. Any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((GuitarCustomItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the item dirty. A notification for a single field returns
     * false, so that change reaches the views only through a later BR._all notification or another
     * setItem call.
     */
    private boolean onItemChanged(GuitarCustomItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so notifications arriving during the pass set
     * fresh bits for another pass. The snapshot's low bits decide whether anything is done; the
     * bits ORed in afterwards only select which branch-dependent values are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarCustomItem item = mItem;
        // Nonzero when the item changed (0x1) or a full refresh was requested (0x2). Zero means
        // nothing is computed or written.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Always false; it is used as the apply-reason visibility when there is no apply reason.
        boolean defaultHidden = false;
        int isBasicDifficulty;
        int hasNote;
        int customizeCategoryId;
        String categoryName;
        int difficulty;
        boolean showAudioPrice;
        boolean applyModify;
        String liveName;
        boolean isLiveEdition;
        boolean isAlbumEdition;
        String basePriceLabel;
        boolean showNotChinesePrice;
        String difficultyPriceText;
        String notChinesePriceText;
        int isCoverSingerEdition;
        int notCategory70;
        boolean hasMakerInfo;
        boolean received;
        boolean cancel;
        boolean comment;
        String albumName;
        String audioPriceText;
        String lyricTypeText;
        String basePriceText;
        GuitarCustomMakerInfo makerInfo;
        boolean view;
        int editionValue;
        String name;
        String audioText;
        String toneTypeText;
        GuitarChordEditionExt editionExt;
        boolean showDifficultyPrice;
        int isCategory20;
        boolean delete;
        int actionStateNoteColor;
        String payTotalText;
        String stateNote;
        String note;
        if (itemDirtyFlags != 0L) {
            Integer lyricType;
            Integer toneType;
            int payTotal;
            boolean audio;
            Integer edition;
            GuitarCustomAction action;
            GuitarCustomPrice priceInfo;
            // With a null item every field falls back to zero, false or null. For example,
            // editionValue becomes 0, so neither the album nor the live row is shown.
            if (item != null) {
                note = item.note;
                customizeCategoryId = item.customizeCategoryId;
                actionStateNoteColor = item.getActionStateNoteColor();
                priceInfo = item.priceInfo;
                makerInfo = item.makerInfo;
                action = item.action;
                audio = item.audio;
                difficulty = item.difficulty;
                editionExt = item.editionExt;
                edition = item.edition;
                name = item.name;
                lyricType = item.lyricType;
                payTotal = item.payTotal;
                toneType = item.toneType;
            } else {
                audio = false;
                payTotal = 0;
                difficulty = 0;
                customizeCategoryId = 0;
                actionStateNoteColor = 0;
                toneType = null;
                editionExt = null;
                edition = null;
                action = null;
                note = null;
                priceInfo = null;
                makerInfo = null;
                name = null;
                lyricType = null;
            }
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= audio ? 0x80L : 0x40L;
            }
            // These conditions are kept as 1/0 ints and tested against zero below.
            hasNote = note != null ? 1 : 0;
            notCategory70 = customizeCategoryId != 70 ? 1 : 0;
            // The category name feeds both mboundView6 and the base price label.
            categoryName = com.telroren.utils.AppConfig.getSheetTypeName(customizeCategoryId);
            isCategory20 = customizeCategoryId == 20 ? 1 : 0;
            hasMakerInfo = makerInfo != null;
            audioText = audio ? "\u9700\u8981" : "\u4e0d\u9700\u8981";
            isBasicDifficulty = difficulty == 1 ? 1 : 0;
            // safeUnbox turns a null Integer into 0. A null edition therefore matches none of the
            // edition values tested below, and null lyricType or toneType counts as 0.
            editionValue = ViewDataBinding.safeUnbox(edition);
            int lyricTypeValue = ViewDataBinding.safeUnbox(lyricType);
            String payTotalString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(payTotal);
            int toneTypeValue = ViewDataBinding.safeUnbox(toneType);
            // Each test sets one of two bits in the local copy, marking which side a later value
            // depends on. For example, maker info sets 0x800800, enabling both the refuse-reason
            // read at 0x800000 and the apply-reason read at 0x800, while its absence sets 0x400400
            // and both reads are skipped.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasNote != 0 ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notCategory70 != 0 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isCategory20 != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasMakerInfo ? 0x800800L : 0x400400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isBasicDifficulty != 0 ? 0x8000000L : 0x4000000L;
            }
            int notChinesePrice;
            int basePrice;
            int difficultyPrice;
            int audioPrice;
            // A null priceInfo zeroes all four prices. This hides the three surcharge rows, since
            // each is shown only when its price is above zero.
            if (priceInfo != null) {
                difficultyPrice = priceInfo.difficulty;
                notChinesePrice = priceInfo.notChinese;
                basePrice = priceInfo.base;
                audioPrice = priceInfo.audio;
            } else {
                difficultyPrice = 0;
                basePrice = 0;
                audioPrice = 0;
                notChinesePrice = 0;
            }
            // A null action hides all six action views bound below and leaves the state note text
            // null.
            if (action != null) {
                delete = action.delete;
                applyModify = action.applyModify;
                view = action.view;
                cancel = action.cancel;
                comment = action.comment;
                stateNote = action.stateNote;
                received = action.received;
            } else {
                delete = false;
                received = false;
                applyModify = false;
                view = false;
                cancel = false;
                comment = false;
                stateNote = null;
            }
            if (editionExt != null) {
                albumName = editionExt.albumName;
                liveName = editionExt.liveName;
            } else {
                albumName = null;
                liveName = null;
            }
            // The label is the category name followed by a fixed suffix. basePriceText gets no
            // sign prefix, unlike the three surcharges.
            basePriceLabel = categoryName + "\u57fa\u672c\u4ef7\u683c";
            // Edition 1 shows the album row and 3 the live row. Edition 4 selects
            // coverSingerSource for the cover text, and edition 5 is handled further down.
            isLiveEdition = editionValue == 3;
            isAlbumEdition = editionValue == 1;
            isCoverSingerEdition = editionValue == 4 ? 1 : 0;
            int isChineseLyric = lyricTypeValue == 1 ? 1 : 0;
            payTotalText = payTotalString + "\u5409\u4ed6\u5e01";
            int isMaleTone = toneTypeValue == 1 ? 1 : 0;
            // Each surcharge row is visible only for a positive price, yet its text is still
            // built. For a price of 0 the row is hidden, though its text is still a plus sign
            // followed by the formatted zero.
            showDifficultyPrice = difficultyPrice > 0;
            String difficultyPriceString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(difficultyPrice);
            showNotChinesePrice = notChinesePrice > 0;
            String notChinesePriceString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(notChinesePrice);
            basePriceText = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(basePrice);
            showAudioPrice = audioPrice > 0;
            String audioPriceString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(audioPrice);
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x80000 enables reading coverSingerSource and 0x40000 coverPlayerSource; 0x4
                // enables the edition-5 test for showCoverSource.
                dirtyFlags |= isCoverSingerEdition != 0 ? 0x80008L : 0x40004L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isChineseLyric != 0 ? 0x8000L : 0x4000L;
            }
            // lyricType 1 picks the first of two fixed labels, and any other value, a null one
            // included, picks the second. toneType follows the same rule.
            lyricTypeText = isChineseLyric != 0 ? "\u4e2d\u6587" : "\u975e\u4e2d\u6587";
            toneTypeText = isMaleTone != 0 ? "\u7537\u58f0\u8c03" : "\u5973\u58f0\u8c03";
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isMaleTone != 0 ? 0x20000L : 0x10000L;
            }
            difficultyPriceText = "+" + difficultyPriceString;
            notChinesePriceText = "+" + notChinesePriceString;
            audioPriceText = "+" + audioPriceString;
        } else {
            comment = false;
            customizeCategoryId = 0;
            applyModify = false;
            difficulty = 0;
            cancel = false;
            hasMakerInfo = false;
            received = false;
            isCoverSingerEdition = 0;
            delete = false;
            view = false;
            editionValue = 0;
            isBasicDifficulty = 0;
            notCategory70 = 0;
            isCategory20 = 0;
            showDifficultyPrice = false;
            hasNote = 0;
            actionStateNoteColor = 0;
            showAudioPrice = false;
            isLiveEdition = false;
            isAlbumEdition = false;
            showNotChinesePrice = false;
            stateNote = null;
            makerInfo = null;
            note = null;
            editionExt = null;
            toneTypeText = null;
            name = null;
            payTotalText = null;
            audioPriceText = null;
            difficultyPriceText = null;
            notChinesePriceText = null;
            basePriceText = null;
            basePriceLabel = null;
            audioText = null;
            albumName = null;
            lyricTypeText = null;
            categoryName = null;
            liveName = null;
        }
        String coverSingerSource;
        // Read only when the edition is 4 and editionExt is present.
        if ((dirtyFlags & 0x80000L) != 0L && editionExt != null) {
            coverSingerSource = editionExt.coverSingerSource;
        } else {
            coverSingerSource = null;
        }
        int hasRefuseReason;
        String refuseModifyReason;
        // The refuse reason is read only when maker info is present. hasRefuseReason is 1 for any
        // non-null reason, an empty one included; the emptiness check comes later.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (makerInfo != null) {
                refuseModifyReason = makerInfo.refuseModifyReason;
            } else {
                refuseModifyReason = null;
            }
            hasRefuseReason = refuseModifyReason != null ? 1 : 0;
        } else {
            hasRefuseReason = 0;
            refuseModifyReason = null;
        }
        // True only when the category is neither 70 nor 80. Category 80 fails the second test, and
        // category 70 leaves bit 0x20000000 unset; either way mboundView11 is hidden.
        boolean notCategory70Or80 = (dirtyFlags & 0x20000000L) != 0L && customizeCategoryId != 80;
        int hasApplyReason;
        String applyModifyReason;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (makerInfo != null) {
                applyModifyReason = makerInfo.applyModifyReason;
            } else {
                applyModifyReason = null;
            }
            hasApplyReason = applyModifyReason != null ? 1 : 0;
        } else {
            hasApplyReason = 0;
            applyModifyReason = null;
        }
        // Read only when the edition is not 4 and editionExt is present.
        String coverPlayerSource = (dirtyFlags & 0x40000L) != 0L && editionExt != null ? editionExt.coverPlayerSource : null;
        // True only for a non-null, non-empty note; an empty note hides mboundView20.
        boolean noteNotEmpty = (dirtyFlags & 0x2000000L) != 0L ? !(note != null ? note.isEmpty() : false) : false;
        // Covers category 61 when the category is not 20. Category 20 is switched on at the merge
        // step below, so the tone-type rows show for 20 or 61.
        boolean showToneType = (dirtyFlags & 0x10L) != 0L && customizeCategoryId == 61;
        // Difficulty text is worked out here only when the difficulty is not 1; difficulty 1 gets
        // its own label at the merge step.
        long difficultyFlags = dirtyFlags & 0x4000000L;
        String difficultyText;
        if (difficultyFlags != 0L) {
            int isAdvancedDifficulty = difficulty == 2 ? 1 : 0;
            if (difficultyFlags != 0L) {
                dirtyFlags |= isAdvancedDifficulty != 0 ? 0x2000L : 0x1000L;
            }
            // Difficulty 2 gets one fixed label. Every other non-1 value gets the other, including
            // 0 from a null item.
            if (isAdvancedDifficulty != 0) {
                difficultyText = "\u8fdb\u9636\u7248";
            } else {
                difficultyText = "\u9ad8\u9636\u7248";
            }
        } else {
            difficultyText = null;
        }
        // Edition 5 turns the cover-source row on here and edition 4 does so at the merge step.
        // The row therefore shows for 4 or 5 and stays hidden for any other value.
        boolean showCoverSource = (dirtyFlags & 0x4L) != 0L && editionValue == 5;
        long bindFlags = dirtyFlags & 0x3L;
        // At this merge step, values computed under only one branch bit get their value for the
        // other branch. For example, with edition 4 showCoverSource becomes true here, and without
        // maker info both reason flags are forced to 0.
        if (bindFlags != 0L) {
            if (isCoverSingerEdition != 0) {
                showCoverSource = true;
            }
            if (isCategory20 != 0) {
                showToneType = true;
            }
            if (!hasMakerInfo) {
                hasApplyReason = 0;
            }
            // editions other than 4 show the cover player source
            if (isCoverSingerEdition == 0) {
                coverSingerSource = coverPlayerSource;
            }
            if (!hasMakerInfo) {
                hasRefuseReason = 0;
            }
            if (hasNote == 0) {
                noteNotEmpty = false;
            }
            if (isBasicDifficulty != 0) {
                difficultyText = "\u57fa\u7840\u7248";
            }
            if (notCategory70 == 0) {
                notCategory70Or80 = false;
            }
            // These bits choose whether the emptiness checks run: 0x200000 for the apply reason
            // and 0x200 for the refuse reason. Each is set only when its reason is non-null and
            // maker info exists.
            if (bindFlags != 0L) {
                dirtyFlags |= hasApplyReason != 0 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasRefuseReason != 0 ? 0x200L : 0x100L;
            }
        } else {
            showCoverSource = false;
            showToneType = false;
            notCategory70Or80 = false;
            noteNotEmpty = false;
            hasRefuseReason = 0;
            hasApplyReason = 0;
            difficultyText = null;
            coverSingerSource = null;
        }
        boolean showRefuseReason;
        // Entered only when hasRefuseReason is 1, so the reason is non-null here and the test
        // reduces to non-empty. The reason is re-read from makerInfo.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (makerInfo != null) {
                refuseModifyReason = makerInfo.refuseModifyReason;
            }
            showRefuseReason = !(refuseModifyReason != null ? refuseModifyReason.isEmpty() : false);
        } else {
            showRefuseReason = false;
        }
        boolean applyReasonNotEmpty;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (makerInfo != null) {
                applyModifyReason = makerInfo.applyModifyReason;
            }
            // The same rule applies to the apply reason: it counts only when non-empty.
            applyReasonNotEmpty = !(applyModifyReason != null ? applyModifyReason.isEmpty() : false);
        } else {
            applyReasonNotEmpty = false;
        }
        long finalFlags = dirtyFlags & 0x3L;
        boolean showApplyReason;
        if (finalFlags != 0L) {
            if (hasRefuseReason == 0) {
                showRefuseReason = false;
            }
            // For example, maker info with an applyModifyReason of "" gives hasApplyReason 1 but
            // applyReasonNotEmpty false, so mboundView2 and mboundView3 stay hidden.
            showApplyReason = hasApplyReason != 0 ? applyReasonNotEmpty : defaultHidden;
        } else {
            showApplyReason = false;
            showRefuseReason = false;
        }
        // Every view is written on each pass that has a low bit set, with no per-view change
        // check. Visibility goes through ViewUtils.setVisible and text through
        // TextViewBindingAdapter.setText.
        if (finalFlags != 0L) {
            // tvRefuseModifyReason shows only a non-empty refuse reason from existing maker info.
            // The next views follow the action booleans, and tvContactMaker shows whenever maker
            // info exists.
            com.telroren.utils.ViewUtils.setVisible(this.tvRefuseModifyReason, showRefuseReason);
            com.telroren.utils.ViewUtils.setVisible(this.btnApplyModify, applyModify);
            com.telroren.utils.ViewUtils.setVisible(this.btnCancelOrder, cancel);
            com.telroren.utils.ViewUtils.setVisible(this.btnComment, comment);
            com.telroren.utils.ViewUtils.setVisible(this.tvContactMaker, hasMakerInfo);
            com.telroren.utils.ViewUtils.setVisible(this.btnDeleteOrder, delete);
            com.telroren.utils.ViewUtils.setVisible(this.btnConfirmReceive, received);
            com.telroren.utils.ViewUtils.setVisible(this.btnViewQupu, view);
            // The state note's text and color both come from the item; with a null item the color
            // is 0.
            TextViewBindingAdapter.setText(this.mboundView1, stateNote);
            this.mboundView1.setTextColor(actionStateNoteColor);
            TextViewBindingAdapter.setText(this.mboundView10, lyricTypeText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView11, notCategory70Or80);
            // difficultyText is written to both mboundView12 and mboundView27.
            TextViewBindingAdapter.setText(this.mboundView12, difficultyText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView13, showCoverSource);
            TextViewBindingAdapter.setText(this.mboundView14, coverSingerSource);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView15, isAlbumEdition);
            TextViewBindingAdapter.setText(this.mboundView16, albumName);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView17, isLiveEdition);
            TextViewBindingAdapter.setText(this.mboundView18, liveName);
            TextViewBindingAdapter.setText(this.mboundView19, audioText);
            // mboundView2 and mboundView3 share showApplyReason.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView2, showApplyReason);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView20, noteNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView21, note);
            TextViewBindingAdapter.setText(this.mboundView22, basePriceLabel);
            TextViewBindingAdapter.setText(this.mboundView23, basePriceText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView24, showNotChinesePrice);
            TextViewBindingAdapter.setText(this.mboundView25, notChinesePriceText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView26, showDifficultyPrice);
            TextViewBindingAdapter.setText(this.mboundView27, difficultyText);
            TextViewBindingAdapter.setText(this.mboundView28, difficultyPriceText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView29, showAudioPrice);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView3, showApplyReason);
            TextViewBindingAdapter.setText(this.mboundView30, audioPriceText);
            TextViewBindingAdapter.setText(this.mboundView31, payTotalText);
            TextViewBindingAdapter.setText(this.mboundView5, name);
            TextViewBindingAdapter.setText(this.mboundView6, categoryName);
            // mboundView7 and mboundView9 share showToneType.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView7, showToneType);
            TextViewBindingAdapter.setText(this.mboundView8, toneTypeText);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView9, showToneType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
