/*
 * Abstract binding for the activity_noob_course_upload layout that holds final references to one
 * ImageView, one SmartRefreshLayout and one RecyclerView, which a concrete subclass supplies
 * through the protected constructor. Callers get instances only through the static inflate and
 * bind methods. The short overloads add DataBindingUtil's default component and forward to the
 * overloads that take an explicit component. Those pass R.layout.activity_noob_course_upload to
 * inflateInternal or to the inherited bind, so every path is tied to that one layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoobCourseUploadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView selectedWorkList;

    /**
     * Views are stored by position: the ImageView becomes imgBack, the SmartRefreshLayout becomes
     * refreshLayout and the RecyclerView becomes selectedWorkList, while _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ActivityNoobCourseUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView _uploadImage, SmartRefreshLayout _refreshLayout,
                                              RecyclerView _recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = _uploadImage;
        this.refreshLayout = _refreshLayout;
        this.selectedWorkList = _recyclerView;
    }

    @NonNull
    public static ActivityNoobCourseUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; LayoutInflater adds the inflated view to root only when root
        // is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoobCourseUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoobCourseUploadBinding bind(@NonNull View view) {
        // The view must come from activity_noob_course_upload, because the component overload
        // looks the binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoobCourseUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // Passing the layout resource id here keeps inflation and the binding class matched; the
        // type parameter fixes the return type.
        return ViewDataBinding.<ActivityNoobCourseUploadBinding>inflateInternal(inflater, R.layout.activity_noob_course_upload, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNoobCourseUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // A null root and false attach leave the returned root view without a parent, so the
        // caller must add it to the screen.
        return ViewDataBinding.<ActivityNoobCourseUploadBinding>inflateInternal(inflater, R.layout.activity_noob_course_upload, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityNoobCourseUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for this view and layout id is this class or
        // a subclass.
        return (ActivityNoobCourseUploadBinding)bind(bindingComponent, view, R.layout.activity_noob_course_upload);
    }
}
