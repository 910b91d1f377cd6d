package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.ShootVideoView;
import com.telroren.widgets.StatusBarView;

/**
 * Holds the views of activity_shoot_video. The shootState setter and the binding logic live in a
 * concrete subclass. Every view field is final and non-null, so each view must exist in that
 * layout.
 */
public abstract class ShootVideoActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ShootVideoView videoView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Change this only through setShootState, because assigning the field directly skips the
     * notification that schedules a rebind. Toggling the current instance's value updates the
     * views. Passing a new instance requires the setter.
     */
    @Bindable
    protected ObservableBoolean shootState;

    /**
     * Views are passed by position. Swapping two TextView arguments still compiles but binds the
     * wrong views.
     */
    protected ShootVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, ShootVideoView videoView, StatusBarView statusBar, SurfaceView surfaceView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.videoView = videoView;
        this.statusBar = statusBar;
        this.surfaceView = surfaceView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * The view must be the root of activity_shoot_video, since the result is cast to this class.
     */
    public static ShootVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShootVideoActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ShootVideoActivityBinding)bind(bindingComponent, view, R.layout.activity_shoot_video);
    }

    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ShootVideoActivityBinding)inflateInternal(layoutInflater, R.layout.activity_shoot_video, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout_* attributes are not applied until the view is
        // attached to a container.
        return (ShootVideoActivityBinding)inflateInternal(layoutInflater, R.layout.activity_shoot_video, null, false, bindingComponent);
    }

    public abstract void setShootState(@Nullable ObservableBoolean shootState);

    /**
     * Null until setShootState has been called.
     */
    @Nullable
    public ObservableBoolean getShootState() {
        return shootState;
    }
}
