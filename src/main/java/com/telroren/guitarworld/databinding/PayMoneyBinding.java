/*
 * Gives typed access to the views of the activity_pay_money layout: eight ChoiceMoneyView amount
 * choices, three ConstraintLayout payment-method rows, coupon and point sections, and the go-pay
 * and note TextViews. It also holds four bindable variables: WalletInfo, ObservableInt,
 * ObservableBoolean and a boxed Integer. Instances come only from the static inflate or bind
 * methods, which resolve the activity_pay_money layout through ViewDataBinding and then let the
 * constructor store every view. Variable values are set through abstract setters and read back
 * through getters that return the protected fields.
 */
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

public abstract class PayMoneyBinding extends ViewDataBinding {
  /**
   * The eight ChoiceMoneyView fields are declared in the string order of their names, not numeric
   * order: 100, 1000, 18, 200, 28, 38, 50, 500. The constructor takes them in that same order.
   */
  @NonNull
  public final ChoiceMoneyView payMoney100;

  @NonNull
  public final ChoiceMoneyView payMoney1000;

  @NonNull
  public final ChoiceMoneyView payMoney18;

  @NonNull
  public final ChoiceMoneyView payMoney200;

  @NonNull
  public final ChoiceMoneyView payMoney28;

  @NonNull
  public final ChoiceMoneyView payMoney38;

  @NonNull
  public final ChoiceMoneyView payMoney50;

  @NonNull
  public final ChoiceMoneyView payMoney500;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView payMoneyArgument;

  /**
   * The payMoneyChoiceAlipay, payMoneyChoicePaypal and payMoneyChoiceWechat rows are all
   * ConstraintLayout, so the compiler cannot catch a mix-up between them in the constructor.
   */
  @NonNull
  public final ConstraintLayout payMoneyChoiceAlipay;

  @NonNull
  public final ConstraintLayout payMoneyChoicePaypal;

  @NonNull
  public final ConstraintLayout payMoneyChoiceWechat;

  @NonNull
  public final ConstraintLayout payMoneyCouponLayout;

  @NonNull
  public final TextView payMoneyCouponTitle;

  @NonNull
  public final TextView payMoneyGoPay;

  @NonNull
  public final LinearLayout payMoneyGuitarCoin;

  @NonNull
  public final TextView payMoneyNote;

  @NonNull
  public final TextView payMoneyPoints;

  @NonNull
  public final ConstraintLayout payMoneyPointLayout;

  @NonNull
  public final TextView payMoneyPointTitle;

  @NonNull
  public final LinearLayout payMoneyProductAccountLayout;

  @Bindable
  protected WalletInfo walletInfo;

  @Bindable
  protected ObservableInt observableInt;

  @Bindable
  protected ObservableBoolean observableBoolean;

  /**
   * Boxed Integer, so null and 0 are distinct. Unboxing the getter's result into an int before a
   * value is set throws a NullPointerException.
   */
  @Bindable
  protected Integer integerValue;

  /**
   * The twenty-two views arrive positionally and many share a type, for example eight
   * ChoiceMoneyView and six TextView, so the parameter order must match the field assignments one
   * to one.
   */
  protected PayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoiceMoneyView payMoney100, ChoiceMoneyView payMoney1000, ChoiceMoneyView payMoney18,
      ChoiceMoneyView payMoney200, ChoiceMoneyView payMoney28, ChoiceMoneyView payMoney38,
      ChoiceMoneyView payMoney50, ChoiceMoneyView payMoney500, ImageView imageView,
      TextView payMoneyArgument, ConstraintLayout payMoneyChoiceAlipay, ConstraintLayout payMoneyChoicePaypal,
      ConstraintLayout payMoneyChoiceWechat, ConstraintLayout payMoneyCouponLayout, TextView payMoneyCouponTitle,
      TextView payMoneyGoPay, LinearLayout payMoneyGuitarCoin, TextView payMoneyNote, TextView payMoneyPoints,
      ConstraintLayout payMoneyPointLayout, TextView payMoneyPointTitle, LinearLayout payMoneyProductAccountLayout) {
    // Passes _localFieldCount on to ViewDataBinding, which sizes its table of observed local
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.payMoney100 = payMoney100;
    this.payMoney1000 = payMoney1000;
    this.payMoney18 = payMoney18;
    this.payMoney200 = payMoney200;
    this.payMoney28 = payMoney28;
    this.payMoney38 = payMoney38;
    this.payMoney50 = payMoney50;
    this.payMoney500 = payMoney500;
    this.imageView = imageView;
    this.payMoneyArgument = payMoneyArgument;
    this.payMoneyChoiceAlipay = payMoneyChoiceAlipay;
    this.payMoneyChoicePaypal = payMoneyChoicePaypal;
    this.payMoneyChoiceWechat = payMoneyChoiceWechat;
    this.payMoneyCouponLayout = payMoneyCouponLayout;
    this.payMoneyCouponTitle = payMoneyCouponTitle;
    this.payMoneyGoPay = payMoneyGoPay;
    this.payMoneyGuitarCoin = payMoneyGuitarCoin;
    this.payMoneyNote = payMoneyNote;
    this.payMoneyPoints = payMoneyPoints;
    this.payMoneyPointLayout = payMoneyPointLayout;
    this.payMoneyPointTitle = payMoneyPointTitle;
    this.payMoneyProductAccountLayout = payMoneyProductAccountLayout;
  }

  /**
   * Abstract, and so are the other three setters. The concrete subclass decides how each value
   * reaches the views, and null is allowed for all of them.
   */
  public abstract void setObservableBoolean(@Nullable ObservableBoolean observableBoolean);

  @Nullable
  public ObservableBoolean getObservableBoolean() {
    return observableBoolean;
  }

  public abstract void setObservableInt(@Nullable ObservableInt observableInt);

  @Nullable
  public ObservableInt getObservableInt() {
    // Returns the ObservableInt holder, not its current int, so changes made through it are
    // visible to anyone else holding the same holder.
    return observableInt;
  }

  public abstract void setIntegerValue(@Nullable Integer integerValue);

  @Nullable
  public Integer getIntegerValue() {
    // Stays null until a subclass assigns the field. Callers should null-check before unboxing.
    return integerValue;
  }

  public abstract void setWalletInfo(@Nullable WalletInfo walletInfo);

  @Nullable
  public WalletInfo getWalletInfo() {
    // Returns the current WalletInfo reference without copying it.
    return walletInfo;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null if the app never registered
   * one.
   */
  @NonNull
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout's root layout params are not applied and the view comes back
   * unattached.
   */
  @NonNull
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PayMoneyBinding>inflateInternal(inflater, R.layout.activity_pay_money, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated. The cast that follows assumes the view was built from
   * activity_pay_money.
   */
  public static PayMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PayMoneyBinding)bind(bindingComponent, view, R.layout.activity_pay_money);
  }
}
