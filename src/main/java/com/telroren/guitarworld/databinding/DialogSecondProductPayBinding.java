/*
 * Binds the dialog_second_product_pay layout, exposing its confirm text, close image and payment
 * option rows as final fields. It also holds two bindable variables, a ProductPayDetails and an
 * InstalmentViewModel. The static inflate and bind overloads create the binding. The abstract
 * setters leave storing each variable and refreshing the views to a concrete subclass, while the
 * getters only read the protected fields back.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.InstalmentViewModel;
import com.telroren.models.ProductPayDetails;

public abstract class DialogSecondProductPayBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so it is null until a subclass sets it;
   * getProductPayDetails returns it as is.
   */
  @Bindable
  protected ProductPayDetails mProductPayDetails;

  /**
   * Typed as InstalmentViewModel and read by getProductWidget; like the other variable, it is null
   * until a subclass assigns it.
   */
  @Bindable
  protected InstalmentViewModel mProductWidget;

  @NonNull
  public final TextView productPayConfirm;

  @NonNull
  public final LinearLayout productPayAlipay;

  @NonNull
  public final LinearLayout productPayHuabei;

  @NonNull
  public final LinearLayout productPayInstalmentFirst;

  @NonNull
  public final LinearLayout productPayInstalmentSecond;

  @NonNull
  public final LinearLayout productPayInstalmentThird;

  @NonNull
  public final ImageView productPayClose;

  @NonNull
  public final LinearLayout productPayWechat;

  /**
   * Stores the eight views of the inflated layout. The two bindable variables are not constructor
   * parameters, so they must be supplied afterwards through the setters.
   */
  protected DialogSecondProductPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productPayConfirm, LinearLayout productPayAlipay,
      LinearLayout productPayHuabei, LinearLayout productPayInstalmentFirst, LinearLayout productPayInstalmentSecond,
      LinearLayout productPayInstalmentThird, ImageView productPayClose, LinearLayout productPayWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productPayConfirm = productPayConfirm;
    this.productPayAlipay = productPayAlipay;
    this.productPayHuabei = productPayHuabei;
    this.productPayInstalmentFirst = productPayInstalmentFirst;
    this.productPayInstalmentSecond = productPayInstalmentSecond;
    this.productPayInstalmentThird = productPayInstalmentThird;
    this.productPayClose = productPayClose;
    this.productPayWechat = productPayWechat;
  }

  @NonNull
  public static DialogSecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then inflates through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecondProductPayBinding>inflateInternal(inflater, R.layout.dialog_second_product_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecondProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and the caller must place
    // it.
    return ViewDataBinding.<DialogSecondProductPayBinding>inflateInternal(inflater, R.layout.dialog_second_product_pay, null, false, component);
  }

  public static DialogSecondProductPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondProductPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of a dialog_second_product_pay layout.
    return (DialogSecondProductPayBinding)bind(component, view, R.layout.dialog_second_product_pay);
  }

  /**
   * Implemented by a subclass and accepts null. What getProductPayDetails later returns depends on
   * what that implementation stores in mProductPayDetails.
   */
  public abstract void setProductPayDetails(@Nullable ProductPayDetails productPayDetails);

  @Nullable
  public ProductPayDetails getProductPayDetails() {
    return mProductPayDetails;
  }

  /**
   * Also abstract and null-accepting. getProductWidget reads mProductWidget, so any update to the
   * views here depends on the implementing subclass.
   */
  public abstract void setProductWidget(@Nullable InstalmentViewModel productWidget);

  @Nullable
  public InstalmentViewModel getProductWidget() {
    return mProductWidget;
  }
}
