/*
 * Gives typed access to eight views of the activity_second_clearance layout, among them an
 * AppBarLayout, a RecyclerView, a SmartRefreshLayout and two filter LinearLayouts. It declares
 * four bound variables: three ObservableBoolean flags and an ObservableField holding a String
 * title. Each variable is set through an abstract setter and read back by a plain getter of its
 * protected field. Factory overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SecondClearanceBinding extends ViewDataBinding {
  /**
   * All four variables are observable holders, so a holder handed to a setter can have its value
   * changed later without calling the setter again. Each field stays null until its setter stores
   * a holder.
   */
  @Bindable
  protected ObservableBoolean selected;

  @Bindable
  protected ObservableBoolean editable;

  @Bindable
  protected ObservableBoolean checked;

  @Bindable
  protected ObservableField<String> title;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppBarLayout secondClearanceAppBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BorderLinearLayout borderLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout secondRefreshView;

  @NonNull
  public final LinearLayout secondSearchFilterBrandType;

  @NonNull
  public final LinearLayout secondSearchFilterOrderType;

  /**
   * Stores the views exactly as passed. The two filter LinearLayouts share a type, so swapping
   * their argument positions would still compile but mix up the fields.
   */
  protected SecondClearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppBarLayout secondClearanceAppBarLayout, LinearLayout contentLayout,
      BorderLinearLayout borderLayout, RecyclerView secondRecyclerView,
      SmartRefreshLayout secondRefreshView, LinearLayout secondSearchFilterBrandType, LinearLayout secondSearchFilterOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondClearanceAppBarLayout = secondClearanceAppBarLayout;
    this.contentLayout = contentLayout;
    this.borderLayout = borderLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.secondRefreshView = secondRefreshView;
    this.secondSearchFilterBrandType = secondSearchFilterBrandType;
    this.secondSearchFilterOrderType = secondSearchFilterOrderType;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the holder is stored and observed.
   * getSelected only returns the protected field.
   */
  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return selected;
  }

  public abstract void setEditable(@Nullable ObservableBoolean editable);

  @Nullable
  public ObservableBoolean getEditable() {
    return editable;
  }

  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return checked;
  }

  /**
   * Takes the holder, not the String. A null argument means there is no title holder at all, while
   * a non-null holder may itself contain null.
   */
  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return title;
  }

  @NonNull
  public static SecondClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_second_clearance. With attachToRoot false, a non-null root only contributes
   * layout parameters to the new root view.
   */
  @NonNull
  @Deprecated
  public static SecondClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondClearanceBinding>inflateInternal(inflater, R.layout.activity_second_clearance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondClearanceBinding>inflateInternal(inflater, R.layout.activity_second_clearance, null, false, component);
  }

  public static SecondClearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_second_clearance tree, since the lookup goes by
   * that layout id. component may be null.
   */
  @Deprecated
  public static SecondClearanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondClearanceBinding)bind(component, view, R.layout.activity_second_clearance);
  }
}
