/*
 * Declares the binding type for the fragment_train_ear_1_problem layout and exposes its twelve
 * views as public final fields, which subclasses fill through the constructor. It declares no
 * layout variables. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * the base bind with that layout id, and the shorter ones pass DataBindingUtil's default
 * component.
 */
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

public abstract class TrainEar1ProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayProblem;

  @NonNull
  public final ImageView imgPlayStandardTone;

  @NonNull
  public final ProgressBar progressProblem;

  @NonNull
  public final LinearLayout linProblem;

  @NonNull
  public final ProgressBar progressStandardTone;

  @NonNull
  public final LinearLayout linStandardTone;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View prepare1;

  @NonNull
  public final View prepare2;

  @NonNull
  public final View prepare3;

  @NonNull
  public final TextView txtStandardTone;

  @NonNull
  public final TextView txtProblem;

  /**
   * The parameters come in a different order from the assignments below, so callers pass views by
   * parameter position; for example, linProblem is third and progressProblem eighth.
   */
  protected TrainEar1ProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayProblem, ImageView imgPlayStandardTone, LinearLayout linProblem,
      LinearLayout linStandardTone, View prepare1, View prepare2, View prepare3,
      ProgressBar progressProblem, ProgressBar progressStandardTone, TextView txtProblem, TextView txtStandardTone,
      View viewLine) {
    // The local field count passed through sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayProblem = imgPlayProblem;
    this.imgPlayStandardTone = imgPlayStandardTone;
    this.progressProblem = progressProblem;
    this.linProblem = linProblem;
    this.progressStandardTone = progressStandardTone;
    this.linStandardTone = linStandardTone;
    this.viewLine = viewLine;
    this.prepare1 = prepare1;
    this.prepare2 = prepare2;
    this.prepare3 = prepare3;
    this.txtStandardTone = txtStandardTone;
    this.txtProblem = txtProblem;
  }

  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainEar1ProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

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
    // No parent is passed, so layout_ attributes on the root are not applied at inflation.
    return ViewDataBinding.<TrainEar1ProblemBinding>inflateInternal(inflater, R.layout.fragment_train_ear_1_problem, null, false, component);
  }

  public static TrainEar1ProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEar1ProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_train_ear_1_problem for the cast to this type to hold.
    return (TrainEar1ProblemBinding)bind(component, view, R.layout.fragment_train_ear_1_problem);
  }
}
