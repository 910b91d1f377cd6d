/*
 * Two-way binds the inherited searchInput to a MutableLiveData<String> keyword and passes whether
 * the keyword is empty to ViewUtils.setGone for clearImage. setKeyword registers the LiveData as
 * observed field 0 and raises dirty bit 0x1, and later value changes raise the same bit through
 * onFieldChange. executeBindings then copies the value into the input. In the other direction, the
 * watcher attached on a full pass (bit 0x2) calls searchInputAttrChanged, which writes typed text
 * back into the same LiveData.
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

public class SearchActivityBinding extends ProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultList, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.cancelText, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.clearImage, 5);
    }

    // views
    @NonNull
    private final View mboundView0;
    // Writes the typed text back to the LiveData that the screen reads.
    private androidx.databinding.InverseBindingListener searchInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            androidx.lifecycle.MutableLiveData<String> value = mKeyword;
            // With no keyword LiveData set, typed text is not stored anywhere.
            if (value != null) {
                value.setValue(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, the slot setKeyword registers the LiveData
        // in.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough for a full pass: executeBindings tests 0x3 for the text and 0x2
            // for the watcher, so both steps run.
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
        // Only BR.keyword is accepted, and other ids return false. A variable that is not a
        // MutableLiveData fails this cast at once.
        if (BR.keyword == variableId) {
            setKeyword((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyword(@Nullable MutableLiveData<String> keyword) {
        // Moves the observer onto the new LiveData before the field is stored, so its value
        // changes reach onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, keyword);
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule
        // executeBindings.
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
            // Copied and zeroed under the lock, so bits set while this pass runs schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> liveData = mKeyword;
        String text = null;
        // Stays false for a null value: a null keyword gives setGone(clearImage, false), while an
        // empty string gives true.
        boolean textEmpty = false;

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
            // Example: after setKeyword the flags are 0x1, so this block runs and the watcher
            // block below is skipped; after invalidateAll they are 0x2 and both blocks run.
            com.telroren.utils.ViewUtils.setGone(this.clearImage, textEmpty);
        }
        // The watcher is added only on a full rebind, so it is never attached twice.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchInputAttrChanged);
        }
    }
}
