/*
 * Keeps the search box text and a MutableLiveData<String> keyword in step in both directions.
 * setKeyword registers the LiveData in observed slot 0, so a new value reaches onChangeKeyword,
 * sets bit 0x1 and leads executeBindings to copy the value into the box. In the other direction,
 * textWatcherListener copies each edit of the box back into the LiveData. The watcher is attached
 * only on a full pass, marked by bit 0x2, which invalidateAll sets from the constructor.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class BoughtMusicListBinding extends ActivityMineBoughtMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id into slots 2 to 4; the root and the search box, in
        // slots 0 and 1, are found by tag.
        sViewsWithIds.put(R.id.bought_music_title, 2);
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcherListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyword.getValue()
            //         is keyword.setValue((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            androidx.lifecycle.MutableLiveData<java.lang.String> keyword = BoughtMusicListBinding.this.keyword;
            boolean hasKeyword = false;



            // With no keyword set, the edit is dropped rather than stored.
            hasKeyword = (keyword) != (null);
            if (hasKeyword) {




                // setValue notifies this binding's own observer, so the next pass writes the same
                // text back; TextViewBindingAdapter.setText returns early when the text is
                // unchanged, which stops this round trip from looping.
                keyword.setValue(((java.lang.String) textString));
            }
        }
    };

    public BoughtMusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BoughtMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the keyword LiveData.
        super(bindingComponent, root, 1
                , (com.telroren.widgets.border.BorderEditText) bindings[1]
                , (com.telroren.widgets.TopTitleLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.searchEditText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Any other id returns false; a value of another type fails the cast.
        if (BR.keyWorld == variableId) {
            setKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> keyword) {
        // Swaps the LiveData observed in slot 0 and drops the observer on the previous one;
        // changes reach the binding only while a lifecycle owner is set on it.
        updateLiveDataRegistration(0, keyword);
        this.keyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyWorld);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> keyword, int fieldId) {
        // LiveData reports a change as BR._all; any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> keyword = this.keyword;
        java.lang.String keywordGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (keyword != null) {
                    // read keyword.getValue()
                    keywordGetValue = keyword.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit; a null keyword or a null value gives the box null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, keywordGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 reaches this call, so later keyword changes, which set just 0x1, skip
            // it; the three per-phase callbacks are null and only the inverse listener is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
