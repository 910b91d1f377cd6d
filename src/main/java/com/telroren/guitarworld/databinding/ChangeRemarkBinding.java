/*
 * Connects a remark text field to an ObservableField<String> in both directions and shows how many
 * characters it holds. setRemark registers the field in observable slot 0 and flags a rebind, and
 * executeBindings then copies the value into remarkInput and a count into countText. Edits typed
 * into remarkInput come back through remarkChangedListener, which sets the field. That change
 * reaches onRemarkChanged, sets bit 0x1 and leads to another rebind pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderEditText;

/**
 * Two-way binding between an ObservableField<String> mRemark and remarkInput, plus a character
 * count. Bit 0x1 means the mRemark was replaced or its value changed; 0x2 means a full invalidate.
 */
public class ChangeRemarkBinding extends ActivityC2cChatRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_remark_title_bar, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView countText;

    public ChangeRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangeRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by mRemark through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (TopTitleLayout) bindings[3]
            , (BorderEditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.remarkInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mRemark = this.mRemark;
        String remarkGet = null;
        String countTextAndroiOStringRemarkLength20 = null;

        // Example: a remark of "hello" gives "5/20", while a null field or a null value gives
        // "0/20" and sets remarkInput to null. The 20 appears only in this text; nothing here
        // limits the length.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mRemark != null) {
                    remarkGet = mRemark.get();
                }
                // character count shown as "<length>/20"
                countTextAndroiOStringRemarkLength20 = ((remarkGet) != null ? (remarkGet.length()) : 0) + "/20";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextAndroiOStringRemarkLength20);
            // Re-setting remarkInput right after its own edit does not loop, because
            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            TextViewBindingAdapter.setText(this.remarkInput, remarkGet);
        }
        // The watcher is attached only on a full invalidate, not on every mRemark change, so it is
        // not added again after each edit.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkChangedListener);
        }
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
        if (BR.remark == variableId) {
            setRemark((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable ObservableField<String> Remark) {
        // updateRegistration drops the listener on any earlier field and observes the new one in
        // slot 0, so only the current field can reach onRemarkChanged; a null argument just clears
        // the slot.
        updateRegistration(0, Remark);
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the pass that handles the 0x1 bit set
        // above.
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mRemark registration made in setRemark.
        switch (localFieldId) {
        case 0 :
            return onRemarkChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onRemarkChanged(ObservableField<String> Remark, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports its change with BR._all; returning true lets the base
            // class schedule the rebind, while any other id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // callbacks
            private InverseBindingListener remarkChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // write the edited text back into the mRemark field
                String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
                ObservableField<String> mRemark = ChangeRemarkBinding.this.mRemark;
                if (mRemark != null) {
                    mRemark.set(callbackArg_0);
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
