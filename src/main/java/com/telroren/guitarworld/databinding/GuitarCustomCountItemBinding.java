/*
 * Shows one custom-count entry by putting the model's good-rate note into a single text view
 * inside a root LinearLayout. A 64-bit dirty mask ties the steps together: setGuitarCustomCount,
 * reached directly or through setVariable, sets bit 0x1, and invalidateAll sets 0x2. requestRebind
 * then schedules executeBindings, which copies and clears the mask under the object lock and
 * rewrites the text when either bit is set. No observable fields are tracked, so later changes
 * inside the model appear only after the model is set again or the binding is invalidated.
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
import com.telroren.guitarworld.BR;

public class GuitarCustomCountItemBinding extends ItemSearchGuitarCustomAddBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goodRateText;

    public GuitarCustomCountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects two tagged views into an array, with index 0 the
        // root and index 1 the text view. No id lookups happen because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuitarCustomCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodRateText = (android.widget.TextView) bindings[1];
        this.goodRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the mask, so any pending 0x1 is absorbed into the
                // full refresh. executeBindings tests both bits together, so nothing is lost.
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
        if (BR.customCount == variableId) {
            setGuitarCustomCount((com.telroren.models.GuitarCustomCount) variable);
        }
        else {
            variableSet = false;
        }
            // Any other variable id returns false, which tells the caller the layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setGuitarCustomCount(@Nullable com.telroren.models.GuitarCustomCount GuitarCustomCount) {
        this.guitarCustomCount = GuitarCustomCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, but the views change only later, when the scheduled
        // rebind runs.
        notifyPropertyChanged(BR.customCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.GuitarCustomCount guitarCustomCount = this.guitarCustomCount;
        java.lang.CharSequence guitarCustomCountGoodRateNote = null;

        // Example: setting a model on a fresh binding leaves the mask at 0x2 | 0x1 = 0x3. Since
        // 0x3 & 0x3 is non-zero, the note is read. With a null model the note stays null and the
        // text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (guitarCustomCount != null) {
                    // read guitarCustomCount.goodRateNote
                    guitarCustomCountGoodRateNote = guitarCustomCount.getGoodRateNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodRateText, guitarCustomCountGoodRateNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
