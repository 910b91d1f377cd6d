/*
 * Binds an ID-card upload layout that has no variables and no observed fields. The constructor
 * locates the root and sixteen id-mapped views, which are image pickers, rows and texts, and hands
 * the id-mapped ones to the base class. The dirty-flag methods run, but executeBindings only
 * clears the flags and never writes to a view. All view content must therefore be set by code
 * holding the binding, not through bound expressions.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class IdCardUploadBinding extends BindCollectionIdCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 hold views found by id. Slot 0 is the root LinearLayout, which is the only
        // view found through its binding tag.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtIdCardNum, 2);
        sViewsWithIds.put(R.id.imgUpHuman, 3);
        sViewsWithIds.put(R.id.imgUpNational, 4);
        sViewsWithIds.put(R.id.linValidity, 5);
        sViewsWithIds.put(R.id.txtValidity, 6);
        sViewsWithIds.put(R.id.lin1, 7);
        sViewsWithIds.put(R.id.imgOther1, 8);
        sViewsWithIds.put(R.id.imgOther2, 9);
        sViewsWithIds.put(R.id.lin2, 10);
        sViewsWithIds.put(R.id.imgOther3, 11);
        sViewsWithIds.put(R.id.imgOther4, 12);
        sViewsWithIds.put(R.id.lin3, 13);
        sViewsWithIds.put(R.id.imgOther5, 14);
        sViewsWithIds.put(R.id.imgOther6, 15);
        sViewsWithIds.put(R.id.nextStep, 16);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IdCardUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover index 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IdCardUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are used, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[8]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[9]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[11]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[12]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[14]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[15]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[3]
            , (com.telroren.guitarworld.second.widgets.BindCollectionImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so hasPendingBindings is true only between
                // invalidateAll and the next executeBindings.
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
        // There are no expressions to evaluate, so a pending bind does nothing except reset the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
