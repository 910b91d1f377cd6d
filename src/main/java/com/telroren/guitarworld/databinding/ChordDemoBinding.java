/*
 * Fills the views of the layout behind NoobDemoChordBinding, which are a NoobDemoChordView, an
 * ImageView and two TextViews. Its only dynamic part is contentText, driven by a
 * MutableLiveData<Boolean>. setLoadingState registers the LiveData in observable slot 0 and sets
 * flag 0x1. Value changes come back through onFieldChange and set the same bit, and invalidateAll
 * sets 0x2. executeBindings reads the value when either bit is set and hands it to
 * ViewUtils.setGone for contentText. The other three views are only located and never bound.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobDemoChordView;

public class ChordDemoBinding extends NoobDemoChordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids get indexes 1 to 4, with the root at 0, which gives the array size 5 that the
        // public constructor passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chordView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.contentText, 4);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChordDemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChordDemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot for loadingState. The casts rely on the indexes
        // in the static block, so reordering the put calls alone would make a cast such as
        // NoobDemoChordView fail at runtime.
        super(bindingComponent, root, 1
            , (NoobDemoChordView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore applies contentText's state from whatever loadingState holds by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1, which is harmless because 0x2 passes the
            // same 0x3 check.
            mDirtyFlags = 0x2L;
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
        // Every variable id is rejected, so loadingState can only be set through setLoadingState.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setLoadingState(@Nullable MutableLiveData<Boolean> loadingState) {
        // Slot 0 matches the localFieldId that onFieldChange accepts, so value changes mark bit
        // 0x1.
        updateLiveDataRegistration(0, loadingState);
        this.loadingState = loadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value notification from slot 0 counts, and anything else returns false with
        // no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under one lock, so a bit set during the view update is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> loadingState = this.loadingState;
        Boolean loadingStateValue = null;
        boolean playing = false;

        // Example: a value change leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the value is
        // read again. true gives playing true, while false or null gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loadingState != null) {
                // read loadingState.getValue()
                loadingStateValue = loadingState.getValue();
            }
            // A null value counts as false.
            playing = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateValue);
        }
        // The same mask as above, so contentText changes only when loadingState was set, changed
        // or fully invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            // The prompt that the screen shows when it waits for the chord is gone again while the
            // demo plays.
            com.telroren.utils.ViewUtils.setGone(this.contentText, playing);
        }
    }
}
