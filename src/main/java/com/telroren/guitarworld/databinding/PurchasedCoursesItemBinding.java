/*
 * Callers obtain the binding through inflate or bind, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the purchased_courses_item layout
 * id. They then pass a course through setCourseModel; getCourseModel returns whatever is held in
 * mCourseModel.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a CourseModel to purchased_courses_item. Only purchasedCourseCover is exposed as a field.
 */
public abstract class PurchasedCoursesItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView purchasedCourseCover;

  /**
   * Starts null.
   */
  @Bindable
  protected CourseModel mCourseModel;

  protected PurchasedCoursesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView purchasedCourseCover) {
    // The field count is handed to the superclass, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.purchasedCourseCover = purchasedCourseCover;
  }

  /**
   * Abstract, so the concrete binding decides how the course reaches mCourseModel and the layout;
   * the annotation accepts null.
   */
  public abstract void setCourseModel(@Nullable CourseModel courseModel);

  @Nullable
  public CourseModel getCourseModel() {
    return mCourseModel;
  }

  @NonNull
  public static PurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout params.
    return ViewDataBinding.<PurchasedCoursesItemBinding>inflateInternal(inflater, R.layout.purchased_courses_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasedCoursesItemBinding>inflateInternal(inflater, R.layout.purchased_courses_item, null, false, component);
  }

  public static PurchasedCoursesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchasedCoursesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from purchased_courses_item.
    return (PurchasedCoursesItemBinding) ViewDataBinding.bind(component, view, R.layout.purchased_courses_item);
  }
}
