/*
 * Keeps a search edit text and a MutableLiveData<String> in two-way sync, and passes the clear
 * icon to ViewUtils.setGone together with whether the text is empty. setTitle or setVariable
 * registers the LiveData in observer slot 0. Its changes and the setter both set dirty bits, and
 * executeBindings copies the value into the edit text and then works out the icon flag from the
 * same value. Typing runs the inverse listener, which writes into the same LiveData, so while the
 * LiveData is observed the icon flag follows the typed text on each pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class SearchBarBinding extends SearchBarBindingBase{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is mapped by id, at slot 3. Slots 0 to 2 are tagged views, so
        // mapBindings builds 4 entries.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * The typed text is dropped when no LiveData is bound.
     */
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the title LiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            MutableLiveData<String> viewModelTitle = mTitle;
            if (viewModelTitle != null) {
                viewModelTitle.setValue(text);
            }
        }
    };
    // 0x1: title, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views from slots 3 and 2, and its local field count of 1 gives
        // setTitle its single observer slot.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.searchClearIcon.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass fills the text, sets the icon and attaches
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside every mask tested in executeBindings, so it alone redoes all
                // updates.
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
        // Only BR.searchWorld is accepted, and its value is stored as the title LiveData. Other
        // ids return false.
        if (BR.searchWorld == variableId) {
            setTitle((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable MutableLiveData<String> Title) {
        // The LiveData is observed only while the binding has a lifecycle owner. Without one,
        // value changes do not reach onFieldChange, and only setter calls refresh the view.
        updateLiveDataRegistration(0, (LiveData<?>) Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchWorld);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // LiveData changes are reported as BR._all. Other ids return false and ask for no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set its bit again for a
            // later pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelTitle = mTitle;
        String titleValue = null;
        boolean titleEmpty = false;

        // titleEmpty is true only for a non-null empty string. For example, "" gives true, "ab"
        // gives false, and a null LiveData or null value also gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelTitle != null) {
                titleValue = viewModelTitle.getValue();
            }
            if (titleValue != null) {
                titleEmpty = titleValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setting identical text, so a pass caused by typing leaves the
            // cursor alone while still updating the icon.
            TextViewBindingAdapter.setText(this.mboundView1, titleValue);
            ViewUtils.setGone(this.searchClearIcon, titleEmpty);
        }
        // The watcher is attached only on a full rebind, since the listener object is reused.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
}
