/*
 * Binds an ObservableField<String> both ways to an edit text, shows its length against a fixed 300
 * in a counter, and tints the cancel text by whether any text is present. setOperateTitle, or
 * setVariable with BR.quickWords, registers the field in slot 0, sets bit 0x1 and schedules a
 * pass. invalidateAll, called once from the constructor, sets bit 0x2, which also attaches the
 * text watcher. Edits flow back through textWatcherListener into the field, and its change notice
 * sets 0x1 again, so the counter and color follow each keystroke.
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

public class QuickWordsBinding3 extends QuickWordsOperateBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the back view is found by id, in slot 4; slots 0–3 come from binding tags.
        sViewsWithIds.put(R.id.quick_words_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText inputEditText;
    @NonNull
    private final android.widget.TextView counterText;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of operateTitle.get()
            //         is operateTitle.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // operateTitle
            androidx.databinding.ObservableField<java.lang.String> operateTitle = mOperateTitle;
            // operateTitle != null
            boolean operateTitleJavaLangObjectNull = (operateTitle) != (null);

            // A null field drops the typed text. When the field is present, set triggers
            // onTextFieldChange and a new pass.
            if (operateTitleJavaLangObjectNull) {
                // operateTitle.set(callbackArg_0)
                operateTitle.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public QuickWordsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five bound views: the root, edit text and counter are kept here, and two go to
        // the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuickWordsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.inputEditText.setTag(null);
        this.counterText = (android.widget.TextView) bindings[3];
        this.counterText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, because a full refresh covers both the
                // text writes (mask 0x3) and the watcher setup.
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
        if (BR.quickWords == variableId) {
            setOperateTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperateTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> OperateTitle) {
        // Moves the slot 0 listener to the new field. Null unregisters, after which the views show
        // no text, "0/300" and the faded color.
        updateRegistration(0, OperateTitle);
        this.mOperateTitle = OperateTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickWords);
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
    private boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> OperateTitle, int fieldId) {
        // ObservableField.set announces changes with BR._all, so only that id marks the text
        // dirty.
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
            // Snapshot and clear under the lock, so a change during the pass gets its own pass.
            mDirtyFlags = 0;
        }
        // operateTitle
        androidx.databinding.ObservableField<java.lang.String> operateTitle = mOperateTitle;
        // operateTitle.get()
        java.lang.String operateTitleGet = null;
        int cancelTextColorInt = 0;
        // length
        int length = 0;
        // length + "/300"
        java.lang.String lengthJavaLangString300 = null;
        // length > 0
        boolean lengthJavaLangInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (operateTitle != null) {
                    // read operateTitle.get()
                    operateTitleGet = operateTitle.get();
                }

                // A null field and a null value both count as length 0. Example: "hello" gives
                // length 5, counter "5/300" and color_52CC72; empty text gives "0/300" and
                // color_52CC72_50.
                if (operateTitleGet != null) {
                    // read operateTitle.get().length()
                    length = operateTitleGet.length();
                }
                else {
                    length = 0;
                }
                // read (operateTitle.get().length()) + ("/300")
                lengthJavaLangString300 = length + "/300";
                // read operateTitle.get().length() > 0
                lengthJavaLangInt0 = length > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(lengthJavaLangInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read operateTitle.get().length() > 0 ? @color/color_52CC72 : @color/color_52CC72_50
                cancelTextColorInt = lengthJavaLangInt0 ? getColorFromResource(cancelText, R.color.color_52CC72) : getColorFromResource(cancelText, R.color.color_52CC72_50);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, operateTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, lengthJavaLangString300);
            // The color is applied on every pass under 0x3, so it tracks the length as soon as the
            // field changes.
            this.cancelText.setTextColor(cancelTextColorInt);
        }
        // The watcher is attached only on the full refresh, so it is installed once rather than
        // added again on each text change.
        if ((dirtyFlags & 0x2L) != 0) {

            // InverseBinding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textWatcherListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
