/*
 * Holds typed references to four views of the course_guitar_item layout together with a bindable
 * CourseModel variable. A subclass passes the views into the constructor and implements setCourse,
 * and getCourse reads the stored field back. The inflate overloads create the view tree from that
 * layout and the bind overloads wrap an existing one. Each short overload forwards
 * DataBindingUtil's default component to a deprecated overload that takes it explicitly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 吉他课程项
 */
public abstract class CourseGuitarItemBinding extends ViewDataBinding {
    // @formatter:off
    @NonNull
    public final BorderTextView buyButton;
    @NonNull
    public final RoundedImageView courseItemCover;
    @NonNull
    public final TextView txtCourseTitle;
    @NonNull
    public final TextView courseItemTeacher;
    @Bindable
    protected CourseModel course;
    // @formatter:on

    protected CourseGuitarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView courseItemCover
        , TextView courseItemTeacher
        , TextView txtCourseTitle
        , BorderTextView buyButton
    ) {
        // Parameters come in layout order, not field order. courseItemTeacher and txtCourseTitle are both
        // TextViews, so swapping them compiles but mixes up the two fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.courseItemCover = courseItemCover;
        this.courseItemTeacher = courseItemTeacher;
        this.txtCourseTitle = txtCourseTitle;
        this.buyButton = buyButton;
    }

    /**
     * Abstract here, so the concrete binding decides how the model reaches the views. Null is
     * allowed.
     */
    public abstract void setCourse(@Nullable CourseModel course);

    /**
     * Returns the model currently stored, which may be null.
     */
    @Nullable
    public CourseModel getCourse() {
        return course;
    }

    /**
     * Inflates with a null root and no attachment by forwarding to the (inflater, component)
     * overload.
     */
    @NonNull
    public static CourseGuitarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a parent here so the root's layout parameters resolve against it. attachToRoot true
     * also adds the tree to that parent.
     */
    @NonNull
    public static CourseGuitarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation of course_guitar_item happens here and in the next overload, and the result is
     * cast to this type.
     */
    @Deprecated
    @NonNull
    public static CourseGuitarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseGuitarItemBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.course_guitar_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseGuitarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CourseGuitarItemBinding)ViewDataBinding
            .<CourseGuitarItemBinding>inflateInternal(inflater, R.layout.course_guitar_item, null, false,
                bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout instead of creating one, using the
     * default component.
     */
    public static CourseGuitarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseGuitarItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Forwards to ViewDataBinding's static bind with this layout id and casts the result.
        return (CourseGuitarItemBinding)bind(bindingComponent, view, R.layout.course_guitar_item);
    }
}
