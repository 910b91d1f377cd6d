package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.PostModel;
import com.telroren.guitarworld.BR;

/**
 * Item binding for one mPost. It loads mPost.videoExt.coverUrl into coverImage and binds nothing
 * else.
 */
public class PostVideoItemBinding extends ItemGuitarDetailsPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView coverImage;

    /**
     * Bit 0x1 marks a new or changed mPost and bit 0x2 a full invalidation. executeBindings runs
     * when either is set. The start value -1 sets every bit until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PostVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two views (root at index 0, cover at index 1) and one observed field, the
        // mPost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PostVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 test.
                mDirtyFlags = 2L;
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
            // Only the id that setPost reports through notifyPropertyChanged is accepted. Any
            // other id returns false and changes nothing.
            if (BR.post == variableId) {
                setPost((PostModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable PostModel Post) {
        // Registers the mPost as observed field 0, so its change notifications reach onFieldChange.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((PostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(PostModel Post, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty. Other property
        // ids return false and leave the cover as it was.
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
            // Flags are read and cleared under the lock, so a change made during binding sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.telroren.models.PostModel mPost = this.mPost;
        java.lang.String postVideoExtCoverUrl = null;
        com.telroren.models.PostVideoExt postVideoExt = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null mPost or null videoExt leaves the URL null. loadImage then gets a null URL and
            // a null placeholder.
            if (mPost != null) {
                    // read mPost.videoExt
                    postVideoExt = mPost.videoExt;
            }
            if (postVideoExt != null) {
                    // read mPost.videoExt.coverUrl
                    postVideoExtCoverUrl = postVideoExt.coverUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.coverImage, postVideoExtCoverUrl, null);
        }
    }
}
