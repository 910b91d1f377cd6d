/*
 * Binds the activity_video_view layout and exposes a PreviewViewPager, a back ImageView and a
 * position TextView as final references, each set once in the constructor. There are no bindable
 * variables, so callers update the views directly. All factory overloads come down to two library
 * calls keyed by the same layout id: inflateInternal to build a new view tree, and bind to wrap an
 * existing one.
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

import com.telroren.commonmodule.mediaSelect.view.PreviewViewPager;
import com.telroren.guitarworld.R;

public abstract class VideoViewBinding extends ViewDataBinding {

    @NonNull
    public final PreviewViewPager imagePreview;

    @NonNull
    public final ImageView videoViewBack;

    @NonNull
    public final TextView videoViewPosition;

    /**
     * ImageView and TextView are unrelated view types, so swapping videoViewBack and
     * videoViewPosition in this call fails to compile rather than cross-wiring them.
     */
    protected VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PreviewViewPager imagePreview
            , ImageView videoViewBack
            , TextView videoViewPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePreview = imagePreview;
        this.videoViewBack = videoViewBack;
        this.videoViewPosition = videoViewPosition;
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given on this path, so layout_width and layout_height on the root are not
        // turned into LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (VideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideoViewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view
                , root, attachToRoot, component);
    }

    public static VideoViewBinding bind(@NonNull View view) {
        // Returns the binding for a view already built from activity_video_view, such as an
        // Activity's content view, without inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoViewBinding) bind(component, view, R.layout.activity_video_view);
    }
}
