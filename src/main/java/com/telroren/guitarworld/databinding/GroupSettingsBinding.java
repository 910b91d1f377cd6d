/*
 * Binds a group settings screen whose layout declares no variables. A static table maps 45 view
 * ids to slots 1 to 45, and mapBindings fills a 46-slot array with the root at 0. The private
 * constructor casts each slot and passes it to the superclass in that constructor's parameter
 * order. After construction, invalidateAll schedules one pass of executeBindings, which only
 * resets the dirty flag. That flag is the one piece of mutable state, read and written while
 * synchronized on the binding.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class GroupSettingsBinding extends GroupDetailBinding {

    /**
     * Null because no other binding layouts are included, so mapBindings has no included slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; those indexes are the ones the private
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at the start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots run from 1 to 45 with no gaps. Adding a view means a new slot here, a larger array
        // size in the public constructor and a new cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.frameVIPValidity, 2);
        sViewsWithIds.put(R.id.linVIPValidity, 3);
        sViewsWithIds.put(R.id.txtVIPValidity, 4);
        sViewsWithIds.put(R.id.partMemberList, 5);
        sViewsWithIds.put(R.id.linAllMemberAndShareView, 6);
        sViewsWithIds.put(R.id.txtAllMember, 7);
        sViewsWithIds.put(R.id.txtShareGroup, 8);
        sViewsWithIds.put(R.id.spaceAllMemberAndShareView, 9);
        sViewsWithIds.put(R.id.linGroupName, 10);
        sViewsWithIds.put(R.id.txtGroupName, 11);
        sViewsWithIds.put(R.id.lineGroupName, 12);
        sViewsWithIds.put(R.id.linGroupIntroduction, 13);
        sViewsWithIds.put(R.id.groupIntroduction, 14);
        sViewsWithIds.put(R.id.txtGroupNoIntroduction, 15);
        sViewsWithIds.put(R.id.txtGroupIntroduction, 16);
        sViewsWithIds.put(R.id.imgArrowRightIntroduction, 17);
        sViewsWithIds.put(R.id.linGroupNotice, 18);
        sViewsWithIds.put(R.id.groupNotification, 19);
        sViewsWithIds.put(R.id.txtGroupNoNotification, 20);
        sViewsWithIds.put(R.id.txtGroupNotification, 21);
        sViewsWithIds.put(R.id.imgArrowRight, 22);
        sViewsWithIds.put(R.id.lineGroupNotice, 23);
        sViewsWithIds.put(R.id.linGroupManage, 24);
        sViewsWithIds.put(R.id.lineGroupManage, 25);
        sViewsWithIds.put(R.id.linMyGroupNickName, 26);
        sViewsWithIds.put(R.id.txtMyGroupNickName, 27);
        sViewsWithIds.put(R.id.lineMyGroupNickName, 28);
        sViewsWithIds.put(R.id.spaceMyGroupNickName, 29);
        sViewsWithIds.put(R.id.group_msgNoNotify_layout, 30);
        sViewsWithIds.put(R.id.swMsgNoNotify, 31);
        sViewsWithIds.put(R.id.lineMsgNoNotify, 32);
        sViewsWithIds.put(R.id.group_msg_top_layout, 33);
        sViewsWithIds.put(R.id.swChatTopping, 34);
        sViewsWithIds.put(R.id.lineChatTopping, 35);
        sViewsWithIds.put(R.id.linReport, 36);
        sViewsWithIds.put(R.id.lineReport, 37);
        sViewsWithIds.put(R.id.spaceReport, 38);
        sViewsWithIds.put(R.id.linClearChatRecord, 39);
        sViewsWithIds.put(R.id.lineClearChatRecord, 40);
        sViewsWithIds.put(R.id.spaceClearChatRecord, 41);
        sViewsWithIds.put(R.id.txtDelAndExit, 42);
        sViewsWithIds.put(R.id.lineDelAndExit, 43);
        sViewsWithIds.put(R.id.linDisband, 44);
        sViewsWithIds.put(R.id.lineDisband, 45);
    }

    public GroupSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the root slot plus the 45 id slots; an index above 45 in the private constructor
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private GroupSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 2 as a FrameLayout, while slot 1 comes much later as the
        // TopTitleLayout. Each slot from 1 to 45 is passed exactly once, and the 0 says no
        // observable fields are tracked. A cast that disagrees with the inflated view's class
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[33]
                , (TextView) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[39]
                , (TextView) bindings[44]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[36]
                , (BorderLinearLayout) bindings[3]
                , (View) bindings[35]
                , (View) bindings[40]
                , (View) bindings[43]
                , (View) bindings[45]
                , (View) bindings[25]
                , (View) bindings[12]
                , (View) bindings[23]
                , (View) bindings[32]
                , (View) bindings[28]
                , (View) bindings[37]
                , (RecyclerView) bindings[5]
                , (Space) bindings[9]
                , (Space) bindings[41]
                , (Space) bindings[29]
                , (Space) bindings[38]
                , (SwitchButton) bindings[34]
                , (SwitchButton) bindings[31]
                , (TopTitleLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[42]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (BorderTextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so one pass runs once the views are wired.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to observe, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so the value is dropped and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
