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

/**
 * Views of dialog_course_pay, driven by three variables: a course holder, an address holder and a
 * pay-enabled flag.
 */
public abstract class CoursePayBinding extends ViewDataBinding {

  /**
   * Holds the ObservableField, not the course. Stays null until setCourse is called.
   */
  @Bindable
  protected ObservableField<CourseModel> mCourse;
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View divider;

  @NonNull
  public final BorderTextView tagText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Holds the ObservableField, not the address. Stays null until setAddress is called.
   */
  @Bindable
  protected ObservableField<AddressModel> mAddress;

  /**
   * Holds an ObservableBoolean, so the flag can change through its own set() without calling
   * setPayEnabled again. Stays null until set.
   */
  @Bindable
  protected ObservableBoolean mPayEnabled;

  /**
   * Fourteen views, several sharing a type: divider and separator are View, and there are multiple
   * TextView and ImageView. Argument order must follow the parameter names exactly, because a swap
   * still compiles.
   */
  protected CoursePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RoundedImageView coverImage, TextView titleText, TextView priceText,
      ImageView arrowImage, TextView discountText, View divider, BorderTextView tagText,
      ImageView closeImage, View separator, TextView totalText, TextView noteText, ImageView payIcon,
      ConstraintLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.arrowImage = arrowImage;
    this.discountText = discountText;
    this.divider = divider;
    this.tagText = tagText;
    this.closeImage = closeImage;
    this.separator = separator;
    this.totalText = totalText;
    this.noteText = noteText;
    this.payIcon = payIcon;
    this.bottomBar = bottomBar;
  }

  @Nullable
  public ObservableField<CourseModel> getCourse() {
    return mCourse;
  }

  /**
   * Null is accepted. Implementations keep the holder in mAddress for getAddress.
   */
  public abstract void setAddress(@Nullable ObservableField<AddressModel> address);

  /**
   * Null is accepted. Implementations keep the flag holder in mPayEnabled for getPayEnabled.
   */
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
    // A null root means root layout_* attributes are dropped, and the caller must attach the
    // dialog content itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_pay, null, false, component);
  }

  /**
   * Null is accepted. Implementations keep the holder in mCourse for getCourse.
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
    // When attachToRoot is true, the inflated tree is added to root before return.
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
    // The view must be the root of dialog_course_pay, because the result is cast to this type.
    return (CoursePayBinding)bind(component, view, R.layout.dialog_course_pay);
  }
}
