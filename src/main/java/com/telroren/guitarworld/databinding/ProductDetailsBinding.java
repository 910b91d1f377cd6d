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

/**
 * Holds the views of R.layout.activity_product_details, the bound SecondProduct and the owning
 * ProductDetailsActivity.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView moreImage;

  @Bindable
  protected SecondProduct mProduct;

  /**
   * Once set, this is a strong reference to the activity, so the binding keeps the activity
   * reachable for as long as the binding is reachable. Setting null releases it.
   */
  @Bindable
  protected ProductDetailsActivity mActivity;

  /**
   * There are five ImageView and two LinearLayout parameters. A swap among same-typed parameters
   * compiles but points fields such as backImage or shareImage at the wrong view.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, LinearLayout headerLayout, CoordinatorLayout coordinatorLayout,
      AppBarLayout appBarLayout, ImageView backImage, ViewPager viewPager, TextView titleText,
      LinearLayout bottomLayout, ImageView shareImage, NestedScrollView scrollView,
      ImageView favoriteImage, ImageView cartImage, ImageView moreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.shareImage = shareImage;
    this.scrollView = scrollView;
    this.favoriteImage = favoriteImage;
    this.cartImage = cartImage;
    this.moreImage = moreImage;
  }

  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return mProduct;
  }

  /**
   * This is abstract, so only a concrete subclass applies the activity to the layout. Null is
   * accepted.
   */
  public abstract void setActivity(@Nullable ProductDetailsActivity activity);

  @Nullable
  public ProductDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which suits setContentView with the returned
   * root.
   */
  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given binding component rather than the default one that the shorter overloads fetch.
   */
  @NonNull
  @Deprecated
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, bindingComponent);
  }

  /**
   * The view must be the root of activity_product_details, or the cast fails.
   */
  public static ProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_details);
  }
}
