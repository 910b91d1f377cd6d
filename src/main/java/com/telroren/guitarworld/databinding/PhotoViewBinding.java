/*
 * Binds one picture address string to the PhotoView of an item layout inside a FrameLayout. The
 * public constructor lets mapBindings gather two views, and the private one hands the PhotoView to
 * the base, stores the container and calls invalidateAll. setPictureUrl or setVariable records the
 * string and sets bit 0x1 of dirtyFlags; invalidateAll sets 0x2. executeBindings swaps the flags
 * out under the lock and, when either bit is set, passes the string to ViewUtils.loadImage for
 * bannerImage.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

/**
 * Implements ItemMixedRowPicPreviewBinding, which declares bannerImage and pictureUrl.
 */
public class PhotoViewBinding extends ItemMixedRowPicPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout container;
    // dirty flag
    private long dirtyFlags = -1;

    public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the container at index 0 and the PhotoView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PhotoView is cast from index 1 and given to the base constructor, which stores it.
        super(bindingComponent, root, 0, (PhotoView) bindings[1]);
        // bannerImage is used only after super(), because the base constructor is what assigns it.
        this.bannerImage.setTag(null);
        this.container =  (FrameLayout) bindings[0];
        // Clears the binding tag so the view's tag can be used elsewhere.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough for a full refresh, because executeBindings checks the
                // mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 is the binding variable id of the picture url
        if (BR.imagePath == variableId) {
            // Casts to String. Null is accepted and leads to a load call with a null address.
            setPictureUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureUrl(@Nullable String PictureUrl) {
        this.pictureUrl = PictureUrl;
        synchronized(this) {
            // ORs so that a pending full refresh (0x2) is not dropped.
            dirtyFlags |= 0x1L;
        }
        // Runs after the field is written, so listeners see the new address.
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setPictureUrl marks a new
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String pictureUrl = this.pictureUrl;

        // Example: flags of 0x1, 0x2 or 0x3 all give a nonzero result with 0x3, so any change or
        // invalidation reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with whatever address is stored, including null; the third argument is passed
            // as null.
            ViewUtils.loadImage(this.bannerImage, pictureUrl, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pictureUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
