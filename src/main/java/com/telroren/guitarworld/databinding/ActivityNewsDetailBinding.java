/*
 * Holds typed references to the views of the activity_news_detail layout, plus two bindable
 * variables, a NewsDetailModel and the NewsDetailActivity, that the layout's expressions read. An
 * instance comes from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_news_detail, or from bind on a view
 * already inflated from that layout. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). After creation, setModel and setActivity hand values to
 * the binding, and the public final view fields give direct access to each view without
 * findViewById.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.news.NewsDetailActivity;
import com.telroren.models.NewsDetailModel;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.advisory.NewsDetailWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bigVideoBack;

    @NonNull
    public final NewsDetailWebView bigVideoRootView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final FrameLayout fillVideoContainer;

    @NonNull
    public final LinearLayout functionBottomBarCollect;

    @NonNull
    public final LinearLayout functionBottomBarEdit;

    @NonNull
    public final TextView functionBottomBarShare;

    @NonNull
    public final LinearLayout functionBottomBarWrite;

    @NonNull
    public final ImageView newsDetailBarBack;

    @NonNull
    public final ImageView newsDetailBarShare;

    @NonNull
    public final LinearLayout newsDetailBottomBar;

    @NonNull
    public final NewsDetailWebView newsDetailContent;

    @NonNull
    public final LockableNestedScrollView newsDetailRoots;

    @NonNull
    public final LinearLayout newsDetailRootsContent;

    @NonNull
    public final LinearLayout newsDetailTopLayout;

    @NonNull
    public final TextView newsDetailZan;

    @NonNull
    public final SmartRefreshLayout newsDetailsRefreshLayout;

    @NonNull
    public final RecyclerView relatedViewContent;

    /**
     * Read by getModel. The field is protected and this class never assigns it, so it stays null
     * until a subclass's setModel stores a value.
     */
    @Bindable
    protected NewsDetailModel model;

    /**
     * Follows the same pattern as model: getActivity returns it as stored, and only the abstract
     * setActivity assigns it.
     */
    @Bindable
    protected NewsDetailActivity activity;

    /**
     * Each view argument is stored, in parameter order, in the public final field of the same
     * name, with no check, so an argument passed in the wrong position lands in the wrong field.
     * The first three arguments go to ViewDataBinding, which keeps _root as the view that
     * getRoot() returns.
     */
    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigVideoBack, NewsDetailWebView bigVideoRootView, RecyclerView commentList, FrameLayout fillVideoContainer, LinearLayout functionBottomBarCollect, LinearLayout functionBottomBarEdit, TextView functionBottomBarShare, LinearLayout functionBottomBarWrite, ImageView newsDetailBarBack, ImageView newsDetailBarShare, LinearLayout newsDetailBottomBar, NewsDetailWebView newsDetailContent, LockableNestedScrollView newsDetailRoots, LinearLayout newsDetailRootsContent, LinearLayout newsDetailTopLayout, TextView newsDetailZan, SmartRefreshLayout newsDetailsRefreshLayout, RecyclerView relatedViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigVideoBack = bigVideoBack;
        this.bigVideoRootView = bigVideoRootView;
        this.commentList = commentList;
        this.fillVideoContainer = fillVideoContainer;
        this.functionBottomBarCollect = functionBottomBarCollect;
        this.functionBottomBarEdit = functionBottomBarEdit;
        this.functionBottomBarShare = functionBottomBarShare;
        this.functionBottomBarWrite = functionBottomBarWrite;
        this.newsDetailBarBack = newsDetailBarBack;
        this.newsDetailBarShare = newsDetailBarShare;
        this.newsDetailBottomBar = newsDetailBottomBar;
        this.newsDetailContent = newsDetailContent;
        this.newsDetailRoots = newsDetailRoots;
        this.newsDetailRootsContent = newsDetailRootsContent;
        this.newsDetailTopLayout = newsDetailTopLayout;
        this.newsDetailZan = newsDetailZan;
        this.newsDetailsRefreshLayout = newsDetailsRefreshLayout;
        this.relatedViewContent = relatedViewContent;
    }

    /**
     * This setter is abstract and accepts null, so a subclass decides how the new model reaches
     * the views.
     */
    public abstract void setModel(@Nullable NewsDetailModel model);

    @Nullable
    public NewsDetailModel getModel() {
        return model;
    }

    public abstract void setActivity(@Nullable NewsDetailActivity activity);

    @Nullable
    public NewsDetailActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload. That component is null
        // unless one was registered through DataBindingUtil.setDefaultComponent.
        return ActivityNewsDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates with a null parent and attachToRoot
        // false. The caller must therefore put getRoot() into a hierarchy, for example through
        // setContentView.
        return ActivityNewsDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Although deprecated, this is the path the one-argument inflate takes. With no parent,
        // any layout params on the layout's root element are not applied.
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate also ends here. When attachToRoot is true, the inflated views
        // are added to root before the binding is returned.
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_news_detail, without inflating a new one.
        return ActivityNewsDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view is the root of activity_news_detail, so that
        // ViewDataBinding resolves a binding of this type for that layout id.
        return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
    }
}
