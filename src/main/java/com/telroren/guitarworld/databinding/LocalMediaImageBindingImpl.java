/*
 * Shows a LocalMedia item's file path as an image in the root RoundedImageView, which the parent
 * class exposes as puPrviewImage. setVariable or setMedia stores the media, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, reads the path and passes it to ViewUtils.loadImage.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;

public class LocalMediaImageBindingImpl extends LocalMediaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LocalMediaImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 1 view from mapBindings: the root at index 0, which is handed to the parent
        // constructor as the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LocalMediaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[0]
            );
        this.puPrviewImage.setTag(null);
        setRootTag(root);
        // Forces a first pass so loadImage runs even before any media is set; the path is then
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.media is handled, and other ids return false. A non-LocalMedia, non-null value
        // makes the cast throw ClassCastException.
        if (BR.media == variableId) {
            setMedia((LocalMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable LocalMedia Media) {
        this.media = Media;
        // Setting the media bit under the lock pairs with the locked read-and-clear in
        // executeBindings, so no change is dropped between passes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String mediaString = null;
        // Copied to a local once, so both the null check and getPath use the same media object.
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = LocalMediaImageBindingImpl.this.media;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null media leaves mediaString null, so loadImage is still called, with a null
                // path.
                if (media != null) {
                    // read media.getPath()
                    mediaString = media.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit of 0x3 was set. For example, setMedia on a fresh binding
            // gives 0x3, and the image reloads once with the new path.
            com.telroren.utils.ViewUtils.loadImage(this.puPrviewImage, mediaString, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
