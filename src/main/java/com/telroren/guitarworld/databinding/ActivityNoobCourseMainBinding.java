/*
 * Gives typed access to six views of the activity_noob_course_main layout: an avatar with
 * progress, two text views, a chapter list, a back image and a picks view. Each binding comes
 * either from inflating that layout or from binding a root view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overload that takes one. That overload calls ViewDataBinding with the fixed
 * layout id and casts the result to this type. No bindable variables are declared, so a finished
 * binding only exposes views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.AvatarWithProgressView;
import com.telroren.guitarworld.noob.widgets.PicksView;

public abstract class ActivityNoobCourseMainBinding extends ViewDataBinding {
    @NonNull
    public final AvatarWithProgressView avatar;
    @NonNull
    public final TextView buyCourse;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final TextView gotoTuner;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final PicksView picksView;

    protected ActivityNoobCourseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarWithProgressView avatar, TextView buyCourse, RecyclerView chapterList, TextView gotoTuner, ImageView imgBack, PicksView picksView) {
        // The ViewDataBinding constructor must run before any field is set, as Java requires; each
        // final field is then set exactly once, so a binding never switches to another view.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.buyCourse = buyCourse;
        this.chapterList = chapterList;
        this.gotoTuner = gotoTuner;
        this.imgBack = imgBack;
        this.picksView = picksView;
    }

    @NonNull
    public static ActivityNoobCourseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top view, and a null root gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoobCourseMainBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNoobCourseMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoobCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoobCourseMainBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the top view gets no parent layout parameters and is
        // left detached; the caller has to add it to a container.
        return (ActivityNoobCourseMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_noob_course_main, null, false, bindingComponent);
    }

    public static ActivityNoobCourseMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoobCourseMainBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from activity_noob_course_main; the layout
        // id tells ViewDataBinding which binding to build for it.
        return (ActivityNoobCourseMainBinding) bind(bindingComponent, view, R.layout.activity_noob_course_main);
    }
}
