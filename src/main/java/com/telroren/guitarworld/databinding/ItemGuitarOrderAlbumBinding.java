/*
 * Gives typed access to the item_guitar_order_album layout: five RTextViews, a remark TextView and
 * a bindable GuitarOrderModel. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id and casts the result. The cast succeeds only when
 * the binding registered for the layout extends this class. The model is read here but written
 * only through the abstract setOrderModel, which a subclass supplies.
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
import com.telroren.models.GuitarOrderModel;

public abstract class ItemGuitarOrderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RTextView guitarOrderManagerDelete;

  @NonNull
  public final RTextView guitarOrderManagerEvaluate;

  @NonNull
  public final RTextView guitarOrderManagerDeliveryInfo;

  @NonNull
  public final TextView albumRemark;

  @NonNull
  public final RTextView guitarOrderManagerReceived;

  @NonNull
  public final RTextView guitarOrderManagerExpress;

  /**
   * Protected so that the subclass's setter can store it. getOrderModel returns whatever that
   * setter last stored, or null before any call.
   */
  @Bindable
  protected GuitarOrderModel orderModel;

  /**
   * The parameters come in a different order from the field declarations, with the remark TextView
   * last after the received and express views. Any subclass must pass its views in exactly this
   * order.
   */
  protected ItemGuitarOrderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView guitarOrderManagerDelete, RTextView guitarOrderManagerEvaluate, RTextView guitarOrderManagerDeliveryInfo, RTextView guitarOrderManagerReceived,
      RTextView guitarOrderManagerExpress, TextView albumRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarOrderManagerDelete = guitarOrderManagerDelete;
    this.guitarOrderManagerEvaluate = guitarOrderManagerEvaluate;
    this.guitarOrderManagerDeliveryInfo = guitarOrderManagerDeliveryInfo;
    this.albumRemark = albumRemark;
    this.guitarOrderManagerReceived = guitarOrderManagerReceived;
    this.guitarOrderManagerExpress = guitarOrderManagerExpress;
  }

  public abstract void setOrderModel(@Nullable GuitarOrderModel orderModel);

  @Nullable
  public GuitarOrderModel getOrderModel() {
    return orderModel;
  }

  @NonNull
  public static ItemGuitarOrderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the next overload, no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarOrderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no parent's layout params
    // are applied to it.
    return (ItemGuitarOrderAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_order_album, null, false, component);
  }

  @NonNull
  public static ItemGuitarOrderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarOrderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root, and the binding for
    // the inflated layout is still what gets returned.
    return (ItemGuitarOrderAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_order_album, root, attachToRoot, component);
  }

  public static ItemGuitarOrderAlbumBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the next overload relies on that
    // view having come from item_guitar_order_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarOrderAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGuitarOrderAlbumBinding)bind(component, view, R.layout.item_guitar_order_album);
  }
}
