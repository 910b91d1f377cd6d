/*
 * Binds a labelled text input to an ObservableField of String in both directions. setText
 * registers the field, so its changes mark bit 0x1 and trigger a rebind, and typing in inputField
 * sends the text back through textChangeListener. executeBindings copies the text into the input
 * and enables the label unless the text is an empty string. A full refresh also attaches the text
 * watcher that drives the reverse direction.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import com.telroren.guitarworld.BR;

public class ObservableTextInputBinding extends FindByRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here, so mapBindings fills slots 0 to 2 from the layout
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText inputField;
    // Inverse Binding Event Handlers
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text.get()
            //         is text.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // text != null
            boolean textJavaLangObjectNull = false;
            // text
            androidx.databinding.ObservableField<java.lang.String> text = ObservableTextInputBinding.this.text;



            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {


                text.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 text field replaced or changed, 0x2 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ObservableTextInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObservableTextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the text ObservableField in slot 0. The label comes from slot 2 and
        // the input from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The field is supplied under the id account, and other ids return false.
        if (BR.account == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Moving the slot-0 listener to the new field makes a later text.set reach onChangeText
        // and set bit 0x1.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean textGetNotNullAndTextGetIsEmpty = false;
        java.lang.String textGet = null;
        androidx.databinding.ObservableField<java.lang.String> text = ObservableTextInputBinding.this.text;

        // Mask 0x3. The label is disabled only for a non-null empty string. Example: null gives
        // true, "" gives false, "abc" gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            if(text != null) {
                // read text.get()
                textGet = text.get();
            }


            // read (text.get() != null) && (text.get().isEmpty())
            textGetNotNullAndTextGetIsEmpty = (textGet != null) && (textGet.isEmpty());


            // read !((text.get() != null) && (text.get().isEmpty()))
            textGetNotNullAndTextGetIsEmpty = !textGetNotNullAndTextGetIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.label.setEnabled(textGetNotNullAndTextGetIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, textGet);
        }
        // The watcher is attached only at a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
}
