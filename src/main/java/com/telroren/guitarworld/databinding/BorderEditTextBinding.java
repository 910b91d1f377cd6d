/*
 * Keeps an AppCompatEditText (inputText) and a MutableLiveData<String> in step both ways, next to
 * a clear ImageView. setTextLiveData registers the LiveData in observable slot 0 and marks bit
 * 0x1. A later value change reaches onFieldChange and marks the same bit, and invalidateAll marks
 * bit 0x2. executeBindings copies the LiveData value into inputText, and on a full rebind it also
 * attaches inputTextAttrChanged, which pushes each edit back with setValue. Every read and write
 * of the flags is done under synchronized(this), so taking and clearing them is one step and a bit
 * set in between survives.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class BorderEditTextBinding extends ViewUserAttentionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is the root,
        // so the array needs 3 entries, which is the size the public constructor passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputText, 1);
        sViewsWithIds.put(R.id.clearImage, 2);
    }

    // views
    @NonNull
    private final View mboundView0;
    // Writes the typed text back to the LiveData that the screen reads.
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current content as a String. This runs through the watcher that
            // executeBindings attaches.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            androidx.lifecycle.MutableLiveData<String> value = mTextLiveData;
            // If no LiveData has been set yet, typed text is not stored anywhere.
            if (value != null) {
                value.setValue(text);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BorderEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BorderEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that the LiveData uses.
        // bindings[1] and bindings[2] are cast in the order of the ids in the static block.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the tag that mapBindings matched the root by. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass both fills the text and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x2 already passes both the 0x3 text check and
            // the 0x2 watcher check, so a pending 0x1 is covered.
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
        // No variable id is accepted, so this always returns false, and the LiveData can only be
        // supplied through setTextLiveData.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setTextLiveData(@Nullable MutableLiveData<String> textLiveData) {
        // Uses slot 0, the same local field id that onFieldChange checks.
        updateLiveDataRegistration(0, textLiveData);
        this.mTextLiveData = textLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) in slot 0 marks bit 0x1. Returning true tells the
        // runtime that a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setTextLiveData the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the text
        // is refreshed, but 0x1 & 0x2 is zero, so the watcher is not touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> liveData = mTextLiveData;
        String text = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null LiveData leaves text null, and setText then shows an empty field.
            if (liveData != null) {
                // read liveData.getValue()
                text = liveData.getValue();
            }
        }
        // The clear icon is left as the layout has it: UserAttentionFragment gives this header no
        // lifecycle owner, so later LiveData values would never reach a visibility bound here.
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, text);
        }
        // The watcher is added only on a full rebind, so it is never attached twice.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change listener is supplied, and the three null callbacks are
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputTextAttrChanged);
        }
    }
}
