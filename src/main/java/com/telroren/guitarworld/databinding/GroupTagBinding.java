/*
 * Maps a row layout of an avatar, a group tag view and a name text into the superclass fields,
 * with no bound variables. A single dirty bit is set at construction and on invalidation, and
 * executeBindings clears it without touching any view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.widgets.GroupTagView;
import com.telroren.widgets.border.BorderLinearLayout;

public class GroupTagBinding extends ItemClubDetailGroupJoinedBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0, so these ids fill slots 1 to 3 and mapBindings is given 4.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.groupTagView, 2);
        sViewsWithIds.put(R.id.txtGroupName, 3);
    }

    // views
    @NonNull
    private final BorderLinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1;

    public GroupTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private GroupTagBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, view, 0
                , (CircleImageView) bindings[1]
                , (GroupTagView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (BorderLinearLayout) bindings[0];
        // Removes the root's mapping tag once the reference is kept, and setRootTag ties the view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit the class uses, and it keeps hasPendingBindings true until
                // the next pass.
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
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the mask ends pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
