/*
 * Binds one GuitarChordItem onto a details dialog's view tree: texts receive the item's name,
 * note, edition info, scores, page count and tune category, and lists, labels and containers are
 * shown or hidden from null, empty and threshold checks. setChordItem, directly or through
 * setVariable with BR.guitarItem, stores the item, observes it as local field 0, sets dirty bit 0
 * and requests a rebind. executeBindings then snapshots and clears mDirtyFlags, reads the item
 * once, records branch choices as extra bits in a local copy and pushes every value to the views.
 * mDirtyFlags is shared between the setters and the binding pass and is read or written only under
 * the object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.CommentMemberModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarConfigItem;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;

import java.util.List;
import com.telroren.guitarworld.BR;

public class GuitarChordItemBinding6 extends com.telroren.guitarworld.databinding.GuitarDetailsDialogBinding {

    /**
     * Both tables are null: there are no included layouts and no views known only by id, so
     * mapBindings fills the 25 slots purely from the tags in the inflated layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views the base class does not expose; each is pulled from the bindings array by its tag
     * index in the constructor, e.g. difficultyContainer from slot 10.
     */
    @NonNull
    private final android.widget.LinearLayout difficultyContainer;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout scoreContainer;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView noteLabel;
    @NonNull
    private final android.widget.TextView noteText;
    @NonNull
    private final android.widget.TextView qupuText;
    @NonNull
    private final android.widget.TextView arrangeText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView audioLabel;
    @NonNull
    private final android.widget.TextView audioText;
    @NonNull
    private final android.widget.LinearLayout customizeContainer;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout detailsContainer;
    @NonNull
    private final android.widget.TextView qupuFormatText;
    @NonNull
    private final android.widget.LinearLayout qupuContainer;
    @NonNull
    private final android.widget.TextView detailsText;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks root and returns a 25-slot array indexed by tag number, which the private
     * constructor distributes between the base class and the private fields.
     */
    public GuitarChordItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GuitarChordItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: chordItem is the only observed object, registered as id
        // 0 in setChordItem and handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag below then ties only
        // the root to this binding.
        this.textView.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView3.setTag(null);
        this.recyclerView4.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.difficultyContainer = (android.widget.LinearLayout) bindings[10];
        this.difficultyContainer.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.scoreContainer = (android.widget.LinearLayout) bindings[12];
        this.scoreContainer.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.noteLabel = (android.widget.TextView) bindings[15];
        this.noteLabel.setTag(null);
        this.noteText = (android.widget.TextView) bindings[16];
        this.noteText.setTag(null);
        this.qupuText = (android.widget.TextView) bindings[17];
        this.qupuText.setTag(null);
        this.arrangeText = (android.widget.TextView) bindings[19];
        this.arrangeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.audioLabel = (android.widget.TextView) bindings[21];
        this.audioLabel.setTag(null);
        this.audioText = (android.widget.TextView) bindings[23];
        this.audioText.setTag(null);
        this.customizeContainer = (android.widget.LinearLayout) bindings[4];
        this.customizeContainer.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.detailsContainer = (android.widget.LinearLayout) bindings[6];
        this.detailsContainer.setTag(null);
        this.qupuFormatText = (android.widget.TextView) bindings[7];
        this.qupuFormatText.setTag(null);
        this.qupuContainer = (android.widget.LinearLayout) bindings[8];
        this.qupuContainer.setTag(null);
        this.detailsText = (android.widget.TextView) bindings[9];
        this.detailsText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values, which with no
        // item yet means hidden rows and placeholder texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone requests a full rebind, which
                // executeBindings' 0x3 mask treats the same as a chordItem change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; the branch bits are only ever written to the local copy inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.guitarItem is accepted and routed to setChordItem; any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        if (BR.guitarItem == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setChordItem, so the cast matches what
                // was registered under that id.
                return onChangeChordItem((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChordItem(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding; a change reported for
        // one property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem) {
        // Runs before the field is stored: it moves the listener from the previous item to the new
        // one as field 0, so the old item's notifications stop arriving, and a null item just
        // leaves nothing observed.
        updateRegistration(0, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            // Bit 0 marks the item as changed; the requestRebind below schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its guitarItem property changed.
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from one item even if setChordItem
        // replaces it meanwhile.
        GuitarChordItem chordItem = GuitarChordItemBinding6.this.chordItem;
        Drawable chordItemCategoryDrawable = null;
        List<GuitarConfigItem> chordItemDifficultyInfo = null;
        List<CommentMemberModel> chordItemCustomizeUserList = null;
        CharSequence chordItemQupuFormatNote = null;
        Integer chordItemFingerTune = null;
        String chordItemName = null;
        boolean chordItemIsPianoPu = false;
        int chordItemDifficultyScore = 0;
        String chordItemNote = null;
        SpannableStringBuilder chordItemDetailsEditionInfo = null;
        int chordItemPageCount = 0;
        List<GuitarConfigItem> chordItemArrangeInfo = null;
        List<GuitarConfigItem> chordItemAudioInfo = null;
        int chordItemCloseScore = 0;
        String chordItemDifficultyScoreTxt = null;
        String chordItemCategoryText = null;
        String chordItemCustomizeUserName = null;
        List<GuitarConfigItem> chordItemQupuInfo = null;

        boolean difficultyInfoNotNull = false;
        boolean customizeUserListNotNull = false;
        int fingerTune = 0;
        boolean fingerTuneNotNull = false;
        boolean difficultyScorePositive = false;
        boolean noteNotNull = false;
        String pageCountText = null;
        boolean arrangeInfoNotNull = false;
        boolean audioInfoNotNull = false;
        boolean closeScorePositive = false;
        boolean closeScoreFull = false;
        boolean qupuInfoNotNull = false;
        String tuneCategoryName = null;
        String difficultyText = null;

        // Values are derived only when bit 0 (item changed) or bit 1 (full rebind) is set;
        // otherwise the pass changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default, so each visibility check below
                // comes out false and texts fall back to placeholders such as "0" for the page
                // count and "0%接近原版" for the close score.
                if (chordItem != null) {
                    chordItemCategoryDrawable = chordItem.getCategoryDrawable();
                    chordItemDifficultyInfo = chordItem.difficultyInfo;
                    chordItemCustomizeUserList = chordItem.customizeUserList;
                    chordItemQupuFormatNote = chordItem.getQupuFormatNote();
                    chordItemFingerTune = chordItem.fingerTune;
                    chordItemName = chordItem.name;
                    chordItemIsPianoPu = chordItem.isPianoPu();
                    chordItemDifficultyScore = chordItem.difficultyScore;
                    chordItemNote = chordItem.note;
                    chordItemDetailsEditionInfo = chordItem.getDetailsEditionInfo();
                    chordItemPageCount = chordItem.pageCount;
                    chordItemArrangeInfo = chordItem.arrangeInfo;
                    chordItemAudioInfo = chordItem.audioInfo;
                    chordItemCloseScore = chordItem.closeScore;
                    chordItemDifficultyScoreTxt = chordItem.difficultyScoreTxt;
                    chordItemCategoryText = chordItem.getCategoryText();
                    chordItemCustomizeUserName = chordItem.getCustomizeUserName();
                    chordItemQupuInfo = chordItem.qupuInfo;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // High bits in the local dirtyFlags record which side of each condition
                    // applies, and later steps test these bits; here 0x2000 marks a piano score,
                    // enabling the jianpuView check, and 0x1000 marks any other item.
                    if (chordItemIsPianoPu) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    difficultyInfoNotNull = (chordItemDifficultyInfo != null);
                    customizeUserListNotNull = (chordItemCustomizeUserList != null);
                    // safeUnbox turns a null fingerTune into 0, while fingerTuneNotNull keeps the
                    // null case distinguishable from a real 0.
                    fingerTune = ViewDataBinding.safeUnbox(chordItemFingerTune);
                    fingerTuneNotNull = (chordItemFingerTune) != (null);
                    difficultyScorePositive = (chordItemDifficultyScore) > (0);
                    // E.g. difficultyScore 85 gives "85分 ", which is joined with
                    // difficultyScoreTxt below; a null difficultyScoreTxt is appended as the text
                    // null by string concatenation.
                    String difficultyScoreText = chordItemDifficultyScore + "分 ";
                    noteNotNull = (chordItemNote) != (null);
                    // A page count of 0 still renders as "0"; the page-count view has no
                    // visibility rule.
                    pageCountText = String.valueOf(chordItemPageCount);
                    arrangeInfoNotNull = (chordItemArrangeInfo != null);
                    audioInfoNotNull = (chordItemAudioInfo != null);
                    closeScorePositive = (chordItemCloseScore) > (0);
                    // Any score of 100 or more counts as full and selects bit 0x8 (fixed text);
                    // lower scores select 0x4 (percentage text).
                    closeScoreFull = (chordItemCloseScore) >= (100);
                    qupuInfoNotNull = (chordItemQupuInfo != null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(difficultyInfoNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(customizeUserListNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(fingerTuneNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(noteNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(arrangeInfoNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(audioInfoNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(closeScoreFull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(qupuInfoNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Called even when fingerTune was null, with 0 in that case; the result goes
                    // to detailsText.
                    tuneCategoryName = AppConfig.getTuneCategoryName(fingerTune);
                    difficultyText = difficultyScoreText + chordItemDifficultyScoreTxt;
        }
        String closeScoreText = null;
        // Built only on the not-full branch, e.g. closeScore 72 gives "72%接近原版".
        if ((dirtyFlags & 0x4L) != 0) {
                closeScoreText = chordItemCloseScore + "%接近原版";
        }
        boolean audioInfoNotEmpty = false;
        if ((dirtyFlags & 0x20000L) != 0) {
                // isEmpty runs only when the not-null bit is set; otherwise the flag stays false.
                // The same pattern follows for the other lists and the note.
                audioInfoNotEmpty = !(chordItemAudioInfo != null ? chordItemAudioInfo.isEmpty() : false);
        }
        boolean arrangeInfoNotEmpty = false;
        if ((dirtyFlags & 0x200L) != 0) {
                arrangeInfoNotEmpty = !(chordItemArrangeInfo != null ? chordItemArrangeInfo.isEmpty() : false);
        }
        boolean difficultyInfoNotEmpty = false;
        if ((dirtyFlags & 0x80000L) != 0) {
                difficultyInfoNotEmpty = !(chordItemDifficultyInfo != null ? chordItemDifficultyInfo.isEmpty() : false);
        }
        boolean qupuInfoNotEmpty = false;
        if ((dirtyFlags & 0x20L) != 0) {
                qupuInfoNotEmpty = !(chordItemQupuInfo != null ? chordItemQupuInfo.isEmpty() : false);
        }
        boolean customizeUserListNotEmpty = false;
        if ((dirtyFlags & 0x80L) != 0) {
                customizeUserListNotEmpty = !(chordItemCustomizeUserList != null ? chordItemCustomizeUserList.isEmpty() : false);
        }
        // True only when the piano-score bit is set and the item's jianpuView is non-null; the
        // item is null-checked here as well.
        boolean hasJianpuView = (dirtyFlags & 0x2000L) != 0
                && (chordItem != null ? chordItem.jianpuView : null) != null;
        boolean noteNotEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
                noteNotEmpty = !(chordItemNote != null ? chordItemNote.isEmpty() : false);
        }
        // Needs a non-null fingerTune that is not 0, e.g. fingerTune 3 shows qupuContainer while 0
        // or null hides it.
        boolean fingerTuneVisible = (dirtyFlags & 0x800L) != 0 && fingerTune != 0;
        // Views are written only under the same 0x3 mask as the derivations above, so a pass with
        // neither bit set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // closeScore 100 shows "100%原版"; 72 shows the percentage text built above.
            String closeScoreDisplay = closeScoreFull ? "100%原版" : closeScoreText;
            // These resets follow the not-null results: a null list, note or fingerTune, or a
            // non-piano item, forces its visibility flag to false.
            if (!qupuInfoNotNull) {
                qupuInfoNotEmpty = false;
            }
            if (!customizeUserListNotNull) {
                customizeUserListNotEmpty = false;
            }
            if (!arrangeInfoNotNull) {
                arrangeInfoNotEmpty = false;
            }
            if (!fingerTuneNotNull) {
                fingerTuneVisible = false;
            }
            if (!chordItemIsPianoPu) {
                hasJianpuView = false;
            }
            if (!noteNotNull) {
                noteNotEmpty = false;
            }
            if (!audioInfoNotNull) {
                audioInfoNotEmpty = false;
            }
            // Shared by recyclerView3 and audioLabel: both show only when difficultyInfo is
            // non-null and non-empty.
            boolean difficultyVisible = difficultyInfoNotNull ? difficultyInfoNotEmpty : false;

            TextViewBindingAdapter.setText(this.textView, chordItemDetailsEditionInfo);
            ViewUtils.setVisible(this.recyclerView1, arrangeInfoNotEmpty);
            ViewUtils.setVisible(this.recyclerView2, audioInfoNotEmpty);
            ViewUtils.setVisible(this.recyclerView3, difficultyVisible);
            ViewUtils.setVisible(this.recyclerView4, qupuInfoNotEmpty);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, chordItemCategoryDrawable);
            // Visible only when closeScore is above 0; its text view mboundView11 gets the
            // close-score display built above.
            ViewUtils.setVisible(this.difficultyContainer, closeScorePositive);
            TextViewBindingAdapter.setText(this.mboundView11, closeScoreDisplay);
            // Visible only when difficultyScore is above 0; mboundView13 gets the joined score
            // text and mboundView14 the page count.
            ViewUtils.setVisible(this.scoreContainer, difficultyScorePositive);
            TextViewBindingAdapter.setText(this.mboundView13, difficultyText);
            TextViewBindingAdapter.setText(this.mboundView14, pageCountText);
            // noteLabel and noteText share one flag, so the label shows only together with a
            // non-empty note.
            ViewUtils.setVisible(this.noteLabel, noteNotEmpty);
            TextViewBindingAdapter.setText(this.noteText, chordItemNote);
            ViewUtils.setVisible(this.noteText, noteNotEmpty);
            ViewUtils.setVisible(this.qupuText, qupuInfoNotEmpty);
            ViewUtils.setVisible(this.arrangeText, arrangeInfoNotEmpty);
            TextViewBindingAdapter.setText(this.nameText, chordItemName);
            ViewUtils.setVisible(this.audioLabel, difficultyVisible);
            ViewUtils.setVisible(this.audioText, audioInfoNotEmpty);
            ViewUtils.setVisible(this.customizeContainer, customizeUserListNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, chordItemCustomizeUserName);
            // detailsContainer follows the piano-score and jianpuView check and qupuContainer the
            // fingerTune check, while the texts inside them are set whatever the visibility.
            ViewUtils.setVisible(this.detailsContainer, hasJianpuView);
            TextViewBindingAdapter.setText(this.qupuFormatText, chordItemQupuFormatNote);
            ViewUtils.setVisible(this.qupuContainer, fingerTuneVisible);
            TextViewBindingAdapter.setText(this.detailsText, tuneCategoryName);
            // Guards setContentDescription by SDK level 4, where View gained it; the category
            // image receives the category text as its description.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(chordItemCategoryText);
            }
        }
    }
    // bit 0: chordItem changed, bit 1: full rebind; higher bits select the branches of conditional expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
