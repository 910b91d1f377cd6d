/*
 * Declares the binding for item_order_course_info: a cover ImageView, four RTextView fields and a
 * bindable CourseOrder applied by a concrete subclass through the abstract setOrder. The protected
 * constructor stores the views that the subclass passes in. inflate and bind create that subclass
 * through ViewDataBinding and cast it to this type, using DataBindingUtil.getDefaultComponent when
 * no component is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseOrder;

public abstract class ItemOrderCourseInfoBinding extends ViewDataBinding {

  @NonNull
  public final RTextView orderManagerCourseReceived;

  @NonNull
  public final RTextView orderManagerCourseDelete;

  @NonNull
  public final ImageView orderCourseCover;

  @NonNull
  public final RTextView orderManagerCourseDeliveryInfo;

  @NonNull
  public final RTextView orderManagerCourseExpress;

  /**
   * Null until setOrder runs. getOrder returns it as stored.
   */
  @Bindable
  protected CourseOrder mOrder;

  /**
   * Parameters come in the order cover, delete, deliveryInfo, express, received, which is not the
   * field order above. Four of them are RTextView, so swapping two compiles but assigns the wrong
   * view to a field.
   */
  protected ItemOrderCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderCourseCover, RTextView orderManagerCourseDelete, RTextView orderManagerCourseDeliveryInfo, RTextView orderManagerCourseExpress,
      RTextView orderManagerCourseReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCourseCover = orderCourseCover;
    this.orderManagerCourseDelete = orderManagerCourseDelete;
    this.orderManagerCourseDeliveryInfo = orderManagerCourseDeliveryInfo;
    this.orderManagerCourseExpress = orderManagerCourseExpress;
    this.orderManagerCourseReceived = orderManagerCourseReceived;
  }

  public abstract void setOrder(@Nullable CourseOrder order);

  @Nullable
  public CourseOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemOrderCourseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_course_info, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply. With attachToRoot true the root is added to
    // it, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOrderCourseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_course_info, root,
        attachToRoot, bindingComponent);
  }

  public static ItemOrderCourseInfoBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from item_order_course_info. The cast assumes
    // ViewDataBinding yields this type for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCourseInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemOrderCourseInfoBinding)bind(bindingComponent, view, R.layout.item_order_course_info);
  }
}
