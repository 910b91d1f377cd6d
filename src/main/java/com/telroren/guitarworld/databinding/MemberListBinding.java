/*
 * Two-way binds a search EditText to a MutableLiveData<String> keyword, and passes the title,
 * refresh layout and member list to the GroupManagerListBinding superclass. setSearchKeyword
 * registers the LiveData in observable slot 0 and sets bit 0x1, and each new LiveData value
 * reaches onFieldChange and sets the same bit. executeBindings copies the keyword into the
 * EditText on bit 0x1 or 0x2. On a full invalidation (0x2) it also attaches a text watcher whose
 * listener writes typed text back into the LiveData.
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

public class MemberListBinding extends GroupManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is the EditText, both cast
        // in the private constructor.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.memberList, 4);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher installs this listener, and calls setValue
        // on whichever LiveData is current. With no LiveData set, typed text is not stored
        // anywhere. setValue has to run on the main thread, where text watcher callbacks are
        // delivered.
        @Override
        public void onChange() {
            // Inverse of searchKeyword
            //         is searchKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = mSearchKeyword;
            if (searchKeyword != null) {
                searchKeyword.setValue(callbackArg0);
            }
        }
    };
    // invalidate flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private MemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (com.telroren.widgets.TopTitleLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. Both masks in executeBindings, 0x3 and 0x2, contain it, so one
                // full pass sets the text and installs the watcher.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword) {
        // LiveData values are observed only while the binding has a lifecycle owner from
        // setLifecycleOwner. Without one, later setValue calls do not reach onFieldChange.
        updateLiveDataRegistration(0, SearchKeyword);
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // LiveData changes arrive with BR._all, so every new value sets bit 0x1. Other ids return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = mSearchKeyword;
        java.lang.String viewModelSearchKeywordGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData, or one with no value yet, leaves viewModelSearchKeywordGet
                // null.
                if (viewModelSearchKeyword != null) {
                    // read searchKeyword.getValue()
                    viewModelSearchKeywordGet = viewModelSearchKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // After the listener calls setValue, the LiveData change sets bit 0x1 and this line
            // runs again with the same string. TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged, so the round trip ends there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed once per full invalidation. The three null callbacks leave
            // editTextandroidTextAttrChanged as the only receiver of text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
