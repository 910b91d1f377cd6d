/*
 * Abstract data-binding class for the item_home_page_course layout, exposing one BorderTextView as
 * courseView and one bindable CourseModel. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_home_page_course. The overloads without a component first substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setCourse to push the
 * model into the view.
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

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.widgets.border.BorderTextView;

public abstract class ItemHomePageCourseBinding extends ViewDataBinding {
  @Bindable
  protected CourseModel mCourse;

  @NonNull
  public final BorderTextView courseView;

  protected ItemHomePageCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView courseView) {
    super(_bindingComponent, _root, _localFieldCount);
    // courseView is final, so it stays the same view for the binding's whole life even as
    // different courses are set.
    this.courseView = courseView;
  }

  public abstract void setCourse(@Nullable CourseModel course);

  @Nullable
  public CourseModel getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemHomePageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageCourseBinding>inflateInternal(inflater, R.layout.item_home_page_course, null, false, component);
  }

  @NonNull
  public static ItemHomePageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageCourseBinding>inflateInternal(inflater, R.layout.item_home_page_course, root, attachToRoot, component);
  }

  public static ItemHomePageCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload is marked deprecated and casts the result of ViewDataBinding.bind. The
    // one-argument bind supplies the default component and forwards here.
    return (ItemHomePageCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_home_page_course);
  }
}
