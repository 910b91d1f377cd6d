/*
 * Fills one custom-order card from a single PuMakerCustomOrder: the texts, prices and labels, the
 * state-note color, and which action buttons and optional rows are visible. setCustomOrder stores
 * the order and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind.
 * Later, executeBindings takes a copy of the bits and clears them under the lock. If either low
 * bit was set, it recomputes every derived value and writes all of them to the views. While it
 * runs, higher bits in the local copy record which branch each test took, and later steps read
 * those bits, so the computing phase must come before the dependent phase.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordEditionExt;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.models.PuMakerCustomAction;
import com.telroren.models.PuMakerCustomOrder;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;

/**
 * The button views and other inherited fields such as acceptView and deleteView come from the
 * base-class constructor call below; the fields declared here are the rows and texts that only
 * this subclass binds.
 */
public class MakerCustomOrderBinding extends MakerCustomOrderBindingBase {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views are found by view id rather than by binding tag, and land in slots 37
        // to 41 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_remain_time, 37);
        sViewsWithIds.put(R.id.custom_modify_reason, 38);
        sViewsWithIds.put(R.id.recycler_view, 39);
        sViewsWithIds.put(R.id.maker_custom_details_edit, 40);
        sViewsWithIds.put(R.id.guitar_custom_order_contact, 41);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView stateNoteText;
    @NonNull
    private final android.widget.TextView languageText;
    /**
     * Visible only when the category id is neither 70 nor 80.
     */
    @NonNull
    private final android.widget.LinearLayout editionBadgeLayout;
    @NonNull
    private final android.widget.TextView editionText;
    /**
     * Visible only for edition 4 or 5.
     */
    @NonNull
    private final android.widget.LinearLayout sellPriceLayout;
    @NonNull
    private final android.widget.TextView coverSingerText;
    /**
     * Visible only for edition 1.
     */
    @NonNull
    private final android.widget.LinearLayout maleVoiceLayout;
    @NonNull
    private final android.widget.TextView albumNameText;
    /**
     * Visible only for edition 3.
     */
    @NonNull
    private final android.widget.LinearLayout singleLayout;
    @NonNull
    private final android.widget.TextView liveNameText;
    @NonNull
    private final android.widget.TextView audioRequiredText;
    /**
     * Only the visibility of this TextView is bound, using the same flag as modifyLayout.
     */
    @NonNull
    private final android.widget.TextView modifyReasonLayout;
    /**
     * Visible only when the order note is non-null and non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout coverPlayerLayout;
    @NonNull
    private final android.widget.TextView noteText;
    @NonNull
    private final android.widget.TextView baseEditionText;
    @NonNull
    private final android.widget.TextView basePriceText;
    /**
     * Visible only when the priceInfo notChinese amount is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout priceLayout;
    /**
     * Shows the notChinese surcharge string rather than the paid total.
     */
    @NonNull
    private final android.widget.TextView totalPriceText;
    /**
     * Visible only when the priceInfo difficulty amount is above zero.
     */
    @NonNull
    private final android.widget.LinearLayout voiceTypeLayout;
    @NonNull
    private final android.widget.TextView advancedEditionText;
    /**
     * Shows the difficulty surcharge string.
     */
    @NonNull
    private final android.widget.TextView coverPriceText;
    @NonNull
    private final android.widget.LinearLayout recordLayout;
    @NonNull
    private final android.widget.LinearLayout modifyLayout;
    /**
     * Shows the audio surcharge string.
     */
    @NonNull
    private final android.widget.TextView recordPriceText;
    /**
     * Shows the paid total, followed by its fixed suffix.
     */
    @NonNull
    private final android.widget.TextView lyricPriceText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView categoryText;
    /**
     * Shares its visibility flag with lastLayout; both are shown for category id 20 or 61.
     */
    @NonNull
    private final android.widget.LinearLayout coverLayout;
    @NonNull
    private final android.widget.TextView voiceTypeText;
    @NonNull
    private final android.widget.LinearLayout lastLayout;

    /**
     * mapBindings walks the view tree and fills a 42-slot array (indices 0 to 41), taking most
     * slots from binding tags and slots 37 to 41 from sViewsWithIds.
     */
    public MakerCustomOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange has
     * nothing to handle; the eleven array slots that follow become the base-class view fields.
     */
    private MakerCustomOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            );
        // Clearing each tag after mapping frees the view tag that the lookup relied on.
        this.acceptView.setTag(null);
        this.deleteView.setTag(null);
        this.refuseModifyView.setTag(null);
        this.refuseView.setTag(null);
        this.uploadView.setTag(null);
        this.refuseModifyReasonView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateNoteText = (android.widget.TextView) bindings[1];
        this.stateNoteText.setTag(null);
        this.languageText = (android.widget.TextView) bindings[10];
        this.languageText.setTag(null);
        this.editionBadgeLayout = (android.widget.LinearLayout) bindings[11];
        this.editionBadgeLayout.setTag(null);
        this.editionText = (android.widget.TextView) bindings[12];
        this.editionText.setTag(null);
        this.sellPriceLayout = (android.widget.LinearLayout) bindings[13];
        this.sellPriceLayout.setTag(null);
        this.coverSingerText = (android.widget.TextView) bindings[14];
        this.coverSingerText.setTag(null);
        this.maleVoiceLayout = (android.widget.LinearLayout) bindings[15];
        this.maleVoiceLayout.setTag(null);
        this.albumNameText = (android.widget.TextView) bindings[16];
        this.albumNameText.setTag(null);
        this.singleLayout = (android.widget.LinearLayout) bindings[17];
        this.singleLayout.setTag(null);
        this.liveNameText = (android.widget.TextView) bindings[18];
        this.liveNameText.setTag(null);
        this.audioRequiredText = (android.widget.TextView) bindings[19];
        this.audioRequiredText.setTag(null);
        this.modifyReasonLayout = (android.widget.TextView) bindings[2];
        this.modifyReasonLayout.setTag(null);
        this.coverPlayerLayout = (android.widget.LinearLayout) bindings[20];
        this.coverPlayerLayout.setTag(null);
        this.noteText = (android.widget.TextView) bindings[21];
        this.noteText.setTag(null);
        this.baseEditionText = (android.widget.TextView) bindings[22];
        this.baseEditionText.setTag(null);
        this.basePriceText = (android.widget.TextView) bindings[23];
        this.basePriceText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[24];
        this.priceLayout.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[25];
        this.totalPriceText.setTag(null);
        this.voiceTypeLayout = (android.widget.LinearLayout) bindings[26];
        this.voiceTypeLayout.setTag(null);
        this.advancedEditionText = (android.widget.TextView) bindings[27];
        this.advancedEditionText.setTag(null);
        this.coverPriceText = (android.widget.TextView) bindings[28];
        this.coverPriceText.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[29];
        this.recordLayout.setTag(null);
        this.modifyLayout = (android.widget.LinearLayout) bindings[3];
        this.modifyLayout.setTag(null);
        this.recordPriceText = (android.widget.TextView) bindings[30];
        this.recordPriceText.setTag(null);
        this.lyricPriceText = (android.widget.TextView) bindings[31];
        this.lyricPriceText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[6];
        this.categoryText.setTag(null);
        this.coverLayout = (android.widget.LinearLayout) bindings[7];
        this.coverLayout.setTag(null);
        this.voiceTypeText = (android.widget.TextView) bindings[8];
        this.voiceTypeText.setTag(null);
        this.lastLayout = (android.widget.LinearLayout) bindings[9];
        this.lastLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind even when no order has been set yet; with no order, every
        // view gets its default value.
        invalidateAll();
    }

    /**
     * Replaces any pending bit 0x1 with bit 0x2 alone. Nothing is lost, because executeBindings
     * treats either bit as "rebind everything".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a set or invalidate until the next executeBindings clears the flags.
     */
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
     * Only BR.customItem is accepted, and its value is cast to PuMakerCustomOrder. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customItem == variableId) {
            setCustomOrder((com.telroren.models.PuMakerCustomOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. Bit 0x1 marks the order as changed, listeners
     * are told about customItem, and a rebind is requested. A null order is allowed:
     * executeBindings then shows defaults and hides all buttons.
     */
    @Override
    public void setCustomOrder(@Nullable com.telroren.models.PuMakerCustomOrder CustomOrder) {
        this.mCustomOrder = CustomOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing the flags under the lock means a set that arrives while views
        // are updating sets fresh bits and schedules another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once so that every value in this pass comes from the same object.
        PuMakerCustomOrder customOrder = mCustomOrder;
        String customOrderNote = null;
        boolean customOrderHasNote = false;
        int customOrderCustomizeCategoryId = 0;
        boolean customOrderCategoryNotSeventy = false;
        boolean customOrderCategoryEqualsTwenty = false;
        String customOrderCategoryName = null;
        String customOrderModifyReason = null;
        boolean customOrderHasModifyReason = false;
        String customOrderRefuseModifyReason = null;
        boolean customOrderHasRefuseModifyReason = false;
        int customOrderDifficulty = 0;
        boolean customOrderDifficultyEqualsOne = false;
        int customOrderEdition = 0;
        boolean customOrderEditionEqualsOne = false;
        boolean customOrderEditionEqualsThree = false;
        boolean customOrderEditionEqualsFour = false;
        String customOrderName = null;
        int customOrderActionStateNoteColor = 0;
        GuitarChordEditionExt customOrderEditionExt = null;
        String customOrderEditionExtAlbumName = null;
        String customOrderEditionExtLiveName = null;
        boolean customOrderActionAccept = false;
        boolean customOrderActionDelete = false;
        boolean customOrderActionRefuse = false;
        boolean customOrderActionRefuseModify = false;
        boolean customOrderActionUpload = false;
        String customOrderActionStateNote = null;
        String customOrderAudioRequiredStr = null;
        String customOrderLyricTypeStr = null;
        String customOrderToneTypeStr = null;
        String customOrderPayTotalStr = null;
        String customOrderBasePriceLabel = null;
        String customOrderBasePriceStr = null;
        boolean customOrderHasDifficultyPrice = false;
        String customOrderDifficultyPriceStr = null;
        boolean customOrderHasNotChinesePrice = false;
        String customOrderNotChinesePriceStr = null;
        boolean customOrderHasAudioPrice = false;
        String customOrderAudioPriceStr = null;

        // All derived values are computed only when bit 0x1 or 0x2 was set; otherwise every local
        // keeps its default, and the view updates below are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer customOrderLyricType = null;
            Integer customOrderToneType = null;
            int customOrderPayTotal = 0;
            Integer customOrderEditionBoxed = null;
            boolean customOrderAudio = false;
            GuitarCustomPrice customOrderPriceInfo = null;
            PuMakerCustomAction customOrderAction = null;

            // With a null order, every field keeps its default: null strings, zero ids and
            // amounts, and audio false.
            if (customOrder != null) {
                customOrderNote = customOrder.note;
                customOrderCustomizeCategoryId = customOrder.customizeCategoryId;
                customOrderActionStateNoteColor = customOrder.getActionStateNoteColor();
                customOrderPriceInfo = customOrder.priceInfo;
                customOrderRefuseModifyReason = customOrder.refuseModifyReason;
                customOrderAction = customOrder.action;
                customOrderModifyReason = customOrder.modifyReason;
                customOrderAudio = customOrder.audio;
                customOrderDifficulty = customOrder.difficulty;
                customOrderEditionExt = customOrder.editionExt;
                customOrderEditionBoxed = customOrder.edition;
                customOrderName = customOrder.name;
                customOrderLyricType = customOrder.lyricType;
                customOrderPayTotal = customOrder.payTotal;
                customOrderToneType = customOrder.toneType;
            }
            // Each test stores its outcome as one of a pair of bits in the local dirtyFlags; the
            // dependent phase after this block reads some of those bits to decide whether a
            // dependent value must be computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderAudio) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Only nullness is tested here; whether the note is empty is checked later, and only
            // for a non-null note.
            customOrderHasNote = customOrderNote != null;
            customOrderCategoryNotSeventy = customOrderCustomizeCategoryId != 70;
            // The category name fills categoryText and also prefixes the base-price label at the
            // later step.
            customOrderCategoryName = AppConfig.getSheetTypeName(customOrderCustomizeCategoryId);
            customOrderCategoryEqualsTwenty = customOrderCustomizeCategoryId == 20;
            customOrderHasRefuseModifyReason = customOrderRefuseModifyReason != null;
            customOrderHasModifyReason = customOrderModifyReason != null;
            // audio chooses between two fixed labels.
            customOrderAudioRequiredStr = ((customOrderAudio) ? ("需要") : ("不需要"));
            customOrderDifficultyEqualsOne = customOrderDifficulty == 1;
            // safeUnbox turns a null Integer into 0. A null edition therefore matches none of 1,
            // 3, 4 or 5 and every edition-gated row stays hidden; a null lyric or tone type is not
            // 1, so it gets the second of each label pair.
            customOrderEdition = ViewDataBinding.safeUnbox(customOrderEditionBoxed);
            int customOrderLyricTypeValue = ViewDataBinding.safeUnbox(customOrderLyricType);
            // The integer amount is formatted with NumberFormatUtils.formatOneDecimal; the fixed
            // suffix is appended further down.
            String customOrderPayTotalFormatted = NumberFormatUtils.formatOneDecimal(customOrderPayTotal);
            int customOrderToneTypeValue = ViewDataBinding.safeUnbox(customOrderToneType);

            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderHasNote) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // For any category id other than 70, bit 0x2000000 is set, which later enables the
            // check against 80.
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderCategoryNotSeventy) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // For any category id other than 20, bit 0x10 is set, which enables the later check
            // for 61. For example, id 61 sets 0x10, equalsSixtyOne becomes true, and both cover
            // rows become visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderCategoryEqualsTwenty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderHasRefuseModifyReason) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderHasModifyReason) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Difficulty 1 sets 0x800000. Any other value sets 0x400000, which makes the dependent
            // phase choose between the remaining two difficulty labels.
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderDifficultyEqualsOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            int customOrderPriceInfoDifficulty = 0;
            int customOrderPriceInfoNotChinese = 0;
            int customOrderPriceInfoBase = 0;
            int customOrderPriceInfoAudio = 0;
            // When priceInfo is null, all four amounts stay 0: every surcharge row hides and the
            // base price shows the formatted zero.
            if (customOrderPriceInfo != null) {
                customOrderPriceInfoDifficulty = customOrderPriceInfo.difficulty;
                customOrderPriceInfoNotChinese = customOrderPriceInfo.notChinese;
                customOrderPriceInfoBase = customOrderPriceInfo.base;
                customOrderPriceInfoAudio = customOrderPriceInfo.audio;
            }
            // When action is null, every button stays hidden and the state note is null.
            if (customOrderAction != null) {
                customOrderActionDelete = customOrderAction.delete;
                customOrderActionAccept = customOrderAction.accept;
                customOrderActionRefuse = customOrderAction.refuse;
                customOrderActionRefuseModify = customOrderAction.refuseModify;
                customOrderActionUpload = customOrderAction.upload;
                customOrderActionStateNote = customOrderAction.stateNote;
            }
            if (customOrderEditionExt != null) {
                customOrderEditionExtAlbumName = customOrderEditionExt.albumName;
                customOrderEditionExtLiveName = customOrderEditionExt.liveName;
            }

            customOrderBasePriceLabel = (customOrderCategoryName) + ("基本价格");
            customOrderEditionEqualsThree = customOrderEdition == 3;
            customOrderEditionEqualsOne = customOrderEdition == 1;
            customOrderEditionEqualsFour = customOrderEdition == 4;
            boolean customOrderLyricTypeEqualsOne = customOrderLyricTypeValue == 1;
            customOrderPayTotalStr = (customOrderPayTotalFormatted) + ("吉他币");
            boolean customOrderToneTypeEqualsOne = customOrderToneTypeValue == 1;
            // A surcharge row is shown only for an amount strictly above zero; a zero or negative
            // amount hides it, while its text is still formatted.
            customOrderHasDifficultyPrice = customOrderPriceInfoDifficulty > 0;
            String customOrderPriceInfoDifficultyFormatted = NumberFormatUtils.formatOneDecimal(customOrderPriceInfoDifficulty);
            customOrderHasNotChinesePrice = customOrderPriceInfoNotChinese > 0;
            String customOrderPriceInfoNotChineseFormatted = NumberFormatUtils.formatOneDecimal(customOrderPriceInfoNotChinese);
            customOrderBasePriceStr = NumberFormatUtils.formatOneDecimal(customOrderPriceInfoBase);
            customOrderHasAudioPrice = customOrderPriceInfoAudio > 0;
            String customOrderPriceInfoAudioFormatted = NumberFormatUtils.formatOneDecimal(customOrderPriceInfoAudio);

            // Edition 4 sets 0x80000 (read the cover singer source) and 0x8. Any other edition
            // sets 0x40000 (read the cover player source) and 0x4 (allow the edition-5 test). For
            // example, edition 5 sets 0x40004, so equalsFive becomes true, the sell-price row
            // shows, and the cover text comes from the player source.
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderEditionEqualsFour) {
                        dirtyFlags |= 0x80008L;
                }
                else {
                        dirtyFlags |= 0x40004L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderLyricTypeEqualsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            customOrderLyricTypeStr = ((customOrderLyricTypeEqualsOne) ? ("中文") : ("非中文"));
            customOrderToneTypeStr = ((customOrderToneTypeEqualsOne) ? ("男声调") : ("女声调"));
            if((dirtyFlags & 0x3L) != 0) {
                if(customOrderToneTypeEqualsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Each surcharge is shown as "+" followed by the formatted amount, for example "+"
            // plus the formatOneDecimal result.
            customOrderDifficultyPriceStr = ("+") + (customOrderPriceInfoDifficultyFormatted);
            customOrderNotChinesePriceStr = ("+") + (customOrderPriceInfoNotChineseFormatted);
            customOrderAudioPriceStr = ("+") + (customOrderPriceInfoAudioFormatted);
        }

        // In the dependent phase, each value is computed only when the branch bit it depends on
        // was set above; otherwise it keeps its false or null default.
        String customOrderEditionExtCoverSingerSource = null;
        if ((dirtyFlags & 0x80000L) != 0 && customOrderEditionExt != null) {
            customOrderEditionExtCoverSingerSource = customOrderEditionExt.coverSingerSource;
        }
        boolean customOrderModifyReasonNotEmpty = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // Bit 0x80 is set only for a non-null reason. A reason is therefore shown only when it
            // is non-null, which was tested earlier, and non-empty, which is tested here.
            customOrderModifyReasonNotEmpty = !((customOrderModifyReason != null) ? customOrderModifyReason.isEmpty() : false);
        }
        boolean customOrderRefuseModifyReasonNotEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            customOrderRefuseModifyReasonNotEmpty = !((customOrderRefuseModifyReason != null) ? customOrderRefuseModifyReason.isEmpty() : false);
        }
        // The check against 80 is evaluated only when the id is not 70. The edition badge
        // therefore shows for any id except 70 and 80: 70 gives false, 80 gives false, and 61
        // gives true.
        boolean customOrderCategoryNotEighty = (dirtyFlags & 0x2000000L) != 0 && customOrderCustomizeCategoryId != 80;
        String customOrderEditionExtCoverPlayerSource = null;
        if ((dirtyFlags & 0x40000L) != 0 && customOrderEditionExt != null) {
            customOrderEditionExtCoverPlayerSource = customOrderEditionExt.coverPlayerSource;
        }
        boolean customOrderNoteNotEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            customOrderNoteNotEmpty = !((customOrderNote != null) ? customOrderNote.isEmpty() : false);
        }
        boolean customOrderCategoryEqualsSixtyOne = (dirtyFlags & 0x10L) != 0 && customOrderCustomizeCategoryId == 61;

        // This runs only for difficulty other than 1. Difficulty 2 gets one label, and any other
        // value, including 0 from a null order, gets the other.
        String customOrderDifficultyStr = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            boolean customOrderDifficultyEqualsTwo = customOrderDifficulty == 2;
            if((dirtyFlags & 0x400000L) != 0) {
                if(customOrderDifficultyEqualsTwo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            customOrderDifficultyStr = ((customOrderDifficultyEqualsTwo) ? ("进阶版") : ("高阶版"));
        }
        // Bit 0x4 is set only when the edition is not 4, so edition 5 is tested only in that case.
        boolean customOrderEditionEqualsFive = (dirtyFlags & 0x4L) != 0 && customOrderEdition == 5;

        boolean customOrderEditionFourOrFive = false;
        boolean customOrderCoverVisible = false;
        boolean customOrderModifyReasonVisible = false;
        boolean customOrderRefuseModifyReasonVisible = false;
        String customOrderCoverSource = null;
        boolean customOrderNoteVisible = false;
        String customOrderDifficultyName = null;
        boolean customOrderEditionBadgeVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Edition 4 or edition 5 turns on the sell-price row.
            customOrderEditionFourOrFive = customOrderEditionEqualsFour ? true : customOrderEditionEqualsFive;
            customOrderCoverVisible = customOrderCategoryEqualsTwenty ? true : customOrderCategoryEqualsSixtyOne;
            customOrderModifyReasonVisible = customOrderHasModifyReason ? customOrderModifyReasonNotEmpty : false;
            customOrderRefuseModifyReasonVisible = customOrderHasRefuseModifyReason ? customOrderRefuseModifyReasonNotEmpty : false;
            // edition 4 shows the cover singer source, every other edition the cover player source
            customOrderCoverSource = customOrderEditionEqualsFour ? customOrderEditionExtCoverSingerSource : customOrderEditionExtCoverPlayerSource;
            customOrderNoteVisible = customOrderHasNote ? customOrderNoteNotEmpty : false;
            // Difficulty 1 uses its own fixed label; every other difficulty uses the label chosen
            // in the dependent phase.
            customOrderDifficultyName = customOrderDifficultyEqualsOne ? ("基础版") : customOrderDifficultyStr;
            customOrderEditionBadgeVisible = customOrderCategoryNotSeventy ? customOrderCategoryNotEighty : false;
        }

        // Every view is written on each full pass, whether it was triggered by setCustomOrder or
        // by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.acceptView, customOrderActionAccept);
            ViewUtils.setVisible(this.deleteView, customOrderActionDelete);
            ViewUtils.setVisible(this.refuseModifyView, customOrderActionRefuseModify);
            ViewUtils.setVisible(this.refuseView, customOrderActionRefuse);
            ViewUtils.setVisible(this.uploadView, customOrderActionUpload);
            ViewUtils.setVisible(this.refuseModifyReasonView, customOrderRefuseModifyReasonVisible);
            TextViewBindingAdapter.setText(this.stateNoteText, customOrderActionStateNote);
            // The color comes from the order's getActionStateNoteColor; with a null order it is 0.
            this.stateNoteText.setTextColor(customOrderActionStateNoteColor);
            TextViewBindingAdapter.setText(this.languageText, customOrderLyricTypeStr);
            ViewUtils.setVisible(this.editionBadgeLayout, customOrderEditionBadgeVisible);
            // editionText and advancedEditionText both show the same difficulty name.
            TextViewBindingAdapter.setText(this.editionText, customOrderDifficultyName);
            ViewUtils.setVisible(this.sellPriceLayout, customOrderEditionFourOrFive);
            TextViewBindingAdapter.setText(this.coverSingerText, customOrderCoverSource);
            ViewUtils.setVisible(this.maleVoiceLayout, customOrderEditionEqualsOne);
            TextViewBindingAdapter.setText(this.albumNameText, customOrderEditionExtAlbumName);
            ViewUtils.setVisible(this.singleLayout, customOrderEditionEqualsThree);
            TextViewBindingAdapter.setText(this.liveNameText, customOrderEditionExtLiveName);
            TextViewBindingAdapter.setText(this.audioRequiredText, customOrderAudioRequiredStr);
            ViewUtils.setVisible(this.modifyReasonLayout, customOrderModifyReasonVisible);
            ViewUtils.setVisible(this.coverPlayerLayout, customOrderNoteVisible);
            TextViewBindingAdapter.setText(this.noteText, customOrderNote);
            // The label is the category name followed by a fixed suffix.
            TextViewBindingAdapter.setText(this.baseEditionText, customOrderBasePriceLabel);
            TextViewBindingAdapter.setText(this.basePriceText, customOrderBasePriceStr);
            ViewUtils.setVisible(this.priceLayout, customOrderHasNotChinesePrice);
            TextViewBindingAdapter.setText(this.totalPriceText, customOrderNotChinesePriceStr);
            ViewUtils.setVisible(this.voiceTypeLayout, customOrderHasDifficultyPrice);
            TextViewBindingAdapter.setText(this.advancedEditionText, customOrderDifficultyName);
            TextViewBindingAdapter.setText(this.coverPriceText, customOrderDifficultyPriceStr);
            ViewUtils.setVisible(this.recordLayout, customOrderHasAudioPrice);
            ViewUtils.setVisible(this.modifyLayout, customOrderModifyReasonVisible);
            TextViewBindingAdapter.setText(this.recordPriceText, customOrderAudioPriceStr);
            TextViewBindingAdapter.setText(this.lyricPriceText, customOrderPayTotalStr);
            TextViewBindingAdapter.setText(this.nameText, customOrderName);
            TextViewBindingAdapter.setText(this.categoryText, customOrderCategoryName);
            // coverLayout and lastLayout share one flag, which is true for category 20 or 61.
            ViewUtils.setVisible(this.coverLayout, customOrderCoverVisible);
            TextViewBindingAdapter.setText(this.voiceTypeText, customOrderToneTypeStr);
            ViewUtils.setVisible(this.lastLayout, customOrderCoverVisible);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2. Reads and
     * writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
