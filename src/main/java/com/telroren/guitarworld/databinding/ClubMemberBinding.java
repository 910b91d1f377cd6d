/*
 * Binds a club-member search screen: a search box two-way bound to a MutableLiveData<String>, and
 * a MutableLiveData<Boolean> that drives emptyText and countText. setSearchKeyword and
 * setLoadingState register each LiveData as local field 0 or 1, set a dirty bit and request a
 * rebind. Later LiveData updates reach onFieldChange, which sets the same bits. executeBindings
 * reads only the values whose bits are set and pushes them to the views. Text typed into
 * searchInput flows back through contentChangeListener into the keyword LiveData; that listener is
 * installed only on the full-invalidation pass the constructor triggers.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ClubMemberBinding extends FragmentClubMemberBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 of the bindings array are found by these ids, slots 1 to 4 by binding tags
        // in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.club_member_refresh_layout, 5);
        sViewsWithIds.put(R.id.club_member_recycler_view, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ClubMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six views. The private constructor unpacks this array by
        // fixed index, so the indices must stay in step with sViewsWithIds and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClubMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two registration ids, 0 and 1, used by
        // the setters and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Sets only flag 0x4, which replaces the all-ones field initializer. The first
        // executeBindings therefore runs every block, reads both LiveData and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask tested in executeBindings (0x7, 0x5, 0x6 and 0x4), so one
                // pass refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of another type fails the raw MutableLiveData cast with ClassCastException.
        if (BR.content == variableId) {
            setSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.focus == variableId) {
            setLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword) {
        // Registration comes first so later LiveData updates are routed to onFieldChange with
        // localFieldId 0. Passing null drops the previous observer.
        updateLiveDataRegistration(0, SearchKeyword);
        this.searchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // The rebind is scheduled rather than run, so several setter calls before the next frame
        // merge into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState) {
        updateLiveDataRegistration(1, LoadingState);
        this.loadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.focus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot chosen in the setters; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag. Returning true makes the base class
        // schedule a rebind; false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = ClubMemberBinding.this.searchKeyword;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = false;
        java.lang.String searchKeywordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingState = ClubMemberBinding.this.loadingState;
        java.lang.Boolean loadingStateGet = null;
        boolean searchKeywordSearchKeywordGetIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 means a keyword change or a full invalidation. Example: after only
                // setLoadingState, dirtyFlags is 0x2, this block is skipped and searchInput keeps
                // its text.
                if ((dirtyFlags & 0x5L) != 0) {

                        // A null LiveData leaves searchKeywordGet null, so searchInput is given
                        // null text.
                        if (searchKeyword != null) {
                            // read searchKeyword.getValue()
                            searchKeywordGet = searchKeyword.getValue();
                        }

                        // read searchKeyword.getValue().isEmpty()
                        if (searchKeywordGet != null) {
                            // clearButton receives true only for a non-empty keyword. A
                            // null keyword or a null LiveData passes false.
                            searchKeywordSearchKeywordGetIsEmpty = !searchKeywordGet.isEmpty();
                        }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (loadingState != null) {
                            // read loadingState.getValue()
                            loadingStateGet = loadingState.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(loadingState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateGet);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same boolean goes to setVisible for emptyText and to setGone for countText.
            com.telroren.utils.ViewUtils.setVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet);
            com.telroren.utils.ViewUtils.setGone(this.countText, androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchKeywordGet);
            com.telroren.utils.ViewUtils.setVisible(this.clearButton, searchKeywordSearchKeywordGetIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, that is on the constructor or invalidateAll pass, so
            // keyword changes do not reinstall the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchKeyword
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener contentChangeListener = new androidx.databinding.InverseBindingListener() {
        // Called when searchInput's text changes; the current text is written into the keyword
        // LiveData. Its observer then requests a rebind, and TextViewBindingAdapter.setText skips
        // text equal to what the view already shows, so the echo does not loop. With no LiveData
        // set, the typed text is not stored. LiveData.setValue must run on the main thread, where
        // text watcher callbacks arrive.
        @Override
        public void onChange() {
            // Inverse of searchKeyword.getValue()
            //         is searchKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchInput);
            // searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = ClubMemberBinding.this.searchKeyword;
            // searchKeyword != null
            boolean searchKeywordJavaLangObjectNull = false;

            searchKeywordJavaLangObjectNull = (searchKeyword) != (null);
            if (searchKeywordJavaLangObjectNull) {

                searchKeyword.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
}
