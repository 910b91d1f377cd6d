/*
 * Keeps two password edit texts and a submit button in two-way sync with the
 * ObservableField<String> values mOldPassword and mNewPassword. Setters and field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * pushes the field values into the edit texts, and enables the submit button unless either value
 * is an empty string. Edits flow back the other way through two InverseBindingListeners, which
 * write the typed text into whichever fields are current.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

/**
 * Dirty bits are 0x1 for mOldPassword, 0x2 for mNewPassword and 0x4 for a full rebind. 0x8 and
 * 0x10 are set only inside executeBindings, to record whether the old password was empty in that
 * pass.
 */
public class ChangePasswordBinding extends PassChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the note view's id to slot 4 of the array that mapBindings fills, and the private
     * constructor hands that slot to the superclass as a TextView. Slots 0 to 3 are found through
     * the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.change_pass_note, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText firstEditText;
    @NonNull
    private final AppCompatEditText secondEditText;
    // listeners
    private InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mOldPassword
            String firstEditTextText = TextViewBindingAdapter.getTextString(firstEditText);
            ObservableField<String> currentOldPassword = ChangePasswordBinding.this.mOldPassword;
            // With no mOldPassword set, the typed text stays only in the view and is not stored
            // anywhere.
            if (currentOldPassword != null) {
                currentOldPassword.set(firstEditTextText);
            }
        }
    };
    /**
     * Attached to secondEditText alongside the first listener and works the same way for
     * mNewPassword.
     */
    private InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into mNewPassword
            String secondEditTextText = TextViewBindingAdapter.getTextString(secondEditText);
            ObservableField<String> currentNewPassword = ChangePasswordBinding.this.mNewPassword;
            if (currentNewPassword != null) {
                currentNewPassword.set(secondEditTextText);
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: one slot per tagged view plus the one id-mapped note view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots this binding registers: 0 for mOldPassword and
        // 1 for mNewPassword, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (Button) bindings[3]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.submitButton.setTag(null);
        this.firstEditText = (AppCompatEditText) bindings[1];
        this.firstEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondEditText = (AppCompatEditText) bindings[2];
        this.secondEditText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass installs the text watchers
        // and pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every mask in executeBindings
            // includes 0x4, so a full rebind already covers the other bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or field callback means a pass is still owed;
            // executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false so the caller knows the variable was not consumed. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.password == variableId) {
            setOldPassword((ObservableField<String>) variable);
        } else if (BR.passwordConfirm == variableId) {
            setNewPassword((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOldPassword(@Nullable ObservableField<String> Value) {
        // Moves the slot-0 observer to the new field, so its later set() calls arrive in
        // onFieldChange as localFieldId 0. A null value just drops the old registration.
        updateRegistration(0, Value);
        this.mOldPassword = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    public void setNewPassword(@Nullable ObservableField<String> Value) {
        // Same steps as setOldPassword, but on slot 1 and dirty bit 0x2.
        updateRegistration(1, Value);
        this.mNewPassword = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passwordConfirm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot back to the setter's dirty bit. An unknown slot returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstFieldChanged(ObservableField<String> mOldPassword, int fieldId) {
        // ObservableField reports each set() under BR._all, so that id is the one that marks the
        // field dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondFieldChanged(ObservableField<String> mNewPassword, int fieldId) {
        // Same rule as onFirstFieldChanged, but it marks bit 0x2 for the new password.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mOldPassword = this.mOldPassword;
        ObservableField<String> mNewPassword = this.mNewPassword;
        // 0x7 covers both fields and a full rebind, because the button state depends on both
        // values.
        long enabledFlags = dirtyFlags & 0x7L;
        boolean submitEnabled = false;
        String oldPasswordGet;
        boolean oldPasswordNotEmpty;
        if (enabledFlags != 0) {
            if (mOldPassword != null) {
                oldPasswordGet = mOldPassword.get();
            } else {
                oldPasswordGet = null;
            }
            // A null value is not counted as empty here, so a null mOldPassword still reads as
            // non-empty. 0x10 then marks the non-empty case and 0x8 the empty one.
            oldPasswordNotEmpty = !(oldPasswordGet != null ? oldPasswordGet.isEmpty() : false);
            if (enabledFlags != 0) {
                if (oldPasswordNotEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            oldPasswordNotEmpty = false;
            oldPasswordGet = null;
        }
        // 0x6 means the second edit text is refreshed when mNewPassword or a full rebind is dirty.
        long newPasswordFlags = 0x6L & dirtyFlags;
        String newPasswordGet;
        if (newPasswordFlags != 0 && mNewPassword != null) {
            newPasswordGet = mNewPassword.get();
        } else {
            newPasswordGet = null;
        }
        boolean newPasswordNotEmpty;
        // The new password is only inspected once the old one is known to be non-empty
        if ((0x10L & dirtyFlags) != 0) {
            if (mNewPassword != null) {
                newPasswordGet = mNewPassword.get();
            }
            newPasswordNotEmpty = !(newPasswordGet != null ? newPasswordGet.isEmpty() : false);
        } else {
            newPasswordNotEmpty = false;
        }
        // Example: old "abc" and new "" set 0x10, newPasswordNotEmpty comes out false, and
        // setEnabled(false) runs. With old "" the 0x10 branch is skipped and the button is also
        // disabled.
        long submitFlags = 0x7L & dirtyFlags;
        if (submitFlags != 0 && oldPasswordNotEmpty) {
            submitEnabled = newPasswordNotEmpty;
        }
        if (submitFlags != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x5 means the first edit text is refreshed only when mOldPassword or a full rebind is
        // dirty, so typing in the second box does not rewrite the first.
        if ((0x5L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, oldPasswordGet);
        }
        // The inverse listeners are attached only when bit 0x4 is set, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextListener);
        }
        if (newPasswordFlags != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, newPasswordGet);
        }
    }
}
