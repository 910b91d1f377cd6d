/*
 * Binds a layout whose root is a ConstraintLayout and whose only tracked child is a video player
 * view. It has no bound variables, so a bind pass just clears the dirty flags. The constructor
 * maps the views into a two-slot array, hands the player to the superclass, keeps the root and
 * requests the first bind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class NoobVideoPlayBinding extends ActivityNoobCourseVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the two-element bindings array is the player view; slot 0 is the root layout.
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding clean, so
            // hasPendingBindings reports false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public NoobVideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoobVideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots are reserved, so onFieldChange is never reached with a real
        // field.
        super(bindingComponent, root, 0
                , (com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings is scheduled.
        invalidateAll();
    }

}
