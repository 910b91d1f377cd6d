/*
 * Declares the binding for the item_product_collect layout: one image view field, a bindable
 * SecondProduct and the static inflate and bind entry points. A generated subclass supplies
 * setProduct, and getProduct reads back mProduct. Every factory overload ends in inflateInternal
 * or bind with the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class ProductCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productCheck;

  /**
   * Protected and written by the subclass's setProduct. It is null as a Java field default until
   * then.
   */
  @Bindable
  protected SecondProduct mProduct;

  protected ProductCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored as given, so it is whatever the subclass passed in for productCheck.
    this.productCheck = productCheck;
  }

  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCollectBinding>inflateInternal(inflater, R.layout.item_product_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the result to any view.
    return ViewDataBinding.<ProductCollectBinding>inflateInternal(inflater, R.layout.item_product_collect, null, false, component);
  }

  public static ProductCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this view from the item_product_collect id, then casts it
    // to this type.
    return (ProductCollectBinding)bind(component, view, R.layout.item_product_collect);
  }
}
