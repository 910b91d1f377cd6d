/*
 * Holds typed references to the seven views of the activity_train_ear layout: two FrameLayout
 * containers, two ImageViews and three TextViews. No model variable is declared, so callers fill
 * these views directly. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload casts the result of ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class TrainEarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout answerViewRoot;

  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView txtAccuracyNum;

  @NonNull
  public final TextView txtAccuracyRate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final FrameLayout voiceViewRoot;

  /**
   * container and voiceViewRoot share a type, as do ibToBack and setting. Their argument
   * positions alone decide which view each field gets.
   */
  protected TrainEarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout answerViewRoot, ImageView ibToBack, ImageView setting, TextView txtAccuracyNum,
      TextView txtAccuracyRate, TextView footerText, FrameLayout voiceViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerViewRoot = answerViewRoot;
    this.ibToBack = ibToBack;
    this.setting = setting;
    this.txtAccuracyNum = txtAccuracyNum;
    this.txtAccuracyRate = txtAccuracyRate;
    // txtTime is filled from the sixth view argument, named footerText. As with the other fields,
    // only the argument's position decides which view it gets.
    this.txtTime = footerText;
    this.voiceViewRoot = voiceViewRoot;
  }

  @NonNull
  public static TrainEarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainEarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a root that is not attached to any container.
    return ViewDataBinding.<TrainEarBinding>inflateInternal(inflater, R.layout.activity_train_ear, null, false, component);
  }

  @NonNull
  public static TrainEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent right away.
    return ViewDataBinding.<TrainEarBinding>inflateInternal(inflater, R.layout.activity_train_ear, parent, attachToParent, component);
  }

  public static TrainEarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainEarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (TrainEarBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_ear);
  }
}
