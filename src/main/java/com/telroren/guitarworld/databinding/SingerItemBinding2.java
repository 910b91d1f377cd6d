/*
 * Binds one singer row, a root LinearLayout holding a name TextView and a count TextView, to a
 * SingerItemModel. setSingerItem stores the model, marks it dirty and requests a rebind.
 * executeBindings then reads the model's name and num fields and writes them as text. The model is
 * not observed, so changing its fields later shows on screen only after another setSingerItem or
 * invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.SingerItemModel;
import com.telroren.guitarworld.BR;

public class SingerItemBinding2 extends SingerItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 is set by setSingerItem and bit 1 by invalidateAll. The initial -1 makes the first
     * pass run with every bit set.
     */
    private long pendingFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public SingerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots, the root and the two text views, are found
        // through layout tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        String textValue = null;
        String countValue = null;
        SingerItemModel model = this.singerItem;
        // Keeps only bits 0 and 1, the two reasons the text needs rewriting.
        long changedFlags = dirtyFlags & 3L;

        int tempNum = 0;

        if (changedFlags != 0) {
            if (model != null) {
                // With a null model, tempNum stays 0 and textValue stays null, so the name view is
                // cleared and the count still shows "0份吉他谱".
                tempNum = model.num;

                textValue = model.name;
            }

            // Appends the count to a fixed suffix, so num 12 gives "12份吉他谱".
            countValue = tempNum + "份吉他谱";
        }

        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.singerName, textValue);
            TextViewBindingAdapter.setText(this.singerNumber, countValue);
        }
    }

    @Override
    public void setSingerItem(@Nullable SingerItemModel singerItem) {
        // Stored without updateRegistration, matching localFieldCount 0, so onFieldChange is never
        // reached for this model.
        this.singerItem = singerItem;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.singerItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 380 is accepted, and its value must be a SingerItemModel or null,
        // otherwise the cast throws.
        if (380 != variableId) {
            return false;
        }
        setSingerItem((SingerItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll replaces the bits instead of adding to them, but executeBindings tests
            // both bits the same way, so the text is recomputed either way.
            pendingFlags = 2;
        }
        requestRebind();
    }

    private SingerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 is singerName and 2 is singerNumber. This matches the slot count
        // of 3 passed to mapBindings.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerName.setTag(null);
        this.singerNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get their text even if setSingerItem is never
        // called, in which case they show the null-model values.
        invalidateAll();
    }
}
