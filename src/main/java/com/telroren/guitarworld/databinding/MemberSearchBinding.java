/*
 * Two-way binds a search EditText to a MutableLiveData<String>. Values flow in through
 * setSearchKeyword, which observes the LiveData in slot 0. A change sets bit 0x1, and
 * executeBindings copies the value into the EditText. Edits flow back through textWatcherListener,
 * which writes the typed text with setValue. The watcher is attached only when bit 0x2 is set,
 * which invalidateAll does, including from the constructor.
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

public class MemberSearchBinding extends GroupMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by view id and passed to the parent. Slot 1 is the EditText and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.relTitleDelete, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtDelete, 6);
        sViewsWithIds.put(R.id.refreshView, 7);
        sViewsWithIds.put(R.id.memberList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcherListener = new androidx.databinding.InverseBindingListener() {
        // Runs on every text edit. With no mSearchKeyword set, the edit is dropped rather than
        // stored.
        @Override
        public void onChange() {
            // Inverse of ((LiveData<String>)mSearchKeyword).getValue()
            //         is ((AppCompatEditText) view).setText((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MemberSearchBinding.this.editText);
            // mSearchKeyword != null
            boolean searchKeywordJavaLangObjectNull = false;
            // mSearchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> mSearchKeyword = MemberSearchBinding.this.mSearchKeyword;



            searchKeywordJavaLangObjectNull = (mSearchKeyword) != (null);
            if (searchKeywordJavaLangObjectNull) {




                // setValue notifies the binding's observer, which leads to onTextChange, a rebind
                // and setText with the same string.
                mSearchKeyword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MemberSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for the LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.telroren.widgets.TopTitleLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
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
        // Only BR.keyword is accepted. The value is cast to MutableLiveData, so another class
        // throws ClassCastException.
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
        // Moves slot 0 observation to the new LiveData. LiveData is only observed while the
        // binding has a lifecycle owner; without one, the EditText is filled only on binds caused
        // by setSearchKeyword or invalidateAll.
        updateLiveDataRegistration(0, SearchKeyword);
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> TextiveData, int fieldId) {
        // A notification with BR._all marks bit 0x1 for a text refresh. Other ids are ignored.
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
        // Takes and clears the flags under the lock, so a change during the bind causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> mSearchKeyword = this.mSearchKeyword;
        java.lang.String textString = null;

        // Bit 0x1 or 0x2 copies the current value. A null LiveData or a null value gives null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mSearchKeyword != null) {
                    // read ((LiveData<String>)mSearchKeyword).getValue()
                    textString = (java.lang.String) mSearchKeyword.getValue();
                }
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value textWatcherListener just wrote does not re-enter the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textString);
        }
        // Only invalidateAll sets bit 0x2, so the watcher is installed on the first bind and not
        // again on each keyword change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSearchKeyword
        flag 1 (0x2L): null
    flag mapping end*/
}
