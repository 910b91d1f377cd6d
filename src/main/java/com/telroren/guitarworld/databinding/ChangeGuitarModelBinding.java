/*
 * Connects an editable text field inside a LinearLayout root to an ObservableField<String>, in
 * both directions. setGuitarModel registers the field for observation, sets dirty bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2 and does the same. executeBindings takes and
 * clears the flags, copies the field's value into modelInput, and only on a 0x2 pass attaches the
 * watcher that writes edits back to the field. mDirtyFlags is the state all these methods share,
 * always read and written under synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Two-way binding between modelInput and the ObservableField mGuitarModel. Model changes set the
 * text, and edits write back to the field.
 */
public  class ChangeGuitarModelBinding extends ActivityChangeGuitarModelBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only this view needs an id lookup, and it lands in slot 2; the other slots hold the root
        // and the text field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_guitar_model, 2);
    }
   @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited text back into mGuitarModel
    private androidx.databinding.InverseBindingListener modelInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String each time the text changes.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modelInput);
            // localize variables for thread safety
           androidx.databinding.ObservableField<java.lang.String> guitarModelGet = mGuitarModel;
            // When no mGuitarModel is set, edits are dropped instead of stored.
            if (guitarModelGet != null) {
                guitarModelGet.set(((java.lang.String) callbackArg0));
            }
        }
    };


    public ChangeGuitarModelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, modelInput and the view at R.id.change_guitar_model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeGuitarModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: mGuitarModel is registered at local field 0, which onFieldChange
        // routes back to onChangeGuitarModel.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.TopTitleLayout) bindings[2]
            , (com.telroren.widgets.border.BorderEditText) bindings[1]
        );
        this.modelInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings pass both sets the text and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses nothing because mask 0x3 in
                // executeBindings also runs the text step for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only BR.guitarModel is accepted, and the cast expects an ObservableField<String> for
          // that id; any other id returns false.
          if (BR.guitarModel == variableId) {
            setGuitarModel((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuitarModel(@Nullable androidx.databinding.ObservableField<java.lang.String> GuitarModel) {
        // Moves observation slot 0 from the old field to the new one, so later set() calls on the
        // new field reach onFieldChange.
        updateRegistration(0, GuitarModel);
        this.mGuitarModel = GuitarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that guitarModel changed, then schedules a rebind that
        // reads the new field.
        notifyPropertyChanged(BR.guitarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot id returns false and marks
                // nothing dirty.
                return onChangeGuitarModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuitarModel(androidx.databinding.ObservableField<java.lang.String> GuitarModel, int fieldId) {
        // ObservableField.set notifies with BR._all, so a typed edit runs as follows: the listener
        // sets the field, this marks 0x1 and returns true, and the next pass writes that same text
        // back into modelInput.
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
            // Snapshots and clears the flags under the lock, so a change that arrives mid-pass
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guitarModelGet = null;
        // A local copy keeps the whole pass on one field even if setGuitarModel runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> mGuitarModel = this.mGuitarModel;

        // Mask 0x3 means the text is read and set on a mGuitarModel change (0x1) or on a full
        // invalidate (0x2). A null field sets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mGuitarModel != null) {
                    // read mGuitarModel.get()
                    guitarModelGet = mGuitarModel.get();
                }
        }
        // Example: flags 0x1 only set the text; flags 0x2 set the text and then also attach the
        // watcher below.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelInput, guitarModelGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate, so the watcher is attached then and not on each
            // model change. Only the inverse listener is passed; the three per-event callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelInputandroidTextAttrChanged);
        }
    }
    // dirty flag: bit 0 is a mGuitarModel change, bit 1 is set by invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
