package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Binds a ReplyInputDialog. hintField feeds labelView, contentField feeds the hint of contentEdit,
 * and inputText feeds the text of contentEdit in both directions and also drives the colour of
 * sendText.
 */
public class ReplayContentBinding extends DialogReplyContentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cancel view is found by id, in slot 4. Slots 1 to 3 come from binding tags.
        sViewsWithIds.put(R.id.replay_content_cancel, 4);
    }
    @NonNull
    private final BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;

    public ReplayContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplayContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 inputText, 1 contentField, 2 hintField. replyData
        // itself is not observed.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.contentEdit.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. Every mask used in executeBindings includes it, and it
                // alone installs the text watcher.
                mDirtyFlags = 0x10L;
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
        if (BR.contentDialog == variableId) {
            setReplyData((com.telroren.widgets.dialogs.ReplyInputDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyData(@Nullable com.telroren.widgets.dialogs.ReplyInputDialog ReplyData) {
        // No registration happens here. The three fields are registered in executeBindings, so
        // replacing replyData only needs the 0x8 flag.
        this.mReplyData = ReplyData;
        synchronized(this) {
            // 0x8 lies inside the 0x19, 0x1a and 0x1c masks, so all three fields are read again
            // from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 to 2 must match the indexes passed to updateRegistration in
                // executeBindings.
                return onChangeReplyDataInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReplyDataContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReplyDataHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyDataInputText(androidx.databinding.ObservableField<java.lang.String> ReplyDataInputText, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyDataContentField(androidx.databinding.ObservableField<java.lang.String> ReplyDataContentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyDataHintField(androidx.databinding.ObservableField<java.lang.String> ReplyDataHintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.telroren.widgets.dialogs.ReplyInputDialog replyData = mReplyData;
        androidx.databinding.ObservableField<java.lang.String> replyDataInputText = null;
        boolean replyDataInputTextGetEmpty = false;
        java.lang.String replyDataHintFieldGet = null;
        java.lang.String replyDataContentFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> replyDataHintField = null;
        androidx.databinding.ObservableField<java.lang.String> replyDataContentField = null;
        java.lang.String replyDataInputTextGet = null;
        int sendTextColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 combines inputText (0x1), replyData (0x8) and a full rebind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if(replyData != null) {
                            // read replyData.inputText
                            replyDataInputText = replyData.inputText;
                        }
                    // Passing null unregisters any previously observed inputText.
                    updateRegistration(0, replyDataInputText);

                    if (replyDataInputText != null) {
                        // read replyData.inputText.get()
                        replyDataInputTextGet = replyDataInputText.get();
                    }

                    // read replyData.inputText.get().isEmpty()
                    if (replyDataInputTextGet != null) {
                        // A null text leaves empty false and gives the full colour. Only "" gives
                        // the faded colour.
                        replyDataInputTextGetEmpty = replyDataInputTextGet.isEmpty();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(replyDataInputTextGetEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read replyData.inputText.get().isEmpty() ? @color/color_52CC72_50 : @color/color_52cc72
                        sendTextColor = ((replyDataInputTextGetEmpty) ? (getColorFromResource(sendText, R.color.color_52CC72_50)) : (getColorFromResource(sendText, R.color.color_52cc72)));
                }
                // 0x1a combines contentField (0x2), replyData and a full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (replyData != null) {
                            // read replyData.contentField
                            replyDataContentField = replyData.contentField;
                        }
                    updateRegistration(1, replyDataContentField);

                    if (replyDataContentField != null) {
                        // read replyData.contentField.get()
                        replyDataContentFieldGet = replyDataContentField.get();
                    }
                }
                // 0x1c combines hintField (0x4), replyData and a full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (replyData != null) {
                            // read replyData.hintField
                            replyDataHintField = replyData.hintField;
                        }
                    updateRegistration(2, replyDataHintField);

                    if (replyDataHintField != null) {
                        // read replyData.hintField.get()
                        replyDataHintFieldGet = replyDataHintField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, replyDataHintFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // contentField is shown as the hint of the edit field, while hintField is shown in
            // labelView.
            this.contentEdit.setHint(replyDataContentFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text watcher writes edits back into inputText, which sets flag 0x1 and leads
            // back to this line. The adapter leaves the field untouched when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, replyDataInputTextGet);
            this.sendText.setTextColor(sendTextColor);
        }
        // The watcher is installed only on a full rebind, so a later invalidateAll installs it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyData.inputText
        flag 1 (0x2L): replyData.contentField
        flag 2 (0x4L): replyData.hintField
        flag 3 (0x8L): replyData
        flag 4 (0x10L): null
        flag 5 (0x20L): replyData.inputText.get() not empty
        flag 6 (0x40L): replyData.inputText.get() empty
    flag mapping end*/
    private androidx.databinding.InverseBindingListener contentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of replyData.inputText.get()
            //         is replyData.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(contentEdit);
            // replyData
            com.telroren.widgets.dialogs.ReplyInputDialog replyData1 = mReplyData;
            // replyData != null
            boolean replyDataJavaLangObjectNull = false;
            // replyData.inputText
            androidx.databinding.ObservableField<java.lang.String> replyDataInputText = null;

            // With a null replyData or a null inputText, the typed text is not stored anywhere.
            replyDataJavaLangObjectNull = (replyData1) != (null);
            if (replyDataJavaLangObjectNull) {

                replyDataInputText = replyData1.inputText;
                if (replyDataInputText != null) {
                    replyDataInputText.set(callbackArg0);
                }
            }
        }
    };
}
