/*
 * Abstract binding for a collected product item. It exposes the layout's image view and a bindable
 * SecondProduct. A subclass implements setProduct to store the product and apply it. The inflate
 * and bind overloads route to item_product_collect, and those without a component use
 * DataBindingUtil's default one.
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

public abstract class ItemProductCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected SecondProduct mProduct;

  protected ItemProductCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implemented by the subclass, which decides how the product reaches the image view.
   */
  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    // Returns only what the last setProduct stored, which may be null.
    return mProduct;
  }

  @NonNull
  public static ItemProductCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view, without the layout parameters
    // of the layout's root element.
    return (ItemProductCollectBinding)inflateInternal(inflater, R.layout.item_product_collect, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemProductCollectBinding)inflateInternal(inflater, R.layout.item_product_collect, root, attachToRoot, bindingComponent);
  }

  public static ItemProductCollectBinding bind(@NonNull View view) {
    // The view must already be inflated from item_product_collect. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCollectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general binding type returned by the base method.
    return (ItemProductCollectBinding)bind(bindingComponent, view, R.layout.item_product_collect);
  }
}
