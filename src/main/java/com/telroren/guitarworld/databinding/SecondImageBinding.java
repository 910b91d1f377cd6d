/*
 * Loads the upload URL of an observed SecondImageItem into a single ImageView, with
 * icon_guitar_default passed alongside it. setItem registers the item in observable slot 0, so
 * later property changes reach onFieldChange and onChangeItem, which raise a dirty bit and ask the
 * base class to rebind. executeBindings clears the bits under the lock and reloads the image
 * whenever any of the three bits is set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class SecondImageBinding extends ItemSecondPhotoInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    public SecondImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root ImageView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SecondImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which updateRegistration uses in setItem.
        super(bindingComponent, root, 1
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit, and the 0x7 mask in executeBindings includes it.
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
        // The imageItem id is routed to setItem; any other id returns false.
        if (BR.imageItem == variableId) {
            setItem((com.telroren.models.SecondImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.models.SecondImageItem Item) {
        // Registering swaps the item observed in slot 0, so changes on a previously set item stop
        // reaching this binding.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telroren.models.SecondImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telroren.models.SecondImageItem Item, int fieldId) {
        // Returning true is what makes the base class schedule a rebind. Any other field id
        // returns false, and the image stays as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondImageItem item = this.item;
        java.lang.String itemUploadStringUrl = null;

        // The 0x7 mask joins a new item, an uploadStringUrl change and invalidateAll, so any of
        // the three leads to one reload. A null item passes a null URL.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.uploadStringUrl
                    itemUploadStringUrl = item.getUploadStringUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The default drawable is looked up from the view's context on every pass and passed
            // as loadImage's third argument.
            com.telroren.utils.ViewUtils.loadImage(this.imageView, itemUploadStringUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.telroren.guitarworld.R.drawable.icon_guitar_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item field 421
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
