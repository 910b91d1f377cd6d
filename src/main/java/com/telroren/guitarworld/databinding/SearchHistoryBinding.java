/*
 * Two-way binds a MutableLiveData<String> keyword to the searchInput edit text, and shows
 * clearIcon and searchHistory only while the keyword holds non-empty text. setKeyword registers
 * the LiveData in observed slot 0 and sets bit 0x1. Later LiveData changes return through
 * onFieldChange and onChangeKeyword, which set the same bit. executeBindings then reads the value
 * and updates the three views. In the other direction, the text watcher installed on a full pass
 * writes each edit back into the LiveData. The dirty flags link these paths and are updated while
 * synchronized on the binding.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewSearchHistory;
import com.telroren.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchHistoryBinding extends CustomCreatorSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit once installed; it copies the current text into the keyword
        // LiveData, or does nothing when no keyword is set.
        @Override
        public void onChange() {
            // Inverse of keyword.getValue() is keyword.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            MutableLiveData<String> keyword = mKeyword;
            if (keyword != null) {
                keyword.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means the keyword changed, and bit 0x2 means a full rebind plus the text watcher
     * install. Bits 0x4 and 0x8 are only set on the local copy in executeBindings. Starting at all
     * bits set makes the first pass do everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id; slots 1 to 3 have no entry here and are located through
        // their layout tags.
        sViewsWithIds.put(R.id.search_back, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.sar_show_result_list, 6);
    }

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, slot 0, for the keyword LiveData.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (ImageView) bindings[2]
                , (ViewSearchHistory) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the tag-located views now that mapping is done.
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.searchHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKeyword(MutableLiveData<String> keyword, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == BR._all) {
            // Only a whole-object change marks the keyword dirty; returning true lets the
            // framework request a rebind.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keywordGetValue = null;
        boolean keywordGetValueNotNull = false;
        boolean keywordNotEmpty = false;
        boolean hasKeyword = false;
        MutableLiveData<String> keyword = mKeyword;

        // The 0x3 mask means the keyword changed or a full rebind was requested; either way the
        // value is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyword != null) {
                // read keyword.getValue()
                keywordGetValue = keyword.getValue();
            }
            keywordGetValueNotNull = keywordGetValue != null;
            // 0x8L: a keyword value is present, 0x4L: it is absent
            if (keywordGetValueNotNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // For example, the value "" gives keywordNotEmpty false, and "ab" gives true.
            keywordNotEmpty = !(keywordGetValue != null ? keywordGetValue.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null value or a missing LiveData takes the 0x4 path: hasKeyword is false, both
            // views are hidden and setText receives null.
            hasKeyword = keywordGetValueNotNull ? keywordNotEmpty : false;

            // setText leaves the view alone when the text already matches, so a value that came
            // from the watcher does not loop back into another edit.
            TextViewBindingAdapter.setText(this.searchInput, keywordGetValue);
            ViewUtils.setVisible(this.clearIcon, hasKeyword);
            ViewUtils.setVisible(this.searchHistory, hasKeyword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so the watcher is installed after invalidateAll rather
            // than on every keyword change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 without 0x1; the 0x3 mask still covers it, so the full update path runs as
            // well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 67: generated variable id of the keyword
        if (BR.content == variableId) {
            setKeyword((MutableLiveData<String>) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable MutableLiveData<String> keyword) {
        // Registers the new LiveData in slot 0, dropping the observer on the previous one, before
        // the field is replaced.
        updateLiveDataRegistration(0, keyword);
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.content property, then requestRebind schedules
        // executeBindings to apply bit 0x1.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
}
