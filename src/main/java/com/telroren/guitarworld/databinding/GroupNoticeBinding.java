/*
 * Hands the views of a group-notice layout to the fields of ActivityGroupNoticeBinding without
 * binding any variables. The constructor maps thirteen id'd views plus the root into a 14-slot
 * array and passes them to the superclass. With no variables or observed fields, a rebind pass
 * only clears the dirty flag and never updates a view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class GroupNoticeBinding extends ActivityGroupNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the bindings array. Slot 0 is left for the root, which is not
     * id-mapped here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    private final android.widget.RelativeLayout rootLayout;

    // state
    private long dirtyFlags = -1L;

    public GroupNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GroupNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the sViewsWithIds entry of the view it casts. For example, slot 4, edtGroupNotice,
        // becomes the EditText argument. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[12]
                // noticeTitle, noticeTime, noticeContent, noticeCount: the editor's name, time,
                // text and count; noticeAction saves (完成), noticeLabel edits (编辑), noticeExtra
                // cancels (取消)
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapBindings; setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just records that a pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
