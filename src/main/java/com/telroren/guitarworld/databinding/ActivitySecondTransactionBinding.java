/*
 * Holds the views of R.layout.activity_second_transaction, which are a FrameLayout, two ImageViews
 * and an AppCompatSeekBar, and one bindable SecondTransactionViewModel. The view fields are fixed
 * in the constructor. The view model starts null and reaches the binding through setViewModel,
 * which a concrete subclass implements. Callers obtain the binding from inflate or bind, all of
 * which go through ViewDataBinding with the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public abstract class ActivitySecondTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout secondFragmentContainer;

  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final ImageView ibToClose;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Protected and absent from the constructor. A read through getViewModel before setViewModel has
   * run returns null, so callers must check it.
   */
  @Bindable
  protected SecondTransactionViewModel viewModel;

  /**
   * Parameters come as ibToBack, ibToClose, container, seekBar, unlike the field order. The
   * two ImageViews share a type, so swapping them compiles but shows images in the wrong places.
   */
  protected ActivitySecondTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibToBack, ImageView ibToClose, FrameLayout secondFragmentContainer,
      AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondFragmentContainer = secondFragmentContainer;
    this.ibToBack = ibToBack;
    this.ibToClose = ibToClose;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivitySecondTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the default component to the component overload, which inflates detached with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two inflateInternal calls every inflate path ends at; both name
    // activity_second_transaction.
    return ViewDataBinding.<ActivitySecondTransactionBinding>inflateInternal(inflater, R.layout.activity_second_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecondTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondTransactionBinding>inflateInternal(inflater, R.layout.activity_second_transaction, null, false, component);
  }

  public static ActivitySecondTransactionBinding bind(@NonNull View view) {
    // For a view tree that already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast narrows the result.
    return (ActivitySecondTransactionBinding)bind(component, view, R.layout.activity_second_transaction);
  }

  /**
   * Returns the stored field as is. There is no copy and no default.
   */
  @Nullable
  public SecondTransactionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract here, so saving the model into viewModel and any layout response depend on the
   * subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);
}
