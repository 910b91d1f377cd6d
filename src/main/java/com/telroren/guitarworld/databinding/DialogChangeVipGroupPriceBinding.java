/*
 * Binds the dialog_change_vip_group_price layout, exposing an EditText, two ImageViews and a
 * BorderTextView, plus one bindable VipGroupPriceDialog reference. The reference has an abstract
 * setter for a concrete subclass and a getter that reads the protected field, which is null until
 * assigned. All static factories reach ViewDataBinding with that fixed layout id, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.VipGroupPriceDialog;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogChangeVipGroupPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText priceInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final BorderTextView txtSure;

  /**
   * Null until a subclass sets it, so callers of getVipGroupPriceModel must handle that.
   */
  @Bindable
  protected VipGroupPriceDialog mVipGroupPriceModel;

  /**
   * Views are assigned by parameter position. closeButton and imgCloseDialog are both ImageView, so
   * swapping them compiles but crosses their handlers.
   */
  protected DialogChangeVipGroupPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText priceInput, ImageView closeButton, ImageView imgCloseDialog,
      BorderTextView txtSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceInput = priceInput;
    this.closeButton = closeButton;
    this.imgCloseDialog = imgCloseDialog;
    this.txtSure = txtSure;
  }

  /**
   * Abstract, so storing the value and any refresh of the views happen only in the subclass; the
   * annotation allows null.
   */
  public abstract void setVipGroupPriceModel(@Nullable VipGroupPriceDialog vipGroupPriceModel);

  @Nullable
  public VipGroupPriceDialog getVipGroupPriceModel() {
    return mVipGroupPriceModel;
  }

  @NonNull
  public static DialogChangeVipGroupPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and false, so the dialog's
    // tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeVipGroupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeVipGroupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<DialogChangeVipGroupPriceBinding>inflateInternal(inflater, R.layout.dialog_change_vip_group_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeVipGroupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeVipGroupPriceBinding>inflateInternal(inflater, R.layout.dialog_change_vip_group_price, null, false, component);
  }

  public static DialogChangeVipGroupPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeVipGroupPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_change_vip_group_price tree, matching the id that
    // inflate uses.
    return (DialogChangeVipGroupPriceBinding)bind(component, view, R.layout.dialog_change_vip_group_price);
  }
}
