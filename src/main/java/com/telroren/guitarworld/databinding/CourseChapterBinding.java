/*
 * Connects a ConstraintLayout-rooted layout to its parent binding class, handing six child views
 * over by slot index: a back image, the avatar, the picks view, two text views and a RecyclerView.
 * It declares no data variables, so only the invalidate-all bit is ever tracked and
 * executeBindings just clears it. Code that holds the binding drives these views directly.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.AvatarWithProgressView;
import com.telroren.guitarworld.noob.widgets.PicksView;

public class CourseChapterBinding extends ActivityNoobCourseMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry gives a layout view its slot in the array that mapBindings fills. Slot 0 is
        // the root, so these numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.picksView, 3);
        sViewsWithIds.put(R.id.buyCourse, 4);
        sViewsWithIds.put(R.id.chapterList, 5);
        sViewsWithIds.put(R.id.gotoTuner, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CourseChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseChapterBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (AvatarWithProgressView) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (PicksView) bindings[3]
        );
        // The tag is cleared because mapBindings has already used it to find this view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (every bit set) until this call narrows it to 0x1, which keeps
        // the first binding pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables means nothing to apply. Clearing the flags is what makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
