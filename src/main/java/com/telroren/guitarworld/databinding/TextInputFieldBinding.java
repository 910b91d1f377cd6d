/*
 * Two-way binds two observable strings to a small form. Title shows as "+" followed by its value
 * in secondText, and subtitle fills the edit field and enables firstText when it is not empty.
 * Edits flow back through textChangeListener, which writes the field's text into subtitle; that
 * change sets bit 0x2 and leads to a rebind. Slot 0 is title and slot 1 is subtitle, set through
 * setTitle and setSubtitle or through setVariable with BR.countryCode and BR.phoneNumber. Bits 0x1
 * and 0x2 mark them changed, and 0x4 marks a full rebind.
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

public class TextInputFieldBinding extends FindByPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds every view by its layout tag; that is why each view's tag is
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText inputEditText;
    // Writes the edited text back into subtitle
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textViewText = TextViewBindingAdapter.getTextString(inputEditText);

            ObservableField<String> subtitle = TextInputFieldBinding.this.subtitle;

            // Without a subtitle field the edit is dropped, since there is nothing to write it to.
            if (subtitle != null) {
                subtitle.set(textViewText);
            }

        }
    };
    private long mDirtyFlags = -1L;

    public TextInputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one each for title and subtitle. The edit field in slot 2 is held
        // by this class, not by the superclass.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEditText = (AppCompatEditText) bindings[2];
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x6 checks, so the first pass writes both texts
            // and installs the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave both fields untouched.
        boolean variableSet = true;
        if (BR.countryCode == variableId) {
            setTitle((ObservableField<String>) variable);
        } else if (BR.phoneNumber == variableId) {
            setSubtitle((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> Title) {
        // Moves the slot 0 observer to the new field, so later set calls on it reach
        // onPrefixedTextChanged.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable ObservableField<String> Subtitle) {
        updateRegistration(1, Subtitle);
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrefixedTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onInputTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPrefixedTextChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks title as dirty; returning true makes the base class schedule a
            // rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInputTextChanged(ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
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
        // Takes and clears the flags under the lock, so changes made during the pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = this.title;
        java.lang.String titleGet = null;
        java.lang.String titlePrefix = null;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = this.subtitle;
        boolean subtitleIsEmpty = false;
        boolean subtitleNotEmpty = false;
        // 0x5 means title changed or a full rebind.
        boolean titleChanged = (dirtyFlags & 0x5L) != 0;
        if (titleChanged) {


            // read title.get()
            titleGet = (title != null) ? title.get() : null;


            // Example: a title of "44" gives "+44". By Java string concatenation, a null field or
            // a null value gives "+null".
            titlePrefix = ("+") + (titleGet);
        }
        // 0x6 means subtitle changed or a full rebind. Example: "" disables firstText, while "123"
        // or null enables it.
        boolean subtitleChanged = (dirtyFlags & 0x6L) != 0;
        if (subtitleChanged) {


            // read subtitle.get()
            subtitleGet = (subtitle != null) ? subtitle.get() : null;


            // a null subtitle counts as not empty
            if (subtitleGet != null) {
                subtitleIsEmpty = subtitleGet.isEmpty();
            }
            subtitleNotEmpty = !subtitleIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstText.setEnabled(subtitleNotEmpty);
            // The edit field is written whenever subtitle may have changed, including after the
            // listener has written the typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, subtitleGet);
        }
        if (titleChanged) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, titlePrefix);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when the 0x4 bit is set, so the watcher is attached on a full rebind
            // and not on every subtitle change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textChangeListener);
        }
    }
}
