/*
 * Binds a search screen of nine views found by id and connects searchInput to a
 * MutableLiveData<String> in both directions. setKeywordLiveData registers the LiveData as
 * observed field 0 and raises bit 0x1, and value changes reach onFieldChange, which raises the
 * same bit. executeBindings then writes the value into the input. The text watcher, installed when
 * bit 0x2 (full rebind) is set, calls searchInputAttrChanged, which stores typed text back into
 * the LiveData.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;

public class SearchPageBinding extends ActivityPostAtUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are the array slots the private constructor casts. The two RecyclerViews (3, 4)
        // and the two SmartRefreshLayouts (5, 6) share types, so swapping their slots would not
        // fail a cast but would silently exchange the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sideBar, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.searchListView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.loadLayout, 6);
        sViewsWithIds.put(R.id.searchInput, 7);
        sViewsWithIds.put(R.id.clearButton, 8);
        sViewsWithIds.put(R.id.hintText, 9);
    }

    // views
    @NonNull
    private final View mboundView0;
    // Writes the typed text back to the LiveData that the screen reads.
    private androidx.databinding.InverseBindingListener searchInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            androidx.lifecycle.MutableLiveData<String> value = mKeywordLiveData;
            // Typed text is dropped while no LiveData has been set.
            if (value != null) {
                value.setValue(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives setKeywordLiveData its one observer slot, id 0.
        super(bindingComponent, root, 1
            , (AZWaveSideBarView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; the 0x3 test in executeBindings still covers the
            // text, so bit 0x1 is not needed as well.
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setKeywordLiveData(@Nullable MutableLiveData<String> keywordLiveData) {
        // Moves the observer to the new LiveData before storing it, so its value changes come back
        // through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, keywordLiveData);
        this.mKeywordLiveData = keywordLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several calls before the next
        // frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives as BR._all on slot 0; any other combination is ignored and
        // returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits set during the pass schedule a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> liveData = mKeywordLiveData;
        String text = null;
        boolean textEmpty = false;

        // Example: setKeywordLiveData leaves the flags at 0x1, so the text is copied and the
        // watcher step is skipped; the constructor's invalidateAll leaves 0x2, so both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (liveData != null) {
                // read liveData.getValue()
                text = liveData.getValue();
            }
            if (text != null) {
                textEmpty = text.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, text);
        }
        // The watcher is added only on a full rebind, so it is never attached twice.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchInputAttrChanged);
        }
    }
}
