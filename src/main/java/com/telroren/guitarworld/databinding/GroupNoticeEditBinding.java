/*
 * Binds a RelativeLayout-rooted group notice screen by resolving thirteen id-mapped views: an
 * AppCompatEditText, an ImageView, a CircleImageView, two LinearLayouts, a plain View and seven
 * TextViews. No variables or expressions exist, so each of these views goes to the superclass as a
 * reference and nothing is set on it. invalidateAll marks one dirty bit and executeBindings only
 * clears it, so the dirty-flag bookkeeping is all that remains.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * 编辑群公告
 */
public class GroupNoticeEditBinding extends ActivityGroupIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 13. Slot 0 is reserved for the root, which is not in this
        // map.
        sViewsWithIds.put(R.id.linEditMode, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtSave, 3);
        sViewsWithIds.put(R.id.edtGroupNotice, 4);
        sViewsWithIds.put(R.id.txtBytes, 5);
        sViewsWithIds.put(R.id.linViewMode, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.txtEdit, 8);
        sViewsWithIds.put(R.id.imgUserAvatar, 9);
        sViewsWithIds.put(R.id.txtModifyUserName, 10);
        sViewsWithIds.put(R.id.txtModifyTime, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.txtGroupNotice, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public GroupNoticeEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GroupNoticeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its own parameter order, not slot order. Swapping two slot
        // indices of the same type, such as two TextViews, would compile and silently swap those
        // views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because there is no variable or observable to track
                // separately.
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
        // Every id is reported as set and the value is discarded, since no field holds it.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so nothing reaches this method.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags completes the pass, and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
