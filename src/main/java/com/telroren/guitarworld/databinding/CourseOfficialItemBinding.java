/*
 * Declares the binding for the item_course_official layout, exposing its cover image and title
 * views and holding a bindable CourseModel. The static inflate overloads all end in
 * inflateInternal with that layout id and fill in the default binding component where none is
 * given, while bind attaches to a view already inflated from the same layout. A concrete subclass
 * supplies setCourseModel.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CourseOfficialItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getCourseModel; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected CourseModel courseModel;

  protected CourseOfficialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setCourseModel(@Nullable CourseModel courseModel);

  @Nullable
  public CourseModel getCourseModel() {
    return courseModel;
  }

  @NonNull
  public static CourseOfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout params without adding the
    // view to it.
    return ViewDataBinding.<CourseOfficialItemBinding>inflateInternal(inflater, R.layout.item_course_official, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseOfficialItemBinding>inflateInternal(inflater, R.layout.item_course_official, null, false, component);
  }

  public static CourseOfficialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseOfficialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_course_official and casts it to this type.
    return (CourseOfficialItemBinding)bind(component, view, R.layout.item_course_official);
  }
}
