/*
 * Binds the image-making layout, exposing a preview image, a hint text and two ClipViewLayout
 * views as typed fields, with no layout variables. Instances come from the inflate overloads,
 * which inflate activity_make_image, or from bind, which wraps a tree already built from it. The
 * deprecated overloads take an explicit binding component, and the others fall back to the default
 * one.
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

import com.telroren.guitarworld.R;
import com.telroren.widgets.images.ClipViewLayout;

public abstract class MakeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ClipViewLayout clipView;
    @NonNull
    public final ClipViewLayout clipPreview;

    /**
     * Arguments are stored in the order given. Since clipView and clipPreview share a type, their
     * order alone decides which field gets which view.
     */
    protected MakeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previewImage, TextView hintText,
            ClipViewLayout clipView, ClipViewLayout clipPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.hintText = hintText;
        this.clipView = clipView;
        this.clipPreview = clipPreview;
    }

    @NonNull
    public static MakeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MakeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The root view is reachable through getRoot() and is added to root only when attachToRoot
        // is true.
        return ViewDataBinding.<MakeImageBinding>inflateInternal(inflater, R.layout.activity_make_image, root, attachToRoot, component);
    }

    @NonNull
    public static MakeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MakeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used here, so the caller must attach the returned root view itself.
        return ViewDataBinding.<MakeImageBinding>inflateInternal(inflater, R.layout.activity_make_image, null, false, component);
    }

    public static MakeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MakeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here. It wraps the given view tree and expects it to come from
        // activity_make_image.
        return (MakeImageBinding)bind(component, view, R.layout.activity_make_image);
    }
}
