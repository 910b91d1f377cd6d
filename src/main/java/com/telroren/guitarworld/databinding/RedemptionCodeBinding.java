/*
 * Finds the views of the redemption layout by id, four edit fields and five text views, and passes
 * them to the superclass fields; nothing is bound by expression. The bindings array has ten slots:
 * the root at 0 and nine views whose slots come from sViewsWithIds. With no observable slots, the
 * single dirty flag only drives the first pass, and executeBindings just clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class RedemptionCodeBinding extends RedemptionCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the four edit fields in id order, and slots 5 to 9 hold text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.redemption_course_edit_1, 1);
        sViewsWithIds.put(R.id.redemption_course_edit_2, 2);
        sViewsWithIds.put(R.id.redemption_course_edit_3, 3);
        sViewsWithIds.put(R.id.redemption_course_edit_4, 4);
        sViewsWithIds.put(R.id.redemption_course_tip, 5);
        sViewsWithIds.put(R.id.redemption_course_code_error, 6);
        sViewsWithIds.put(R.id.redemption_course_sure, 7);
        sViewsWithIds.put(R.id.redemption_success_tip, 8);
        sViewsWithIds.put(R.id.redemption_code_rule, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RedemptionCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RedemptionCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the superclass's order, not slot order: slot 9 first, then
        // 6, the edit fields 1 to 4, then 7, 5 and 8. A layout view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags the root with this binding after its own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is the only kind this class has.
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
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
