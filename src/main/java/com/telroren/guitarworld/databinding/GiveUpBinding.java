/*
 * Binds a LinearLayout root and two TextViews, giveUp and gotoSave, into the superclass fields,
 * with no variables and no observed fields. Construction maps the tagged views into a three-slot
 * array and hands them on. It then attaches this binding to the root and requests a first pass,
 * whose executeBindings only clears the dirty flag.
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

import com.telroren.guitarworld.R;

public class GiveUpBinding extends DialogTrainEarBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giveUp, 1);
        // These ids take slots 1 and 2, and slot 0 belongs to the root, so mapBindings is told to
        // fill three slots.
        sViewsWithIds.put(R.id.gotoSave, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a pass counts as pending from the moment the binding exists.
     */
    private long dirtyFlags = -1;

    public GiveUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiveUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // giveUp comes before gotoSave, in alphabetical order of the ids, because the superclass
        // takes them by position.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; neither text view is written.
            this.dirtyFlags = 0;
        }
    }
}
