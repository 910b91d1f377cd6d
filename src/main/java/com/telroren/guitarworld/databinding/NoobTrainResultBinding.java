/*
 * Concrete binding for the DialogNoobNoteFinishBinding layout, with no variables or observed
 * fields. The constructor fills a 13-slot array through mapBindings: the root in slot 0 and twelve
 * id-mapped views in slots 1 to 12. It passes those views to the parent and then runs
 * invalidateAll. After that, bind passes only clear mDirtyFlags, which starts at all ones so
 * hasPendingBindings is true before the first pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class NoobTrainResultBinding extends DialogNoobNoteFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of bindings waiting to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; shifting one
        // without the other hands the parent the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star_image_background, 1);
        sViewsWithIds.put(R.id.star_view, 2);
        sViewsWithIds.put(R.id.text_score, 3);
        sViewsWithIds.put(R.id.perfect_num, 4);
        sViewsWithIds.put(R.id.text_perfect_num, 5);
        sViewsWithIds.put(R.id.good_num, 6);
        sViewsWithIds.put(R.id.text_good_num, 7);
        sViewsWithIds.put(R.id.miss_num, 8);
        sViewsWithIds.put(R.id.text_miss_num, 9);
        sViewsWithIds.put(R.id.retry_play, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.return_continue, 12);
    }

    public NoobTrainResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NoobTrainResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order. For example, slot 6 comes first and slot 3
        // last, so the casts must match each slot's widget type.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.legacy.widget.Space) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (com.telroren.guitarworld.noob.widgets.NoobTrainFinishStarView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings does no work per bit.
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
        // Every id is reported as set, with nothing stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
