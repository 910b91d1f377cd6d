package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityGuitarStructureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected ActivityGuitarStructureBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ActivityGuitarStructureBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarStructureBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarStructureBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root,
                                                                             boolean attachToRoot,
                                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_structure, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarStructureBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_structure, null, false, component);
    }

    public static ActivityGuitarStructureBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarStructureBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityGuitarStructureBinding) ViewDataBinding.bind(component, view, R.layout.activity_guitar_structure);
    }
}
