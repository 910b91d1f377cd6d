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

/**
 * Holds the views of dialog_add_topic. There are no bindable variables, so text entry and button
 * state are handled directly on the views.
 */
public abstract class AddTopicDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final View view;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final BorderTextView borderTextView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    protected AddTopicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, View view, EditText editText, ImageView imageView2, BorderTextView borderTextView, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        // The this qualifier is required here, because the parameter named view shadows the field
        // of the same name.
        this.view = view;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.borderTextView = borderTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * This method is static, so its parameter named view has no relation to the view field.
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
        // Inflates without a parent. A dialog typically receives the root through setContentView,
        // which supplies its own container.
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
        // With attachToParent true, the root is already inside parentView and must not be added
        // again.
        return (AddTopicDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_add_topic, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddTopicDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (AddTopicDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_add_topic, null, false, bindingComponent);
    }
}
