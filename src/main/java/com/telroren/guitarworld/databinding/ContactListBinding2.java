/*
 * Binds a contact-list layout to two observable inputs, a keyword LiveData and an
 * ObservableArrayList of contacts, and writes search-box edits back into the keyword. The setters
 * and the field-change callbacks only record which input changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views that depend on them. The constructor must end with invalidateAll so the
 * first pass sets every bound view and attaches the search-box text watcher, which no later pass
 * attaches again.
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
import com.telroren.utils.ViewUtils;

public class ContactListBinding2 extends ContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings, for views found by id rather than
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Bit flags of bindings waiting to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 (root, search box, content layout and contactComplete) carry expressions and are
        // located by tag, so id mapping starts at 4.
        sViewsWithIds.put(R.id.contact_head_list, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.bar_list, 7);
    }

    public ContactListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: root, three tagged bound views, then the four id-mapped views in
        // slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (0 keyword, 1 contacts), matching the cases in
        // onFieldChange. Views go in the parent's parameter order, not slot order; for example,
        // slot 7 comes first.
        super(bindingComponent, root, 2
                , (com.telroren.widgets.AZWaveSideBarView) bindings[7]
                , (com.telroren.widgets.border.BorderTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
        this.contactComplete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.searchEditText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last because executeBindings reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for everything: executeBindings tests 0x5 and 0x6, so it redoes keyword
            // and contacts work, and the watcher install is guarded by 0x4 alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // 0x8 and 0x10 are only set on executeBindings' local copy. Here only 0x1, 0x2, 0x4 or
            // the initial all-ones value can be seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. The contacts list arrives under BR.userList.
        boolean variableSet = true;
        // 195: keyword, 426: contacts
        if (BR.keyword == variableId) {
            setKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (BR.userList == variableId) {
            setContacts((androidx.databinding.ObservableArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Keyword) {
        // Slot 0 stops observing the previous LiveData and observes the new one. LiveData changes
        // reach the binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(0, Keyword);
        this.mKeyword = Keyword;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags as one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public void setContacts(@Nullable androidx.databinding.ObservableArrayList Contacts) {
        // Slot 1 observes the list, so list edits reach onContactsChanged.
        updateRegistration(1, Contacts);
        this.mContacts = Contacts;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.userList, the same id setVariable accepts for contacts.
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onContactsChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            }
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the keyword dirty. Returning true makes the library request a
            // rebind, and other field ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContactsChanged(androidx.databinding.ObservableArrayList Contacts, int fieldId) {
        switch (fieldId) {
            // A list change reports BR._all, so any edit marks the contacts bit.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together, so changes arriving during this pass set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> keyword = mKeyword;
        androidx.databinding.ObservableArrayList contacts = mContacts;
        java.lang.String keywordValue = null;
        boolean contactsIsEmpty = false;
        java.lang.String letterHintAndroidStringContactCompleteContactsSize = null;
        boolean contactsNull = false;
        boolean contactsNullOrEmpty = false;

        // 0x5 is the keyword bit or the full bit. A null LiveData leaves keywordValue null, so the
        // search box is given null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (keyword != null) {
                    keywordValue = keyword.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // 0x10 marks a null list and 0x8 a non-null one. These bits live only in the local
                // copy, to gate the isEmpty call.
                contactsNull = (contacts) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a list of 3 items gives the fixed prefix followed by "3)". A null list
                // counts as 0.
                letterHintAndroidStringContactCompleteContactsSize = ("完成(" + (contacts != null ? contacts.size() : 0)) + ")";
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (contacts != null) {
                    contactsIsEmpty = contacts.isEmpty();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Null list gives true, empty list gives true, two items give false. The result is
                // the flag passed to ViewUtils.setGone for contentLayout.
                contactsNullOrEmpty = contactsNull ? true : contactsIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactComplete, letterHintAndroidStringContactCompleteContactsSize);
            ViewUtils.setGone(this.contentLayout, contactsNullOrEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, keywordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass (0x4), so normally once, from the constructor's
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    // Writes the edited search text back into the keyword LiveData
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user changes the search text.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContactListBinding2.this.searchEditText);
            androidx.lifecycle.MutableLiveData<java.lang.String> keyword = ContactListBinding2.this.mKeyword;
            // With no keyword LiveData set, the edit is not stored anywhere.
            if (keyword != null) {
                // This triggers onSearchTextChanged and a rebind. TextViewBindingAdapter.setText
                // leaves the view alone when the text is unchanged, which stops the edit from
                // looping back.
                keyword.setValue(textString);
            }
        }
    };
}
