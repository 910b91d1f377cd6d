/*
 * Binds a GuitarChordItem to a list row: name, creator label, edition text, a category icon and
 * the icon's content description. setChordItem, reached directly or through setVariable, stores
 * the item, registers it as observed field 0, marks bit 0x1 dirty and schedules a rebind;
 * invalidateAll marks 0x2 instead. executeBindings snapshots and clears the flags under the
 * object's lock. When either bit is set, it reads every value from the item and writes them all to
 * the views in one pass. A change reported by the item refreshes the row only when it is a
 * whole-object notification.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarChordItemBindingImpl extends ItemGuitarSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views get fixed slots 5 and 6 in the seven-slot array that mapBindings
        // fills. Slots 0 to 4 come from the layout's binding tags and are cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guitar_edit_layout, 5);
        sViewsWithIds.put(R.id.guitar_select_choice, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final android.widget.ImageView categoryIcon;
    @NonNull
    private final android.widget.TextView creatorText;
    @NonNull
    private final android.widget.TextView editionText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GuitarChordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observable slot 0 for the chord item. The superclass views come
     * from slots 5, 1 and 6. Clearing each bound view's tag removes the binding tag mapBindings
     * used to find it.
     */
    private GuitarChordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.guitarSelectName.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[2];
        this.categoryIcon.setTag(null);
        this.creatorText = (android.widget.TextView) bindings[4];
        this.creatorText.setTag(null);
        this.editionText = (android.widget.TextView) bindings[3];
        this.editionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. That has no effect here
                // because executeBindings handles 0x1 and 0x2 the same way through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 159 is the BR id of mChordItem. Any other id returns false so the caller can try another
        // binding.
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
        // Re-registering before storing moves observation from any previous item to the new one;
        // passing null leaves slot 0 unobserved.
        updateRegistration(0, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // frame collapse into a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setChordItem; any other id returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChordItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChordItemChanged(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        // A notification for a single property returns false and changes nothing. The row updates
        // only on BR._all, on a new setChordItem call or on invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chordItemName = null;
        com.telroren.models.GuitarChordItem mChordItem = this.mChordItem;
        java.lang.String chordItemCreatorLabel = null;
        java.lang.String chordItemItemEditionInfo = null;
        java.lang.String chordItemCategoryText = null;
        android.graphics.drawable.Drawable chordItemCategoryDrawable1 = null;
        java.lang.String chordItemCreatorName = null;

        // 0x3 covers the item bit and the full-rebind bit. Either one reloads all five values,
        // because there is no per-view filtering.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so the texts and the drawable are
                // cleared. The creator label is built after this block, so a null creatorName
                // produces "null 制谱" through string concatenation.
                if (mChordItem != null) {
                    // read mChordItem.name
                    chordItemName = mChordItem.name;
                    // read mChordItem.itemEditionInfo
                    chordItemItemEditionInfo = mChordItem.getItemEditionInfo();
                    // read mChordItem.categoryText
                    chordItemCategoryText = mChordItem.getCategoryText();
                    // read mChordItem.categoryDrawable1
                    chordItemCategoryDrawable1 = mChordItem.getCategoryDrawable1();
                    // read mChordItem.creatorName
                    chordItemCreatorName = mChordItem.creatorName;
                }


                // read mChordItem.creatorName + " 制谱"
                chordItemCreatorLabel = chordItemCreatorName + " 制谱";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorText, chordItemCreatorLabel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, chordItemCategoryDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guitarSelectName, chordItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editionText, chordItemItemEditionInfo);

            // The content description is set only when getBuildSdkInt reports at least 4;
            // otherwise the icon keeps its previous description.
            if (getBuildSdkInt() >= 4) {
                this.categoryIcon.setContentDescription(chordItemCategoryText);
            }
            }
    }
    /* flag mapping
        flag 0 (0x1L): mChordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
