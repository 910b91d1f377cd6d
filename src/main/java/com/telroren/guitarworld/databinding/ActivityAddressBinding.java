/*
 * Binds the activity_address layout to an object that exposes its create-address text view and its
 * recycler view, and carries one bindable BaseListResponse variable. The class is abstract, so a
 * concrete subclass supplies the setter for that variable, while the getter reads the protected
 * field directly. Every inflate overload ends in inflateInternal with the activity_address layout,
 * and both bind overloads wrap an existing view of that layout. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseListResponse baseListResponse;

  /**
   * The caller hands in views already located in the layout; the superclass keeps the binding
   * component, the root view and the count of observed local fields.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressCreate, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCreate = addressCreate;
    this.recyclerView = recyclerView;
  }

  /**
   * A concrete subclass implements this; getBaseListResponse only returns whatever the protected
   * field holds, which is null until something assigns it.
   */
  public abstract void setBaseListResponse(@Nullable BaseListResponse baseListResponse);

  @Nullable
  public BaseListResponse getBaseListResponse() {
    return baseListResponse;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding through the base class using the activity_address layout id, then casts
    // it to this type.
    return (ActivityAddressBinding)bind(bindingComponent, view, R.layout.activity_address);
  }
}
