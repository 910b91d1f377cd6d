/*
 * Two-way binding between two ObservableField<String> values and two edit texts, plus an enabled
 * state on hintText that depends on both values. The setters and field-change callbacks record
 * work as bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, and applies only the view updates whose masks match. The two InverseBindingListener
 * instances send user edits back: inputEdit to secondaryText, and mboundView2 to primaryText.
 * Those fields then fire onFieldChange and schedule the next pass. The text watchers are installed
 * only on a full rebind, which the constructor triggers through invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class AuthenticationNoteBindingImpl extends AuthenticationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only authentication_note is found by id, at slot 4. The other bound views fill slots 0
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authentication_note, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This second edit text feeds primaryText, while inputEdit feeds secondaryText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when inputEdit's text changes. It pushes the current text into secondaryText, and
        // that field's own change notice then schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of secondaryText.get()
            //         is secondaryText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            ObservableField<String> secondaryText = AuthenticationNoteBindingImpl.this.secondaryText;
            // secondaryText != null
            boolean secondaryTextJavaLangObjectNull = false;

            // If no secondaryText field has been set, the edit is dropped and only the view keeps
            // the text.
            secondaryTextJavaLangObjectNull = (secondaryText) != (null);
            if (secondaryTextJavaLangObjectNull) {
                secondaryText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads mboundView2 and writes its text into primaryText; ignored while primaryText is null.
     */
    private InverseBindingListener subtitleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of primaryText.get()
            //         is primaryText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ObservableField<String> primaryText = AuthenticationNoteBindingImpl.this.primaryText;
            // primaryText != null
            boolean primaryTextJavaLangObjectNull = false;

            primaryTextJavaLangObjectNull = (primaryText) != (null);
            if (primaryTextJavaLangObjectNull) {
                primaryText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // state field attributes
    // 0x1L: primaryText, 0x2L: secondaryText, 0x4L: full rebind
    private long mDirtyFlags = -1;

    public AuthenticationNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot view array, and the private constructor below takes the
        // views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthenticationNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, which setPrimaryText and
        // setSecondaryText register in.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views by their tags. The tags are cleared after the lookup so
        // they do not stay on the views.
        this.hintText.setTag(null);
        this.inputEdit.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs as a full rebind, which is the only case that installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is enough on its own, because each mask in
                // executeBindings (0x4, 0x5, 0x6, 0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the starting value of -1, before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids map across: idCard sets primaryText and name sets secondaryText.
        if (BR.idCard == variableId) {
            setPrimaryText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.name == variableId) {
            setSecondaryText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable androidx.databinding.ObservableField<java.lang.String> PrimaryText) {
        // Slot 0 ties this observable to onNoteTextChanged through onFieldChange.
        updateRegistration(0, PrimaryText);
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the idCard property changed, then schedules a pass
        // for bit 0x1.
        notifyPropertyChanged(BR.idCard);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable androidx.databinding.ObservableField<java.lang.String> SecondaryText) {
        // Slot 1 routes this field's change notices to onSubtitleChanged.
        updateRegistration(1, SecondaryText);
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 is primaryText and 1
        // is secondaryText.
        switch (localFieldId) {
            case 0 :
                return onNoteTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNoteTextChanged(androidx.databinding.ObservableField<java.lang.String> PrimaryText, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its changes as BR._all. Any other id returns false and
            // causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors onNoteTextChanged, but marks bit 0x2 so the secondaryText-driven updates run.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SecondaryText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> PrimaryText = primaryText;
        androidx.databinding.ObservableField<java.lang.String> SecondaryText = secondaryText;
        java.lang.String primaryTextGet = null;
        java.lang.String secondaryTextGet = null;
        boolean secondaryTextNotEmpty = false;
        boolean primaryTextNotEmpty = false;

        // Mask 0x5 means primaryText changed or a full rebind is running.
        if ((dirtyFlags & 0x5L) != 0 && PrimaryText != null) {
            // read primaryText.get()
            primaryTextGet = PrimaryText.get();
        }
        // Mask 0x7 means either text changed, and is needed because hintText depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
            if (SecondaryText != null) {
                // read secondaryText.get()
                secondaryTextGet = SecondaryText.get();
            }
            // read !TextUtils.isEmpty(secondaryText.get())
            secondaryTextNotEmpty = !android.text.TextUtils.isEmpty(secondaryTextGet);
            if (secondaryTextNotEmpty) {
                    // 0x10 and 0x8 are local branch markers above the three state bits. Only 0x10,
                    // set when secondaryText is non-empty, requires checking primaryText.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // primaryText is read again here, because a pass with only 0x2 set skipped the 0x5 read
        // above.
        if ((dirtyFlags & 0x10L) != 0) {
            if (PrimaryText != null) {
                primaryTextGet = PrimaryText.get();
            }
            // read !TextUtils.isEmpty(primaryText.get())
            primaryTextNotEmpty = !android.text.TextUtils.isEmpty(primaryTextGet);
        }
        // enabled only when both texts are non-empty
        boolean hintEnabled = ((dirtyFlags & 0x7L) != 0 && secondaryTextNotEmpty) ? primaryTextNotEmpty : false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: secondaryText "Li" and primaryText "" set 0x10, then primaryTextNotEmpty is
            // false, so hintText is disabled. With both values non-empty it is enabled.
            this.hintText.setEnabled(hintEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 writes secondaryText into inputEdit when that field changes or on a full
            // rebind.
            TextViewBindingAdapter.setText(this.inputEdit, secondaryTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are attached only on full rebinds, not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, subtitleEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // primaryText goes into mboundView2 under the same 0x5 condition that read it.
            TextViewBindingAdapter.setText(this.mboundView2, primaryTextGet);
        }
    }
}
