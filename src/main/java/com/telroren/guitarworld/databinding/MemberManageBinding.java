/*
 * Binds a member search screen to two LiveData values, the search text and a loading flag. Each
 * setter registers its LiveData as a local field (0 for the text, 1 for loading), sets a dirty bit
 * (0x1 or 0x2) and requests a rebind. LiveData updates come back through onFieldChange and set the
 * same bits. executeBindings copies the text into the search box, shows or hides the search icon
 * depending on whether the text is empty, and passes the loading flag to the count text. On the
 * first pass after invalidateAll (bit 0x4) it attaches editTextListener, so typing writes back
 * into the search text LiveData.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class MemberManageBinding extends ClubMemberManageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have IDs rather than binding tags, so mapBindings places them at indices
        // 4 and 5.
        sViewsWithIds.put(R.id.member_manage_refresh_layout, 4);
        sViewsWithIds.put(R.id.member_manage_recycler_view, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // writes the edited text back into the search text
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the search box text and stores it with setValue, which must run on the main
            // thread; if no searchText is set, the edit is dropped.
            java.lang.String inputEdittextAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            androidx.lifecycle.MutableLiveData<java.lang.String> keyword = searchText;

            if (keyword != null) {
                keyword.setValue(inputEdittextAndroidTextAttrChanged);
            }
        }
    };

    /**
     * All bits are set until invalidateAll replaces them with 0x4, so the binding reports pending
     * work from construction.
     */
    private long dirtyFlags = -1;

    public MemberManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bindings: root 0, search box 1, search icon 2, count text 3, refresh layout 4 and
        // recycler 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the search text at 0 and loading at 1.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which lies in both the 0x5 and 0x6 masks, so one pass
            // refreshes every view and attaches the watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The search text is accepted under BR.content and the loading flag under BR.focus; any
        // other id returns false.
        if (BR.content == variableId) {
            setSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.focus == variableId) {
            setLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SearchText) {
        // Moves the observer from the old LiveData to the new one, so later setValue calls mark
        // the binding dirty.
        updateLiveDataRegistration(0, SearchText);
        this.searchText = SearchText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading) {
        updateLiveDataRegistration(1, Loading);
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.focus);
        super.requestRebind();
    }

    private boolean onKeywordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported with BR._all, the only id treated as a change here.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKeywordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> searchText = MemberManageBinding.this.searchText;
        MutableLiveData<Boolean> loading = MemberManageBinding.this.loading;
        // 0x5 covers a search text change (0x1) and the full refresh (0x4); 0x6 below covers a
        // loading change (0x2) and the full refresh.
        long searchTextDirty = dirtyFlags & 0x5L;
        boolean booleanLoadingValue = false;
        String searchTextValue;
        boolean searchTextValueIsEmpty;
        if (searchTextDirty != 0) {
            if (searchText != null) {
                searchTextValue = searchText.getValue();
            } else {
                searchTextValue = null;
            }
            // Only an actual empty string counts as empty: "" gives true, while null or "ab" both
            // give false.
            searchTextValueIsEmpty = searchTextValue != null ? searchTextValue.isEmpty() : false;
        } else {
            searchTextValueIsEmpty = false;
            searchTextValue = null;
        }
        long loadingDirty = dirtyFlags & 0x6L;
        if (loadingDirty != 0) {
            // safeUnbox turns a null LiveData or a null value into false.
            booleanLoadingValue = safeUnbox(loading != null ? loading.getValue() : null);
        }

        // Each view is written only when its own source changed, so a loading update leaves the
        // search box text alone.
        if (loadingDirty != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.countText, booleanLoadingValue);
        }
        if (searchTextDirty != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchTextValue);
            com.telroren.utils.ViewUtils.setInvisible(this.searchIcon, searchTextValueIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on the full-refresh pass only, not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, editTextListener);
        }
    }
}
