/*
 * Binds the activity_group_info layout to a fixed set of view references and two bindable
 * variables, a CourseModel and an Integer. Callers get an instance from inflate, which creates the
 * view tree from the layout, or from bind, which wraps a tree already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id
 * and casts the result to this type. The class is abstract, so the setters that push variables
 * into the views come from an implementing subclass, while the getters here only read the
 * protected fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.widgets.GroupTagView;
import com.telroren.models.CourseModel;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout groupRoot;
    @NonNull
    public final GroupTagView groupTagView;
    @NonNull
    public final RoundedImageView groupAvatarView;
    @NonNull
    public final CircleImageView imgGroupHead;
    @NonNull
    public final LinearLayout linGroupManage;
    @NonNull
    public final RecyclerView manageMemberList;
    @NonNull
    public final TopTitleLayout title;
    @NonNull
    public final BorderTextView txtAction;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView introView;
    @NonNull
    public final BorderTextView statusButton;
    @NonNull
    public final TextView txtGroupIntroduction;
    @NonNull
    public final TextView txtGroupMemberNum;
    @NonNull
    public final TextView txtGroupName;
    @NonNull
    public final TextView txtGroupOwner;
    @NonNull
    public final TextView txtRelatedCourse;
    @Bindable
    protected CourseModel courseModel;
    /**
     * Read back by getSelectedTab; it starts as null and changes only when a subclass assigns it.
     */
    @Bindable
    protected Integer selectedTab;

    /**
     * Each view argument is stored in the field at the same position, so callers must pass views
     * in this order even where names differ: countView becomes txtGroupIntroduction, timeView
     * becomes txtGroupMemberNum, tagView becomes txtGroupName and descView becomes txtGroupOwner.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * variables.
     */
    protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintRoot, GroupTagView groupTagView, RoundedImageView groupAvatarView,
        CircleImageView ownerAvatarView, LinearLayout membersLayout, RecyclerView memberList,
        TopTitleLayout titleLayout, BorderTextView actionButton, TextView nameView, TextView introView,
        BorderTextView statusButton, TextView countView, TextView timeView, TextView tagView,
        TextView descView, TextView txtRelatedCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRoot = constraintRoot;
        this.groupTagView = groupTagView;
        this.groupAvatarView = groupAvatarView;
        this.imgGroupHead = ownerAvatarView;
        this.linGroupManage = membersLayout;
        this.manageMemberList = memberList;
        this.title = titleLayout;
        this.txtAction = actionButton;
        this.nameView = nameView;
        this.introView = introView;
        this.statusButton = statusButton;
        this.txtGroupIntroduction = countView;
        this.txtGroupMemberNum = timeView;
        this.txtGroupName = tagView;
        this.txtGroupOwner = descView;
        this.txtRelatedCourse = txtRelatedCourse;
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; when attachToRoot is true the
        // inflated tree is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root element gets no container against which to
        // resolve its layout_ attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false; the cast relies on inflateInternal
        // returning the binding registered for R.layout.activity_group_info.
        return (ActivityGroupInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Final step for both overloads that take a root; the deprecated ones let a caller supply
        // a component other than the default.
        return (ActivityGroupInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of creating one; the view must come from
        // activity_group_info for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityGroupInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_info);
    }

    @Nullable
    public CourseModel getCourseModel() {
        return courseModel;
    }

    /**
     * Abstract; the implementing subclass decides how a new model reaches the views.
     */
    public abstract void setCourseModel(@Nullable CourseModel courseModel);

    @Nullable
    public Integer getSelectedTab() {
        return selectedTab;
    }

    /**
     * Takes an Integer, the same type as the selectedTab field that getSelectedTab returns; which
     * field it updates and what it rebinds is left to the implementing subclass.
     */
    public abstract void setVipPrice(@Nullable Integer selectedTab);
}
