/*
 * Wraps the views of the course download manager layout, a text view and an
 * ItemRemoveRecyclerView, in a data binding object. Every static bind and inflate overload
 * resolves to the same layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which let a caller supply
 * its own component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.remove.ItemRemoveRecyclerView;

public abstract class CourseDownloadManagerBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view it is handed and not reassigned later.
     */
    @NonNull
    public final TextView courseVideoFreeSpace;

    @NonNull
    public final ItemRemoveRecyclerView recycleView;

    /**
     * Takes views that have already been located so subclasses can pass them in. _localFieldCount
     * goes unchanged to ViewDataBinding as the number of observable slots.
     */
    protected CourseDownloadManagerBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView courseVideoFreeSpace, ItemRemoveRecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseVideoFreeSpace = courseVideoFreeSpace;
        this.recycleView = recycleView;
    }

    /**
     * Binds a view already inflated from the layout, using the default binding component.
     */
    public static CourseDownloadManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDownloadManagerBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (CourseDownloadManagerBinding)ViewDataBinding.bind(component, view,
                R.layout.activity_course_download_manager);
    }

    @NonNull
    public static CourseDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not added to it.
     */
    @NonNull
    public static CourseDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseDownloadManagerBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_course_download_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // yet.
        return (CourseDownloadManagerBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_course_download_manager, null, false, component);
    }
}
