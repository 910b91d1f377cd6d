/*
 * Gives typed access to the activity_pu_maker_center layout: twenty-three final view references,
 * among them tab text views, an app bar and a LockableViewPager, plus three bindable values. The
 * profile is a plain PuMakerProfile, while status and order count are ObservableBoolean and
 * ObservableInt holders. Setters for all three are abstract, and the getters return the stored
 * references. Instances come from inflate, which builds a new tree, or bind, which wraps an
 * existing one, all through ViewDataBinding with that layout id and DataBindingUtil's default
 * component when none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerProfile;
import com.telroren.widgets.LockableViewPager;

public abstract class MakerCenterBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View line;

  @NonNull
  public final AppBarLayout makerAppBarLayout;

  @NonNull
  public final ImageView makerCenterBack;

  @NonNull
  public final TextView stateSettingView;

  @NonNull
  public final TextView makerIncomeAll;

  @NonNull
  public final TextView puMakerCustomizedOrder;

  @NonNull
  public final TextView tab0View;

  @NonNull
  public final TextView tab3View;

  @NonNull
  public final TextView tab1View;

  @NonNull
  public final TextView tab2View;

  @NonNull
  public final TextView puMakerGuitarManager;

  @NonNull
  public final TextView puMakerNoticeLayout;

  @NonNull
  public final TextView tab4View;

  @NonNull
  public final RTextView tab5View;

  @NonNull
  public final TextView soldTodayText;

  @NonNull
  public final TextView soldAllText;

  @NonNull
  public final TextView incomeTodayText;

  @NonNull
  public final TextView incomeAllText;

  @NonNull
  public final TextView txtOrdersSoldToday;

  @NonNull
  public final TextView txtRevenueAll;

  @NonNull
  public final TextView txtRevenueToday;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * getProfile returns this as stored; unlike the other two bindables it is a plain model, so
   * changes inside it are not observed by this class.
   */
  @Bindable
  protected PuMakerProfile mProfile;

  /**
   * An observable holder rather than a boolean, so its owner can change the value in place without
   * calling setStatus again; getStatus returns the same holder.
   */
  @Bindable
  protected ObservableBoolean mStatus;

  /**
   * Same pattern as mStatus for an int; it is null until assigned, so callers of getOrderCount
   * must check before reading.
   */
  @Bindable
  protected ObservableInt mOrderCount;

  /**
   * Arguments are assigned by position, and the tab views do not come in number order: tab0View is
   * the eighth view argument, then tab3View, tab1View and tab2View, with tab4View and tab5View
   * only after puMakerGuitarManager and puMakerNoticeLayout. Most are TextView, so swapping two
   * still compiles but binds the wrong views.
   */
  protected MakerCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLine, View line, AppBarLayout makerAppBarLayout, ImageView makerCenterBack, TextView stateSettingView, TextView makerIncomeAll, TextView puMakerCustomizedOrder, TextView tab0View, TextView tab3View, TextView tab1View, TextView tab2View, TextView puMakerGuitarManager, TextView puMakerNoticeLayout, TextView tab4View, RTextView tab5View, TextView soldTodayText, TextView soldAllText, TextView incomeTodayText, TextView incomeAllText, TextView txtOrdersSoldToday, TextView txtRevenueAll, TextView txtRevenueToday, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.line = line;
    this.makerAppBarLayout = makerAppBarLayout;
    this.makerCenterBack = makerCenterBack;
    this.stateSettingView = stateSettingView;
    this.makerIncomeAll = makerIncomeAll;
    this.puMakerCustomizedOrder = puMakerCustomizedOrder;
    this.tab0View = tab0View;
    this.tab3View = tab3View;
    this.tab1View = tab1View;
    this.tab2View = tab2View;
    this.puMakerGuitarManager = puMakerGuitarManager;
    this.puMakerNoticeLayout = puMakerNoticeLayout;
    this.tab4View = tab4View;
    this.tab5View = tab5View;
    this.soldTodayText = soldTodayText;
    this.soldAllText = soldAllText;
    this.incomeTodayText = incomeTodayText;
    this.incomeAllText = incomeAllText;
    this.txtOrdersSoldToday = txtOrdersSoldToday;
    this.txtRevenueAll = txtRevenueAll;
    this.txtRevenueToday = txtRevenueToday;
    this.viewPager = viewPager;
  }

  public abstract void setProfile(@Nullable PuMakerProfile profile);

  @Nullable
  public PuMakerProfile getProfile() {
    return mProfile;
  }

  public abstract void setStatus(@Nullable ObservableBoolean status);

  @Nullable
  public ObservableBoolean getStatus() {
    return mStatus;
  }

  public abstract void setOrderCount(@Nullable ObservableInt orderCount);

  @Nullable
  public ObservableInt getOrderCount() {
    return mOrderCount;
  }

  @NonNull
  public static MakerCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the screen is also added to it.
    return ViewDataBinding.<MakerCenterBindingBase>inflateInternal(inflater, R.layout.activity_pu_maker_center, root, attachToRoot, component);
  }

  @NonNull
  public static MakerCenterBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MakerCenterBindingBase>inflateInternal(inflater, R.layout.activity_pu_maker_center, null, false, component);
  }

  public static MakerCenterBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakerCenterBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be from activity_pu_maker_center, because that layout id selects the binding
    // class bind creates and the cast depends on it.
    return (MakerCenterBindingBase)bind(component, view, R.layout.activity_pu_maker_center);
  }
}
