/*
 * Wraps R.layout.dialog_free_trade_update_stock with final references to an add ImageView and a
 * reduce ImageView, an AppCompatEditText for the stock number, and cancel and sure TextViews.
 * Static factories create instances. The inflate family inflates the layout through
 * ViewDataBinding.inflateInternal, and the bind family attaches to a view that already holds the
 * layout through ViewDataBinding.bind. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Views of R.layout.dialog_free_trade_update_stock. No bound variables are declared, so callers
 * read and write the views directly, for example the text of updateStockNumber.
 */
public abstract class FreeTradeUpdateStockDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView updateStockAdd;

  @NonNull
  public final TextView updateStockCancel;

  @NonNull
  public final AppCompatEditText updateStockNumber;

  @NonNull
  public final ImageView updateStockReduce;

  @NonNull
  public final TextView updateStockSure;

  protected FreeTradeUpdateStockDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView updateStockAdd, TextView updateStockCancel,
      AppCompatEditText updateStockNumber, ImageView updateStockReduce, TextView updateStockSure) {
    // Fields are assigned in parameter order and are final, so the add, cancel, number, reduce and
    // sure views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateStockAdd = updateStockAdd;
    this.updateStockCancel = updateStockCancel;
    // updateStockNumber holds text the user can edit. A stock count read from it arrives as a
    // CharSequence, not a number, and parsing it is left to the caller.
    this.updateStockNumber = updateStockNumber;
    this.updateStockReduce = updateStockReduce;
    this.updateStockSure = updateStockSure;
  }

  @NonNull
  public static FreeTradeUpdateStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static FreeTradeUpdateStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FreeTradeUpdateStockDialogBinding>inflateInternal(inflater, R.layout.dialog_free_trade_update_stock, null, false, bindingComponent);
  }

  @NonNull
  public static FreeTradeUpdateStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component before reaching
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static FreeTradeUpdateStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FreeTradeUpdateStockDialogBinding>inflateInternal(inflater, R.layout.dialog_free_trade_update_stock, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static FreeTradeUpdateStockDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FreeTradeUpdateStockDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_free_trade_update_stock);
  }

  public static FreeTradeUpdateStockDialogBinding bind(@NonNull View view) {
    // The two-argument overload casts the ViewDataBinding.bind result to this class for the
    // dialog_free_trade_update_stock layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
