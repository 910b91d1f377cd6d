/*
 * Declares the binding for the train ear back dialog layout, which exposes two TextViews named
 * giveUp and gotoSave. The generated subclass supplies the views through the constructor. The
 * static bind and inflate overloads hand R.layout.dialog_train_ear_back to ViewDataBinding and
 * cast the result, and the default-component versions forward to the deprecated ones.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class DialogTrainEarBackBinding extends ViewDataBinding {

    @NonNull
    public final TextView giveUp;

    @NonNull
    public final TextView gotoSave;

    /**
     * giveUp comes first and gotoSave second. Both are TextView, so a swapped call still
     * compiles and reverses them.
     */
    protected DialogTrainEarBackBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2) {
        // localFieldCount passes through untouched; it counts observable fields that the subclass
        // tracks, not these views.
        super(obj, view, localFieldCount);
        this.giveUp = textView;
        this.gotoSave = textView2;
    }

    public static DialogTrainEarBackBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_train_ear_back tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrainEarBackBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogTrainEarBackBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_train_ear_back);
    }

    @NonNull
    public static DialogTrainEarBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root must be added to a dialog or
        // container by the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrainEarBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The binding is returned whether or not attachToParent added the root to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (DialogTrainEarBackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_train_ear_back, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogTrainEarBackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_train_ear_back, null, false, obj);
    }
}
