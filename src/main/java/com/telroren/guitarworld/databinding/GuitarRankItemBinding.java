/*
 * Binds a guitar rank row from a GuitarRank: it loads the background image into the ImageView and
 * puts the name into the TextView. The indicator view, found by id, goes to the superclass and is
 * never written here. setRank, or setVariable with the guitarRank id, stores the rank, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings acts on either bit and
 * writes both views in one pass.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GuitarRankItemBinding extends ItemGuitarRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has no binding tag, so it is located by id and stored in slot 3, the last
        // of the four slots mapped in the constructor.
        sViewsWithIds.put(R.id.item_guitar_rank_indicator, 3);
    }

    /**
     * Bit 0x1 marks a new rank and bit 0x2 a full refresh. Any non-zero value counts as a pending
     * binding.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GuitarRankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GuitarRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the indicator, goes to the superclass. Slots 0 to 2 are the root, image and text
        // kept here.
        super(bindingComponent, root, 0, (View) bindings[3]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.guitarRank == variableId) {
            setRank((com.telroren.models.GuitarRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRank(@Nullable com.telroren.models.GuitarRank Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarRank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset inside the lock. A setRank during this bind raises them
        // again and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankName = null;
        com.telroren.models.GuitarRank rank = GuitarRankItemBinding.this.rank;
        java.lang.String rankBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The name comes from getName(), while the background is read directly from its
                // field. A null rank leaves both null.
                if (rank != null) {
                    // read rank.name
                    rankName = rank.getName();
                    // read rank.background
                    rankBackground = rank.background;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten whenever either flag bit is set, even if only one of the
            // values changed.
            ViewUtils.loadImage(this.mboundView1, rankBackground, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
