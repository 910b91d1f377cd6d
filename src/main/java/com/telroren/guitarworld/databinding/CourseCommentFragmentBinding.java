/*
 * Holds typed references to the views of the fragment_course_comment layout plus one observable
 * boolean variable, and offers static factories that either inflate that layout or attach to a
 * view tree that already exists. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the overload that takes one. That overload
 * passes R.layout.fragment_course_comment to the ViewDataBinding helpers. The concrete subclass
 * supplies setSwitchState, which stores the value that getSwitchState then returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseCommentFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ObservableBoolean mSwitchState;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final com.telroren.widgets.border.BorderTextView btvBottomComment;

    @NonNull
    public final ImageView btvBottomEmoji;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The superclass receives the root view and the count of observable fields the subclass will
     * track. Each view reference is stored once here, and because the fields are final they cannot
     * be swapped later.
     */
    protected CourseCommentFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomContainer,
            com.telroren.widgets.border.BorderTextView btvBottomComment, ImageView btvBottomEmoji,
            TextView titleText, TextView subtitleText, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.btvBottomComment = btvBottomComment;
        this.btvBottomEmoji = btvBottomEmoji;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the concrete subclass; null is an accepted argument.
     */
    public abstract void setSwitchState(@Nullable ObservableBoolean switchState);

    @Nullable
    public ObservableBoolean getSwitchState() {
        // Returns whatever setSwitchState last stored, or null before any call.
        return mSwitchState;
    }

    @NonNull
    public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // inflated view itself.
        return ViewDataBinding.<CourseCommentFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<CourseCommentFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_comment, null, false, component);
    }

    public static CourseCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating one, so the cast assumes the
        // tree was built from fragment_course_comment.
        return (CourseCommentFragmentBinding)bind(component, view, R.layout.fragment_course_comment);
    }
}
