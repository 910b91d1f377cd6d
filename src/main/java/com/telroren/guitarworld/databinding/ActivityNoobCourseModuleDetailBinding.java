/*
 * Holds typed references to the back image, title text, picks view and module list of the
 * activity_noob_course_module_detail layout. Static factories either inflate that layout or bind a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id and casts the result to this type, so callers get the four views without
 * looking them up by id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.PicksView;

public abstract class ActivityNoobCourseModuleDetailBinding extends ViewDataBinding{
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PicksView picksView;
    @NonNull
    public final RecyclerView moduleList;

    /**
     * The local field count goes to ViewDataBinding as the number of observable slots. The four
     * views are stored as passed and are marked non-null.
     */
    protected ActivityNoobCourseModuleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, TextView titleText, PicksView picksView, RecyclerView moduleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.picksView = picksView;
        this.moduleList = moduleList;
    }
    @NonNull
    public static ActivityNoobCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root view is not attached to
        // anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoobCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoobCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout id maps to a binding of this type; otherwise it
        // throws ClassCastException.
        return (ActivityNoobCourseModuleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_module_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityNoobCourseModuleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (ActivityNoobCourseModuleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_module_detail, null, false, bindingComponent);
    }
    public static ActivityNoobCourseModuleDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoobCourseModuleDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout, because the layout id passed here selects
        // which binding is built for it.
        return (ActivityNoobCourseModuleDetailBinding)bind(bindingComponent, view, R.layout.activity_noob_course_module_detail);
    }
}
