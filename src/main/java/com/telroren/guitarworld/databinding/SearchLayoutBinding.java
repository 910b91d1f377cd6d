/*
 * Connects a search screen to a SearchViewModel. The keyword and loading LiveData drive the edit
 * text, a clear icon and which of three containers are visible, and typed text flows back into the
 * keyword. setViewModel, the two LiveData observers and invalidateAll only set dirty bits and call
 * requestRebind. executeBindings later snapshots and clears those bits, re-registers observers on
 * the current LiveData and updates only the views whose inputs changed. The stored bits are 0x1
 * (keyword changed), 0x2 (loading changed), 0x4 (view model set) and 0x8 (full invalidation).
 * Higher bits are set only on the local copy inside executeBindings.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.music.widgets.ViewSearchRecommendLayout;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.ExtendCommonTabLayout;
import com.telroren.widgets.LockableViewPager;

public class SearchLayoutBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the views that carry bindings, so the views listed here by id take
        // slots 6 to 9 and mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.second_search_cancel, 6);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 7);
        sViewsWithIds.put(R.id.c_view_pager, 8);
        sViewsWithIds.put(R.id.popup_recommend_list, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mRecommendLayout;
    @NonNull
    private final LinearLayout mTabLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            String boundValue = TextViewBindingAdapter.getTextString(searchEditText);
            SearchViewModel viewModelSearchKeywordGetValue1 = viewModel;
            boolean viewModelJavaLangObjectNull6 = false;
            // viewModel != null
            viewModelJavaLangObjectNull6 = (viewModelSearchKeywordGetValue1) != (null);
            if (viewModelJavaLangObjectNull6) {
                // viewModel.searchKeyword
                MutableLiveData<String> viewModelSearchKeyword3 = viewModelSearchKeywordGetValue1.searchKeyword;
                boolean viewModelSearchKeywordJavaLangObjectNull5 = false;
                // viewModel.searchKeyword != null
                viewModelSearchKeywordJavaLangObjectNull5 = (viewModelSearchKeyword3) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull5) {
                    MutableLiveData<String> viewModelSearchKeyword4 = viewModelSearchKeywordGetValue1.searchKeyword;




                    // LiveData.setValue must run on the main thread; here it is called from the
                    // text watcher attached to the edit text.
                    viewModelSearchKeyword4.setValue(((String) (boundValue)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public SearchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for searchKeyword and 1 for searchLoading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LockableViewPager) bindings[8]
                , (ExtendCommonTabLayout) bindings[7]
                , (RecyclerView) bindings[9]
                , (AppCompatEditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ViewSearchRecommendLayout) bindings[5]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecommendLayout = (LinearLayout) bindings[3];
        this.mRecommendLayout.setTag(null);
        this.mTabLayout = (LinearLayout) bindings[4];
        this.mTabLayout.setTag(null);
        // Clears the mapping tags on the bound views that the parent holds, as was done above for
        // the three layouts this class keeps itself.
        this.searchEditText.setTag(null);
        this.imageView.setTag(null);
        this.recommendLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Every mask in executeBindings includes 0x8,
                // and 0x8 alone reinstalls the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is recognised. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // The view model itself is not observed. Replacing it sets bit 0x4, and the next
        // executeBindings re-registers the observers on the new model's LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings; an
        // unknown slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSearchLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(MutableLiveData<String> ViewModelSearchKeyword
            , int fieldId) {
        // Only BR._all marks the keyword dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchLoadingChanged(MutableLiveData<Boolean> ViewModelSearchLoading
            , int fieldId) {
        // Same rule for the loading LiveData, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        boolean imageViewVisible = false;
        LiveData<String> viewModelSearchKeyword;
        String viewModelSearchKeywordGetValue;
        boolean viewModelSearchKeywordNotNull;
        boolean viewModelSearchLoading;
        boolean viewModelSearchLoadingNot;
        // 0xf matches any of the four stored bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers keyword, view model and full invalidation: the three causes that can
            // change the keyword's value.
            long keywordFlags = dirtyFlags & 0xdL;
            if (keywordFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.searchKeyword;
                } else {
                    viewModelSearchKeyword = null;
                }
                // Re-registers slot 0 on the current LiveData, replacing the observer on a
                // previous model's LiveData. A null model leaves the slot without an observer.
                updateLiveDataRegistration(0, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                } else {
                    viewModelSearchKeywordGetValue = null;
                }
                // read viewModel.searchKeyword.getValue() != null
                viewModelSearchKeywordNotNull = viewModelSearchKeywordGetValue != null;
                if (keywordFlags != 0) {
                    // Derived bit 0x200 means the keyword value is non-null and 0x100 means null.
                    // 0x200 later lets the emptiness check run for the clear icon.
                    dirtyFlags |= viewModelSearchKeywordNotNull ? 0x200L : 0x100L;
                }
            } else {
                viewModelSearchKeyword = null;
                viewModelSearchKeywordGetValue = null;
                viewModelSearchKeywordNotNull = false;
            }
            LiveData<Boolean> viewModelSearchLoadingData;
            if (viewModel != null) {
                // read viewModel.searchLoading
                viewModelSearchLoadingData = viewModel.searchLoading;
            } else {
                viewModelSearchLoadingData = null;
            }
            // safeUnbox turns a missing LiveData or a null value into false, so loading defaults
            // to off.
            updateLiveDataRegistration(1, viewModelSearchLoadingData);
            viewModelSearchLoading = ViewDataBinding.safeUnbox(viewModelSearchLoadingData != null ? viewModelSearchLoadingData.getValue() : null);
            viewModelSearchLoadingNot = !viewModelSearchLoading;
            if ((dirtyFlags & 0xfL) != 0) {
                // Not loading adds 0x80 and 0x20; loading adds 0x40 and 0x10. Of these, only 0x20
                // and 0x80 are tested below.
                dirtyFlags |= viewModelSearchLoadingNot ? 0xa0L : 0x50L;
            }
        } else {
            viewModelSearchKeyword = null;
            viewModelSearchKeywordGetValue = null;
            viewModelSearchLoading = false;
            viewModelSearchLoadingNot = false;
            viewModelSearchKeywordNotNull = false;
        }
        boolean viewModelSearchKeywordIsEmpty;
        boolean viewModelSearchKeywordNotEmpty;
        // 0x2a0 is 0x200 | 0x80 | 0x20, so the emptiness test runs when the keyword is non-null or
        // the search is not loading. A null value leaves viewModelSearchKeywordIsEmpty false.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (viewModel != null) {
                viewModelSearchKeyword = viewModel.searchKeyword;
            }
            updateLiveDataRegistration(0, viewModelSearchKeyword);
            if (viewModelSearchKeyword != null) {
                viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
            }
            if (viewModelSearchKeywordGetValue != null) {
                // read viewModel.searchKeyword.getValue().isEmpty()
                viewModelSearchKeywordIsEmpty = viewModelSearchKeywordGetValue.isEmpty();
            } else {
                viewModelSearchKeywordIsEmpty = false;
            }
            // 0x220 is 0x200 | 0x20: the not-empty result is needed for the clear icon or for the
            // tab layout when not loading.
            if ((dirtyFlags & 0x220L) != 0) {
                viewModelSearchKeywordNotEmpty = !viewModelSearchKeywordIsEmpty;
            } else {
                viewModelSearchKeywordNotEmpty = false;
            }
        } else {
            viewModelSearchKeywordIsEmpty = false;
            viewModelSearchKeywordNotEmpty = false;
        }
        long searchDirtyFlags = dirtyFlags & 0xfL;
        boolean tabLayoutVisible;
        if (searchDirtyFlags != 0) {
            // Tabs show only when not loading and the keyword is not empty. For example, loading
            // false with keyword "abc" gives isEmpty false and notEmpty true, so tabs are visible
            // and recommendLayout is hidden. While loading, both are hidden.
            tabLayoutVisible = viewModelSearchLoadingNot ? viewModelSearchKeywordNotEmpty : false;
            if (!viewModelSearchLoadingNot) {
                viewModelSearchKeywordIsEmpty = false;
            }
        } else {
            viewModelSearchKeywordIsEmpty = false;
            tabLayoutVisible = false;
        }
        long keywordDirtyFlags = dirtyFlags & 0xdL;
        // The clear icon shows only for a non-null, non-empty keyword. For "" it is hidden, since
        // notEmpty is !true; for a null value the guard keeps it false.
        if (keywordDirtyFlags != 0 && viewModelSearchKeywordNotNull) {
            imageViewVisible = viewModelSearchKeywordNotEmpty;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mRecommendLayout follows the loading flag directly and is refreshed on 0xe: loading,
            // view model or full invalidation.
            ViewUtils.setVisible(this.mRecommendLayout, viewModelSearchLoading);
        }
        if (searchDirtyFlags != 0) {
            ViewUtils.setVisible(this.mTabLayout, tabLayoutVisible);
            ViewUtils.setVisible(this.recommendLayout, viewModelSearchKeywordIsEmpty);
        }
        if (keywordDirtyFlags != 0) {
            // Pushes the keyword into the edit text, passing a null value through as is.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeywordGetValue);
            ViewUtils.setVisible(this.imageView, imageViewVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation, since the listener object never changes. The
            // three null callbacks leave only the inverse listener attached.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
}
