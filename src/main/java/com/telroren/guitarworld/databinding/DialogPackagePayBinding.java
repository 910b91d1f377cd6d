/*
 * Holds typed references to the thirteen views of R.layout.dialog_package_pay and one bindable
 * ObservableBoolean, checkedState. Callers get an instance from the inflate or bind factories.
 * These go through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this abstract type. The concrete subclass the library creates supplies the views to the
 * protected constructor and implements setCheckedState. getCheckedState only reads the field, so
 * it stays null until a setter implementation assigns it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogPackagePayBinding extends ViewDataBinding {
  @Bindable
  protected ObservableBoolean checkedState;

  @NonNull
  public final ImageView packagePayArgumentButton;

  @NonNull
  public final LinearLayout packagePayArgumentLayout;

  @NonNull
  public final TextView packagePayArgumentText;

  @NonNull
  public final BorderTextView packagePayButton;

  @NonNull
  public final ImageView packagePayClose;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CheckBox autoRenewCheckBox;

  @NonNull
  public final BorderTextView packagePayPackingDiscounts;

  @NonNull
  public final TextView packagePayPoints;

  @NonNull
  public final TextView packagePayPrice;

  @NonNull
  public final TextView packagePayRecharge;

  @NonNull
  public final ImageView pointPayImage;

  /**
   * Views are assigned by parameter position. Several share a type: five TextViews, three
   * ImageViews, two CheckBoxes and two BorderTextViews. Reordering parameters of the same type
   * still compiles but mixes the fields up.
   */
  protected DialogPackagePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView packagePayArgumentButton, LinearLayout packagePayArgumentLayout, TextView packagePayArgumentText,
      BorderTextView packagePayButton, ImageView packagePayClose, CheckBox agreeCheckBox,
      TextView priceText, CheckBox autoRenewCheckBox, BorderTextView packagePayPackingDiscounts,
      TextView packagePayPoints, TextView packagePayPrice, TextView packagePayRecharge, ImageView pointPayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packagePayArgumentButton = packagePayArgumentButton;
    this.packagePayArgumentLayout = packagePayArgumentLayout;
    this.packagePayArgumentText = packagePayArgumentText;
    this.packagePayButton = packagePayButton;
    this.packagePayClose = packagePayClose;
    this.agreeCheckBox = agreeCheckBox;
    this.priceText = priceText;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.packagePayPackingDiscounts = packagePayPackingDiscounts;
    this.packagePayPoints = packagePayPoints;
    this.packagePayPrice = packagePayPrice;
    this.packagePayRecharge = packagePayRecharge;
    this.pointPayImage = pointPayImage;
  }

  @Nullable
  public ObservableBoolean getCheckedState() {
    return checkedState;
  }

  /**
   * Abstract: the subclass decides how the new value is stored and whether views are rebound.
   */
  public abstract void setCheckedState(@Nullable ObservableBoolean checkedState);

  @NonNull
  public static DialogPackagePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPackagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the view is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPackagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this layout id.
    return (DialogPackagePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_package_pay, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogPackagePayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout params declared on the layout's root element are not applied
    // until the view is added to a container.
    return (DialogPackagePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_package_pay, null, false, component);
  }

  public static DialogPackagePayBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackagePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPackagePayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_package_pay);
  }
}
