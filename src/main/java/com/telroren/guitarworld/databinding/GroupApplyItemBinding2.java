/*
 * Shows one SocialGroupModel in four views: a face image, a member count, a name and an
 * introduction, each read straight from the model's fields. setGroup, or setVariable with
 * BR.group, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags, reads the fields once and pushes them into the views. The model is
 * not observed, so edits to its fields after setGroup appear only after another setGroup or
 * invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GroupApplyItemBinding2 extends ItemCourseGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only group_apply maps by id, to slot 5. Slots 1 to 4 are views with binding expressions,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.group_apply, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText4;
    private long dirtyFlags = -1L;

    public GroupApplyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupApplyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find the expression views.
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText4 = (android.widget.TextView) bindings[4];
        this.nameText4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the group bit. Setting only 0x2 still passes the
            // 0x3 checks in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((com.telroren.models.SocialGroupModel) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.telroren.models.SocialGroupModel Group) {
        this.group = Group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setGroup that arrives during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String grouponFaceUrlGroupFaceUrl = null;
        java.lang.String grouponMemberNumGroupMemberNumAndroidLangStringPerson = null;
        // Read once into a local, so every view in this pass comes from the same model.
        com.telroren.models.SocialGroupModel group = this.group;
        int grouponMemberNumGroupMemberNum = 0;
        java.lang.String groupName = null;
        java.lang.String groupIntroduction = null;

        // Either bit triggers the same full read. For a group with memberNum 12, the count text
        // becomes "12人".
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null group, every text stays null and the count stays 0, so the count view
            // still shows "0人" rather than blank.
            if (group != null) {
                // read group.faceUrl
                grouponFaceUrlGroupFaceUrl = group.faceUrl;
                // read group.name
                groupName = group.name;
                // read group.introduction
                groupIntroduction = group.introduction;
                // read group.memberNum
                grouponMemberNumGroupMemberNum = group.memberNum;
            }


            // read (group.memberNum) + ("人")
            grouponMemberNumGroupMemberNumAndroidLangStringPerson = (grouponMemberNumGroupMemberNum) + ("人");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The face URL goes to ViewUtils.loadImage with a null third argument; a null group
            // passes a null URL.
            ViewUtils.loadImage(this.avatarImage, grouponFaceUrlGroupFaceUrl, null);
            // timeText receives the member-count text, countText the group name, and nameText4 the
            // introduction.
            TextViewBindingAdapter.setText(this.timeText, grouponMemberNumGroupMemberNumAndroidLangStringPerson);
            TextViewBindingAdapter.setText(this.countText, groupName);
            TextViewBindingAdapter.setText(this.nameText4, groupIntroduction);
        }
    }

}
