/*
 * Holds the views of the fragment_second_price layout plus two bindable variables for layout
 * expressions: a SecondTransactionViewModel and a SecondPriceFragment. Each variable has a plain
 * getter and an abstract setter whose body comes from the concrete binding. The eleven view fields
 * are filled once in the constructor. The bind and inflate methods resolve the default component
 * and delegate to ViewDataBinding with R.layout.fragment_second_price, casting the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondPriceFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public abstract class FragmentSecondPriceBinding extends ViewDataBinding {
  @Bindable
  protected SecondTransactionViewModel transaction;

  @Bindable
  protected SecondPriceFragment priceFragment;

  @NonNull
  public final TextView secondIncome;

  @NonNull
  public final TextView secondPriceDelivery;

  @NonNull
  public final TextView lowPriceTab;

  @NonNull
  public final TextView feeCardButton;

  @NonNull
  public final AppCompatEditText expressFeeInput;

  @NonNull
  public final TextView customFeeTab;

  @NonNull
  public final TextView productPriceInput;

  @NonNull
  public final AppCompatEditText discountPriceInput;

  @NonNull
  public final AppCompatEditText nextButton;

  @NonNull
  public final TextView freeShippingTab;

  @NonNull
  public final TextView secondServiceFeeRules;

  /**
   * Parameter names and field names differ, and each argument lands in the field named in the
   * body. For example, productPriceText goes to secondIncome, and stockInput, an
   * AppCompatEditText, goes to nextButton. Changing either list means keeping this positional
   * mapping in step with the concrete binding.
   */
  protected FragmentSecondPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productPriceText, TextView discountPriceText, TextView feeText,
      TextView deliveryText, AppCompatEditText priceInput, TextView partsText,
      TextView qualityText, AppCompatEditText remarkInput, AppCompatEditText stockInput,
      TextView estimateText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondIncome = productPriceText;
    this.secondPriceDelivery = discountPriceText;
    this.lowPriceTab = feeText;
    this.feeCardButton = deliveryText;
    this.expressFeeInput = priceInput;
    this.customFeeTab = partsText;
    this.productPriceInput = qualityText;
    this.discountPriceInput = remarkInput;
    this.nextButton = stockInput;
    this.freeShippingTab = estimateText;
    this.secondServiceFeeRules = submitText;
  }

  /**
   * Abstract setter, and the annotation allows null.
   */
  public abstract void setTransaction(@Nullable SecondTransactionViewModel transaction);

  @Nullable
  public SecondTransactionViewModel getTransaction() {
    return transaction;
  }

  public abstract void setPriceFragment(@Nullable SecondPriceFragment priceFragment);

  @Nullable
  public SecondPriceFragment getPriceFragment() {
    return priceFragment;
  }

  /**
   * Binds an existing view tree inflated from fragment_second_price through the default component.
   */
  public static FragmentSecondPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSecondPriceBinding)bind(component, view, R.layout.fragment_second_price);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored. Use inflate(inflater, parent, attachToParent) inside a
   * fragment container.
   */
  @NonNull
  public static FragmentSecondPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecondPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload with the default component. Pass the
    // fragment's container and false when creating the fragment view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentSecondPriceBinding)inflateInternal(inflater, R.layout.fragment_second_price, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the root's layout params are left unset.
    return (FragmentSecondPriceBinding)inflateInternal(inflater, R.layout.fragment_second_price, null, false, component);
  }
}
