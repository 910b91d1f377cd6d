/*
 * Declares the typed view references and four bindable variables for the activity_course_detail
 * layout, on top of the Android data binding base class. Every static inflate and bind factory
 * ends in inflateInternal or the base bind with that one layout id, then casts the result to this
 * type. Each view field is set once, through the constructor. The variable setters are abstract,
 * so an implementing class decides how course, promotion, loading and tab index reach the views,
 * while the getters return whatever those fields hold.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderTextView;
import com.telroren.widgets.video.AliyunVodPlayerView;

/**
 * Abstract, so instances come only through the static factories or an implementing class's
 * constructor; every view field is final and marked non-null once built.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView addBuyCar;

  @NonNull
  public final AppBarLayout courseAppBarLayout;

  @NonNull
  public final CoordinatorLayout courseCoordinatorLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView courseDetailsTitleBack;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView courseDetailsTitleShare;

  @NonNull
  public final ExtendSlidingTabLayout eSlidingTabLayout;

  @NonNull
  public final ImageView imgCloseCouponTip;

  @NonNull
  public final LinearLayout linCouponView;

  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final BorderTextView buyButton;

  @NonNull
  public final BorderTextView addCartButton;

  @NonNull
  public final ImageView toShare;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView txtCouponTipNum;

  @NonNull
  public final TextView txtCouponTipTime;

  @NonNull
  public final TextView txtCourseShoppingNum;

  /**
   * The bindable variables are protected so implementing classes can write them; they stay null
   * until something assigns them.
   */
  @Bindable
  protected CourseModel course;

  @Bindable
  protected Promotion promotion;

  /**
   * These are observable holders rather than plain values, so the same instance can change its
   * value after it has been set.
   */
  @Bindable
  protected ObservableBoolean loading;

  @Bindable
  protected ObservableInt tabIndex;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Receives views that were already located, in the same order as the fields; _localFieldCount
   * tells the base class how many observed-object slots to track.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView addBuyCar, AppBarLayout courseAppBarLayout, CoordinatorLayout courseCoordinatorLayout, ImageView cover,
      ImageView courseDetailsTitleBack, FrameLayout videoContainer, ImageView courseDetailsTitleShare,
      ExtendSlidingTabLayout eSlidingTabLayout, ImageView imgCloseCouponTip, LinearLayout linCouponView,
      AliyunVodPlayerView playerView, BorderTextView buyButton, BorderTextView addCartButton,
      ImageView toShare, FrameLayout priceContainer, TextView priceText, TextView txtCouponTipNum,
      TextView txtCouponTipTime, TextView txtCourseShoppingNum, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBuyCar = addBuyCar;
    this.courseAppBarLayout = courseAppBarLayout;
    this.courseCoordinatorLayout = courseCoordinatorLayout;
    this.cover = cover;
    this.courseDetailsTitleBack = courseDetailsTitleBack;
    this.videoContainer = videoContainer;
    this.courseDetailsTitleShare = courseDetailsTitleShare;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.imgCloseCouponTip = imgCloseCouponTip;
    this.linCouponView = linCouponView;
    this.playerView = playerView;
    this.buyButton = buyButton;
    this.addCartButton = addCartButton;
    this.toShare = toShare;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.txtCouponTipNum = txtCouponTipNum;
    this.txtCouponTipTime = txtCouponTipTime;
    this.txtCourseShoppingNum = txtCourseShoppingNum;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: implementing classes decide how a new course reaches the views; the annotation
   * allows null.
   */
  public abstract void setCourse(@Nullable CourseModel course);

  @Nullable
  public CourseModel getCourse() {
    return course;
  }

  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return promotion;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

  @Nullable
  public ObservableInt getTabIndex() {
    return tabIndex;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view's layout params are not
    // resolved against any container.
    return (CourseDetailBinding)inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return (CourseDetailBinding)inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the layout id passed to the base bind
   * ties it to activity_course_detail.
   */
  public static CourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component arrives typed as Object and is handed unchanged to the base bind, together
    // with the layout id.
    return (CourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
