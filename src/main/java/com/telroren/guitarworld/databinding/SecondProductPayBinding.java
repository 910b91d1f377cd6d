/*
 * Exposes the views of the activity_second_product_pay layout as final fields. It also carries two
 * bindable variables, a ProductPayDetails and a ProductPayActivity, which the layout's expressions
 * can read. The implementing class supplies setDetails and setActivity, and the getters return the
 * last stored references, which are null before any set. Instances come from the inflate
 * overloads, which all reach inflateInternal with this layout id, or from bind on a root view that
 * is already inflated. Overloads without a binding component use DataBindingUtil's default.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductPayActivity;
import com.telroren.models.ProductPayDetails;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class SecondProductPayBinding extends ViewDataBinding {

  @NonNull
  public final TextView productBuyerNotice;

  @NonNull
  public final ImageView productBuyerNoticeCheck;

  @NonNull
  public final BorderLinearLayout productPayAddressLayout;

  @NonNull
  public final LinearLayout productPayAli;

  @NonNull
  public final LinearLayout productPayAnt;

  /**
   * productPayAntPosition0 to productPayAntPosition2 are three distinct LinearLayout fields; the
   * constructor fills them in index order, so swapping those arguments swaps which view each name
   * points at.
   */
  @NonNull
  public final LinearLayout productPayAntPosition0;

  @NonNull
  public final LinearLayout productPayAntPosition1;

  @NonNull
  public final LinearLayout productPayAntPosition2;

  @NonNull
  public final ImageView productPayNumberAdd;

  /**
   * The field only holds the edit view; nothing in this class keeps its text in step with
   * productPayNumberAdd or productPayNumberReduce.
   */
  @NonNull
  public final AppCompatEditText productPayNumberEdit;

  @NonNull
  public final ImageView productPayNumberReduce;

  @NonNull
  public final LinearLayout productPayWechat;

  @NonNull
  public final TextView secondProductPayButton;

  @NonNull
  public final NestedScrollView secondProductPayScroll;

  /**
   * Null until setDetails stores a value; getDetails hands back that same reference.
   */
  @Bindable
  protected ProductPayDetails details;

  /**
   * Holds whatever ProductPayActivity was passed to setActivity; getActivity returns this field
   * unchanged, or null before any set.
   */
  @Bindable
  protected ProductPayActivity activity;

  protected SecondProductPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productBuyerNotice, ImageView productBuyerNoticeCheck, BorderLinearLayout productPayAddressLayout,
      LinearLayout productPayAli, LinearLayout productPayAnt, LinearLayout productPayAntPosition0,
      LinearLayout productPayAntPosition1, LinearLayout productPayAntPosition2, ImageView productPayNumberAdd,
      AppCompatEditText productPayNumberEdit, ImageView productPayNumberReduce, LinearLayout productPayWechat,
      TextView secondProductPayButton, NestedScrollView secondProductPayScroll) {
    // Arguments are assigned by position in the alphabetical order of the field names. The
    // LinearLayout arguments productPayAli, productPayAnt, the three position layouts and
    // productPayWechat share one type, so reordering them still compiles but silently swaps the
    // views behind those names.
    super(_bindingComponent, _root, _localFieldCount);
    this.productBuyerNotice = productBuyerNotice;
    this.productBuyerNoticeCheck = productBuyerNoticeCheck;
    this.productPayAddressLayout = productPayAddressLayout;
    this.productPayAli = productPayAli;
    this.productPayAnt = productPayAnt;
    this.productPayAntPosition0 = productPayAntPosition0;
    this.productPayAntPosition1 = productPayAntPosition1;
    this.productPayAntPosition2 = productPayAntPosition2;
    this.productPayNumberAdd = productPayNumberAdd;
    this.productPayNumberEdit = productPayNumberEdit;
    this.productPayNumberReduce = productPayNumberReduce;
    this.productPayWechat = productPayWechat;
    this.secondProductPayButton = secondProductPayButton;
    this.secondProductPayScroll = secondProductPayScroll;

  }

  /**
   * Abstract; the implementing class decides how new details reach the views that reference them.
   */
  public abstract void setDetails(@Nullable ProductPayDetails details);

  @Nullable
  public ProductPayDetails getDetails() {
    return details;
  }

  public abstract void setActivity(@Nullable ProductPayActivity activity);

  @Nullable
  public ProductPayActivity getActivity() {
    return activity;
  }

  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): a detached root view built with the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SecondProductPayBinding)inflateInternal(inflater, R.layout.activity_second_product_pay, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SecondProductPayBinding)inflateInternal(inflater, R.layout.activity_second_product_pay, root, attachToRoot, bindingComponent);
  }

  public static SecondProductPayBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_second_product_pay rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondProductPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SecondProductPayBinding)bind(bindingComponent, view, R.layout.activity_second_product_pay);
  }
}
