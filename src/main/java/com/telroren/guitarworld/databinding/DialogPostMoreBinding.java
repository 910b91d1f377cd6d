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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the views of R.layout.dialog_post_more. Every field is set once in the constructor and is
 * final afterwards. Only menuContainer is nullable.
 */
public abstract class DialogPostMoreBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView actionButton;

  /**
   * This is the one view field that may be null, so check it before use.
   */
  @Nullable
  public final BorderLinearLayout menuContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final TextView labelEighth;

  @NonNull
  public final TextView labelNinth;

  @NonNull
  public final TextView labelTenth;

  protected DialogPostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView actionButton, BorderLinearLayout menuContainer, ConstraintLayout rootLayout,
      RecyclerView recyclerView, View dividerTop, View dividerBottom, TextView titleText,
      View dividerMiddle, TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh,
      TextView labelEighth, TextView labelNinth, TextView labelTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.menuContainer = menuContainer;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.dividerMiddle = dividerMiddle;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   * With false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostMoreBinding>inflateInternal(inflater, R.layout.dialog_post_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPostMoreBinding>inflateInternal(inflater, R.layout.dialog_post_more, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_post_more instead of inflating a new one, using the
   * default component.
   */
  public static DialogPostMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_post_more.
    return (DialogPostMoreBinding)bind(component, view, R.layout.dialog_post_more);
  }
}
