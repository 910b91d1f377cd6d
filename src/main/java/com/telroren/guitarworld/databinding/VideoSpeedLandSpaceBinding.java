/*
 * Declares the abstract binding for dialog_video_speed_land_space, which holds only view
 * references: containerView, spaceView, rel10x and the TextViews txt05x to txt20x. It has no
 * bindable variables, so callers work with the views directly. The static bind and inflate
 * overloads pass the layout id to ViewDataBinding and cast the binding it returns. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * 横屏视频倍速弹框
 */
public abstract class VideoSpeedLandSpaceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final RelativeLayout rel10x;

    @NonNull
    public final TextView txt05x;

    @NonNull
    public final TextView txt075x;

    @NonNull
    public final TextView txt10x;

    @NonNull
    public final TextView txt15x;

    @NonNull
    public final TextView txt20x;

    /**
     * The parameter order, not the field order, is the contract. Subclasses must pass txt05x
     * to txt20x in sequence after spaceView.
     */
    protected VideoSpeedLandSpaceBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         LinearLayout containerView,
                                         RelativeLayout rel10x,
                                         View spaceView,
                                         TextView txt05x,
                                         TextView txt075x,
                                         TextView txt10x,
                                         TextView txt15x,
                                         TextView txt20x) {
        // With no bindable variables here, the local field count that subclasses pass sizes the
        // base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.rel10x = rel10x;
        this.spaceView = spaceView;
        this.txt05x = txt05x;
        this.txt075x = txt075x;
        this.txt10x = txt10x;
        this.txt15x = txt15x;
        this.txt20x = txt20x;
    }

    public static VideoSpeedLandSpaceBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoSpeedLandSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only fits a view inflated from dialog_video_speed_land_space.
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_speed_land_space);
    }
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_speed_land_space, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_speed_land_space, (ViewGroup) null, false, component);
    }
}
