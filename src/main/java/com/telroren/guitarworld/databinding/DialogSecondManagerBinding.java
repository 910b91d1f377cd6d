/*
 * Gives typed access to the seven views of the dialog_second_manager layout and holds the
 * ProductActionFree the layout is bound to. The product goes in through the abstract setProduct
 * and comes back out of mProduct through getProduct. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.dialog_second_manager, using DataBindingUtil's default component unless one is passed.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.ProductActionFree;

public abstract class DialogSecondManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RTextView priceButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected ProductActionFree mProduct;

  /**
   * Assigns the seven view fields in the order received; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected DialogSecondManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RTextView priceButton, TextView originalPriceText, TextView discountText,
      TextView stockText, TextView descriptionText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceButton = priceButton;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
  }

  /**
   * Abstract; the implementing binding decides how the product is stored and when the views are
   * refreshed. Null is allowed.
   */
  public abstract void setProduct(@Nullable ProductActionFree product);

  @Nullable
  public ProductActionFree getProduct() {
    // Returns whatever was last stored in mProduct, or null before any product is set, without
    // touching the views.
    return mProduct;
  }

  @NonNull
  public static DialogSecondManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecondManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated root, and attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<DialogSecondManagerBinding>inflateInternal(inflater, R.layout.dialog_second_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSecondManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<DialogSecondManagerBinding>inflateInternal(inflater, R.layout.dialog_second_manager, null, false, component);
  }

  public static DialogSecondManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_second_manager layout.
    return (DialogSecondManagerBinding)bind(component, view, R.layout.dialog_second_manager);
  }
}
