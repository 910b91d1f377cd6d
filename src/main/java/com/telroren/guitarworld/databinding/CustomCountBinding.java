/*
 * Binds a GuitarCustomCount into a row by putting its good-rate note into goodRateView. Bit 0x1
 * marks a newly set customCount and 0x2 a full refresh; setCustomCount and invalidateAll raise
 * them and request a rebind, and executeBindings later takes and clears the bits and writes the
 * text. No field of the model is observed, so edits to an object already set stay invisible until
 * it is set again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.GuitarCustomCount;
import com.telroren.guitarworld.BR;

public class CustomCountBinding extends SearchGuitarEmptyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goodRateView;
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    public CustomCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views, the root and the note text, are found by tag, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.goodRateView = ((TextView) bindings[1]);
        this.goodRateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customCount == variableId) {
            setCustomCount((GuitarCustomCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomCount(@Nullable GuitarCustomCount CustomCount) {
        this.customCount = CustomCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so every callback is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence customCountGoodRateNote = null;
        GuitarCustomCount customCount = this.customCount;

        // Either bit is enough; with a null customCount the note stays null and the text view is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (customCount != null) {
                    customCountGoodRateNote = customCount.getGoodRateNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goodRateView, customCountGoodRateNote);
        }
    }
}
