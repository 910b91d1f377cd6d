/*
 * Abstract binding for the item_invoice_apply_recharge layout. It holds the amount and unit text
 * views, a choice image and the bound RechargeModel, and leaves setRecharge to a concrete
 * subclass. The static inflate and bind overloads all resolve through that layout id, supply the
 * default binding component when none is given, and cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.RechargeModel;

public abstract class InvoiceApplyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView invoiceApplyRechargeAmount;

  @NonNull
  public final ImageView invoiceApplyRechargeChoice;

  @NonNull
  public final TextView invoiceApplyRechargeUnit;

  /**
   * Returned by getRecharge and null until a subclass assigns it.
   */
  @Bindable
  protected RechargeModel mRecharge;

  protected InvoiceApplyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceApplyRechargeAmount, ImageView invoiceApplyRechargeChoice, TextView invoiceApplyRechargeUnit) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceApplyRechargeAmount = invoiceApplyRechargeAmount;
    this.invoiceApplyRechargeChoice = invoiceApplyRechargeChoice;
    this.invoiceApplyRechargeUnit = invoiceApplyRechargeUnit;
  }

  public abstract void setRecharge(@Nullable RechargeModel recharge);

  @Nullable
  public RechargeModel getRecharge() {
    return mRecharge;
  }

  @NonNull
  public static InvoiceApplyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceApplyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the item root's layout parameters are not resolved against any
    // container.
    return (InvoiceApplyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_apply_recharge, null, false, bindingComponent);
  }

  @NonNull
  public static InvoiceApplyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceApplyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as the other overloads; the cast holds only while that layout
    // produces this binding type.
    return (InvoiceApplyRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_apply_recharge, root, attachToRoot, bindingComponent);
  }

  public static InvoiceApplyRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceApplyRechargeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_invoice_apply_recharge, the
    // layout id passed here.
    return (InvoiceApplyRechargeBinding)bind(bindingComponent, view, R.layout.item_invoice_apply_recharge);
  }
}
