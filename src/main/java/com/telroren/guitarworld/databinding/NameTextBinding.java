/*
 * Binds a layout whose only bound view is its root, which shows a SecondModel's name as text.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. It can be reached directly,
 * or through setVariable under either BR.model or BR.secondModel. executeBindings then reads the
 * name and writes it to the root through TextViewBindingAdapter.setText. invalidateAll's bit 0x2
 * leads to the same write, so both bits give one path.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

public class NameTextBinding extends ItemSecondModelChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no ids to map beyond the root. That is why sViewsWithIds stays null and
        // mapBindings sizes the array at 1.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is itself the text target, which is why it is kept. executeBindings casts it to
        // TextView, so the layout root must be a TextView.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full refresh and bit 0x1 means the model changed. executeBindings
            // masks with 0x3, so either bit triggers the write.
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
        // Two variable ids lead to the same setter, so code using either name sets the model. A
        // value that is not a SecondModel fails the cast with ClassCastException.
        if (BR.model == variableId || BR.secondModel == variableId) {
            setModel((SecondModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SecondModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that model changed. The requested rebind then runs
        // executeBindings on a later frame rather than right away.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setModel arriving during this pass
        // sets a fresh bit and schedules another pass, so that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondModel model = mModel;
        String modelName = null;

        // Worked case: after setModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read. With flags 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelName null, and that null is what gets passed to setText.
            if (model != null) {
                // read model.getName()
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.mboundView0, modelName);
        }
    }
}
