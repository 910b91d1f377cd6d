/*
 * Binds a row for a SecondPart whose count text shows the model's number followed by "件".
 * setSecondPart, or setVariable with the matching id, stores the model, observes it as field 0 and
 * marks it dirty. Later changes on that model to the whole object or to its number arrive through
 * onFieldChange and onPartChanged, which set further dirty bits. executeBindings snapshots and
 * clears the flags under the lock, then rewrites the text if any of the three bits is set. The
 * constructor maps five views, passes the edit, reduce and add controls to the superclass and
 * calls invalidateAll for the first bind.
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
import com.telroren.guitarworld.R;
import com.telroren.models.SecondPart;

public class SecondPartEditBinding extends ItemSecondPartAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 hold the views found by id; slot 0 is the root and slot 1 the count text.
        sViewsWithIds.put(R.id.second_part_edit, 2);
        sViewsWithIds.put(R.id.second_part_reduce, 3);
        sViewsWithIds.put(R.id.second_part_add, 4);
    }

    @NonNull
    private final LinearLayout secondPartLayout;

    // 片段数量
    @NonNull
    private final TextView countText;

    /**
     * Bits: 0x1 model replaced or wholly changed, 0x2 number changed, 0x4 invalidateAll. Starting
     * at -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SecondPart secondPart = this.secondPart;

        // 0x7 covers every bit. A null model yields "0件"; a number of 3 yields "3件".
        String secondPartNumText = ((dirtyFlags & 0x7L) != 0)
                ? (secondPart != null ? secondPart.getNumber() : 0) + "件"
                : null;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, secondPartNumText);
        }
    }

    @Override
    public void setSecondPart(@Nullable SecondPart p0) {
        // Moves the listener to the new model as field 0, so number changes on it reach
        // onPartChanged.
        updateRegistration(0, p0);
        this.secondPart = p0;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondPart);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is used only here and lies inside the 0x7 mask, so the count text is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is registered, so other slots fall through to false.
            case 0:
                return onPartChanged((SecondPart) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.secondPart == variableId) {
            setSecondPart((SecondPart) variable);
        } else {
            // Returning false tells the caller this id does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onPartChanged(SecondPart secondPart, int fieldId) {
        // A whole-object change reuses the replacement bit 0x1, a number change sets 0x2; any
        // other field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.number) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public SecondPartEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SecondPartEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable field slots, matching the single registration in
        // setSecondPart.
        super(bindingComponent, root, 1
                , (com.telroren.commonmodule.widgets.RTextView) bindings[4]
                , (com.telroren.widgets.border.BorderEditText) bindings[2]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[3]
        );
        this.secondPartLayout = (LinearLayout) bindings[0];
        this.secondPartLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
