/*
 * Keeps an AppCompatEditText and a MutableLiveData<String> keyword in sync in both directions.
 * setSearchKeyword registers the LiveData as observed field 0 and sets dirty bit 0x1, and bit 0x2
 * marks a full invalidation. executeBindings copies the current value into the edit text. On a
 * full invalidation it also installs inverseBindingListener, which writes each edit back into the
 * LiveData. The dirty flags are read and changed only under the binding's own lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ForwardBinding extends ActivityForwardSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 of the bindings array come from view ids. Slots 0 and 1, the root and the edit
     * text, are found by mapBindings from their tags, and the constructor then clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forward_cancel, 2);
        sViewsWithIds.put(R.id.forward_refresh_layout, 3);
        sViewsWithIds.put(R.id.forward_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;

    // Writes the edit text's content back into the search keyword
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change. With no keyword LiveData set, the edit is dropped.
            // Otherwise setValue makes the LiveData notify onLiveDataChanged, and the setText that
            // follows finds the text unchanged and does nothing, which stops the round trip.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = ForwardBinding.this.searchKeyword;
            if (searchKeyword != null) {
                searchKeyword.setValue(callbackArg_0);
            }
        }
    };

    // state
    private long dirtyFlags = -1L;

    public ForwardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the keyword LiveData in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1L, with all bits set, so the binding counts as pending from the
        // start; this call narrows it to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost,
                // because the 0x3 mask still refreshes the text when only 0x2 is set.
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
            // Only BR.keyword is accepted, and other ids return false. A value that is not a
            // MutableLiveData fails the cast.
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
        // Moves the observer from the old LiveData to the new one, or removes it for null, before
        // the field is replaced, so later value changes arrive at onFieldChange as field 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) SearchKeyword);
        this.searchKeyword = SearchKeyword;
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
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the keyword dirty; returning true makes the base class schedule a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change made during this pass sets its
        // bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = ForwardBinding.this.searchKeyword;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is non-zero, the text is set
        // and the watcher installed. After only setSearchKeyword they are 0x1, so the text is set
        // and the watcher is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData leaves the value null, which is still passed to setText.
                if (searchKeyword != null) {
                    // read searchKeyword.getValue()
                    searchKeywordGetValue = searchKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, searchKeywordGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is installed only on full invalidation, so keyword updates do not add it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }
}
