/*
 * Two-way binds a note EditText to the usedNote of a SecondUsedInfo. setSecondUsedInfo stores the
 * object, observes it in slot 0 and sets bit 0x1. executeBindings copies usedNote into the
 * EditText and, on a full pass (bit 0x2), attaches a watcher whose usedNoteAttrChanged listener
 * writes each edit back through setUsedNote. Changes to usedNote on the model set 0x1 again, so
 * the model and the field stay in step in both directions.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondUsedInfo;

public class SecondUsedNoteBindingImpl extends SecondUseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only infoText is mapped by id; the EditText in slot 2 is found by its binding tag, so
        // mapBindings is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoText, 1);
    }

    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Writes the typed note back to the used info that the screen submits.
    private androidx.databinding.InverseBindingListener usedNoteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads secondUsedInfo at the time of the edit, so a used info set later still
            // receives edits; with none set, the typed text is dropped.
            SecondUsedInfo usedInfo = secondUsedInfo;
            if (usedInfo != null) {
                usedInfo.setUsedNote(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecondUsedNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SecondUsedNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x2 is what later attaches the watcher.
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
        // No variable id is accepted here, so the used info can be set only by calling
        // setSecondUsedInfo directly.
        variableSet = false;
        return variableSet;
    }

    public void setSecondUsedInfo(@Nullable SecondUsedInfo secondUsedInfo) {
        // Moves the slot 0 observer to the new object before storing it.
        updateRegistration(0, secondUsedInfo);
        this.secondUsedInfo = secondUsedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the used info: the whole object or its usedNote (424).
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.usedNote)) {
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
            // Clearing under the lock lets an edit that fires during setText mark 0x1 for a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondUsedInfo usedInfo = this.secondUsedInfo;
        String usedNote = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no used info, usedNote stays null and null is what setText receives.
            if (usedInfo != null) {
                // read secondUsedInfo.getUsedNote()
                usedNote = usedInfo.getUsedNote();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, usedNote);
        }
        // The watcher is added only on a full rebind, so it is never attached twice.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, usedNoteAttrChanged);
        }
    }
}
