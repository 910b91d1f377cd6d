/*
 * Binds the views of the activity_shoot_video layout, among them a SurfaceView, a ShootVideoView,
 * a StatusBarView and the text controls around them, and one ObservableBoolean input. Callers get
 * an instance from the static factories, which add the default binding component and delegate to
 * ViewDataBinding's bind or inflateInternal with that layout id. The caller then supplies the
 * state through the abstract setShootState. The flag is handed over as an ObservableBoolean
 * holder, so the caller can keep the holder and change it with set.
 */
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

public abstract class ShootVideoActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout linShootTime;

    @NonNull
    public final ShootVideoView shootVideo;

    @NonNull
    public final StatusBarView shootVideoStatusBar;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView txtBeautyFace;

    @NonNull
    public final TextView txtFilter;

    @NonNull
    public final TextView txtFilterTip;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView txtOverturnCamera;

    @NonNull
    public final TextView txtSelectVideo;

    @NonNull
    public final TextView txtShootFinish;

    @NonNull
    public final TextView txtShootTime;

    /**
     * Holds the holder, not a boolean. This class never assigns it, so getShootState returns null
     * unless the concrete setter stored one.
     */
    @Bindable
    protected ObservableBoolean shootState;

    /**
     * Thirteen views arrive by position. txtBeautyFace through txtShootTime are eight TextView
     * arguments, so reordering them compiles but binds the wrong views.
     */
    protected ShootVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, LinearLayout linShootTime, ShootVideoView shootVideo, StatusBarView shootVideoStatusBar, SurfaceView surfaceView, TextView txtBeautyFace, TextView txtFilter, TextView txtFilterTip, TextView textView4, TextView txtOverturnCamera, TextView txtSelectVideo, TextView txtShootFinish, TextView txtShootTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.linShootTime = linShootTime;
        this.shootVideo = shootVideo;
        this.shootVideoStatusBar = shootVideoStatusBar;
        this.surfaceView = surfaceView;
        this.txtBeautyFace = txtBeautyFace;
        this.txtFilter = txtFilter;
        this.txtFilterTip = txtFilterTip;
        this.textView4 = textView4;
        this.txtOverturnCamera = txtOverturnCamera;
        this.txtSelectVideo = txtSelectVideo;
        this.txtShootFinish = txtShootFinish;
        this.txtShootTime = txtShootTime;
    }

    /**
     * Expects a view inflated from activity_shoot_video; the default component it forwards may be
     * null.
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
        // Returns a root with no parent, so a caller that shows it in a container must attach it
        // itself.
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
        // With attachToParent true the root is added to parentView. The cast assumes the binding
        // created for this layout id is this type.
        return (ShootVideoActivityBinding)inflateInternal(layoutInflater, R.layout.activity_shoot_video, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShootVideoActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root gets no layout parameters from a container at inflation
        // time.
        return (ShootVideoActivityBinding)inflateInternal(layoutInflater, R.layout.activity_shoot_video, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding. Null is accepted, as the annotation allows.
     */
    public abstract void setShootState(@Nullable ObservableBoolean shootState);

    @Nullable
    public ObservableBoolean getShootState() {
        return shootState;
    }
}
