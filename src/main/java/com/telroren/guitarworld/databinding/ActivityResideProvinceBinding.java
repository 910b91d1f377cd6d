/*
 * Wraps the four views of R.layout.activity_reside_province: an AZWaveSideBarView, a RecyclerView,
 * a TextView and a TopTitleLayout. It has no bindable variables, so callers use it only to reach
 * these views after inflate or bind. Every factory path passes the same layout id to
 * ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityResideProvinceBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  /**
   * The binding holds only the reference. A RecyclerView shows no rows until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView resideNotSetTemporarily;

  @NonNull
  public final TopTitleLayout topTitleLayout;

  /**
   * Parameters follow the field order one to one, and all four have different types, so a swapped
   * argument fails to compile.
   */
  protected ActivityResideProvinceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AZWaveSideBarView barList, RecyclerView recyclerList,
      TextView resideNotSetTemporarily, TopTitleLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.recyclerList = recyclerList;
    this.resideNotSetTemporarily = resideNotSetTemporarily;
    this.topTitleLayout = topTitleLayout;
  }

  @NonNull
  public static ActivityResideProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument path yields a detached tree: no parent, attachToRoot false, default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResideProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResideProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form, so only these calls and bind
    // name the layout to inflate.
    return ViewDataBinding.<ActivityResideProvinceBinding>inflateInternal(inflater, R.layout.activity_reside_province, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResideProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResideProvinceBinding>inflateInternal(inflater, R.layout.activity_reside_province, null, false, component);
  }

  public static ActivityResideProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResideProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type; the view must come from activity_reside_province.
    return (ActivityResideProvinceBinding)bind(component, view, R.layout.activity_reside_province);
  }
}
