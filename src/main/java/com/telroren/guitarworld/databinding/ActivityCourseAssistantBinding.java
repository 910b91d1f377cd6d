/*
 * Typed binding for the activity_course_assistant layout, giving callers the four TextViews it
 * holds; it declares no variables or observables. A concrete subclass finds the views and passes
 * them to the constructor. The static bind and inflate overloads obtain that subclass through
 * ViewDataBinding using R.layout.activity_course_assistant, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityCourseAssistantBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtAssistantWxNumber;

  @NonNull
  public final TextView txtAssistantWxQr;

  /**
   * All four parameters are TextViews, so the subclass must pass them in declaration order. A swap
   * would still compile but would point the fields at the wrong views.
   */
  protected ActivityCourseAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txt1, TextView txt2, TextView txtAssistantWxNumber,
      TextView txtAssistantWxQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtAssistantWxNumber = txtAssistantWxNumber;
    this.txtAssistantWxQr = txtAssistantWxQr;
  }

  public static ActivityCourseAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseAssistantBinding)bind(component, view, R.layout.activity_course_assistant);
  }

  @NonNull
  public static ActivityCourseAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated (inflater, component) overload, which inflates with a null
    // parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the layout id is fixed to activity_course_assistant, whose
    // binding extends this type.
    return (ActivityCourseAssistantBinding)inflateInternal(inflater, R.layout.activity_course_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCourseAssistantBinding)inflateInternal(inflater, R.layout.activity_course_assistant, null, false, component);
  }
}
