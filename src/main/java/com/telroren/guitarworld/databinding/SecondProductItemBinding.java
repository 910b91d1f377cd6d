/*
 * Declares the abstract binding for the R.layout.item_second_product row. It holds the product
 * name, price, subtitle and divider views, plus a bindable SecondProduct that a subclass stores
 * through setProduct. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.telroren.models.SecondProduct;

public abstract class SecondProductItemBinding extends ViewDataBinding {

  @NonNull public final TextView productName;
  @NonNull public final RTextView priceText;
  @NonNull public final TextView subtitleText;
  @NonNull public final View divider;

  @Bindable protected SecondProduct mProduct;

  /**
   * The four views are handed in by a subclass after it has located them in the inflated layout;
   * this class only keeps the references.
   */
  protected SecondProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productName, RTextView priceText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productName = productName;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static SecondProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Accepts the binding component as a plain Object and passes it to inflateInternal unchanged.
    return ViewDataBinding.<SecondProductItemBinding>inflateInternal(inflater, R.layout.item_second_product, null, false, component);
  }

  @NonNull
  public static SecondProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the given parent for layout parameters; the view is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondProductItemBinding>inflateInternal(inflater, R.layout.item_second_product, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that was already inflated from item_second_product, using the default
   * component.
   */
  public static SecondProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call takes the component, the view and the layout id; its result is cast
    // to this type.
    return (SecondProductItemBinding)bind(component, view, R.layout.item_second_product);
  }
}
