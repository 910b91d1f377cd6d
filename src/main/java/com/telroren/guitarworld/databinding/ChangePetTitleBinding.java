/*
 * Keeps an EditText and a character counter in step with one ObservableField<String> title, in
 * both directions. setTitle registers the field as local field 0, sets dirty bit 0x1 and requests
 * a rebind, and later changes to the field come back through onFieldChange and set the same bit.
 * executeBindings copies the title into the EditText and writes "<length>/100" into the counter.
 * On the first pass after invalidateAll (bit 0x2) it also attaches editTextListener, whose
 * onChange writes typed text back into the field. dirtyFlags is only read or written under the
 * binding's lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ChangePetTitleBinding extends ChangeBioActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar has an ID rather than a binding tag, so this entry tells mapBindings to
        // put it at index 3 of the bindings array.
        sViewsWithIds.put(R.id.change_pet_title_bar, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText inputEdit;
    @NonNull
    private final TextView counterText;
    // writes the edited text back into the title field
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the EditText's text changes and stores the current text in the title; if
            // no title has been set, the edit is dropped.
            java.lang.String inputEdittextAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            androidx.databinding.ObservableField<java.lang.String> title = ChangePetTitleBinding.this.title;

            if (title != null) {
                title.set(inputEdittextAndroidTextAttrChanged);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ChangePetTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root at 0, EditText at 1, counter at 2 and title
        // bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangePetTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.telroren.widgets.TopTitleLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.inputEdit.setTag(null);
        this.counterText = (android.widget.TextView) bindings[2];
        this.counterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so every pending bit is replaced by 0x2; that bit alone
            // still passes the 0x3 test in executeBindings, so the texts are refreshed and the
            // watcher is attached.
            dirtyFlags = 0x2L;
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
        // The title is accepted under BR.bio; any other id returns false and the value is ignored.
        if (BR.bio == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves the change listener from the previous field to this one, so that later set calls
        // mark the binding dirty.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bio);
        super.requestRebind();
    }

    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports its change with BR._all; any other field id is not
            // counted as a change.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> title = ChangePetTitleBinding.this.title;
        long titleDirty = dirtyFlags & 0x3L;
        String titleGet;
        String titleCountText;
        if (titleDirty != 0) {
            if (title != null) {
                titleGet = title.get();
            } else {
                titleGet = null;
            }
            // Counts the characters of the current title, with null counting as 0: "guitar" gives
            // "6/100", and a null field or null value gives "0/100".
            titleCountText = (titleGet != null ? titleGet.length() : 0) + "/100";
        } else {
            titleGet = null;
            titleCountText = null;
        }

        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, titleGet);
            TextViewBindingAdapter.setText(this.counterText, titleCountText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on the full-invalidate pass, so the watcher is installed once and not
            // again on every title change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextListener);
        }
    }
}
