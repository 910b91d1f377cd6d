/*
 * Wraps a layout whose recycler view, delete image and send text view are mapped by id and passed
 * to FragmentInputEmojiBinding as fields, while the FrameLayout root is held here. There are no
 * variables and no observables. The rebind cycle therefore tracks only the full-rebind bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class InputEmojiBinding2 extends FragmentInputEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3. Slot 0 is the root, which is why the array size below is 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_emoji_recycler_view, 1);
        sViewsWithIds.put(R.id.input_emoji_delete, 2);
        sViewsWithIds.put(R.id.input_emoji_send, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long dirtyFlags = -1L;

    public InputEmojiBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InputEmojiBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the delete image, the recycler view and the send view in that order, so
        // the indices 2, 1, 3 are not sequential.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.telroren.widgets.border.BorderTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound to data, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

}
