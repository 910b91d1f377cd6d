/*
 * Binding for the activity_noob_demo_chord layout that exposes the layout's chord view, image and
 * two text views, plus one MutableLiveData<Boolean> loading flag for its expressions. Instances
 * come from inflate or bind. The short forms supply DataBindingUtil's default component to
 * deprecated overloads that pass the layout id to ViewDataBinding. Assigning the flag is left to a
 * subclass through the abstract setter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobDemoChordView;

public abstract class NoobDemoChordBinding extends ViewDataBinding {

    /**
     * Data binding follows a LiveData variable only after a LifecycleOwner is set on the binding,
     * so without one, later values posted to it do not reach the views.
     */
    @Bindable
    protected MutableLiveData<Boolean> loadingState;
    @NonNull
    public final NoobDemoChordView chordView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Each view argument is the instance already found in the inflated layout and is stored
     * unchanged in its public final field. _localFieldCount sizes the base class's listener table.
     */
    protected NoobDemoChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoobDemoChordView chordView, ImageView imageView,
            TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chordView = chordView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static NoobDemoChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoobDemoChordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoobDemoChordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoobDemoChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates activity_noob_demo_chord. When attachToRoot is false, root only lends layout
        // parameters and does not receive the view.
        return ViewDataBinding.<NoobDemoChordBinding>inflateInternal(inflater, R.layout.activity_noob_demo_chord, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NoobDemoChordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoobDemoChordBinding>inflateInternal(inflater, R.layout.activity_noob_demo_chord, null, false,
                bindingComponent);
    }

    @Deprecated
    public static NoobDemoChordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that already exists instead of inflating a new one, and casts the
        // result of the base class lookup for activity_noob_demo_chord to this type.
        return (NoobDemoChordBinding) ViewDataBinding.<NoobDemoChordBinding>bind(bindingComponent, view, R.layout.activity_noob_demo_chord);
    }

    @Nullable
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Abstract here, so getLoadingState returns only what a subclass stores. Swapping in a new
     * LiveData object is a different step from posting a value to the current one.
     */
    public abstract void setLoadingState(@Nullable MutableLiveData<Boolean> loadingState);
}
