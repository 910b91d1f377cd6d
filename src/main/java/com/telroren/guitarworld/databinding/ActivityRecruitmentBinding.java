/*
 * Gives typed access to the one named image view in the activity_recruitment layout. It declares
 * no bindable variables, so a caller only inflates or binds and then uses recruitmentImage. As in
 * the other overloads, every inflate path ends in ViewDataBinding.inflateInternal and every bind
 * path ends in ViewDataBinding.bind, both using this layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.FitWidthImageView;

public abstract class ActivityRecruitmentBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView recruitmentImage;

  /**
   * The image view reference is final, so it is fixed once the binding exists.
   */
  protected ActivityRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitWidthImageView recruitmentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recruitmentImage = recruitmentImage;
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and the overload that inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the view is
    // added to root.
    return (ActivityRecruitmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruitment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRecruitmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruitment, null, false, bindingComponent);
  }

  /**
   * Works only with a view inflated from activity_recruitment. The delegate casts the returned
   * binding to this class.
   */
  public static ActivityRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRecruitmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recruitment);
  }
}
