/*
 * Backs the dialog_course_pay layout, whose views are a cover image, course title, point-price
 * text, a tag, recharge and close controls, and a point-pay section, all bound to three variables.
 * The course and the address each sit in an ObservableField, and the pay-enabled flag sits in an
 * ObservableBoolean, so callers can change the values through the wrappers after setting them
 * once. The setters are abstract, while the getters read the protected fields directly; those
 * fields stay null until a setter stores a value. inflate builds the layout and bind wraps an
 * existing view of it, both with the same layout id and the default component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.models.CourseModel;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoursePayBinding extends ViewDataBinding {

  /**
   * This field is declared before the view fields. Like mAddress and mPayEnabled, the constructor
   * never sets it, so getCourse returns null until setCourse stores a wrapper.
   */
  @Bindable
  protected ObservableField<CourseModel> mCourse;
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView packagePayPoints;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView payConfirmationArgumentText;

  @NonNull
  public final View divider;

  @NonNull
  public final BorderTextView tagText;

  @NonNull
  public final ImageView payConfirmationClose;

  @NonNull
  public final View payConfirmationPriceLine;

  @NonNull
  public final TextView payConfirmationRecharge;

  @NonNull
  public final TextView payConfirmationTitle;

  @NonNull
  public final ImageView pointPayImage;

  @NonNull
  public final ConstraintLayout pointPayLayout;

  @Bindable
  protected ObservableField<AddressModel> mAddress;

  /**
   * An ObservableBoolean lets the flag flip through set() without calling setPayEnabled again. A
   * null wrapper is not the same as a wrapper that holds false.
   */
  @Bindable
  protected ObservableBoolean mPayEnabled;

  /**
   * The fourteen view arguments are stored by position. Callers must match this sequence exactly,
   * because several arguments share a type (five TextView, three ImageView, two View), and a swap
   * would compile but bind the wrong view.
   */
  protected CoursePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RoundedImageView coverImage, TextView courseTitle, TextView packagePayPoints,
      ImageView arrowImage, TextView payConfirmationArgumentText, View divider, BorderTextView tagText,
      ImageView payConfirmationClose, View payConfirmationPriceLine, TextView payConfirmationRecharge, TextView payConfirmationTitle, ImageView pointPayImage,
      ConstraintLayout pointPayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.courseTitle = courseTitle;
    this.packagePayPoints = packagePayPoints;
    this.arrowImage = arrowImage;
    this.payConfirmationArgumentText = payConfirmationArgumentText;
    this.divider = divider;
    this.tagText = tagText;
    this.payConfirmationClose = payConfirmationClose;
    this.payConfirmationPriceLine = payConfirmationPriceLine;
    this.payConfirmationRecharge = payConfirmationRecharge;
    this.payConfirmationTitle = payConfirmationTitle;
    this.pointPayImage = pointPayImage;
    this.pointPayLayout = pointPayLayout;
  }

  @Nullable
  public ObservableField<CourseModel> getCourse() {
    return mCourse;
  }

  public abstract void setAddress(@Nullable ObservableField<AddressModel> address);

  public abstract void setPayEnabled(@Nullable ObservableBoolean payEnabled);

  @Nullable
  public ObservableBoolean getPayEnabled() {
    return mPayEnabled;
  }

  @Nullable
  public ObservableField<AddressModel> getAddress() {
    return mAddress;
  }

  @NonNull
  public static CoursePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_pay, null, false, component);
  }

  /**
   * This setter is abstract like setAddress and setPayEnabled, so getCourse only sees what an
   * implementation stores in mCourse. Its place between the inflate overloads has no effect.
   */
  public abstract void setCourse(@Nullable ObservableField<CourseModel> course);

  @NonNull
  public static CoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the dialog view is added to root. With
    // attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_pay, root, attachToRoot, component);
  }

  public static CoursePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CoursePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoursePayBinding)bind(component, view, R.layout.dialog_course_pay);
  }
}
