/*
 * Binds the group settings layout to its root LinearLayout and 26 views found by id. None of these
 * views has a data variable or a binding expression. The static table gives each view id a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the fields it
 * passes to GroupSettingBindingBase. The one dirty bit set by invalidateAll is cleared by
 * executeBindings without writing to any view, so a binding pass here only resets the pending
 * state.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class GroupSettingBinding extends GroupSettingBindingBase  {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the array index the private constructor reads back. Slot 0 is kept for
        // the root, so the ids fill slots 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linGroupAvatar, 1);
        sViewsWithIds.put(R.id.txtGroupAvatar, 2);
        sViewsWithIds.put(R.id.linGroupIntroduction, 3);
        sViewsWithIds.put(R.id.groupIntroduction, 4);
        sViewsWithIds.put(R.id.txtGroupNoIntroduction, 5);
        sViewsWithIds.put(R.id.txtGroupIntroduction, 6);
        sViewsWithIds.put(R.id.imgArrowRight, 7);
        sViewsWithIds.put(R.id.linGroupManager, 8);
        sViewsWithIds.put(R.id.txtGroupManager, 9);
        sViewsWithIds.put(R.id.linGroupJoinMode, 10);
        sViewsWithIds.put(R.id.txtGroupJoinMode, 11);
        sViewsWithIds.put(R.id.linGroupMute, 12);
        sViewsWithIds.put(R.id.linVipPriceView, 13);
        sViewsWithIds.put(R.id.txtVIPPrice, 14);
        sViewsWithIds.put(R.id.txtVIPPolicy, 15);
        sViewsWithIds.put(R.id.linSwGroupPublic, 16);
        sViewsWithIds.put(R.id.swGroupPublic, 17);
        sViewsWithIds.put(R.id.linSwGroupSharePost, 18);
        sViewsWithIds.put(R.id.swGroupSharePost, 19);
        sViewsWithIds.put(R.id.linChooseRelatedCourse, 20);
        sViewsWithIds.put(R.id.imgRelatedCourseArrow, 21);
        sViewsWithIds.put(R.id.linRelatedCourse, 22);
        sViewsWithIds.put(R.id.imgCourseCover, 23);
        sViewsWithIds.put(R.id.txtCourseTitle, 24);
        sViewsWithIds.put(R.id.imgCloseCourse, 25);
        sViewsWithIds.put(R.id.linChangeGroupOwner, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GroupSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 is the root in slot 0 plus the 26 id slots. Every index from 1 to
        // 26 must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GroupSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts follow
        // the base class parameter order, not slot order: slot 4 comes first and slot 7 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[17]
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root comes from slot 0. Clearing its tag removes the marker mapBindings used to find
        // it, so the view carries no binding tag after setup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that later lookups of that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses. This
                // also replaces the all-ones value of the field initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one that invalidateAll and executeBindings write under, so this
        // read sees their latest value. The result is true from construction until a pass has run.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // There are no expressions to apply. Setting the flags to zero is all the pass does, and
        // it makes hasPendingBindings return false again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
