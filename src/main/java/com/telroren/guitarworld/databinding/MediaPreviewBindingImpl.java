/*
 * Shows one LocalMedia in a PhotoView that is also the layout root, passing the result of getPath
 * to ViewUtils.loadImage. setMedia, reached directly or through setVariable with BR.localMedia,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, then loads the image when either bit is
 * set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class MediaPreviewBindingImpl extends LocalMediaPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView0;

    public MediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot, the root PhotoView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor receives no view references here, so the PhotoView is kept in
        // this class's private field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.localMedia == variableId) {
            setMedia((com.telroren.commonmodule.mediaSelect.model.LocalMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.telroren.commonmodule.mediaSelect.model.LocalMedia Media) {
        // The model is stored before bit 0x1 is raised, so the bind that bit triggers reads the
        // new media.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.localMedia);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setMedia during the bind raises bit 0x1
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaPath = null;
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null media leaves mediaPath null, and that null is still passed to loadImage.
                if (media != null) {
                    // read Media.path
                    mediaPath = media.getPath();
                }
        }
        // Mask 0x3 matches either a new media (0x1) or an invalidate (0x2); with 0x0 the image is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.mboundView0, mediaPath, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
