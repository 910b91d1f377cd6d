package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Abstract base for fragment_train_ear_1_problem; a subclass resolves the views and passes them to
 * the constructor.
 */
public abstract class TrainEar1ProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View footerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View firstOptionView;

  @NonNull
  public final View secondOptionView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order; several parameters are typed View, so passing them
   * in the wrong order still compiles and puts the wrong view in the field.
   */
  protected TrainEar1ProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, ImageView avatarImage, LinearLayout leftLayout,
      LinearLayout rightLayout, View dividerView, View firstOptionView, View secondOptionView,
      ProgressBar leftProgress, ProgressBar rightProgress, TextView titleText, TextView contentText,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.avatarImage = avatarImage;
    this.leftProgress = leftProgress;
    this.leftLayout = leftLayout;
    this.rightProgress = rightProgress;
    this.rightLayout = rightLayout;
    this.footerView = footerView;
    this.dividerView = dividerView;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component Object are deprecated; the non-deprecated ones pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrainEar1ProblemBinding>inflateInternal(inflater, R.layout.fragment_train_ear_1_problem, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainEar1ProblemBinding>inflateInternal(inflater, R.layout.fragment_train_ear_1_problem, null, false, component);
  }

  /**
   * The view must be the root of fragment_train_ear_1_problem.
   */
  public static TrainEar1ProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEar1ProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainEar1ProblemBinding)bind(component, view, R.layout.fragment_train_ear_1_problem);
  }
}
