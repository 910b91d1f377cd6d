/*
 * Gives typed access to the views of the activity_video_post_detail layout: a
 * PostDetailListPlayerView, a DoubleClickZanView, a StatusBarView, the guideVideoSlideUp
 * RelativeLayout with guideText1, and the imgBack, imgMore and imgVideoSlideUp images. Each static
 * factory without a binding component looks up DataBindingUtil's default one. It hands over to an
 * overload that calls ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result. There are no bindable variables, so callers drive the screen entirely through these
 * final view fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.view.DoubleClickZanView;
import com.telroren.guitarworld.community.widgets.video.listPlayer.PostDetailListPlayerView;
import com.telroren.widgets.StatusBarView;

public abstract class VideoPostDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView guideText1;

    @NonNull
    public final RelativeLayout guideVideoSlideUp;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgVideoSlideUp;

    @NonNull
    public final PostDetailListPlayerView listVideoPlayer;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final DoubleClickZanView zanView;

    /**
     * Eight views are passed by position. The three ImageView arguments share a type, so
     * reordering them compiles but swaps imgBack, imgMore and imgVideoSlideUp.
     */
    protected VideoPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView guideText1, RelativeLayout guideVideoSlideUp, ImageView imgBack, ImageView imgMore, ImageView imgVideoSlideUp, PostDetailListPlayerView listVideoPlayer, StatusBarView statusBar, DoubleClickZanView zanView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideText1 = guideText1;
        this.guideVideoSlideUp = guideVideoSlideUp;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.imgVideoSlideUp = imgVideoSlideUp;
        this.listVideoPlayer = listVideoPlayer;
        this.statusBar = statusBar;
        this.zanView = zanView;
    }

    /**
     * Meant for a view inflated from activity_video_post_detail, paired with the default
     * component, which may be null.
     */
    public static VideoPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPostDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (VideoPostDetailBinding)bind(bindingComponent, view, R.layout.activity_video_post_detail);
    }

    @NonNull
    public static VideoPostDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the deprecated overload, which passes no parent and attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPostDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPostDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a VideoPostDetailBinding or a
        // subtype.
        return (VideoPostDetailBinding)inflateInternal(layoutInflater, R.layout.activity_video_post_detail, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoPostDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // A null parent means no layout parameters are generated for the root when it is inflated.
        return (VideoPostDetailBinding)inflateInternal(layoutInflater, R.layout.activity_video_post_detail, null, false, bindingComponent);
    }
}
