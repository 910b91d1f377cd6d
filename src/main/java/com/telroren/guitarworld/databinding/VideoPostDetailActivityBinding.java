/*
 * Holds the views of a video post detail screen with no observable variables: a
 * PostDetailListPlayerView, a status bar, back and more images, a DoubleClickZanView and a
 * slide-up guide. The constructor maps the tree into nine slots, passes slots 1 to 8 to the parent
 * and keeps slot 0 as the root. Each bind pass only clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class VideoPostDetailActivityBinding extends VideoPostDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number beside each id is its bindings slot; slot 0 is the root, so the array passed
        // below needs size 9.
        sViewsWithIds.put(R.id.listVideoPlayer, 1);
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgMore, 4);
        sViewsWithIds.put(R.id.zanView, 5);
        sViewsWithIds.put(R.id.guideVideoSlideUp, 6);
        sViewsWithIds.put(R.id.imgVideoSlideUp, 7);
        sViewsWithIds.put(R.id.guideText1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoPostDetailActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoPostDetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // No observer slots are reserved. The parent's parameter order differs from slot order,
        // starting with guideText1 at slot 8, so each cast must match its index.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.telroren.guitarworld.community.widgets.video.listPlayer.PostDetailListPlayerView) bindings[1]
                , (com.telroren.widgets.StatusBarView) bindings[2]
                , (com.telroren.guitarworld.community.view.DoubleClickZanView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
            // Nothing is bound from data, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
