/*
 * Abstract binding type for the dialog_train_sing_finish layout. It exposes nine views as public
 * final fields and one bindable TrainResultData. Subclasses implement setTrainResult to store the
 * value and schedule a rebind; getTrainResult returns whatever was last stored. The static inflate
 * and bind overloads pass that layout id to ViewDataBinding and cast the result. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainResultData;

/**
 * Instances come from the inflate and bind factories; the fields are set once in the constructor.
 */
public abstract class TrainSingFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final RTextView restart;

  @NonNull
  public final RTextView share;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView txt41;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout maxLayout;

  @NonNull
  public final ConstraintLayout currentLayout;

  @Bindable
  protected TrainResultData mTrainResult;

  /**
   * currentLayout and maxLayout come first here, unlike the field declarations. Subclasses must
   * pass views in this parameter order.
   */
  protected TrainSingFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout currentLayout, LinearLayout maxLayout, RTextView restart,
      RTextView share, TextView scoreText, TextView timeText, TextView accuracyText,
      TextView txt41, TextView titleText) {
    // _localFieldCount sizes the parent's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyText = accuracyText;
    this.restart = restart;
    this.share = share;
    this.scoreText = scoreText;
    this.txt41 = txt41;
    this.timeText = timeText;
    this.titleText = titleText;
    this.maxLayout = maxLayout;
    this.currentLayout = currentLayout;
  }

  /**
   * Subclasses decide how a null result is shown.
   */
  public abstract void setTrainResult(@Nullable TrainResultData trainResult);

  @Nullable
  public TrainResultData getTrainResult() {
    // Returns null if setTrainResult was never called.
    return mTrainResult;
  }

  @NonNull
  public static TrainSingFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainSingFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root comes back detached.
    return (TrainSingFinishDialogBinding)inflateInternal(inflater, R.layout.dialog_train_sing_finish, null, false, component);
  }

  @NonNull
  public static TrainSingFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainSingFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast needs the layout to produce this binding type.
    return (TrainSingFinishDialogBinding)inflateInternal(inflater, R.layout.dialog_train_sing_finish, parent, attachToParent, component);
  }

  public static TrainSingFinishDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainSingFinishDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call's argument order is (component, view, layout id).
    return (TrainSingFinishDialogBinding)bind(component, view, R.layout.dialog_train_sing_finish);
  }
}
