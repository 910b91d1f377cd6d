/*
 * Binds a dialog layout that has no data variables. It only locates eight views, the root plus
 * seven children by resource id, and hands the seven children to the parent binding. The flag
 * handling gives the framework one initial pass, after which nothing becomes dirty again.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public class EditPuNameDialogBinding extends AddTopicDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child is found by id, and each value is its slot in the bindings array, leaving
        // slot 0 for the root.
        sViewsWithIds.put(R.id.cancelView, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.txtLeft, 3);
        sViewsWithIds.put(R.id.edtPuName, 4);
        sViewsWithIds.put(R.id.txtRight, 5);
        sViewsWithIds.put(R.id.inputClear, 6);
        sViewsWithIds.put(R.id.sure, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // internal
    private long mDirtyFlags = -1L;

    public EditPuNameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array covers the root plus the seven id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditPuNameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[1]
                , (EditText) bindings[4]
                , (ImageView) bindings[6]
                , (BorderTextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the single initial bit, which executeBindings clears without touching any
            // view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only consumes the flags, after which hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
