/*
 * Declares the typed holder for the item_related_course layout. It exposes a cover image, a
 * rounded avatar image and a title text view, and keeps the bound CourseModel, whose setter a
 * subclass provides. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to bind. The default component fills in when none is given.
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
import com.telroren.models.CourseModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRelatedCourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected CourseModel mCourse;

    /**
     * The view references are final and set once here. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ItemRelatedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, RoundedImageView avatarImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;

    }

    public abstract void setCourse(@Nullable CourseModel course);

    @Nullable
    public CourseModel getCourse() {
        return mCourse;
    }

    @NonNull
    public static ItemRelatedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies DataBindingUtil's default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelatedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only guides layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ItemRelatedCourseBinding>inflateInternal(inflater, R.layout.item_related_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelatedCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelatedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root's layout parameters are not applied from any
        // container.
        return ViewDataBinding.<ItemRelatedCourseBinding>inflateInternal(inflater, R.layout.item_related_course, null, false, component);
    }

    public static ItemRelatedCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelatedCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_related_course view and casts the result to this type.
        return (ItemRelatedCourseBinding)bind(component, view, R.layout.item_related_course);
    }
}
