/*
 * Two-way binds a MutableLiveData<String> to an edit field, and enables a primary text view only
 * while that string is non-empty. setText registers the live data as observed field 0. When it
 * reports a change, onFieldChange routes slot 0 to onDataChanged, which marks bit 0x1 dirty;
 * invalidateAll assigns 0x2. executeBindings reads the value under mask 0x3 and pushes it into the
 * edit field and the enabled state. On a full invalidation it also installs a text watcher whose
 * inverse listener writes user edits back into the live data. An edit therefore sets the value,
 * which marks the binding dirty and sends the same text back to the field.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class RealNameEditBinding extends AliAccountBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bind_real_name is mapped by id, in slot 3. The edit field and primaryText carry
        // expressions and sit in slots 1 and 2, so four slots are mapped.
        sViewsWithIds.put(R.id.bind_real_name, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText nameEdit;

    private long mDirtyFlags = -1L;

    public RealNameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RealNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot in the base class, which setText fills with the
        // live data.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3]);
        this.primaryText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The edit field is held here rather than by the parent, because both executeBindings and
        // the inverse listener read it.
        this.nameEdit = (AppCompatEditText) bindings[1];
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A live data change arrives with field id BR._all and marks bit 0x1. Any other field id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.antAccount is accepted and routed to setText. Any other id is rejected with
        // false.
        if (BR.antAccount == variableId) {
            setText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Text) {
        // Replaces whatever was observed in slot 0 with the new live data, so changes from a
        // previously set live data no longer mark this binding dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) Text);
        this.text = Text;
        synchronized(this) {
            // ORed in, so a pending full invalidation bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.antAccount);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough: mask 0x3 below picks it up, and so does the 0x2 mask that
            // installs the text watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and getValue use the same live data.
        androidx.lifecycle.MutableLiveData<java.lang.String> text = RealNameEditBinding.this.text;
        java.lang.String dataGetValue = null;
        boolean textNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no live data, or a null value, dataGetValue stays null. TextUtils.isEmpty
                // treats null as empty, so primaryText ends up disabled.
                if (text != null) {
                    // read text.getValue()
                    dataGetValue = text.getValue();
                }


                // read !TextUtils.isEmpty(text.getValue())
                textNotEmpty = !android.text.TextUtils.isEmpty(dataGetValue);
        }
        // A null or zero-length value disables primaryText, and any other value enables it.
        // TextViewBindingAdapter.setText skips the edit field when its content already matches, so
        // echoed edits do not reset the cursor.
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryText.setEnabled(textNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, dataGetValue);
        }
        // Runs only under the full-invalidation bit, so the watcher is installed then and not on
        // every value change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }
    // writes the edited text back into the live data
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When text is null the edit is dropped. Otherwise setValue must run on the main
            // thread, as MutableLiveData requires.
            String textString = TextViewBindingAdapter.getTextString(nameEdit);
            // Reads the field when the edit happens, so the live data passed to the latest setText
            // receives the text.
            MutableLiveData<String> textLivedata = text;
            if (textLivedata != null) {
                textLivedata.setValue(textString);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
