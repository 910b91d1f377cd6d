/*
 * Holds the views for the topic-posting layout: a cancel label, an image list, a text editor and
 * an add-image button. It also holds one LiveData keyword variable that subclasses set. The
 * inflate and bind helpers all resolve to R.layout.activity_post_topic, either directly or through
 * a more general overload with the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class PostTopicBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText contentEdit;

    @NonNull
    public final ImageView addImage;

    /**
     * Starts null, and getKeyword returns null until setKeyword runs. Since this is a LiveData,
     * the binding reacts to its changes only when a lifecycle owner is present.
     */
    @Bindable
    protected MutableLiveData<String> keyword;

    /**
     * Argument order is cancel, recycler, editor, image. Subclasses must match it.
     */
    protected PostTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView cancel, RecyclerView recyclerView, AppCompatEditText contentEdit, ImageView addImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.contentEdit = contentEdit;
        this.addImage = addImage;
    }

    @Nullable
    public MutableLiveData<String> getKeyword() {
        return this.keyword;
    }

    public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);

    @NonNull
    public static PostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater use the parent's layout
        // parameters without adding the view.
        return ViewDataBinding.<PostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic,
                root, attachToRoot, component);
    }

    @NonNull
    public static PostTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic,
                null, false, component);
    }

    public static PostTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_post_topic layout for the cast to match.
        return (PostTopicBinding)bind(component, view, R.layout.activity_post_topic);
    }
}
