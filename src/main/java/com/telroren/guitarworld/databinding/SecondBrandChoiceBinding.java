/*
 * Collects the views of the activity_second_brand_choice layout: two RecyclerViews (listBrands and
 * listItems), a tab layout, a bordered container, a TextView named emptyText, a SmartRefreshLayout
 * and a TopTitleLayout. No data variables are declared, so callers fill the lists and show or hide
 * emptyText through these references directly. inflate builds the layout and bind wraps an
 * existing one, both keyed to the same layout id and defaulting to
 * DataBindingUtil.getDefaultComponent.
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
import com.telroren.widgets.ExtendCommonTabLayout;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SecondBrandChoiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listBrands;

  @NonNull
  public final BorderLinearLayout borderContainer;

  @NonNull
  public final ExtendCommonTabLayout tabLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * The two RecyclerView arguments share a type: listBrands comes first and listItems comes later.
   * Passing them in the wrong order would compile and silently swap the lists, and the same holds
   * for any reordering of same-typed views.
   */
  protected SecondBrandChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBrands, BorderLinearLayout borderContainer,
      ExtendCommonTabLayout tabLayout, TextView emptyText, RecyclerView listItems,
      SmartRefreshLayout refreshLayout, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBrands = listBrands;
    this.borderContainer = borderContainer;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.listItems = listItems;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static SecondBrandChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecondBrandChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root has no parent, and adding it to a hierarchy is left to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_brand_choice, null, false, component);
  }

  @NonNull
  public static SecondBrandChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SecondBrandChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_brand_choice, root, attachToRoot, component);
  }

  public static SecondBrandChoiceBinding bind(@NonNull View view) {
    // The view must be the root of an activity_second_brand_choice layout, because the deprecated
    // overload binds against that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SecondBrandChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondBrandChoiceBinding)bind(component, view, R.layout.activity_second_brand_choice);
  }
}
