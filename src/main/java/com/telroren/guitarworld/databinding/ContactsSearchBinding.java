/*
 * Keeps an edit text and a MutableLiveData<String> in two-way sync, for a layout that also holds a
 * title bar, a list and a side bar. setTitle or setVariable registers the LiveData in observer
 * slot 0 and sets a dirty bit. A later LiveData change arrives through onFieldChange.
 * executeBindings then copies the value into the edit text, and typing runs the inverse listener,
 * which writes the text back into the same LiveData. The dirty flags are shared by all these paths
 * and are only touched while holding the lock on the binding.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.TopTitleLayout;

public class ContactsSearchBinding extends GroupMemberSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding tag get fixed slots 2 to 4 here. Slots 0 and 1 come from the
        // layout's own tags, which is why mapBindings builds an array of 5.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.bar_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    /**
     * executeBindings installs this on a full rebind, and it then runs after each text change. If
     * no LiveData is bound, the edit is dropped.
     */
    private InverseBindingListener searchEdittexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the title LiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            MutableLiveData<String> modelName = title;
            if (modelName != null) {
                modelName.setValue(text);
            }
        }
    };
    // 0x1: title, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ContactsSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot that setTitle uses for the
        // LiveData.
        super(bindingComponent, root, 1
                , (AZWaveSideBarView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TopTitleLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker left by the layout, so the view no longer carries
        // binding data in its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind, so the first pass both fills the text and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already selects every update in
                // executeBindings, so older bits would add nothing.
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
        // Only BR.keyword is accepted, and its value is taken as the title LiveData. Any other id
        // returns false so the caller knows nothing was set, and a value of the wrong type fails
        // the cast.
        if (BR.keyword == variableId) {
            setTitle((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable MutableLiveData<String> Title) {
        // Moves slot 0's observer from the old LiveData to the new one. Passing null only removes
        // the old observer.
        updateLiveDataRegistration(0, (LiveData<?>) Title);
        this.title = Title;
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
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // LiveData changes are reported as BR._all. Any other id returns false, and returning
        // false asks for no rebind.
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
        // Taking and clearing the flags under the lock means a change made during this pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelTitle = title;
        String viewModelName = null;

        // Mask 0x3 means a title change or a full rebind. A null LiveData leaves the value null,
        // which empties the edit text.
        if ((dirtyFlags & 0x3L) != 0 && viewModelTitle != null) {
            viewModelName = viewModelTitle.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the text came from typing, the adapter finds the view already holds it and does
            // nothing, so the write-back does not echo in a loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        // The watcher is added only on a full rebind, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEdittexttextAttrChanged);
        }
    }
}
