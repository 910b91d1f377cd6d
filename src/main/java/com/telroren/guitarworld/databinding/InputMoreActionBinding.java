/*
 * Binds one InputMoreActionUnit to a row with an icon and a name. The public constructor lets
 * mapBindings gather the three tagged views; the private one stores them, clears their tags and
 * calls invalidateAll. Setting the variable raises bit 0x1 of dirtyFlags, while invalidateAll sets
 * it to 0x2, and both request a rebind. executeBindings later takes and clears the flags under the
 * lock and, if either bit was set, writes the icon and name. dirtyFlags is the state shared
 * between setters and the binding pass, so every access to it is synchronized on this.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.models.InputMoreActionUnit;
import com.telroren.guitarworld.BR;

/**
 * Implements the abstract ItemInputMoreActionBinding, filling in its views and its action
 * variable.
 */
public class InputMoreActionBinding extends ItemInputMoreActionBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every collected view is found by its binding tag and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView nameView;
    // dirty flag
    private long dirtyFlags = -1;

    public InputMoreActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 3 views, indexed by the
        // number in each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InputMoreActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        rootLayout =  (LinearLayout) bindings[0];
        // Clears the binding tag once it is no longer needed for lookup, leaving the view's tag
        // free for other uses.
        rootLayout.setTag(null);
        iconView =  (ImageView) bindings[1];
        iconView.setTag(null);
        nameView =  (TextView) bindings[2];
        nameView.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Forces a first pass even before any unit is set, so the row starts with icon res id 0
        // and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone is enough, because executeBindings tests the
                // mask 0x3, which covers any pending 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of the InputMoreActionUnit
        if (BR.action == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast
            // and blanks the row.
            setInputMoreActionUnit((InputMoreActionUnit) variable);
        }
        else {
            // Returns false for an id that belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputMoreActionUnit(@Nullable InputMoreActionUnit InputMoreActionUnit) {
        this.inputMoreActionUnit = InputMoreActionUnit;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // The field is written first, so a listener that reads the stored unit sees the new value.
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change here can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and causes another rebind, so its update is not lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        InputMoreActionUnit inputMoreActionUnit = this.inputMoreActionUnit;
        String nameGet = null;
        // Stays 0 when the unit is null, and 0 is then passed to GlideUtil.setImageRes.
        int inputMoreActionUnitIconResId = 0;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written with no unit set. After only a setter call, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (inputMoreActionUnit != null) {
                    // read inputMoreActionUnit.iconResId
                    inputMoreActionUnitIconResId = inputMoreActionUnit.getIconResId();
                    // read inputMoreActionUnit.name
                    nameGet = inputMoreActionUnit.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the unit is null, which resets a recycled row instead of leaving
            // stale content.
            GlideUtil.setImageRes(this.iconView, inputMoreActionUnitIconResId);
            TextViewBindingAdapter.setText(this.nameView, nameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputMoreActionUnit
        flag 1 (0x2L): null
    flag mapping end*/
}
