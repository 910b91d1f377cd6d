/*
 * Holds typed references to the two RecyclerView lists and the TopTitleLayout of the
 * activity_pu_maker_data layout, plus a bindable PuMakerDataActivity variable. Callers get an
 * instance from an inflate overload, or from bind on a root view that already exists. Every
 * overload passes the activity_pu_maker_data layout id to ViewDataBinding's inflateInternal or
 * bind, using DataBindingUtil's default binding component when none is given. The view fields are
 * final and set once in the constructor, while makerData changes only through the abstract setter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerDataActivity;
import com.telroren.widgets.TopTitleLayout;

public abstract class PuMakerDataBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TopTitleLayout titleLayout;

  @Bindable
  protected PuMakerDataActivity makerData;

  protected PuMakerDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TopTitleLayout titleLayout) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleLayout = titleLayout;

  }

  /**
   * Abstract, so storing the value and updating the views that use it is left to the implementing
   * class.
   */
  public abstract void setMakerData(@Nullable PuMakerDataActivity makerData);

  @Nullable
  public PuMakerDataActivity getMakerData() {
    return makerData;
  }

  @NonNull
  public static PuMakerDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false, so the layout's root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuMakerDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuMakerDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PuMakerDataBinding2)inflateInternal(inflater, R.layout.activity_pu_maker_data, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PuMakerDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PuMakerDataBinding2)inflateInternal(inflater, R.layout.activity_pu_maker_data, root, attachToRoot, bindingComponent);
  }

  public static PuMakerDataBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuMakerDataBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PuMakerDataBinding2)bind(bindingComponent, view, R.layout.activity_pu_maker_data);
  }
}
