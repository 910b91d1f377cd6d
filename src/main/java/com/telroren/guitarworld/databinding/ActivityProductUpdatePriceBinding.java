/*
 * Holds typed references to the fourteen views of R.layout.activity_product_update_price plus two
 * bindable values, a ConsignmentUpdatePriceActivity and a SecondServiceCharge. An instance comes
 * from an inflate overload, which inflates the layout, or from bind, which wraps a view tree
 * already inflated from it. Every path ends in ViewDataBinding with this same layout id. The view
 * fields are final and set once in the constructor. The two bindable fields start null and are
 * filled by a concrete subclass, because their setters are abstract here.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentUpdatePriceActivity;
import com.telroren.models.SecondServiceCharge;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ActivityProductUpdatePriceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final BorderLinearLayout produceInputMessageLayout;

  @NonNull
  public final TextView produceUpdatePriceButton;

  @NonNull
  public final FrameLayout confirmFrame;

  @NonNull
  public final LinearLayout produceMessageInfoLayout;

  @NonNull
  public final View produceLine;

  /**
   * The only EditText among these fields; the other view fields are layouts, frames, a line and
   * TextViews.
   */
  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView updatePriceServiceCharge;

  @NonNull
  public final FrameLayout priceFrame;

  @NonNull
  public final FrameLayout serviceFrame;

  @NonNull
  public final FrameLayout submitFrame;

  @NonNull
  public final TextView updatePriceTechnicalCharge;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Not a constructor parameter, so it keeps Java's default of null until a subclass's setActivity
   * stores a value; getActivity returns that raw field.
   */
  @Bindable
  protected ConsignmentUpdatePriceActivity activity;

  /**
   * Like activity, null until setServiceCharge runs, and read back unchanged by getServiceCharge.
   */
  @Bindable
  protected SecondServiceCharge serviceCharge;

  /**
   * The parameters arrive in an order unlike the field declarations. priceFrame, serviceFrame and
   * submitFrame are adjacent FrameLayouts, and updatePriceServiceCharge and
   * updatePriceTechnicalCharge are adjacent TextViews. Swapping arguments within either group
   * still compiles but puts a reference on the wrong view.
   */
  protected ActivityProductUpdatePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomFrame, FrameLayout confirmFrame,
      BorderLinearLayout produceInputMessageLayout, View produceLine, LinearLayout produceMessageInfoLayout,
      FrameLayout priceFrame, FrameLayout serviceFrame, FrameLayout submitFrame,
      TextView produceUpdatePriceButton, EditText priceInput, FrameLayout topFrame, TopTitleLayout titleLayout,
      TextView updatePriceServiceCharge, TextView updatePriceTechnicalCharge) {
    // Java requires the super call first, so the base class has the root view and component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.produceInputMessageLayout = produceInputMessageLayout;
    this.produceUpdatePriceButton = produceUpdatePriceButton;
    this.confirmFrame = confirmFrame;
    this.produceMessageInfoLayout = produceMessageInfoLayout;
    this.produceLine = produceLine;
    this.priceInput = priceInput;
    this.updatePriceServiceCharge = updatePriceServiceCharge;
    this.priceFrame = priceFrame;
    this.serviceFrame = serviceFrame;
    this.submitFrame = submitFrame;
    this.updatePriceTechnicalCharge = updatePriceTechnicalCharge;
    this.topFrame = topFrame;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityProductUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component to the two-argument overload, which inflates with no
    // parent and attachToRoot false, so the new tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it to build the inflated root's layout params,
    // and attachToRoot decides whether that root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form below. Together with bind,
    // these are the only places that name this layout id.
    return ViewDataBinding.<ActivityProductUpdatePriceBinding>inflateInternal(inflater, R.layout.activity_product_update_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductUpdatePriceBinding>inflateInternal(inflater, R.layout.activity_product_update_price, null, false, component);
  }

  /**
   * Use bind when the view tree already exists. It wraps that tree instead of inflating a second
   * copy.
   */
  public static ActivityProductUpdatePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductUpdatePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for the layout id given, and the cast narrows it to this
    // type.
    return (ActivityProductUpdatePriceBinding)bind(component, view, R.layout.activity_product_update_price);
  }

  @Nullable
  public ConsignmentUpdatePriceActivity getActivity() {
    return activity;
  }

  @Nullable
  public SecondServiceCharge getServiceCharge() {
    return serviceCharge;
  }

  /**
   * Abstract, so storing the value and any reaction in the layout belong to the concrete subclass;
   * the annotation allows null.
   */
  public abstract void setActivity(@Nullable ConsignmentUpdatePriceActivity activity);

  public abstract void setServiceCharge(@Nullable SecondServiceCharge serviceCharge);
}
