/*
 * Binds R.layout.view_second_general to a single bindable SecondProduct and exposes no view
 * fields. Callers work with it only through the product property and the root view from the
 * ViewDataBinding base. The product starts null and is set through the abstract setProduct, which
 * a concrete subclass implements. getProduct returns whatever is stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class ViewSecondGeneralBinding extends ViewDataBinding {
  /**
   * Neither final nor set by the constructor, so it is null until the subclass's setProduct writes
   * it.
   */
  @Bindable
  protected SecondProduct product;

  /**
   * No view references are passed, so the constructor only forwards to ViewDataBinding.
   */
  protected ViewSecondGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSecondGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the two-argument form, both naming
    // view_second_general.
    return ViewDataBinding.<ViewSecondGeneralBinding>inflateInternal(inflater, R.layout.view_second_general, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSecondGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSecondGeneralBinding>inflateInternal(inflater, R.layout.view_second_general, null, false, component);
  }

  public static ViewSecondGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree and narrows the base binding to this type.
    return (ViewSecondGeneralBinding)bind(component, view, R.layout.view_second_general);
  }

  @Nullable
  public SecondProduct getProduct() {
    return product;
  }

  /**
   * Abstract, so storing the product and updating the layout belong to the subclass; the
   * annotation allows null.
   */
  public abstract void setProduct(@Nullable SecondProduct product);
}
