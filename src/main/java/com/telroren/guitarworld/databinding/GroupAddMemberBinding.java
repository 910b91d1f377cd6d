/*
 * Concrete binding for the add-member screen. It maps six views by id, plus one search box without
 * an id, and keeps that box and the keyword LiveData in sync in both directions. setKeyword
 * registers the LiveData in observable slot 0, so later value changes return through
 * onFieldChange. Text typed into the box goes back through searchInputAttrChanged. Each change
 * only sets bits in mDirtyFlags and calls requestRebind. executeBindings then takes and clears
 * those bits under the lock and writes the keyword into the edit text. The bits are 0x1 for
 * keyword, 0x2 for members and 0x4 for a full rebind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.border.BorderTextView;

public class GroupAddMemberBinding extends ActivityGroupAddMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sideBar, 1);
        sViewsWithIds.put(R.id.contactList, 2);
        sViewsWithIds.put(R.id.selectedList, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.countView, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    // Writes the typed text back to the LiveData that the screen reads.
    private androidx.databinding.InverseBindingListener searchInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the current content as a String. If keyword is null, the typed
            // text is stored nowhere.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            androidx.lifecycle.MutableLiveData<String> value = keyword;
            if (value != null) {
                value.setValue(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupAddMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the six id views at 1 to 6, and the search box at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GroupAddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which keyword uses.
        super(bindingComponent, root, 1
            , (AZWaveSideBarView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            , (BorderTextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass has bit 0x4 set. That both fills the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only BR.keyword is accepted. Any other id returns false. The raw MutableLiveData cast
        // throws ClassCastException for any other object type.
        if (BR.keyword == variableId) {
            setKeyword((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyword(@Nullable MutableLiveData<String> keyword) {
        // Registers before storing. updateLiveDataRegistration(0, ...) moves slot 0's listener
        // from the previous LiveData to the new one, and passing null just empties the slot.
        updateLiveDataRegistration(0, keyword);
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    /**
     * members is never registered for observation. Later edits to the list itself set no dirty
     * bit, and only calling this setter again sets 0x2.
     */
    public void setMembers(@Nullable ObservableArrayList members) {
        this.members = members;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is keyword, and BR._all is the field id a LiveData change reports. Returning true
        // tells ViewDataBinding to schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Snapshot and clear happen under the lock. A setter that runs during the view work
            // below therefore sets fresh bits and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field into a local once, so both blocks below use the same LiveData.
        MutableLiveData<String> keyword = this.keyword;
        // The mask 0x5 covers keyword (0x1) and full rebind (0x4). After only setMembers,
        // dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the text is left alone. A null keyword leaves
        // keywordValue null, which empties the edit text.
        String keywordValue = null;

        // members (0x2) is held only: the screen writes the count and the button itself.
        if ((dirtyFlags & 0x5L) != 0) {
            if (keyword != null) {
                // read keyword.getValue()
                keywordValue = keyword.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, keywordValue);
        }
        // The watcher is added only on a full rebind, so it is never attached twice.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchInputAttrChanged);
        }
    }
}
