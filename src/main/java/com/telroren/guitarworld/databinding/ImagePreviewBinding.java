/*
 * Connects the activity_image_preview layout's preview pager to a typed field and carries three
 * values for the layout's expressions: a total, a title and a position. These are ObservableInt
 * and ObservableField holders rather than plain values, so their contents can change without a new
 * holder being set. Creation runs through bind for an existing view or an inflate overload; when
 * no component is given, each one uses DataBindingUtil.getDefaultComponent. The concrete binding
 * implements the abstract setters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.mediaSelect.view.PreviewViewPager;
import com.telroren.guitarworld.R;

public abstract class ImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final PreviewViewPager imagePreview;


    /**
     * All three holders stay null until their setters run; each getter returns the holder itself,
     * so changing a returned holder changes the same object this binding keeps.
     */
    @Bindable
    protected ObservableInt total;
    @Bindable
    protected ObservableField<String> title;
    @Bindable
    protected ObservableInt position;

    /**
     * The layout names only one view, so besides the base-class arguments the constructor takes
     * just the pager.
     */
    protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PreviewViewPager imagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePreview = imagePreview;
    }

    public static ImagePreviewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ImagePreviewBinding bind(@NonNull View root,
                                           @Nullable Object bindingComponent) {
        // Casts the base class's result for the activity_image_preview layout id to this type.
        return (ImagePreviewBinding) bind(bindingComponent, root, R.layout.activity_image_preview);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot to the inflater unchanged.
        return (ImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view stands alone until added
        // somewhere.
        return (ImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    @Nullable
    public ObservableInt getTotal() {
        return total;
    }

    @Nullable
    public ObservableField<String> getTitle() {
        return title;
    }

    @Nullable
    public ObservableInt getPosition() {
        return position;
    }

    /**
     * Passing null clears the holder, after which getTotal returns null.
     */
    public abstract void setTotal(@Nullable ObservableInt total);

    public abstract void setTitle(@Nullable ObservableField<String> title);

    public abstract void setPosition(@Nullable ObservableInt position);
}
