/*
 * Declares a data-binding class for the activity_comment_detail layout that exposes five of its
 * views as public final fields. Each inflate overload loads that layout through
 * ViewDataBinding.inflateInternal and casts the result to this type, and bind does the same for a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so all loading goes through
 * the two library calls.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout commentDetailsBottomLayout;
    @NonNull
    public final RecyclerView commentDetailsRecycle;
    @NonNull
    public final SmartRefreshLayout commentDetailsRefresh;
    @NonNull
    public final TopTitleLayout commentDetailsTitle;
    @NonNull
    public final TextView tvReplyComment;
    /**
     * The concrete subclass passes in views it has already found in the inflated layout; the super
     * call receives the binding component, the root view and the count of observed local fields.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout commentDetailsBottomLayout, RecyclerView commentDetailsRecycle, SmartRefreshLayout commentDetailsRefresh, TopTitleLayout commentDetailsTitle, TextView tvReplyComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDetailsBottomLayout = commentDetailsBottomLayout;
        this.commentDetailsRecycle = commentDetailsRecycle;
        this.commentDetailsRefresh = commentDetailsRefresh;
        this.commentDetailsTitle = commentDetailsTitle;
        this.tvReplyComment = tvReplyComment;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // attach itself, for example by passing binding.getRoot() to setContentView.
        return (ActivityCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null but attachToRoot is false, LayoutInflater uses root only to build
        // layout params and does not add the view to it.
        return (ActivityCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
    }

    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only because the library builds the binding from
        // activity_comment_detail, the same layout id the inflate overloads use.
        return (ActivityCommentDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_detail);
    }
}
