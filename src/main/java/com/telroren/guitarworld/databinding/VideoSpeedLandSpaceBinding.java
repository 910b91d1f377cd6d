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

    /**
     * This type declares no variables. It only gives typed, non-null access to the container,
     * divider and five speed views.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout speedLayout;

    @NonNull
    public final TextView speedText1;

    @NonNull
    public final TextView speedText2;

    @NonNull
    public final TextView speedText3;

    @NonNull
    public final TextView speedText4;

    @NonNull
    public final TextView speedText5;

    /**
     * The parameter order, not the field order, is the contract. Subclasses must pass speedText1
     * to speedText5 in sequence after dividerView.
     */
    protected VideoSpeedLandSpaceBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         LinearLayout containerLayout,
                                         RelativeLayout speedLayout,
                                         View dividerView,
                                         TextView speedText1,
                                         TextView speedText2,
                                         TextView speedText3,
                                         TextView speedText4,
                                         TextView speedText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.speedLayout = speedLayout;
        this.dividerView = dividerView;
        this.speedText1 = speedText1;
        this.speedText2 = speedText2;
        this.speedText3 = speedText3;
        this.speedText4 = speedText4;
        this.speedText5 = speedText5;
    }

    /**
     * The view must be the root of dialog_video_speed_land_space.
     */
    public static VideoSpeedLandSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoSpeedLandSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_speed_land_space);
    }
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller adds the root view where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the view is not
        // added.
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_speed_land_space, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static VideoSpeedLandSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes wait until the view is placed in a
        // container.
        return (VideoSpeedLandSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_speed_land_space, (ViewGroup) null, false, component);
    }
}
