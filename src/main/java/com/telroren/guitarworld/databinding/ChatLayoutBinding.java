/*
 * Binds a layout whose root LinearLayout holds a title bar and a message list, and declares no
 * variables. The constructor maps the view tree into a three-slot array, hands slots 1 and 2 to
 * the parent constructor and marks everything dirty; since no data flows in, setVariable accepts
 * any id and executeBindings only clears the dirty flags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ChatLayoutBinding extends ActivityForwardChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings; slot 0 holds the root, which
        // the private constructor casts to the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.chat_message_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to bit 0,
     * which still counts as pending.
     */
    private long mDirtyFlags = -1L;
    public ChatLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatLayoutBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 0 is the number of observed local fields, so nothing here is registered for change
        // callbacks.
        super(bindingComponent, root, 0
                , (com.telroren.guitarworld.im.widgets.MessageRecyclerView) bindings[2]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
