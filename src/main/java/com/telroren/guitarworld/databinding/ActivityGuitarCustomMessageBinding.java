/*
 * Binds the activity_guitar_custom_message layout, whose only referenced view is a FrameLayout
 * used as a container, together with one bindable GuitarCustomMessageViewModel. Callers get an
 * instance from the inflate overloads or from bind on an existing tree. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. Storing the view model is left to the abstract setViewModel, and getViewModel only reads
 * the protected field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public abstract class ActivityGuitarCustomMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout customFragmentContainer;
    @Bindable
    protected GuitarCustomMessageViewModel viewModel;

    /**
     * Stores the container view; the superclass receives the component, root and local field count
     * unchanged.
     */
    protected ActivityGuitarCustomMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout customFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFragmentContainer = customFragmentContainer;
    }

    @NonNull
    public static ActivityGuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the tree is added to root
        // as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root must still be placed in the view hierarchy by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityGuitarCustomMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_custom_message, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityGuitarCustomMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_custom_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityGuitarCustomMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarCustomMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps an existing tree; the view must come from activity_guitar_custom_message for the
        // cast to succeed.
        return (ActivityGuitarCustomMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guitar_custom_message);
    }

    @Nullable
    public GuitarCustomMessageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; getViewModel returns null until an implementing subclass stores a model here.
     */
    public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);
}
