/*
 * Declares the view handles and two bindable model slots for the course description layout, and
 * leaves the two setters to a concrete subclass. Callers get an instance through the static
 * inflate or bind helpers. Each helper resolves R.layout.frgment_course_desc through
 * ViewDataBinding and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). After creation the view fields stay fixed, while the
 * course and teacher models are swapped through the abstract setters and read back through the
 * getters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.widgets.BaseWebView;
import com.telroren.widgets.ReadMoreTextView;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * The constructor is protected, so instances come from the static helpers below or from a
 * subclass.
 */
public abstract class CourseDescBinding extends ViewDataBinding {


    /**
     * Holds the course last stored by the subclass setter; getCourseModel returns it unchanged and
     * returns null before any course is set.
     */
    @Nullable
    @Bindable
    protected CourseModel mCourseModel;

    /**
     * Holds the teacher data stored by the subclass's setTeacherApplyResponse; it is null until
     * that setter stores a value.
     */
    @Nullable
    @Bindable
    protected TeacherApplyResponse mTeacherApplyResponse;
    // views
    @NonNull
    public final ImageView courseDescTeacherArrow;
    @NonNull
    public final BorderLinearLayout actionLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView courseDescTitle;
    @NonNull
    public final ImageView courseDescGroup;
    @NonNull
    public final TextView courseDescBuyNotice;
    @NonNull
    public final CircleImageView courseDescTeacherAvatar;
    @NonNull
    public final BaseWebView descWebView;
    @NonNull
    public final ReadMoreTextView descText;
    @NonNull
    public final TextView courseDescTeacherName;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ConstraintLayout courseDescTeacherInfoLayout;
    @NonNull
    public final ReadMoreTextView remarkText;

    /**
     * Takes views the subclass has already located and stores each in a final field.
     * _localFieldCount goes to ViewDataBinding, which uses it to size the slots that hold
     * listeners on observed variables.
     */
    protected CourseDescBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        ImageView courseDescTeacherArrow,
        BaseWebView descWebView,
        TextView courseDescBuyNotice,
        ImageView courseDescGroup,
        ImageView playImage,
        ReadMoreTextView descText,
        BorderLinearLayout actionLayout,
        ConstraintLayout courseDescTeacherInfoLayout,
        TextView courseDescTitle,
        CircleImageView courseDescTeacherAvatar,
        ReadMoreTextView remarkText,
        TextView courseDescTeacherName,
        TextView countText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseDescTeacherArrow = courseDescTeacherArrow;
        this.descWebView = descWebView;
        this.courseDescBuyNotice = courseDescBuyNotice;
        this.courseDescGroup = courseDescGroup;
        this.playImage = playImage;
        this.descText = descText;
        this.actionLayout = actionLayout;
        this.courseDescTeacherInfoLayout = courseDescTeacherInfoLayout;
        this.courseDescTitle = courseDescTitle;
        this.courseDescTeacherAvatar = courseDescTeacherAvatar;
        this.remarkText = remarkText;
        this.courseDescTeacherName = courseDescTeacherName;
        this.countText = countText;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and what rebinding follows; null
     * is accepted.
     */
    public abstract void setTeacherApplyResponse(@Nullable TeacherApplyResponse TeacherApplyResponse);

    @Nullable
    public CourseModel getCourseModel() {
        return mCourseModel;
    }

    /**
     * Abstract, like the teacher setter; the subclass is expected to fill mCourseModel, which the
     * getter above reads.
     */
    public abstract void setCourseModel(@Nullable CourseModel CourseModel);

    @Nullable
    public TeacherApplyResponse getTeacherApplyResponse() {
        return mTeacherApplyResponse;
    }

    /**
     * Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
     * layout parameters and the new view stays detached. The cast throws ClassCastException if the
     * layout maps to another binding class.
     */
    @Deprecated
    @NonNull
    public static CourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frgment_course_desc, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so the root view receives no layout parameters from one.
     */
    @Deprecated
    @NonNull
    public static CourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CourseDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frgment_course_desc, null, false, component);
    }

    /**
     * Delegates with the app-wide default component, which DataBindingUtil keeps as null unless
     * one was set.
     */
    @NonNull
    public static CourseDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same delegation as the single-argument form, but keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static CourseDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout; the cast fails if that
     * view maps to another binding class.
     */
    @Deprecated
    public static CourseDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseDescBinding) ViewDataBinding.bind(component, view, R.layout.frgment_course_desc);
    }

    /**
     * Uses the default component, as the non-deprecated inflate overloads do.
     */
    public static CourseDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
