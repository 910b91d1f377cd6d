/*
 * Abstract binding for the fragment_invoice_apply layout, exposing an image, an amount text, a
 * next button, a list inside a refresh container and a select-all text, plus a bindable
 * ObservableBoolean for loading state. A concrete subclass implements the setter and reacts to the
 * observable. The static inflate and bind overloads either supply DataBindingUtil's default
 * component or take one explicitly, then inflate or attach this layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InvoiceApplyBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can store it, and returned unchanged by getLoadingState.
   * Being an ObservableBoolean, it can change after it is set.
   */
  @Bindable protected ObservableBoolean mLoadingState;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView invoiceApplyAmount;

  @NonNull
  public final Button invoiceApplyNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shoppingCarAllChoiceText;

  /**
   * Six views arrive already mapped from the layout; _localFieldCount is how many observables the
   * subclass registers.
   */
  protected InvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView invoiceApplyAmount, Button invoiceApplyNext, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView shoppingCarAllChoiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.invoiceApplyAmount = invoiceApplyAmount;
    this.invoiceApplyNext = invoiceApplyNext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shoppingCarAllChoiceText = shoppingCarAllChoiceText;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    // Null until a loading-state object has been set.
    return mLoadingState;
  }

  @NonNull
  public static InvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root detached from any hierarchy.
    return ViewDataBinding.<InvoiceApplyBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply, null, false, component);
  }

  @NonNull
  public static InvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<InvoiceApplyBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply, parent, attachToParent, component);
  }

  public static InvoiceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_invoice_apply.
    return (InvoiceApplyBinding)bind(component, view, R.layout.fragment_invoice_apply);
  }
}
