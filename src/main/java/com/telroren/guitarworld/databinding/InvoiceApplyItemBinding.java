/*
 * Abstract binding for the invoice-apply list item that holds one TextView and a bindable
 * InvoiceApplyModel. All its static inflate and bind methods route to the item_invoice_apply_list
 * layout through ViewDataBinding. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.InvoiceApplyModel;

public abstract class InvoiceApplyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected InvoiceApplyModel invoiceApply;

  protected InvoiceApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setInvoiceApply(@Nullable InvoiceApplyModel invoiceApply);

  @Nullable
  public InvoiceApplyModel getInvoiceApply() {
    return invoiceApply;
  }

  @NonNull
  public static InvoiceApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceApplyItemBinding>inflateInternal(inflater, R.layout.item_invoice_apply_list, null, false, component);
  }

  @NonNull
  public static InvoiceApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceApplyItemBinding>inflateInternal(inflater, R.layout.item_invoice_apply_list, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from the item layout instead of inflating a new one.
   */
  public static InvoiceApplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceApplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvoiceApplyItemBinding)ViewDataBinding.bind(component, view, R.layout.item_invoice_apply_list);
  }
}
