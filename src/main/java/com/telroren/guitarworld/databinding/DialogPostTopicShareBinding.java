package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Abstract base for the dialog_post_topic_share layout. It exposes twelve bound views that a
 * concrete subclass supplies in this exact constructor order.
 */
public abstract class DialogPostTopicShareBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView confirmButton;

  @NonNull
  public final BorderLinearLayout optionsLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstOptionView;

  @NonNull
  public final TextView secondOptionView;

  @NonNull
  public final TextView thirdOptionView;

  @NonNull
  public final TextView fourthOptionView;

  @NonNull
  public final TextView fifthOptionView;

  @NonNull
  public final TextView sixthOptionView;

  /**
   * The parameter order must match the order the subclass passes bindings. Swapping two arguments
   * of the same type, such as two TextViews, would compile but assign the wrong views.
   */
  protected DialogPostTopicShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView confirmButton, BorderLinearLayout optionsLayout,
      ConstraintLayout shareLayout, View divider, TextView titleView, ConstraintLayout contentLayout,
      TextView firstOptionView, TextView secondOptionView, TextView thirdOptionView,
      TextView fourthOptionView, TextView fifthOptionView, TextView sixthOptionView) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.optionsLayout = optionsLayout;
    this.shareLayout = shareLayout;
    this.divider = divider;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.thirdOptionView = thirdOptionView;
    this.fourthOptionView = fourthOptionView;
    this.fifthOptionView = fifthOptionView;
    this.sixthOptionView = sixthOptionView;
  }

  /**
   * Uses the default DataBindingComponent with no parent view.
   */
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding always wraps dialog_post_topic_share.
    return ViewDataBinding.<DialogPostTopicShareBinding>inflateInternal(inflater, R.layout.dialog_post_topic_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPostTopicShareBinding>inflateInternal(inflater, R.layout.dialog_post_topic_share, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static DialogPostTopicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostTopicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_post_topic_share.
    return (DialogPostTopicShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_post_topic_share);
  }
}
