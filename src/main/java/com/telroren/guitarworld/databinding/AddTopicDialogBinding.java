/*
 * Holds typed references to the views of the dialog_add_topic layout, and creates them either by
 * inflating that layout or by binding an already inflated view. Each factory that takes no binding
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_add_topic and casts the result. The view fields are final and set once in the
 * constructor, so a subclass must pass every view in constructor order. There are no bindable
 * variables.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class AddTopicDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final View cancelView;

    @NonNull
    public final EditText edtPuName;

    @NonNull
    public final ImageView inputClear;

    @NonNull
    public final BorderTextView sure;

    @NonNull
    public final TextView txtLeft;

    @NonNull
    public final TextView txtRight;

    /**
     * Views are matched to fields by position. edtPuName is the only EditText, but cancel and
     * inputClear are both ImageView and txtLeft and txtRight are both TextView, so swapping either
     * pair still compiles and binds the wrong view.
     */
    protected AddTopicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancel, View cancelView, EditText edtPuName, ImageView inputClear, BorderTextView sure, TextView txtLeft, TextView txtRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cancelView = cancelView;
        this.edtPuName = edtPuName;
        this.inputClear = inputClear;
        this.sure = sure;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
    }

    /**
     * Expects a view whose layout is dialog_add_topic. The default component handed on may be null
     * when none has been set.
     */
    public static AddTopicDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddTopicDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (AddTopicDialogBinding)bind(bindingComponent, view, R.layout.dialog_add_topic);
    }

    @NonNull
    public static AddTopicDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddTopicDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddTopicDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parentView; the cast assumes the
        // binding made for this layout id is this type.
        return (AddTopicDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_add_topic, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddTopicDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // No parent is passed, so the root gets no layout parameters from a container until a
        // caller attaches it.
        return (AddTopicDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_add_topic, null, false, bindingComponent);
    }
}
