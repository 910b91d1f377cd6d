package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogVideoPostLongPressBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancelView;

  @NonNull
  public final TextView optionTwoView;

  @NonNull
  public final BorderLinearLayout containerView;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final TextView speedHalfText;

  @NonNull
  public final TextView speedThreeQuarterText;

  @NonNull
  public final TextView speedNormalText;

  @NonNull
  public final TextView speedOneAndHalfText;

  @NonNull
  public final TextView speedDoubleText;

  @NonNull
  public final TextView optionOneView;

  protected DialogVideoPostLongPressBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderTextView cancelView, TextView optionTwoView, BorderLinearLayout containerView, LinearLayout deleteView, TextView speedHalfText, TextView speedThreeQuarterText, TextView speedNormalText, TextView speedOneAndHalfText, TextView speedDoubleText, TextView optionOneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.optionTwoView = optionTwoView;
    this.containerView = containerView;
    this.deleteView = deleteView;
    this.speedHalfText = speedHalfText;
    this.speedThreeQuarterText = speedThreeQuarterText;
    this.speedNormalText = speedNormalText;
    this.speedOneAndHalfText = speedOneAndHalfText;
    this.speedDoubleText = speedDoubleText;
    this.optionOneView = optionOneView;
  }

  @NonNull
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPostLongPressBinding>inflateInternal(inflater, R.layout.dialog_video_post_long_press, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPostLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPostLongPressBinding>inflateInternal(inflater, R.layout.dialog_video_post_long_press, null, false, component);
  }

  public static DialogVideoPostLongPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPostLongPressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoPostLongPressBinding)bind(component, view, R.layout.dialog_video_post_long_press);
  }
}
