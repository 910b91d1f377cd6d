/*
 * Declares the binding base for the activity_create_new_group layout: it holds typed references to
 * the layout's views and the observable values the layout reads, such as group name, intro,
 * notice, type, agreement flag, linked course and member limit. The static inflate and bind
 * factories resolve or build the view tree through ViewDataBinding using that layout id and cast
 * the result to this type. The value setters are abstract, so the concrete subclass returned by
 * those factories stores each value and schedules a rebind. The getters only return whatever was
 * last handed to those setters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Callers never construct this directly; they obtain an instance from inflate or bind, which
 * yields the layout-specific subclass that implements the setters.
 */
public abstract class CreateNewGroupBinding extends ViewDataBinding {

    /**
     * Each view reference is final and assigned once in the constructor, so it stays valid for the
     * binding's whole life and needs no findViewById lookups.
     */
    @NonNull
    public final CheckBox checkBoxVIPPolicy;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AppCompatEditText introEdit;
    @NonNull
    public final LinearLayout groupChatLayout;
    @NonNull
    public final LinearLayout groupCourseLayout;
    @NonNull
    public final BorderLinearLayout priceLayout;
    @NonNull
    public final ImageView groupCourseRelatedClose;
    @NonNull
    public final BorderLinearLayout privacyLayout;
    @NonNull
    public final LinearLayout groupVipLayout;
    @NonNull
    public final BorderLinearLayout noticeLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout chooseLayout;
    @NonNull
    public final SwitchButton swGroupPublic;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView txtCreateGroup;
    @NonNull
    public final TextView txtIntroductionLength;
    @NonNull
    public final TextView txtVIPPolicy;

    /**
     * These observable holders are protected so the subclass setters can store them; each stays
     * null until its setter is called, and the getters return that null.
     */
    @Bindable
    protected ObservableField<String> groupName;

    @Bindable
    protected ObservableField<String> groupIntro;

    @Bindable
    protected ObservableField<String> groupNotice;

    @Bindable
    protected ObservableInt type;

    @Bindable
    protected ObservableBoolean agreed;

    @Bindable
    protected ObservableField<CourseModel> course;

    @Bindable
    protected ObservableField<Integer> maxMemberCount;

    /**
     * The subclass passes the views in exactly this parameter order, so adding, removing or
     * reordering a view must change both signatures together or references end up crossed.
     */
    protected CreateNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxVIPPolicy
        , AppCompatEditText nameEdit
        , AppCompatEditText introEdit
        , LinearLayout groupChatLayout
        , LinearLayout groupCourseLayout
        , BorderLinearLayout priceLayout
        , ImageView groupCourseRelatedClose
        , BorderLinearLayout privacyLayout
        , LinearLayout groupVipLayout
        , BorderLinearLayout noticeLayout
        , CircleImageView avatarImage
        , LinearLayout chooseLayout
        , SwitchButton swGroupPublic
        , TextView titleText
        , TextView txtCreateGroup
        , TextView txtIntroductionLength
        , TextView txtVIPPolicy
        ) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxVIPPolicy = checkBoxVIPPolicy;
        this.nameEdit = nameEdit;
        this.introEdit = introEdit;
        this.groupChatLayout = groupChatLayout;
        this.groupCourseLayout = groupCourseLayout;
        this.priceLayout = priceLayout;
        this.groupCourseRelatedClose = groupCourseRelatedClose;
        this.privacyLayout = privacyLayout;
        this.groupVipLayout = groupVipLayout;
        this.noticeLayout = noticeLayout;
        this.avatarImage = avatarImage;
        this.chooseLayout = chooseLayout;
        this.swGroupPublic = swGroupPublic;
        this.titleText = titleText;
        this.txtCreateGroup = txtCreateGroup;
        this.txtIntroductionLength = txtIntroductionLength;
        this.txtVIPPolicy = txtVIPPolicy;
    }

    /**
     * Implementations store the field and request a rebind, so a later set() on the same
     * ObservableField updates the name view without calling this again.
     */
    public abstract void setGroupName(@Nullable ObservableField<String> groupName);

    @Nullable
    public ObservableField<String> getGroupName() {
        return groupName;
    }

    public abstract void setGroupIntro(@Nullable ObservableField<String> groupIntro);

    @Nullable
    public ObservableField<String> getGroupIntro() {
        return groupIntro;
    }

    public abstract void setGroupNotice(@Nullable ObservableField<String> groupNotice);

    @Nullable
    public ObservableField<String> getGroupNotice() {
        return groupNotice;
    }

    /**
     * Held as an ObservableInt so layout expressions can react to it changing without a new object
     * being passed in.
     */
    public abstract void setType(@Nullable ObservableInt type);

    @Nullable
    public ObservableInt getType() {
        return type;
    }

    public abstract void setAgreed(@Nullable ObservableBoolean agreed);

    @Nullable
    public ObservableBoolean getAgreed() {
        return agreed;
    }

    public abstract void setCourse(@Nullable ObservableField<CourseModel> course);

    @Nullable
    public ObservableField<CourseModel> getCourse() {
        return course;
    }

    /**
     * The member limit is boxed as Integer inside an ObservableField, so its value can be null and
     * expressions reading it must allow for that.
     */
    public abstract void setMaxMemberCount(@Nullable ObservableField<Integer> maxMemberCount);

    @Nullable
    public ObservableField<Integer> getMaxMemberCount() {
        return maxMemberCount;
    }

    /**
     * Convenience overload: builds a detached view tree with the default binding component.
     */
    @NonNull
    public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so every inflate path ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only succeeds because activity_create_new_group is mapped to this class;
        // pointing this at another layout id would throw ClassCastException.
        return (CreateNewGroupBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_create_new_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreateNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the root view gets no layout params from a container
        // until the caller adds it somewhere.
        return (CreateNewGroupBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_create_new_group, null, false, component);
    }

    /**
     * For a view that is already inflated; the view must come from activity_create_new_group,
     * because bind looks up the binding class by that layout id.
     */
    public static CreateNewGroupBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateNewGroupBinding bind(@NonNull View root, @Nullable Object component) {
        // The component argument comes first here, unlike the inflate overloads where it comes
        // last.
        return (CreateNewGroupBinding) ViewDataBinding.bind(component, root, R.layout.activity_create_new_group);
    }
}
