/*
 * Abstract binding for the item_course_send layout, exposing an avatar image, a send button, a
 * name text and a bindable course model whose setter is left to a concrete subclass. The static
 * inflate and bind overloads create or attach instances. The short forms supply the default
 * DataBindingComponent and forward to the component-taking forms, which call the library with this
 * layout id.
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
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CourseSendBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can write it; it is read back through getCourse.
   */
  @Bindable protected CourseModel mCourse;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final BorderTextView sendCourseSend;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already mapped from the layout.
   */
  protected CourseSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarView, BorderTextView sendCourseSend, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.sendCourseSend = sendCourseSend;
    this.nameText = nameText;
  }

  public abstract void setCourse(@Nullable CourseModel course);

  @Nullable
  public CourseModel getCourse() {
    // Null until a course has been set.
    return mCourse;
  }

  @NonNull
  public static CourseSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CourseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root stands alone.
    return ViewDataBinding.<CourseSendBinding>inflateInternal(inflater, R.layout.item_course_send, null, false, component);
  }

  @NonNull
  public static CourseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CourseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; otherwise parent only informs the
    // inflation.
    return ViewDataBinding.<CourseSendBinding>inflateInternal(inflater, R.layout.item_course_send, parent, attachToParent, component);
  }

  public static CourseSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CourseSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because item_course_send is the layout this binding type is generated for.
    return (CourseSendBinding)bind(component, view, R.layout.item_course_send);
  }
}
