/*
 * Binds an UploadMediaModel to a small tile made of a rounded image and a video icon.
 * setUploadMedia, or setVariable with BR.mediaModel, stores the model and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, if either bit was
 * set, loads the media path into the image and sets the icon's visibility from isVideo.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.UploadMediaModel;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;

public class UploadMediaItemBinding extends CustomApplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundedImageView mediaImage;
    @NonNull
    private final ImageView videoIcon;
    private long mDirtyFlags = -1L;

    public UploadMediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, the image and the icon at indices 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UploadMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views and local field count 0, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mediaImage = ((RoundedImageView) bindings[1]);
        this.mediaImage.setTag(null);
        this.videoIcon = ((ImageView) bindings[2]);
        this.videoIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the first pass runs even before a model is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mediaModel == variableId) {
            setUploadMedia((UploadMediaModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadMedia(@Nullable UploadMediaModel UploadMedia) {
        // Stored without registering for changes, so edits inside the model appear only after this
        // setter or invalidateAll runs again.
        this.uploadMedia = UploadMedia;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.mediaModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadMediaMediaPath = null;
        boolean uploadMediaIsVideo = false;
        // A local copy keeps the pass on one model even if the field is replaced meanwhile.
        com.telroren.models.UploadMediaModel uploadMedia = UploadMediaItemBinding.this.uploadMedia;

        if ((dirtyFlags & 3) != 0) {


            // A null model leaves a null path and false for isVideo, so the image gets a null path
            // and the icon follows false.
            if (uploadMedia != null) {
                // read uploadMedia.isVideo
                uploadMediaIsVideo = uploadMedia.isVideo();
                // read uploadMedia.mediaPath
                uploadMediaMediaPath = uploadMedia.getMediaPath();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ViewUtils.loadImage(this.mediaImage, uploadMediaMediaPath, null);
            ViewUtils.setVisible(this.videoIcon, uploadMediaIsVideo);
        }
    }
}
