/*
 * Abstract binding for the activity_guitar_course_report layout. It holds a TextView, the report
 * image RecyclerView and a RoundedImageView avatar, plus three bindable inputs: a CourseModel, a
 * LiveData keyword and an ObservableInt count. Each input pairs an abstract setter, implemented by
 * the concrete subclass, with a getter that returns the protected field, which is null until set.
 * The static inflate and bind overloads all resolve to this layout id, using the default component
 * unless one is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;

public abstract class GuitarCourseReportBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseReportImages;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    /**
     * The three bindable fields are assigned only through the subclass setters; this class never
     * writes them.
     */
    @Bindable
    protected CourseModel mCourse;
    @Bindable
    protected androidx.lifecycle.MutableLiveData<java.lang.String> mKeyword;
    @Bindable
    protected androidx.databinding.ObservableInt mCount;

    protected GuitarCourseReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , androidx.recyclerview.widget.RecyclerView courseReportImages
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
    ) {
        // The three views are stored exactly as the subclass passes them up after mapping.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.courseReportImages = courseReportImages;
        this.avatarImage = avatarImage;
    }

    /**
     * The subclass stores the course in mCourse and decides how it reaches the views.
     */
    public abstract void setCourse(@Nullable CourseModel course);

    @Nullable
    public CourseModel getCourse() {
        return mCourse;
    }

    /**
     * The setter takes the ObservableInt holder itself rather than an int, and getCount returns
     * that same holder.
     */
    public abstract void setCount(@Nullable androidx.databinding.ObservableInt count);

    @Nullable
    public androidx.databinding.ObservableInt getCount() {
        return mCount;
    }

    public abstract void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> keyword);

    @Nullable
    public androidx.lifecycle.MutableLiveData<java.lang.String> getKeyword() {
        return mKeyword;
    }

    @NonNull
    public static GuitarCourseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuitarCourseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuitarCourseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return (GuitarCourseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_course_report, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GuitarCourseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses this one layout id, so the instance returned is the binding
        // class for that layout.
        return (GuitarCourseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_course_report, root, attachToRoot, component);
    }
    public static GuitarCourseReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuitarCourseReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_guitar_course_report, since the result is cast to
        // this class.
        return (GuitarCourseReportBinding)bind(component, view, R.layout.activity_guitar_course_report);
    }
}
