/*
 * Holds the views of the activity_teacher_center layout (a guideline, a divider and eight
 * TextViews) and the TeacherInfoModel they show. The teacher is a plain @Bindable field.
 * setTeacher is abstract, and getTeacher reads mTeacher back, returning null until a teacher is
 * stored. inflate creates the layout, and bind attaches to a view already built from it. Both use
 * the default component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.TeacherInfoModel;

public abstract class TeacherCenterBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Guideline is an invisible positioning line. Holding it here lets code move
   * it, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  /**
   * Unlike the variables wrapped in ObservableField elsewhere, this field is replaced only through
   * setTeacher.
   */
  @Bindable
  protected TeacherInfoModel mTeacher;

  /**
   * Eight of the ten arguments are TextView and they are stored by position, so callers must keep
   * the order title, subtitle, level, age, location, price, rating, count.
   */
  protected TeacherCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View divider, TextView titleText, TextView subtitleText,
      TextView levelText, TextView ageText, TextView locationText, TextView priceText,
      TextView ratingText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  public abstract void setTeacher(@Nullable TeacherInfoModel teacher);

  @Nullable
  public TeacherInfoModel getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static TeacherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TeacherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_center, null, false, component);
  }

  @NonNull
  public static TeacherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TeacherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated root, even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_center, root, attachToRoot, component);
  }

  public static TeacherCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeacherCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherCenterBinding)bind(component, view, R.layout.activity_teacher_center);
  }
}
