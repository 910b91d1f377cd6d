/*
 * Collects the views of the activity_product_details screen and two bound values, a SecondProduct
 * and the ProductDetailsActivity that shows it. The views include a coordinator layout with an app
 * bar, a banner ViewPager, a nested scroll view and a bottom bar of icons. An instance comes from
 * inflate or bind, each ending in a ViewDataBinding helper with R.layout.activity_product_details.
 * The product and activity are then set through the abstract setters and read back from the
 * protected fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.models.SecondProduct;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commentTabLayout;

  @NonNull
  public final LinearLayout detailsBottomLayout;

  @NonNull
  public final CoordinatorLayout detailsCoordinatorLayout;

  @NonNull
  public final AppBarLayout productAppBarLayout;

  @NonNull
  public final ImageView productDetailsBack;

  @NonNull
  public final ViewPager productDetailsBannerViewPager;

  @NonNull
  public final TextView productDetailsBuy;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final ImageView productDetailsShare;

  @NonNull
  public final NestedScrollView productDetailsNestScrollView;

  @NonNull
  public final ImageView productDetailsFavor;

  @NonNull
  public final ImageView productDetailsService;

  @NonNull
  public final ImageView productToTop;

  /**
   * This is a plain reference, so changes inside the SecondProduct reach the layout only when
   * setProduct is called again.
   */
  @Bindable
  protected SecondProduct mProduct;

  /**
   * Holding the activity as a binding variable lets layout expressions reach it. While the field
   * is set, the activity stays reachable from this binding.
   */
  @Bindable
  protected ProductDetailsActivity mActivity;

  /**
   * There are five ImageView and two LinearLayout parameters. A swap among same-typed parameters
   * compiles but points fields such as productDetailsBack or productDetailsShare at the wrong view.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commentTabLayout, LinearLayout detailsBottomLayout, CoordinatorLayout detailsCoordinatorLayout,
      AppBarLayout productAppBarLayout, ImageView productDetailsBack, ViewPager productDetailsBannerViewPager, TextView productDetailsBuy,
      LinearLayout productDetailsContainer, ImageView productDetailsShare, NestedScrollView productDetailsNestScrollView,
      ImageView productDetailsFavor, ImageView productDetailsService, ImageView productToTop) {
    // The superclass constructor takes the component, root view and local field count before any
    // of the thirteen final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTabLayout = commentTabLayout;
    this.detailsBottomLayout = detailsBottomLayout;
    this.detailsCoordinatorLayout = detailsCoordinatorLayout;
    this.productAppBarLayout = productAppBarLayout;
    this.productDetailsBack = productDetailsBack;
    this.productDetailsBannerViewPager = productDetailsBannerViewPager;
    this.productDetailsBuy = productDetailsBuy;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsShare = productDetailsShare;
    this.productDetailsNestScrollView = productDetailsNestScrollView;
    this.productDetailsFavor = productDetailsFavor;
    this.productDetailsService = productDetailsService;
    this.productToTop = productToTop;
  }

  /**
   * getProduct returns mProduct, so a subclass body has to keep that field in step with the last
   * call.
   */
  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return mProduct;
  }

  /**
   * Null is allowed here. getActivity then returns null as well, as long as the subclass stores
   * what it is given.
   */
  public abstract void setActivity(@Nullable ProductDetailsActivity activity);

  @Nullable
  public ProductDetailsActivity getActivity() {
    // Returns null until something assigns mActivity.
    return mActivity;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false lends only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates activity_product_details through
    // inflateInternal.
    return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with a null parent and attachToRoot fixed at false.
    return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, bindingComponent);
  }

  public static ProductDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_product_details.
    return (ProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_details);
  }
}
