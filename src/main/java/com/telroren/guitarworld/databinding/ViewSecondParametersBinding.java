/*
 * Binds view_second_parameters, which holds a RecyclerView and an unfold LinearLayout, and takes
 * one bindable ObservableBoolean named parametersVisible. Because the variable is an
 * ObservableBoolean, code can change its value with set, and layout expressions that read it are
 * notified without another call to setParametersVisible. That setter is needed only to swap in a
 * different ObservableBoolean instance.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class ViewSecondParametersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout secondParametersUnfoldLayout;

    /**
     * Null until a value is set. getParametersVisible returns this same instance, so calling set
     * on the returned object changes the value the binding holds.
     */
    @Bindable
    protected ObservableBoolean parametersVisible;

    /**
     * Stores the two views in their fields after passing the component, the root and the local
     * field count to ViewDataBinding.
     */
    protected ViewSecondParametersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout secondParametersUnfoldLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.secondParametersUnfoldLayout = secondParametersUnfoldLayout;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how the new instance is
     * observed.
     */
    public abstract void setParametersVisible(@Nullable ObservableBoolean parametersVisible);

    @Nullable
    public ObservableBoolean getParametersVisible() {
        return parametersVisible;
    }

    @NonNull
    public static ViewSecondParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), which may be null.
        return ViewSecondParametersBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSecondParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false.
        return ViewSecondParametersBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSecondParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSecondParametersBinding>inflateInternal(inflater, R.layout.view_second_parameters, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewSecondParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSecondParametersBinding>inflateInternal(inflater, R.layout.view_second_parameters, root, attachToRoot, component);
    }

    public static ViewSecondParametersBinding bind(@NonNull View view) {
        return ViewSecondParametersBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSecondParametersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of view_second_parameters.
        return (ViewSecondParametersBinding)bind(component, view, R.layout.view_second_parameters);
    }
}
