/*
 * Declares the abstract binding for the course-collect item layout, holding its rounded image
 * view, its check image view and a bindable CourseModel whose setter is left to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_course_collect layout and
 * uses the default binding component when none is passed. The bind methods attach to a view that
 * was already inflated from that layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCourseCollectBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final ImageView courseCheck;
    /**
     * getCourse returns this field exactly as stored, so it is null until a course has been
     * assigned.
     */
    @Bindable
    protected CourseModel course;

    /**
     * Argument order is courseCheck then roundedImage, the reverse of the field declarations.
     */
    protected ItemCourseCollectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView courseCheck, RoundedImageView roundedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseCheck = courseCheck;
        this.roundedImage = roundedImage;
    }

    public abstract void setCourse(@Nullable CourseModel course);

    @Nullable
    public CourseModel getCourse() {
        return course;
    }

    @NonNull
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then takes the same path as the
        // explicit-component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseCollectBinding>inflateInternal(inflater, R.layout.item_course_collect, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false, and the returned root stays detached
        // until the caller adds it to a hierarchy.
        return ViewDataBinding.<ItemCourseCollectBinding>inflateInternal(inflater, R.layout.item_course_collect, null, false, component);
    }

    public static ItemCourseCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseCollectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to come from item_course_collect, and the layout id is passed
        // so the lookup can create the matching binding.
        return (ItemCourseCollectBinding)bind(component, view, R.layout.item_course_collect);
    }
}
