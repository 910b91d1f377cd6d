/*
 * Binds one chord item view to a GuitarChordItem. setGuitarChordItem stores the item, registers it
 * in observer slot 0, marks bit 1 dirty and requests a rebind. executeBindings later copies the
 * creator name, category drawable, title and edition info into the four bound views. mDirtyFlags
 * is the shared state: bit 1 stands for the item and bit 2 for a full invalidation, and both are
 * read and cleared under the object lock. Change callbacks from the item reach onFieldChange, but
 * only a notification for all properties marks the view for rebinding.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public class GuitarChordItemBinding5 extends GuitarChordItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgChoose has an id but no binding expression, so mapBindings is told to store it at
        // slot 5. The six slots run from 0 to 5, with the root at 0.
        sViewsWithIds.put(R.id.imgChoose, 5);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces that with
     * 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GuitarChordItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuitarChordItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        // binding_2 is the bound ImageView (the sheet's category icon); imgChoose (coverImage) has only an id.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) clears the binding tags that mapBindings used to find these views, now that
        // they are held in fields.
        this.rootLayout.setTag(null);
        this.relatedPuName.setTag(null);
        this.relatedPuCreator.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until an item is set, the view shows the null-item state: no
        // drawable and empty title and edition text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.guitarChord == variableId) {
            setGuitarChordItem((GuitarChordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuitarChordItem(@Nullable GuitarChordItem guitarChordItem) {
        // Slot 0 matches the localFieldCount of 1 passed to super. Registering moves the listener
        // from any previous item to this one, and null only unregisters.
        updateRegistration(0, guitarChordItem);
        this.guitarChordItem = guitarChordItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.guitarChord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((GuitarChordItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(GuitarChordItem guitarChordItem, int fieldId) {
        // BR._all is the field id sent when the whole object reports a change. A notification for
        // a single property returns false here and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and its requestRebind schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        GuitarChordItem guitarChordItem = this.guitarChordItem;
        Drawable guitarChordItemCategoryDrawable = null;
        String guitarChordItemCreatorName = null;
        CharSequence guitarChordItemNameAndSubTitle = null;
        String guitarChordItemItemEditionInfo = null;
        String creatorNameText = null;

        if ((dirtyFlags & 3) != 0) {

            if (guitarChordItem != null) {
                // read guitarChordItem.creatorName
                guitarChordItemCreatorName = guitarChordItem.creatorName;
                // read guitarChordItem.getCategoryDrawable1()
                guitarChordItemCategoryDrawable = guitarChordItem.getCategoryDrawable1();
                // read guitarChordItem.getNameAndSubTitle()
                guitarChordItemNameAndSubTitle = guitarChordItem.getNameAndSubTitle();
                // read guitarChordItem.getItemEditionInfo()
                guitarChordItemItemEditionInfo = guitarChordItem.getItemEditionInfo();
            }
            // The concatenation also runs for a null item or a null creatorName; in that case Java
            // writes the text null in front of the suffix.
            creatorNameText = guitarChordItemCreatorName + " \u5236\u8c31";
        }

        // Either dirty bit rewrites all four views. With a null item, the drawable and texts
        // passed are null.
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, guitarChordItemCategoryDrawable);
            TextViewBindingAdapter.setText(this.relatedPuName, guitarChordItemNameAndSubTitle);
            TextViewBindingAdapter.setText(this.relatedPuCreator, creatorNameText);
            TextViewBindingAdapter.setText(this.priceText, guitarChordItemItemEditionInfo);
        }
    }

}
