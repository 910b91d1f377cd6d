/*
 * Gives typed access to the single ImageView of the view_shopping_car_point_header layout and
 * holds one bindable ObservableBoolean. Callers obtain an instance from a static inflate or bind
 * method, each of which resolves the layout through ViewDataBinding before the protected
 * constructor stores the view. The boolean holder is set through the abstract setter and read back
 * through the getter.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ShoppingCarPointHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * A holder whose boolean can change in place without a new holder being set.
   */
  @Bindable
  protected ObservableBoolean observableBoolean;

  /**
   * Protected, so only a subclass constructs it.
   */
  protected ShoppingCarPointHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    // Forwards _localFieldCount, which ViewDataBinding uses to size its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract, so the concrete subclass decides how the holder reaches the view. Null is allowed.
   */
  public abstract void setObservableBoolean(@Nullable ObservableBoolean observableBoolean);

  @Nullable
  public ObservableBoolean getObservableBoolean() {
    // Returns the holder, not its boolean, and is null until a subclass assigns the field.
    return observableBoolean;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ShoppingCarPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view where it is
   * needed.
   */
  @NonNull
  public static ShoppingCarPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCarPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShoppingCarPointHeaderBinding>inflateInternal(inflater, R.layout.view_shopping_car_point_header, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ShoppingCarPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShoppingCarPointHeaderBinding>inflateInternal(inflater, R.layout.view_shopping_car_point_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view. The cast below assumes it came from
   * view_shopping_car_point_header.
   */
  public static ShoppingCarPointHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCarPointHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShoppingCarPointHeaderBinding)bind(bindingComponent, view, R.layout.view_shopping_car_point_header);
  }
}
