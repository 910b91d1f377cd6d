/*
 * Holds typed references to the views of the view_mine_setting layout: a scrolling container and
 * menu entries such as coupons, wallet, shopping car with its count text, settings and feedback,
 * plus one bindable UserDetailInfoModel. Instances come from the inflate overloads or the bind
 * overloads, each reaching the ViewDataBinding helpers with the same layout id, and the overloads
 * without a component use DataBindingUtil's default one. The user detail setter is abstract, so a
 * concrete subclass decides how a new value reaches the views, and the getter returns the stored
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.widgets.border.BorderTextView;

public abstract class ViewMineSettingBinding extends ViewDataBinding {
  /**
   * Every view field is final, declared NonNull and set once by the constructor; fields typed as
   * plain View, such as view1 and view2, expose only the View API.
   */
  @NonNull
  public final NestedScrollView drawerLayoutScroll;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final LinearLayout mineCoupon;

  @NonNull
  public final BorderTextView mineCouponExpiringSoon;

  @NonNull
  public final TextView mineFeedback;

  @NonNull
  public final LinearLayout mineGuitarCourse;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout mineGuitarManager;

  @NonNull
  public final LinearLayout mineGuitarMusic;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView mineGuitarPrint;

  @NonNull
  public final TextView mineImageScan;

  @NonNull
  public final TextView mineOfflineCache;

  @NonNull
  public final TextView minePlatformConsignment;

  @NonNull
  public final ConstraintLayout minePuMaker;

  @NonNull
  public final ImageView minePuMakerImage;

  @NonNull
  public final TextView mineRedemptionCenter;

  @NonNull
  public final TextView mineSecondSelfSale;

  @NonNull
  public final TextView mineSetting;

  @NonNull
  public final LinearLayout mineShoppingCar;

  @NonNull
  public final TextView mineShoppingCarNumber;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView mineWallet;

  /**
   * userDetail starts null; the Bindable mark gives it a property id for change notification.
   */
  @Bindable
  protected UserDetailInfoModel userDetail;

  /**
   * Arguments are matched to fields by position, and many share a type, such as the many TextView
   * entries and the five LinearLayout entries, so swapping two still compiles but points fields at
   * the wrong views.
   */
  protected ViewMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView drawerLayoutScroll, TextView mineCollect, LinearLayout mineCoupon,
      BorderTextView mineCouponExpiringSoon, TextView mineFeedback, LinearLayout mineGuitarCourse, View view1,
      LinearLayout mineGuitarManager, LinearLayout mineGuitarMusic, View view2, TextView mineGuitarPrint,
      TextView mineImageScan, TextView mineOfflineCache, TextView minePlatformConsignment,
      ConstraintLayout minePuMaker, ImageView minePuMakerImage, TextView mineRedemptionCenter,
      TextView mineSecondSelfSale, TextView mineSetting, LinearLayout mineShoppingCar, TextView mineShoppingCarNumber,
      TextView textView11, TextView mineWallet) {
    // The superclass keeps the root and component and uses _localFieldCount to size its slots for
    // observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayoutScroll = drawerLayoutScroll;
    this.mineCollect = mineCollect;
    this.mineCoupon = mineCoupon;
    this.mineCouponExpiringSoon = mineCouponExpiringSoon;
    this.mineFeedback = mineFeedback;
    this.mineGuitarCourse = mineGuitarCourse;
    this.view1 = view1;
    this.mineGuitarManager = mineGuitarManager;
    this.mineGuitarMusic = mineGuitarMusic;
    this.view2 = view2;
    this.mineGuitarPrint = mineGuitarPrint;
    this.mineImageScan = mineImageScan;
    this.mineOfflineCache = mineOfflineCache;
    this.minePlatformConsignment = minePlatformConsignment;
    this.minePuMaker = minePuMaker;
    this.minePuMakerImage = minePuMakerImage;
    this.mineRedemptionCenter = mineRedemptionCenter;
    this.mineSecondSelfSale = mineSecondSelfSale;
    this.mineSetting = mineSetting;
    this.mineShoppingCar = mineShoppingCar;
    this.mineShoppingCarNumber = mineShoppingCarNumber;
    this.textView11 = textView11;
    this.mineWallet = mineWallet;
  }

  @Deprecated
  public static ViewMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_mine_setting inflation; the cast assumes the library maps
    // that layout to this class.
    return (ViewMineSettingBinding)bind(component, view, R.layout.view_mine_setting);
  }

  public static ViewMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // view comes back unattached.
    return (ViewMineSettingBinding)inflateInternal(inflater, R.layout.view_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's own root layout parameters are dropped and the
    // caller must attach the view.
    return (ViewMineSettingBinding)inflateInternal(inflater, R.layout.view_mine_setting, null, false, component);
  }

  /**
   * Abstract; accepts null and leaves to the subclass how the views react.
   */
  public abstract void setUserDetail(@Nullable UserDetailInfoModel userDetail);

  @Nullable
  public UserDetailInfoModel getUserDetail() {
    return userDetail;
  }
}
