/*
 * Gives typed access to the item_related_course layout: three final view references and a bindable
 * CourseModel whose setter is left abstract. Every static factory ends in ViewDataBinding, either
 * inflateInternal for a new view tree or bind for an existing one, always with that same layout
 * id. Overloads without a component pass DataBindingUtil's default component.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;

public abstract class ItemCourseChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final RoundedImageView relatedCourseCover;

  @NonNull
  public final TextView mboundView2;

  @Bindable
  protected CourseModel mCourse;

  protected ItemCourseChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChoose, RoundedImageView relatedCourseCover, TextView mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoose = imgChoose;
    this.relatedCourseCover = relatedCourseCover;
    this.mboundView2 = mboundView2;
  }

  public abstract void setCourse(@Nullable CourseModel course);

  @Nullable
  public CourseModel getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseChooseBinding>inflateInternal(inflater, R.layout.item_related_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemCourseChooseBinding>inflateInternal(inflater, R.layout.item_related_course, null, false, component);
  }

  public static ItemCourseChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create, so the view must come from
    // item_related_course for the cast to hold.
    return (ItemCourseChooseBinding)bind(component, view, R.layout.item_related_course);
  }
}
