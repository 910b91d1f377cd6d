/*
 * Binds a screen under a ConstraintLayout root with a FrameLayout, a HorizontalListView, a
 * VideoSliceSeekBar, three TextViews and a VideoPreviewTextureView, all handed to the superclass
 * as fields. There are no variables and no observed fields, so a rebind only clears the dirty
 * flag. The public constructor maps the views into an array. The private constructor stores the
 * root, tags it with this binding and requests a first rebind.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class VideoCropBinding extends ActivitySocialVideoCropBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 2 to 7; slot 1, the FrameLayout, has no id entry and is located by
        // its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtSave, 3);
        sViewsWithIds.put(R.id.videoPreview, 4);
        sViewsWithIds.put(R.id.txtVideoTime, 5);
        sViewsWithIds.put(R.id.pictureList, 6);
        sViewsWithIds.put(R.id.sliceSeekBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoCropBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8: the root at slot 0 and seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // slot 6 comes second and slot 4 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.telroren.guitarworld.community.widgets.HorizontalListView) bindings[6]
            , (com.telroren.guitarworld.community.widgets.VideoSliceSeekBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.commonmodule.widgets.VideoPreviewTextureView) bindings[4]
        );
        // cropContainer is the superclass field filled from slot 1. It is the only child whose tag
        // is cleared, matching that it is the only child found by tag.
        this.cropContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only trigger bit; executeBindings simply resets it to 0.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
