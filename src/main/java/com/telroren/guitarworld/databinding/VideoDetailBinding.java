/*
 * Binds a video detail screen whose layout has no variables. It finds 26 views by id and passes
 * them to VideoDetailBindingBase, keeping only the root ConstraintLayout in its own field.
 * mapBindings builds a 27-slot array, with slot 0 for the root and slots 1 to 26 from
 * sViewsWithIds. The private constructor casts each slot to the view type the base constructor
 * expects. The dirty flag only tracks whether a rebind was asked for; executeBindings clears it
 * and writes nothing to any view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class VideoDetailBinding extends VideoDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, and the super call reads them in its
        // own order. Adding a view means adding a slot here, raising the count of 27, and
        // inserting the cast at the matching argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoGroup, 1);
        sViewsWithIds.put(R.id.imgVideoLandSpace, 2);
        sViewsWithIds.put(R.id.imgCover, 3);
        sViewsWithIds.put(R.id.containerView, 4);
        sViewsWithIds.put(R.id.relatedSpace, 5);
        sViewsWithIds.put(R.id.relatedPu, 6);
        sViewsWithIds.put(R.id.relatedGuitar, 7);
        sViewsWithIds.put(R.id.relatedCourse, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.linUserName, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.imgFollow, 12);
        sViewsWithIds.put(R.id.labelTeacher, 13);
        sViewsWithIds.put(R.id.labelPuMaker, 14);
        sViewsWithIds.put(R.id.labelSeller, 15);
        sViewsWithIds.put(R.id.txtContent, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
        sViewsWithIds.put(R.id.imgShowContent, 18);
        sViewsWithIds.put(R.id.controlView, 19);
        sViewsWithIds.put(R.id.txtCommentTip, 20);
        sViewsWithIds.put(R.id.txtZanNum, 21);
        sViewsWithIds.put(R.id.txtCommentNum, 22);
        sViewsWithIds.put(R.id.linSeekView, 23);
        sViewsWithIds.put(R.id.txtTargetTime, 24);
        sViewsWithIds.put(R.id.txtTotalTime, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: avatar (slot 9) comes first
        // and videoGroup (slot 1) last. A cast to the wrong type here fails with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telroren.widgets.border.BorderTextView) bindings[8]
            , (com.telroren.widgets.border.BorderTextView) bindings[7]
            , (com.telroren.widgets.border.BorderTextView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.telroren.widgets.ClickableSpanTextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root is held in the field, and setRootTag then ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets the flag to all ones. invalidateAll replaces that with 0x1
        // and schedules the empty bind pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this pass only resets the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the highest slot in sViewsWithIds plus one (26 + 1), with slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets, so any nonzero value simply means a pass is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since only invalidateAll sets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id reports success, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
