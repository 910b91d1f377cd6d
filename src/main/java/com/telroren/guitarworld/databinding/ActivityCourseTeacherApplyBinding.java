/*
 * Declares a data-binding class for the activity_course_teacher_apply layout with four public
 * views and one bindable ApplyRequest variable. Callers load or wrap the layout through the static
 * inflate and bind methods, then hand a request to setApplyRequest so the concrete subclass can
 * rebind the views. getApplyRequest only reads the protected field, so a subclass has to store the
 * value there for the getter to see it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ApplyRequest;

public abstract class ActivityCourseTeacherApplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView courseTeacherApplyBack;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * The getter returns this field. This class never writes it, so it remains null until a
     * subclass stores a request.
     */
    @Bindable
    protected ApplyRequest mApplyRequest;
    protected ActivityCourseTeacherApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView courseTeacherApplyBack, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseTeacherApplyBack = courseTeacherApplyBack;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Each concrete subclass must implement this. A null argument is permitted, so a caller can
     * clear the request.
     */
    public abstract void setApplyRequest(@Nullable ApplyRequest applyRequest);

    @Nullable
    public ApplyRequest getApplyRequest() {
        return mApplyRequest;
    }

    @NonNull
    public static ActivityCourseTeacherApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Sends the call to the deprecated overload with the default component, so both entry
        // points inflate the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCourseTeacherApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_teacher_apply, null, false, component);
    }

    @NonNull
    public static ActivityCourseTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseTeacherApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this abstract type works because the library creates the concrete subclass
        // registered for activity_course_teacher_apply.
        return (ActivityCourseTeacherApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_teacher_apply, root, attachToRoot, component);
    }

    public static ActivityCourseTeacherApplyBinding bind(@NonNull View view) {
        // Use this when the layout was inflated without data binding, for example a view that
        // setContentView already set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseTeacherApplyBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCourseTeacherApplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_teacher_apply);
    }
}
