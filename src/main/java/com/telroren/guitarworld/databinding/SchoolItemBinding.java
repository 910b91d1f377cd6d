/*
 * Binds a School to a two-view row, writing its name into the one text view. setSchool stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the object lock and updates the text when either bit is set. Nothing observable is
 * registered, so a changed name shows only after the School is set again or bindings are
 * invalidated.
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

import com.telroren.models.School;
import com.telroren.guitarworld.BR;

public class SchoolItemBinding extends ItemSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * -1L marks all bits dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SchoolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: index 0 is the root LinearLayout and index 1 is the name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setSchool during this pass sets
        // the bit again and is handled by a later pass.
        synchronized (this) {
            // 创建本地备份
            dirtyFlags = mDirtyFlags;
            // 重置
            mDirtyFlags = 0;
        }
        School _item = mSchool;
        // 局部变量
        String _itemName = null;
        // Example: after setSchool the flags are 0x1, and 1 & 3 = 1, so the name is read; a null
        // School leaves _itemName null, and the text view is set to null.
        if ((dirtyFlags & 3L) != 0) {
            if (_item != null) {
                // read item.name
                _itemName = _item.name;
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, _itemName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // each setSchool or invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a pending 0x1 is overwritten, which changes nothing
            // because mask 3 treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.school is handled; other ids return false.
        if (BR.school == variableId) {
            setSchool((School) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchool(@Nullable School School) {
        this.mSchool = School;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: localFieldCount is 0 and no listener is ever registered.
        return false;
    }

    private SchoolItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means this binding observes no objects.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
