/*
 * Binds an ObservableField<String> both ways to an edit text and shows the text's length in a
 * counter view. setDesc, or setVariable with BR.content, registers the field in listener slot 0,
 * sets dirty bit 0x1 and schedules executeBindings. invalidateAll, which the constructor calls
 * once, sets bit 0x2; that bit also attaches the text watcher. Typed text flows back through
 * textWatcherListener into the field, and the field's change notice sets 0x1 again, so the counter
 * follows each edit.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ApplyDescBinding extends DialogClubEditApplyDescBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.apply_desc_photo, 3);
        sViewsWithIds.put(R.id.apply_desc_name, 4);
        sViewsWithIds.put(R.id.apply_desc_cancel, 5);
        sViewsWithIds.put(R.id.apply_desc_save, 6);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView wordCountText;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        // Copies typed text back into desc. While desc is null, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of desc.get()
            //         is desc.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // desc
            androidx.databinding.ObservableField<java.lang.String> desc = ApplyDescBinding.this.desc;
            // desc != null
            boolean descJavaLangObjectNull = (desc) != (null);

            // When the field exists, set fires its change callback, which reaches
            // onTextFieldChange and schedules a rebind that refreshes the counter.
            if (descJavaLangObjectNull) {
                // desc.set(callbackArg_0)
                desc.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ApplyDescBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers every bound view: the tagged root, edit text and counter in slots
        // 0–2, plus the four id-mapped views in slots 3–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplyDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the listener slots that updateRegistration(0, ...) uses for the single
        // observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.editText.setTag(null);
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wordCountText = (android.widget.TextView) bindings[2];
        this.wordCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone already covers both the text
                // writes (mask 0x3) and the watcher setup.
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
        if (BR.content == variableId) {
            setDesc((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable androidx.databinding.ObservableField<java.lang.String> Desc) {
        // Registration moves the slot 0 listener to the new field and drops the old one. Passing
        // null only unregisters, and the next pass then shows no text and a count of "0".
        updateRegistration(0, Desc);
        this.desc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id needs to mark the
        // text dirty. Returning true lets the base class schedule a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> desc = ApplyDescBinding.this.desc;
        java.lang.String descGet = null;
        // String.valueOf(desc.get() != null ? desc.get().length() : 0)
        java.lang.String descGetJavaLangObjectNullJavaLangObjectNull0 = null;

        // Runs for a new field (0x1) or a full refresh (0x2). Example: desc holding "hello" gives
        // descGet "hello" and counter text "5"; a null field or a null value gives null text and
        // "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read desc.get()
                descGet = desc != null ? desc.get() : null;

                // read desc.get() != null ? desc.get().length() : 0
                descGetJavaLangObjectNullJavaLangObjectNull0 = java.lang.String.valueOf(descGet != null ? descGet.length() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, descGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountText, descGetJavaLangObjectNullJavaLangObjectNull0);
        }
        // Only the full refresh attaches the watcher, so it is installed once after construction
        // rather than again on every text change.
        if ((dirtyFlags & 0x2L) != 0) {

            // InverseBinding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcherListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
