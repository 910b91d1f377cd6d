package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.WalletInfo;
import com.telroren.widgets.ChoiceMoneyView;

/**
 * Holds the view handles and bindable variables for R.layout.activity_pay_money. The eight
 * moneyChoice fields are independent ChoiceMoneyView instances. Nothing here links them, so any
 * rule about choosing one of them is handled outside this class.
 */
public abstract class PayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ChoiceMoneyView moneyChoice1;

  @NonNull
  public final ChoiceMoneyView moneyChoice2;

  @NonNull
  public final ChoiceMoneyView moneyChoice3;

  @NonNull
  public final ChoiceMoneyView moneyChoice4;

  @NonNull
  public final ChoiceMoneyView moneyChoice5;

  @NonNull
  public final ChoiceMoneyView moneyChoice6;

  @NonNull
  public final ChoiceMoneyView moneyChoice7;

  @NonNull
  public final ChoiceMoneyView moneyChoice8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout2;

  @Bindable
  protected WalletInfo walletInfo;

  @Bindable
  protected ObservableInt observableInt;

  @Bindable
  protected ObservableBoolean observableBoolean;

  /**
   * This is a boxed Integer, so it can hold null. Readers must check for null before unboxing it
   * into an int.
   */
  @Bindable
  protected Integer integerValue;

  protected PayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoiceMoneyView moneyChoice1, ChoiceMoneyView moneyChoice2, ChoiceMoneyView moneyChoice3,
      ChoiceMoneyView moneyChoice4, ChoiceMoneyView moneyChoice5, ChoiceMoneyView moneyChoice6,
      ChoiceMoneyView moneyChoice7, ChoiceMoneyView moneyChoice8, ImageView imageView,
      TextView textView1, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView2,
      TextView textView3, LinearLayout linearLayout1, TextView textView4, TextView textView5,
      ConstraintLayout constraintLayout5, TextView textView6, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyChoice1 = moneyChoice1;
    this.moneyChoice2 = moneyChoice2;
    this.moneyChoice3 = moneyChoice3;
    this.moneyChoice4 = moneyChoice4;
    this.moneyChoice5 = moneyChoice5;
    this.moneyChoice6 = moneyChoice6;
    this.moneyChoice7 = moneyChoice7;
    this.moneyChoice8 = moneyChoice8;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout1 = linearLayout1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.constraintLayout5 = constraintLayout5;
    this.textView6 = textView6;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * The concrete subclass supplies this setter. The annotation allows null.
   */
  public abstract void setObservableBoolean(@Nullable ObservableBoolean observableBoolean);

  @Nullable
  public ObservableBoolean getObservableBoolean() {
    return observableBoolean;
  }

  public abstract void setObservableInt(@Nullable ObservableInt observableInt);

  @Nullable
  public ObservableInt getObservableInt() {
    return observableInt;
  }

  public abstract void setIntegerValue(@Nullable Integer integerValue);

  /**
   * Returns null until a value has been set, because the field starts out null.
   */
  @Nullable
  public Integer getIntegerValue() {
    return integerValue;
  }

  public abstract void setWalletInfo(@Nullable WalletInfo walletInfo);

  @Nullable
  public WalletInfo getWalletInfo() {
    return walletInfo;
  }

  /**
   * Uses the default binding component. That component may be null if none was ever registered.
   */
  @NonNull
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attach set to false, the new view stays detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<PayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends up here or in the overload above. Both use the same layout id,
    // so that id ties this class to its layout.
    return ViewDataBinding.<PayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_pay_money layout.
   */
  public static PayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This cast only holds if the view was built from the same layout id that this class names.
    return (PayMoneyBinding)bind(bindingComponent, view, R.layout.activity_pay_money);
  }
}
