/*
 * Declares the binding for item_guitar_order_manager: seven views exposed as final fields and a
 * bindable GuitarOrderModel. The inflate overloads all end in inflateInternal with that layout,
 * and the bind overloads cast the result of bind on an existing view; overloads without a
 * component use DataBindingUtil's default. setGuitarOrderModel is abstract, so how the model
 * reaches the views is decided by the implementing class.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;

public abstract class GuitarOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final RTextView guitarOrderManagerDelete;

  @NonNull
  public final RTextView guitarOrderManagerDeliveryInfo;

  @NonNull
  public final RTextView guitarOrderManagerExpress;

  @NonNull
  public final RTextView guitarOrderManagerReceived;

  @NonNull
  public final LinearLayout guitarOrderManagerRoot;

  @NonNull
  public final TextView guitarOrderManagerSeeMore;

  @NonNull
  public final TextView orderStatusText;

  /**
   * Null until assigned; getGuitarOrderModel returns it unchanged.
   */
  @Bindable
  protected GuitarOrderModel mGuitarOrderModel;

  protected GuitarOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView guitarOrderManagerDelete, RTextView guitarOrderManagerDeliveryInfo, RTextView guitarOrderManagerExpress, RTextView guitarOrderManagerReceived,
      LinearLayout guitarOrderManagerRoot, TextView guitarOrderManagerSeeMore, TextView orderStatusText) {
    // The seven view parameters are assigned by position; four share the RTextView type and two
    // the TextView type, so swapping them in a caller still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarOrderManagerDelete = guitarOrderManagerDelete;
    this.guitarOrderManagerDeliveryInfo = guitarOrderManagerDeliveryInfo;
    this.guitarOrderManagerExpress = guitarOrderManagerExpress;
    this.guitarOrderManagerReceived = guitarOrderManagerReceived;
    this.guitarOrderManagerRoot = guitarOrderManagerRoot;
    this.guitarOrderManagerSeeMore = guitarOrderManagerSeeMore;
    this.orderStatusText = orderStatusText;
  }

  public abstract void setGuitarOrderModel(@Nullable GuitarOrderModel guitarOrderModel);

  @Nullable
  public GuitarOrderModel getGuitarOrderModel() {
    return mGuitarOrderModel;
  }

  @NonNull
  public static GuitarOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and attachToRoot says whether the inflated view is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<GuitarOrderManagerBinding>inflateInternal(inflater, R.layout.item_guitar_order_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuitarOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<GuitarOrderManagerBinding>inflateInternal(inflater, R.layout.item_guitar_order_manager, null, false, component);
  }

  public static GuitarOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an item_guitar_order_manager layout; the inherited
    // bind looks up the binding for that layout id.
    return (GuitarOrderManagerBinding)bind(component, view, R.layout.item_guitar_order_manager);
  }
}
