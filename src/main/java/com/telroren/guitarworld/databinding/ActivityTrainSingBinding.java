/*
 * Gives typed access to thirteen views of the activity_train_sing layout and carries four bindable
 * values: two ObservableBoolean states, a TrainSing and a TrainSingQuestion. Each value has an
 * abstract setter that a concrete subclass implements, and a getter that returns the protected
 * field as stored, null before any assignment. The static inflate and bind overloads create or
 * wrap a tree of that fixed layout id, defaulting the binding component when none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.TrainSingView;
import com.telroren.models.TrainSing;
import com.telroren.models.TrainSingQuestion;
import com.telroren.widgets.RippleView;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ActivityTrainSingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final ImageView trainSingQuestionPlay;

  @NonNull
  public final BorderLinearLayout trainSingQuestionPlayLayout;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RippleView trainSingRippleView;

  @NonNull
  public final TrainSingView trainSingView;

  @NonNull
  public final ImageView trinaSingBack;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView trinaSingSetting;

  @NonNull
  public final TextView durationText;

  /**
   * Holds the ObservableBoolean object itself, so its owner can flip the value later without a new
   * setPlayState call replacing this reference.
   */
  @Bindable
  protected ObservableBoolean mPlayState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  @Bindable
  protected TrainSing mTrainSing;

  @Bindable
  protected TrainSingQuestion mQuestion;

  /**
   * Fields are filled strictly by parameter position. Four parameters are ImageView and four are
   * TextView, so reordering within a type still compiles; for example, swapping timeText and
   * durationText would bind each field to the other's view.
   */
  protected ActivityTrainSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView artistText, ImageView trainSingQuestionPlay, BorderLinearLayout trainSingQuestionPlayLayout,
      SeekBar progressBar, FrameLayout playerContainer, ImageView playButton,
      RippleView trainSingRippleView, TrainSingView trainSingView, ImageView trinaSingBack, TextView timeText,
      ImageView trinaSingSetting, TextView durationText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.artistText = artistText;
    this.trainSingQuestionPlay = trainSingQuestionPlay;
    this.trainSingQuestionPlayLayout = trainSingQuestionPlayLayout;
    this.progressBar = progressBar;
    this.playerContainer = playerContainer;
    this.playButton = playButton;
    this.trainSingRippleView = trainSingRippleView;
    this.trainSingView = trainSingView;
    this.trinaSingBack = trinaSingBack;
    this.timeText = timeText;
    this.trinaSingSetting = trinaSingSetting;
    this.durationText = durationText;
  }

  /**
   * Abstract, so how the state is stored and watched lives in the subclass; getPlayState returns
   * whatever mPlayState holds.
   */
  public abstract void setPlayState(@Nullable ObservableBoolean playState);

  @Nullable
  public ObservableBoolean getPlayState() {
    return mPlayState;
  }

  /**
   * The loading flag is kept apart from mPlayState, so the two can be set independently.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setTrainSing(@Nullable TrainSing trainSing);

  @Nullable
  public TrainSing getTrainSing() {
    return mTrainSing;
  }

  public abstract void setQuestion(@Nullable TrainSingQuestion question);

  @Nullable
  public TrainSingQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ActivityTrainSingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields an activity_train_sing tree.
    return ViewDataBinding.<ActivityTrainSingBinding>inflateInternal(inflater, R.layout.activity_train_sing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrainSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainSingBinding>inflateInternal(inflater, R.layout.activity_train_sing, null, false, component);
  }

  public static ActivityTrainSingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainSingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_train_sing tree for bind to produce this binding.
    return (ActivityTrainSingBinding)bind(component, view, R.layout.activity_train_sing);
  }
}
