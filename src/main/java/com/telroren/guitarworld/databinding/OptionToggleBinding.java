/*
 * Shows one of two options as chosen, driven by a single ObservableBoolean. true picks the first
 * option and false the second, and each text is coloured color_33 or color_99 to match.
 * setObservableFlag registers the boolean as local field 0, so a later set on it arrives in
 * onFieldChange and raises dirty bit 0x1. invalidateAll raises 0x2 instead. executeBindings
 * resolves the colours and writes the views when either bit is set, on a rebind pass rather than
 * at the moment the flag changes.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class OptionToggleBinding extends HeardHomePageGuitarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstView, 1);
        sViewsWithIds.put(R.id.secondView, 2);
        sViewsWithIds.put(R.id.firstTextView, 3);
        sViewsWithIds.put(R.id.secondTextView, 4);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OptionToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OptionToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. setObservableFlag registers in slot 0, which
        // must stay below this count.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh, kept separate from 0x1, which means the flag changed.
            // executeBindings masks with 0x3 and treats both alike.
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
        // Returns false for every id, so this binding's flag can only be set through
        // setObservableFlag.
        variableSet = false;
        return variableSet;
    }

    public void setObservableFlag(@Nullable ObservableBoolean ObservableFlag) {
        // Moves the change listener from any previously registered boolean to this one. The old
        // boolean stops triggering rebinds.
        updateRegistration(0, ObservableFlag);
        this.mObservableFlag = ObservableFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is the field id an ObservableBoolean sends when its value is set, so every set
        // is caught. Returning true lets the base class request a rebind; any other id returns
        // false and nothing is scheduled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean observableFlag = mObservableFlag;
        // These defaults mean a null flag leaves firstChosen false, so the second option shows as
        // chosen.
        boolean firstChosen = false;
        int firstTextColor = 0;
        int secondTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (observableFlag != null) {
                // read observableFlag.get()
                firstChosen = observableFlag.get();
            }
            // Worked case: with the flag true, the first text gets color_33 and the second
            // color_99. With the flag false or null, the colours swap.
            firstTextColor = getColorFromResource(this.firstTextView, firstChosen ? R.color.color_33 : R.color.color_99);
            secondTextColor = getColorFromResource(this.secondTextView, firstChosen ? R.color.color_99 : R.color.color_33);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A true flag chooses the first option (its text and its mark), false the second.
            com.telroren.utils.ViewUtils.setSelected(this.firstTextView, firstChosen);
            this.firstTextView.setTextColor(firstTextColor);
            com.telroren.utils.ViewUtils.setVisible(this.firstView, firstChosen);
            com.telroren.utils.ViewUtils.setSelected(this.secondTextView, !firstChosen);
            this.secondTextView.setTextColor(secondTextColor);
            com.telroren.utils.ViewUtils.setVisible(this.secondView, !firstChosen);
        }
    }
}
