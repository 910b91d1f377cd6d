/*
 * Declares the view fields for the fragment_second_quality layout and a bindable
 * SecondTransactionViewModel. The fields are: a stock edit field with add and reduce buttons, six
 * option layouts and a result text. The protected constructor stores the views that the concrete
 * binding has mapped. setViewModel is left abstract, so the subclass decides how the view model
 * reaches the views, and getViewModel just returns the stored value. The inflate and bind
 * overloads all end at the fragment_second_quality layout id, with DataBindingUtil's default
 * component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class FragmentSecondQualityBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText secondClearanceStock;

  @NonNull
  public final ImageView secondClearanceStockAdd;

  @NonNull
  public final ImageView secondClearanceStockReduce;

  @NonNull
  public final BorderLinearLayout layoutOption1;

  @NonNull
  public final BorderLinearLayout layoutOption2;

  @NonNull
  public final BorderLinearLayout layoutOption3;

  @NonNull
  public final BorderLinearLayout layoutOption4;

  @NonNull
  public final BorderLinearLayout layoutOption5;

  @NonNull
  public final BorderLinearLayout layoutOption6;

  @NonNull
  public final TextView txtResult;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected SecondTransactionViewModel mViewModel;

  protected FragmentSecondQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText secondClearanceStock, ImageView secondClearanceStockAdd, ImageView secondClearanceStockReduce,
      BorderLinearLayout layoutOption1, BorderLinearLayout layoutOption2,
      BorderLinearLayout layoutOption3, BorderLinearLayout layoutOption4,
      BorderLinearLayout layoutOption5, BorderLinearLayout layoutOption6, TextView txtResult) {
    // The base records how many observable local fields the concrete subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondClearanceStock = secondClearanceStock;
    this.secondClearanceStockAdd = secondClearanceStockAdd;
    this.secondClearanceStockReduce = secondClearanceStockReduce;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.layoutOption4 = layoutOption4;
    this.layoutOption5 = layoutOption5;
    this.layoutOption6 = layoutOption6;
    this.txtResult = txtResult;
  }

  /**
   * The implementing subclass must store the value in mViewModel and schedule a rebind for the
   * layout's expressions to see it.
   */
  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);

  @Nullable
  public SecondTransactionViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSecondQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root detached.
    return ViewDataBinding.<FragmentSecondQualityBinding>inflateInternal(inflater, R.layout.fragment_second_quality, null, false, component);
  }

  @NonNull
  public static FragmentSecondQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout params; the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the concrete binding class for the inflated root.
    return ViewDataBinding.<FragmentSecondQualityBinding>inflateInternal(inflater, R.layout.fragment_second_quality, parent, attachToParent, component);
  }

  public static FragmentSecondQualityBinding bind(@NonNull View view) {
    // Binds existing views, such as a fragment's already-inflated root, instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_second_quality.
    return (FragmentSecondQualityBinding)bind(component, view, R.layout.fragment_second_quality);
  }
}
