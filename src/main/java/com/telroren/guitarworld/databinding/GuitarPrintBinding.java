/*
 * Holds typed references to the views of fragment_guitar_print: the binding, express and print
 * fees, the print count, the detail and coupon layouts, and the select and buy controls. It also
 * declares four bindable variables: two ObservableBoolean switches, a MutableLiveData coupon and a
 * GuitarPrintViewModel. The setters are abstract, so a concrete subclass implements them, while
 * the getters simply return the protected fields. Instances come from the inflate overloads or
 * from bind. All of them resolve to the same layout id and use DataBindingUtil's default component
 * unless one is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.GuitarCoupon;
import com.telroren.widgets.border.BorderTextView;

public abstract class GuitarPrintBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindingFee;

  @NonNull
  public final TextView expressFee;

  @NonNull
  public final TextView printCount;

  @NonNull
  public final LinearLayout guitarPrintDetail;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final BorderTextView guitarPrintSelect;

  @NonNull
  public final TextView guitarPrintToBuy;

  @NonNull
  public final TextView printFee;

  /**
   * showPrint and showCoupon are ObservableBoolean wrappers, so a flag can be flipped through the
   * wrapper's set without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean showPrint;

  @Bindable
  protected ObservableBoolean showCoupon;

  /**
   * coupon is a MutableLiveData. Data binding observes LiveData only after a LifecycleOwner has
   * been set on the binding with setLifecycleOwner, so coupon updates reach the views only once
   * that call has been made.
   */
  @Bindable
  protected MutableLiveData<GuitarCoupon> coupon;

  @Bindable
  protected GuitarPrintViewModel viewModel;

  /**
   * Views are stored in parameter order. Here each parameter name matches the field it fills.
   */
  protected GuitarPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindingFee, TextView expressFee, TextView printCount, LinearLayout guitarPrintDetail,
      LinearLayout couponLayout, BorderTextView guitarPrintSelect, TextView guitarPrintToBuy,
      TextView printFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingFee = bindingFee;
    this.expressFee = expressFee;
    this.printCount = printCount;
    this.guitarPrintDetail = guitarPrintDetail;
    this.couponLayout = couponLayout;
    this.guitarPrintSelect = guitarPrintSelect;
    this.guitarPrintToBuy = guitarPrintToBuy;
    this.printFee = printFee;
  }

  public abstract void setShowPrint(@Nullable ObservableBoolean showPrint);

  @Nullable
  public ObservableBoolean getShowPrint() {
    return showPrint;
  }

  public abstract void setShowCoupon(@Nullable ObservableBoolean showCoupon);

  @Nullable
  public ObservableBoolean getShowCoupon() {
    return showCoupon;
  }

  public abstract void setCoupon(@Nullable MutableLiveData<GuitarCoupon> coupon);

  @Nullable
  public MutableLiveData<GuitarCoupon> getCoupon() {
    return coupon;
  }

  /**
   * The setter is abstract, and getViewModel returns the protected field, which is null until
   * assigned.
   */
  public abstract void setViewModel(@Nullable GuitarPrintViewModel viewModel);

  @Nullable
  public GuitarPrintViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static GuitarPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintBinding>inflateInternal(inflater, R.layout.fragment_guitar_print, root, attachToRoot, component);
  }

  /**
   * This deprecated overload inflates with no parent and never attaches, using the component
   * given.
   */
  @NonNull
  @Deprecated
  public static GuitarPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintBinding>inflateInternal(inflater, R.layout.fragment_guitar_print, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_guitar_print view rather than inflating one.
   */
  public static GuitarPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding.
    return (GuitarPrintBinding)bind(component, view, R.layout.fragment_guitar_print);
  }
}
