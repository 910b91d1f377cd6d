/*
 * Gives typed access to two views of R.layout.activity_feedback and holds one binding variable,
 * content, a MutableLiveData<String>. An instance comes from an inflate overload, which builds the
 * view tree from that layout, or from bind, which wraps a tree already built from it. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. A concrete subclass passes the view references into the constructor and
 * implements setContent, while getContent only returns the stored field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackImagesVideo;

  @NonNull
  public final BorderTextView feedbackSubmit;

  /**
   * getContent returns this field as it stands, so it is null until a subclass setter stores a
   * value here.
   */
  @Bindable
  protected MutableLiveData<String> content;

  /**
   * _localFieldCount goes straight to the base class, which sizes its array of observable-field
   * listeners from it.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedbackImagesVideo, BorderTextView feedbackSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackImagesVideo = feedbackImagesVideo;
    this.feedbackSubmit = feedbackSubmit;
  }

  public abstract void setContent(@Nullable MutableLiveData<String> content);

  @Nullable
  public MutableLiveData<String> getContent() {
    return content;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent and the caller
   * must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the binding class that matches the view; the cast
    // then narrows the result to this abstract type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
