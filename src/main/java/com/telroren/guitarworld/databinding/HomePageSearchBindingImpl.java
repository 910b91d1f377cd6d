/*
 * Binds a search header layout to a HomePageSearchViewModel, with two-way binding between the
 * keyword LiveData and the edit text, and a loading LiveData that toggles an inner container.
 * Setters and LiveData callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The search icon shows for a non-empty keyword, and the history view shows for an empty,
 * non-null keyword while not loading.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.utils.ViewUtils;

public class HomePageSearchBindingImpl extends HomePageSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, so
     * mapBindings can place them; slots 5 to 7 supply the cancel text, tab layout and view pager
     * passed to the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.second_search_cancel, 5);
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 6);
        sViewsWithIds.put(R.id.c_view_pager, 7);
    }
    /**
     * Bits: 0x1 keyword LiveData changed, 0x2 loading LiveData changed, 0x4 viewModel replaced,
     * 0x8 full invalidation. It starts at -1 so a pass counts as pending before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public HomePageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, indexes 0 to 7, that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomePageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, keyword as id 0 and loading as id 1, matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.telroren.widgets.ExtendCommonTabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.guitarworld.music.widgets.ViewSearchHistory) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.searchHistory.setTag(null);
        setRootTag(root);
        // Marks 0x8 so the first pass binds every view and installs the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone satisfies every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8).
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
        if (BR.viewModel == variableId) {
            setViewModel((com.telroren.guitarworld.community.vm.HomePageSearchViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.community.vm.HomePageSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read keyword and loading, which moves the observers onto
            // the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is dirty and needs a rebind; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVieWModelKeyword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVieWModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVieWModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        // LiveData changes are reported with BR._all, so other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVieWModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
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
        // Taking and clearing the flags in one locked step means changes that arrive during
        // binding set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageSearchViewModel viewModel = HomePageSearchBindingImpl.this.viewModel;
        boolean searchIconVisible = false;
        LiveData<String> viewModelKeyword;
        int viewModelKeywordGetValueJavaLangObjectNull;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        boolean viewModelLoadingGetValueNot;
        String viewModelKeywordGetValue;

        // extra flags: 0x40/0x80 keyword null/non-null, 0x10/0x20 loading/not loading
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a keyword change, a new viewModel or a full invalidation, so a
            // loading-only change (0x2) skips reading the keyword here.
            long keywordDirtyFlags = dirtyFlags & 0xdL;
            if (keywordDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                // Registers id 0 on the current keyword LiveData; passing null drops the earlier
                // observer.
                updateLiveDataRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                } else {
                    viewModelKeywordGetValue = null;
                }

                // read viewModel.keyword.getValue() != null
                viewModelKeywordGetValueJavaLangObjectNull = ((viewModelKeywordGetValue) != (null)) ? 1 : 0;
                // Records keyword nullness as 0x80 (non-null) or 0x40 (null) for the emptiness
                // checks below.
                if (keywordDirtyFlags != 0) {
                    if (viewModelKeywordGetValueJavaLangObjectNull != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelKeywordGetValueJavaLangObjectNull = 0;
                viewModelKeyword = null;
                viewModelKeywordGetValue = null;
            }

            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Runs on any change in 0xf, so the loading observer tracks a replaced viewModel too.
            updateLiveDataRegistration(1, viewModelLoading);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= viewModelLoadingGetValueNot ? 0x20L : 0x10L;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
            viewModelLoadingGetValueNot = false;
            viewModelKeywordGetValueJavaLangObjectNull = 0;
            viewModelKeyword = null;
            viewModelKeywordGetValue = null;
        }
        boolean viewModelKeywordGetValueEmpty;
        boolean viewModelKeywordGetValueNotEmpty;
        // Emptiness is only needed when not loading (0x20) or when the keyword is non-null (0x80).
        // The keyword is read again here because a loading-only pass skipped it above.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.keyword;
            }
            updateLiveDataRegistration(0, viewModelKeyword);

            if (viewModelKeyword != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            }

            if (viewModelKeywordGetValue != null) {
                // read viewModel.keyword.getValue().isEmpty()
                viewModelKeywordGetValueEmpty = viewModelKeywordGetValue.isEmpty();
            } else {
                viewModelKeywordGetValueEmpty = false;
            }
            // read !viewModel.keyword.getValue().isEmpty()
            viewModelKeywordGetValueNotEmpty = (dirtyFlags & 0x80L) != 0 ? !viewModelKeywordGetValueEmpty : false;
        } else {
            viewModelKeywordGetValueEmpty = false;
            viewModelKeywordGetValueNotEmpty = false;
        }
        long keywordOrLoadingFlags = dirtyFlags & 0xfL;
        // Keeps the history view hidden while loading. Example: keyword "" with loading true
        // clears Empty, while "" with loading false leaves it true.
        if (keywordOrLoadingFlags == 0 || !viewModelLoadingGetValueNot) {
            viewModelKeywordGetValueEmpty = false;
        }
        long keywordFlags = dirtyFlags & 0xdL;
        // The icon is shown only for a non-null, non-empty keyword; "" and null both leave it
        // hidden.
        if (keywordFlags != 0 && viewModelKeywordGetValueJavaLangObjectNull != 0) {
            searchIconVisible = viewModelKeywordGetValueNotEmpty;
        }
        // 0xe covers a loading change, a new viewModel or a full invalidation; the container is
        // visible exactly while loading is true.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if (keywordFlags != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
            ViewUtils.setVisible(this.searchIcon, searchIconVisible);
        }
        // The listener is installed only on full invalidation, so keyword changes do not attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);
        }
        if (keywordOrLoadingFlags != 0) {
            ViewUtils.setVisible(this.searchHistory, viewModelKeywordGetValueEmpty);
        }
    }
    /**
     * Handles the inverse direction: each text change copies the edit text into viewModel.keyword.
     * The LiveData update then sets 0x1 and schedules a rebind of the text and the icon.
     */
    private androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue(): writes the edited text back to viewModel.keyword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.telroren.guitarworld.community.vm.HomePageSearchViewModel viewModel = HomePageSearchBindingImpl.this.viewModel;

            // Edits are dropped when no view model or keyword LiveData is set.
            if (viewModel != null) {
                // viewModel.keyword
                MutableLiveData<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(text);
                }
            }
        }
    };
}
