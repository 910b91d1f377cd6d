/*
 * Holds final references to the break icon, two RTextView buttons and four TextViews of
 * R.layout.dialog_train_sing_finish_break, plus one bound variable of type TrainResultData. The
 * abstract setTrainResult is completed by the concrete binding class, and getTrainResult reads
 * back the protected field. Static inflate and bind factories create instances through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainResultData;

public abstract class TrainSingFinishBreakDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconBreak;

  @NonNull
  public final RTextView restart;

  @NonNull
  public final RTextView share;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Starts as null after construction, so getTrainResult returns null until a result is stored.
   */
  @Bindable
  protected TrainResultData mTrainResult;

  protected TrainSingFinishBreakDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBreak, RTextView continueButton, RTextView exitButton,
      TextView timeText, TextView scoreText, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBreak = iconBreak;
    // Fields follow argument position, not parameter names: the first RTextView argument becomes
    // restart and the second becomes share.
    this.restart = continueButton;
    this.share = exitButton;
    // The four TextViews are taken in order as timeText, scoreText, titleText and messageText, so
    // reordering the arguments would put text in the wrong views.
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Abstract; the concrete binding class decides how the result is stored and how the views are
   * refreshed, and the parameter may be null.
   */
  public abstract void setTrainResult(@Nullable TrainResultData trainResult);

  @Nullable
  public TrainResultData getTrainResult() {
    return mTrainResult;
  }

  @NonNull
  public static TrainSingFinishBreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload, which inflates with no parent
    // and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static TrainSingFinishBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainSingFinishBreakDialogBinding>inflateInternal(inflater, R.layout.dialog_train_sing_finish_break, null, false, bindingComponent);
  }

  @NonNull
  public static TrainSingFinishBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static TrainSingFinishBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainSingFinishBreakDialogBinding>inflateInternal(inflater, R.layout.dialog_train_sing_finish_break, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static TrainSingFinishBreakDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TrainSingFinishBreakDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_train_sing_finish_break);
  }

  public static TrainSingFinishBreakDialogBinding bind(@NonNull View view) {
    // Defers to the two-argument overload, which casts the ViewDataBinding.bind result to this
    // class for the dialog_train_sing_finish_break layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
