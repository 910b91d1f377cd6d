/*
 * Abstract data-binding class for the activity_my_income layout. It keeps final references to the
 * app bar, the time selector, three filter check boxes, the settlement-rules text, the list, its
 * refresh wrapper and the unsettled text, plus two bindable variables whose setters a subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_my_income, so callers get whatever subclass instance the binding machinery
 * creates for that layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.PayDetailResponse;
import com.telroren.models.TimeModel;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout myIncomeAppBar;

  @NonNull
  public final BorderTextView timeSelect;

  @NonNull
  public final CheckBox filterFirst;

  @NonNull
  public final CheckBox filterSecond;

  @NonNull
  public final CheckBox filterThird;

  @NonNull
  public final TextView incomeSettlementRules;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView unSettlement;

  @Bindable
  protected PayDetailResponse payDetail;

  @Bindable
  protected MutableLiveData<TimeModel> timeLiveData;

  /**
   * Constructor arguments arrive in a different order from the field names: incomeText fills
   * incomeSettlementRules, borderText fills timeSelect and checkFirst to checkThird fill
   * filterFirst to filterThird, so any change to the argument list must keep this mapping.
   */
  protected ActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incomeText, AppBarLayout myIncomeAppBar, CheckBox checkFirst, CheckBox checkSecond,
      CheckBox checkThird, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      BorderTextView borderText, TextView unSettlement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeSettlementRules = incomeText;
    this.myIncomeAppBar = myIncomeAppBar;
    this.filterFirst = checkFirst;
    this.filterSecond = checkSecond;
    this.filterThird = checkThird;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timeSelect = borderText;
    this.unSettlement = unSettlement;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and rebound; getPayDetail only
   * returns what is in payDetail, which is null until something sets it.
   */
  public abstract void setPayDetail(@Nullable PayDetailResponse payDetail);

  @Nullable
  public PayDetailResponse getPayDetail() {
    return payDetail;
  }

  public abstract void setTimeLiveData(@Nullable MutableLiveData<TimeModel> timeLiveData);

  @Nullable
  public MutableLiveData<TimeModel> getTimeLiveData() {
    return timeLiveData;
  }

  /**
   * Uses the default binding component and, through the deprecated overload below, inflates with
   * no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the layout inflater, so with attachToRoot true the new
   * layout is added to root as part of inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_income instead of inflating a new one; the cast
   * assumes the binding returned for that layout is of this type.
   */
  public static ActivityMyIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyIncomeBinding)bind(component, view, R.layout.activity_my_income);
  }
}
