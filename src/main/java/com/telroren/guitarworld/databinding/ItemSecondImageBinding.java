/*
 * Binds a row made of a root LinearLayout, an image and a text to one SecondImageItem. The image
 * is loaded from getUploadStringUrl and the text comes from getTypeContent. mDirtyFlags uses 0x1
 * for a new or wholly changed item, 0x2 for a change to uploadStringUrl alone and 0x4 for a full
 * invalidation. executeBindings takes and clears these bits under the lock; the image refreshes on
 * any bit, the text only under 0x5.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class ItemSecondImageBinding extends ItemSecondImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id carries an expression, so mapBindings needs just three
     * slots: the root, the image and the text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSecondImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSecondImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, and no views are handed to the superclass.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x7 masks, so a full invalidation reloads
                // the image and resets the text.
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
        // Only the secondImageItem id is recognised; any other id returns false.
        if (BR.secondImageItem == variableId) {
            setSecondImageItem((com.telroren.models.SecondImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondImageItem(@Nullable com.telroren.models.SecondImageItem SecondImageItem) {
        // Moves the change listener in slot 0 to the new item before storing it.
        updateRegistration(0, SecondImageItem);
        this.mSecondImageItem = SecondImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondImageItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondImageItem((com.telroren.models.SecondImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondImageItem(com.telroren.models.SecondImageItem SecondImageItem, int fieldId) {
        // A whole-object notice marks 0x1, which refreshes both the image and the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uploadStringUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondImageItem secondImageItem = mSecondImageItem;
        java.lang.String secondImageItemUploadStringUrl = null;
        java.lang.String secondImageItemTypeContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The URL is read on every pass; a null item leaves it null, and that null is
                // still passed to the image loader.
                if (secondImageItem != null) {
                    // read secondImageItem.getUploadStringUrl()
                    secondImageItemUploadStringUrl = secondImageItem.getUploadStringUrl();
                }
            // typeContent is read only for a new item or a full invalidation. For example, flags
            // 0x2 alone give 0x2 & 0x5 == 0, so the text stays as it was.
            if((dirtyFlags & 0x5L) != 0) {

                    if (secondImageItem != null) {
                        // read secondImageItem.typeContent
                        secondImageItemTypeContent = secondImageItem.getTypeContent();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.loadImage(this.mboundView1, secondImageItemUploadStringUrl, null);
        }
        // The text is set only under 0x5, matching the read above, so a URL-only change never
        // clears it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, secondImageItemTypeContent);
        }
    }
}
