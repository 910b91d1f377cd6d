/*
 * Binds one string to the text view of a popup suggestion row inside a LinearLayout. mapBindings
 * gathers two tagged views; the private constructor gives the TextView to the base, stores the
 * root layout and calls invalidateAll. setText or setVariable stores the string and sets bit 0x1
 * of dirtyFlags, while invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and writes the stored string into textView when either bit is set.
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
import com.telroren.guitarworld.BR;

/**
 * Implements ItemPopupSuggestTextBinding, which declares textView and the text field written here.
 */
public class SingleTextBinding extends ItemPopupSuggestTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root layout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView from index 1 is passed to the base constructor, which assigns textView.
        // That is why textView can be used on the next lines.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag after lookup, leaving the view's tag free.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; it is enough because executeBindings tests 0x3.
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
        // 395 is the binding variable id of the text
        if (BR.suggestContent == variableId) {
            // Casts to String. Null is allowed and empties the text on the next pass.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll survives.
            dirtyFlags |= 0x1L;
        }
        // Notifies after storing, so listeners see the new string.
        notifyPropertyChanged(BR.suggestContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing in the same locked block as the read means a setText during the pass
            // triggers another rebind rather than being lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String text = this.text;

        // Example: flags 0x1 (text set) or 0x2 (invalidated) both give a nonzero result with 0x3,
        // so the text view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched if the text is unchanged.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
