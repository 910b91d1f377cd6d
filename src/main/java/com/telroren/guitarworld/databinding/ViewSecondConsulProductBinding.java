/*
 * Exposes the titleText, productImage, priceText and detailText views of
 * view_second_consul_product plus one SecondProduct variable. Callers inflate or bind the binding,
 * then pass a product through setSecondProduct, which the library-built subclass implements. Every
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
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
import com.telroren.models.SecondProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewSecondConsulProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * Starts null; getSecondProduct returns it as is.
   */
  @Bindable
  protected SecondProduct mSecondProduct;

  protected ViewSecondConsulProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RoundedImageView productImage, TextView priceText,
      TextView detailText) {
    // The field count is passed through to size the superclass's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.productImage = productImage;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  /**
   * Abstract, so the concrete binding decides how the product reaches mSecondProduct and the
   * layout; the annotation allows null.
   */
  public abstract void setSecondProduct(@Nullable SecondProduct secondProduct);

  @Nullable
  public SecondProduct getSecondProduct() {
    return mSecondProduct;
  }

  @NonNull
  public static ViewSecondConsulProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondConsulProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondConsulProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout params.
    return ViewDataBinding.<ViewSecondConsulProductBinding>inflateInternal(inflater, R.layout.view_second_consul_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSecondConsulProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewSecondConsulProductBinding>inflateInternal(inflater, R.layout.view_second_consul_product, null, false, component);
  }

  public static ViewSecondConsulProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondConsulProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from view_second_consul_product.
    return (ViewSecondConsulProductBinding) ViewDataBinding.bind(component, view, R.layout.view_second_consul_product);
  }
}
