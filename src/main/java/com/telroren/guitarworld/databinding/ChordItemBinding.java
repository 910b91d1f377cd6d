/*
 * Binds one GuitarChordItem onto a six-view row: icon, name, price, comment status and creator
 * line. setChordItem, or setVariable with BR.guitarChord, stores the item, registers it in
 * observable slot 0, sets dirty bit 0x1 and schedules a rebind. invalidateAll schedules the same
 * rebind with bit 0x2. executeBindings later snapshots and clears the bits under the object lock,
 * reads each item value once and writes every view. A whole-object change notification from the
 * registered item sets 0x1 again, so it redraws the row like a fresh assignment.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.GuitarChordItem;
import com.telroren.guitarworld.BR;

public class ChordItemBinding extends ItemOrderResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;
    @NonNull
    private final android.widget.TextView creatorTextView;
    /**
     * Bit 0x1 marks a new or changed item and 0x2 a full invalidation. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags3 = -1L;

    public ChordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are filled from binding tags only, because there are no
        // includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) later uses for
        // the chord item.
        super(bindingComponent, root, 1
                , (com.telroren.commonmodule.widgets.RTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Each tagged view has its tag reset to null once mapBindings has placed it in its slot.
        this.itemOrderResultComment.setTag(null);
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.creatorTextView = (android.widget.TextView) bindings[3];
        this.creatorTextView.setTag(null);
        this.itemOrderResultIcon.setTag(null);
        this.itemOrderResultName.setTag(null);
        this.itemOrderResultPrice.setTag(null);
        setRootTag(root);
        // The first binding pass therefore fills every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes
            // the 0x3 mask, so every view refreshes anyway.
            dirtyFlags3 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags3 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the guitarChord id is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.guitarChord == variableId) {
            setChordItem((GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChordItem(@Nullable GuitarChordItem ChordItem) {
        // Registering first moves the change listener from the previous item to the new one before
        // the field is replaced.
        updateRegistration(0, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            dirtyFlags3 |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarChord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChordItemChanged((GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChordItemChanged(GuitarChordItem ChordItem, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the item dirty. A change reported for a single
            // property id returns false and triggers no redraw.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags3 |= 0x1L;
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
            // Copying and clearing inside one lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = dirtyFlags3;
            dirtyFlags3 = 0;
        }
        GuitarChordItem chordItem = this.chordItem;
        java.lang.CharSequence chordItemNameAndSubTitle = null;
        int chordItemPriceSale = 0;
        java.lang.String chordItemCommentStatusString = null;
        java.lang.CharSequence chordItemPriceSaleString1 = null;
        java.lang.String chordItemCreatorName = null;
        java.lang.String chordItemCategoryText = null;
        android.graphics.drawable.Drawable chordItemCategoryDrawable4 = null;

        // 0x3 matches either a new item or a full invalidation. Both cases recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read is skipped. The price formats from 0, and the
                // status, name, drawable and description stay null.
                if (chordItem != null) {
                    // read chordItem.creatorName
                    chordItemCreatorName = chordItem.creatorName;
                    // read chordItem.categoryDrawable
                    chordItemCategoryDrawable4 = chordItem.getCategoryDrawable();
                    // read chordItem.priceSale
                    chordItemPriceSale = chordItem.priceSale;
                    // read chordItem.commentStatusString
                    chordItemCommentStatusString = chordItem.getCommentStatusString();
                    // read chordItem.nameAndSubTitle
                    chordItemNameAndSubTitle = chordItem.getNameAndSubTitle();
                    // read chordItem.categoryText
                    chordItemCategoryText = chordItem.getCategoryText();
                }

                // read (chordItem.creatorName) + (" 制谱")
                chordItemCreatorName = (chordItemCreatorName) + (" 制谱");

                // read com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(chordItem.priceSale)
                chordItemPriceSaleString1 = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(chordItemPriceSale);
        }
        // This uses the same mask as the computation above, so views are written exactly when
        // their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderResultComment, chordItemCommentStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorTextView, chordItemCreatorName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemOrderResultIcon, chordItemCategoryDrawable4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderResultName, chordItemNameAndSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderResultPrice, chordItemPriceSaleString1);
            // ImageView.setContentDescription exists from API level 4, so the description is
            // written only on runtimes that have it.
            if (getBuildSdkInt() >= 4) {
                this.itemOrderResultIcon.setContentDescription(chordItemCategoryText);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): chordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
