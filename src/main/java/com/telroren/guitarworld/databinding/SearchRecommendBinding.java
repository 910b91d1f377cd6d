package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewSearchRecommendLayout;
import com.telroren.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the search screen. The mKeyword text is two-way bound; the search flag and recommendation
 * index set the visibility and text of the bar, the recommendation layout and the counter views.
 */
public class SearchRecommendBinding extends ActivityGuitarSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0–6 are tagged views and 7–11 are
     * located by id, so changing a slot here means changing the matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_recommend_input, 10);
        sViewsWithIds.put(R.id.popup_recommend_list, 11);
        sViewsWithIds.put(R.id.search_cancel, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text back into mKeyword on every text change. When mKeyword is null, the
        // text is dropped and not stored anywhere.
        @Override
        public void onChange() {
            //       is mKeyword != null
            boolean keywordJavaLangObjectNull = false;
            //       is TextViewBindingAdapter.getTextString(searchInput)
            java.lang.String searchInputGetTextStringInt0And24And9And91 = null;
            //       is mKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> keywordInt0And24And9And91 = null;



            keywordInt0And24And9And91 = mKeyword;
            // read TextViewBindingAdapter.getTextString(searchInput)
            searchInputGetTextStringInt0And24And9And91 = TextViewBindingAdapter.getTextString(searchInput);
            // read mKeyword != null
            keywordJavaLangObjectNull = (keywordInt0And24And9And91) != (null);
            // read (mKeyword != null) ? mKeyword.setValue(TextViewBindingAdapter.getTextString(searchInput)) : null
            if (keywordJavaLangObjectNull) {



                keywordInt0And24And9And91.setValue(((java.lang.String) (searchInputGetTextStringInt0And24And9And91)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    // local field ids of the observed variables
    private static final int KEYWORD = 0;
    /**
     * Slot ids index the observer slots. They must stay below the count of 3 passed to the
     * superclass and match the bits 0x1, 0x2 and 0x4 in mDirtyFlags.
     */
    private static final int SEARCH_FLAG = 1;
    private static final int RECOMMEND_INDEX = 2;


    public SearchRecommendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, one more than the highest index 11 used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. The views follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 3
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatEditText) bindings[1]
            , (ViewSearchRecommendLayout) bindings[6]
            );
        // views
        mboundView1 = (android.widget.LinearLayout) bindings[0];
        mboundView1.setTag(null);
        mboundView3 = (android.widget.LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.LinearLayout) bindings[5];
        mboundView5.setTag(null);
        this.clearIcon.setTag(null);
        this.searchInput.setTag(null);
        this.recommendLayout.setTag(null);

        setRootTag(root);
        // Forces a first full pass, so every view is set and the text watcher attached before any
        // variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It replaces pending bits rather than adding to them,
                // because every mask in executeBindings includes 0x8.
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
        // Ids not handled here return false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.content == variableId) {
            setKeyword((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (BR.showSearchResult == variableId) {
            setSearchFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.number == variableId) {
            setRecommendIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Keyword) {
        // Moves the observer to the new LiveData before storing it, so later value changes set bit
        // 0x1. Passing null only drops the old observer.
        updateLiveDataRegistration(KEYWORD, (androidx.lifecycle.LiveData<?>) Keyword);
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setSearchFlag(@Nullable androidx.databinding.ObservableBoolean SearchFlag) {
        updateRegistration(SEARCH_FLAG, SearchFlag);
        this.mSearchFlag = SearchFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSearchResult);
        super.requestRebind();
    }
    @Override
    public void setRecommendIndex(@Nullable androidx.databinding.ObservableInt RecommendIndex) {
        updateRegistration(RECOMMEND_INDEX, RecommendIndex);
        this.mRecommendIndex = RecommendIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case KEYWORD :
                return onChangeKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case SEARCH_FLAG :
                return onChangeSearchFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case RECOMMEND_INDEX :
                return onChangeRecommendIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> Keyword, int fieldId) {
        // Only whole-object changes (field id 0) mark the mKeyword dirty; other ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFlag(androidx.databinding.ObservableBoolean SearchFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendIndex(androidx.databinding.ObservableInt RecommendIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by a change arriving during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> mKeyword = this.mKeyword;
        ObservableBoolean mSearchFlag = this.mSearchFlag;
        ObservableInt mRecommendIndex = this.mRecommendIndex;
        //       mKeyword.getValue()
        String keywordGetValue = null;
        //       mKeyword.getValue() != null
        boolean keywordGetValueNotNull = false;
        //       mSearchFlag.get()
        boolean searchFlagGet = false;
        //       !mSearchFlag.get()
        boolean searchFlagGetNot = false;
        //       String.valueOf(mRecommendIndex.get())
        String recommendIndexGetString = null;
        //       mKeyword.getValue().isEmpty()
        boolean keywordGetValueIsEmpty = false;
        //       !mKeyword.getValue().isEmpty()
        boolean keywordGetValueNotEmpty = false;
        //       !mSearchFlag.get() ? !mKeyword.getValue().isEmpty() : false
        boolean mboundView5Visible = false;
        //       !mSearchFlag.get() ? mKeyword.getValue().isEmpty() : false
        boolean recommendLayoutVisible = false;

        // 0x9 means the mKeyword changed or this is a full pass. Derived bit 0x20 is set when the
        // value is non-null, 0x10 when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mKeyword != null) {
                // read mKeyword.getValue()
                keywordGetValue = mKeyword.getValue();
            }
            // read mKeyword.getValue() != null
            keywordGetValueNotNull = keywordGetValue != null;
            if (keywordGetValueNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // 0xb includes the mKeyword bit because both visibilities below also depend on the mKeyword.
        // Derived bits are 0x280 when the flag is off and 0x140 when it is on.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mSearchFlag != null) {
                // read mSearchFlag.get()
                searchFlagGet = mSearchFlag.get();
            }
            // read !mSearchFlag.get()
            searchFlagGetNot = !searchFlagGet;
            if (searchFlagGetNot) {
                    dirtyFlags |= 0x280L;
            }
            else {
                    dirtyFlags |= 0x140L;
            }
        }
        // A null mRecommendIndex shows "0"; an index of 3 shows "3".
        if ((dirtyFlags & 0xcL) != 0) {
            // read String.valueOf(mRecommendIndex.get())
            recommendIndexGetString = String.valueOf(mRecommendIndex != null ? mRecommendIndex.get() : 0);
        }
        // 0x2a0 = 0x20|0x80|0x200, so the value is re-read when it is non-null or the flag is off.
        // A null value leaves isEmpty false.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (mKeyword != null) {
                // read mKeyword.getValue()
                keywordGetValue = mKeyword.getValue();
            }
            if (keywordGetValue != null) {
                // read mKeyword.getValue().isEmpty()
                keywordGetValueIsEmpty = keywordGetValue.isEmpty();
            }
            // 0xa0 = 0x20|0x80: the mKeyword value is non-null or the search flag is off.
            if ((dirtyFlags & 0xa0L) != 0) {
                keywordGetValueNotEmpty = !keywordGetValueIsEmpty;
            }
        }
        // shown only while the mKeyword holds text
        boolean selectAllVisible = (dirtyFlags & 0x9L) != 0 && keywordGetValueNotNull ? keywordGetValueNotEmpty : false;
        if ((dirtyFlags & 0xbL) != 0) {
            mboundView5Visible = searchFlagGetNot ? keywordGetValueNotEmpty : false;
            // While the search flag is on, both mboundView5 and recommendLayout are hidden
            // whatever the mKeyword holds.
            recommendLayoutVisible = searchFlagGetNot ? keywordGetValueIsEmpty : false;
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView3 follows the search flag directly, with no dependence on the mKeyword.
            ViewUtils.setVisible(this.mboundView3, searchFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, recommendIndexGetString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setVisible(this.mboundView5, mboundView5Visible);
            ViewUtils.setVisible(this.recommendLayout, recommendLayoutVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.clearIcon, selectAllVisible);
            // setText leaves the field untouched when the text is unchanged, which keeps the
            // watcher-to-mKeyword round trip from looping.
            TextViewBindingAdapter.setText(this.searchInput, keywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is set only on a full pass, not on every mKeyword change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
}
