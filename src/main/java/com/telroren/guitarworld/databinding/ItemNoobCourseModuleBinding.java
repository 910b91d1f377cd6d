/*
 * Declares the binding type for layout item_noob_course_module, exposing a ConstraintLayout, two
 * ImageViews and three TextViews as final fields and no bindable variables. Static inflate
 * overloads create the views and their binding, and bind attaches a binding to views already
 * inflated. The overloads without a component use DataBindingUtil's default and pass this layout's
 * id to ViewDataBinding, casting the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ItemNoobCourseModuleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerView;
    @NonNull
    public final ImageView imgFull;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final TextView txtModuleProgress;
    @NonNull
    public final TextView txtModuleTitle;
    @NonNull
    public final TextView txtPickProgress;

    /**
     * The six views are supplied by the subclass and kept in final fields; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemNoobCourseModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerView, ImageView imgFull, ImageView imgLock,
        TextView txtModuleProgress, TextView txtModuleTitle, TextView txtPickProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.imgFull = imgFull;
        this.imgLock = imgLock;
        this.txtModuleProgress = txtModuleProgress;
        this.txtModuleTitle = txtModuleTitle;
        this.txtPickProgress = txtPickProgress;
    }

    @NonNull
    public static ItemNoobCourseModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent this delegates to the component overload, which passes root null and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoobCourseModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoobCourseModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_noob_course_module; attachToRoot true also adds the inflated view to root.
        return ViewDataBinding.<ItemNoobCourseModuleBinding>inflateInternal(inflater, R.layout.item_noob_course_module, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNoobCourseModuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view stays detached until the caller adds it.
        return ViewDataBinding.<ItemNoobCourseModuleBinding>inflateInternal(inflater, R.layout.item_noob_course_module, null, false, component);
    }

    public static ItemNoobCourseModuleBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoobCourseModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of item_noob_course_module.
        return (ItemNoobCourseModuleBinding)bind(component, view, R.layout.item_noob_course_module);
    }
}
