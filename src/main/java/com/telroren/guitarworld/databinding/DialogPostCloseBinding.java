/*
 * Declares the binding for the post close dialog layout, which exposes two TextViews, a
 * BorderLinearLayout and a BorderTextView. The generated subclass passes the views into the
 * protected constructor. Every static bind and inflate overload ends in ViewDataBinding with
 * R.layout.dialog_post_close; the non-deprecated ones only add DataBindingUtil's default
 * component.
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
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogPostCloseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final BorderLinearLayout borderLinearLayout;

    @NonNull
    public final BorderTextView borderTextView;

    /**
     * Argument order is borderTextView, textView, borderLinearLayout, textView2. textView and textView2
     * are both TextView, so swapping them compiles but sends the close label to the content field.
     */
    protected DialogPostCloseBinding(Object obj, View view, int localFieldCount, BorderTextView borderTextView, TextView textView, BorderLinearLayout borderLinearLayout, TextView textView2) {
        // Fields are assigned by name, in the same order as the parameters, and stored without
        // null checks.
        super(obj, view, localFieldCount);
        this.borderTextView = borderTextView;
        this.textView = textView;
        this.borderLinearLayout = borderLinearLayout;
        this.textView2 = textView2;
    }

    public static DialogPostCloseBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from dialog_post_close rather than creating new
        // views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostCloseBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPostCloseBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_post_close);
    }

    @NonNull
    public static DialogPostCloseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and attachToParent false, so the root's layout attributes wait
        // until it is placed in a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPostCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root joins viewGroup at once; otherwise viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast to this type relies on inflateInternal creating the binding registered for
        // R.layout.dialog_post_close.
        return (DialogPostCloseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_post_close, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPostCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogPostCloseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_post_close, null, false, obj);
    }
}
