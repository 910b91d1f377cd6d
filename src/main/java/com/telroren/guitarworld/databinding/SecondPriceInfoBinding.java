/*
 * Binds one TextView, priceLabel, from the view_second_price_info layout to one SecondProduct. The
 * product is a plain field, not an observable wrapper, so unless SecondProduct sends notifications
 * itself, setProduct must be called again for the label to show a new product. getProduct returns
 * mProduct, which is null until a product is stored. inflate and bind both resolve against the
 * same layout id and use the default component when none is passed.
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

public abstract class SecondPriceInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView priceLabel;

  @Bindable
  protected SecondProduct mProduct;

  /**
   * Only one view is stored. _localFieldCount goes straight to ViewDataBinding as the count of
   * observable fields it tracks.
   */
  protected SecondPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLabel = priceLabel;
  }

  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static SecondPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecondPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_second_price_info, null, false, component);
  }

  /**
   * Passing the parent lets the root's layout_ attributes resolve against it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static SecondPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecondPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_second_price_info, root, attachToRoot, component);
  }

  public static SecondPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SecondPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the ViewDataBinding produced for this layout id.
    return (SecondPriceInfoBinding)bind(component, view, R.layout.view_second_price_info);
  }
}
