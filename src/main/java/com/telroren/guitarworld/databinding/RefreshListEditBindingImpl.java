/*
 * Binds a LinearLayout root holding a title bar, a refresh layout with a list, a search field and
 * an icon. It two-way binds the field's text to a MutableLiveData<String>. setSearchText registers
 * that LiveData in observed slot 0, sets bit 0x1 and schedules a rebind. executeBindings then
 * writes the text into searchInput and passes a null-or-empty result to ViewUtils.setGone for
 * iconView. Typing flows back through editTextListener into the LiveData, and its update returns
 * through onFieldChange as a new dirty bit.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class RefreshListEditBindingImpl extends CourseSendSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are assigned by id. The search field and icon in slots 1 and 2 are not in
        // this map, and slot 0 is the root, so the count passed below is 6.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchText.getValue()
            //         is searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> searchText = RefreshListEditBindingImpl.this.searchText;

            if (searchText != null) {
                searchText.setValue(callbackArg_0);
            }
        }
    };

    public RefreshListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its slot 0 is the search LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.telroren.widgets.TopTitleLayout) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with just 0x2. That bit installs the watcher,
        // and because it lies inside the 0x3 mask it also pushes the still-null text state to both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.keyword is accepted, and it is routed to setSearchText. A value that is not a
        // MutableLiveData fails the cast, and any other id returns false without storing anything.
        if (BR.keyword == variableId) {
            setSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> _searchText) {
        // Registering moves observation from the old LiveData to the new one, and a null argument
        // just stops observing. The LiveData is observed only after a lifecycle owner is set on
        // the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) _searchText);
        this.searchText = _searchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyOnChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives with BR._all, so every value change sets bit 0x1 and returns true,
     * which triggers a rebind.
     */
    private boolean markDirtyOnChange(androidx.lifecycle.MutableLiveData<java.lang.String> callbackArg, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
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
            // Taking a snapshot and clearing under the lock means bits set during the view updates
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> searchText = this.searchText;
        // read searchText.getValue()
        java.lang.String searchTextValue = null;
        // read searchText.getValue() == null
        boolean searchTextValueNull = false;
        // read searchText.getValue().isEmpty()
        boolean searchTextValueIsEmpty = false;
        // read searchText.getValue() == null ? true : searchText.getValue().isEmpty()
        boolean searchTextValueNullOrEmpty = false;


        if ((dirtyFlags & 0x3L) != 0) {



                if (searchText != null) {
                    // read searchText.getValue()
                    searchTextValue = searchText.getValue();
                }


                // read searchText.getValue() == null
                searchTextValueNull = (searchTextValue) == (null);
            // Both 0x1 and 0x2 mean the value must be reread. The null test then chooses bit 0x8
            // or 0x4, and those bits are used only within this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(searchTextValueNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // isEmpty is evaluated only under 0x4 and behind a null check.
        if ((dirtyFlags & 0x4L) != 0) {
                if (searchTextValue != null) {
                    // read searchText.getValue().isEmpty()
                    searchTextValueIsEmpty = searchTextValue.isEmpty();
                }
        }
        // For example, a value of "" gives null false and isEmpty true, so the result is true.
        // "ab" gives false, and a null LiveData or a null value gives true without calling
        // isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {
                // read searchText.getValue() == null ? true : searchText.getValue().isEmpty()
                searchTextValueNullOrEmpty = (searchTextValueNull)?(true):(searchTextValueIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setGone(this.iconView, searchTextValueNullOrEmpty);

            // The adapter's setText leaves the view alone when the text is unchanged, which stops
            // an edit echoed back through the LiveData from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchTextValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is installed only when bit 0x2 is set, and only its after-change path is
            // wired to editTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): null
        flag 2 (0x4L): searchText.getValue() != null
        flag 3 (0x8L): searchText.getValue() == null
      flag mapping end*/
}
