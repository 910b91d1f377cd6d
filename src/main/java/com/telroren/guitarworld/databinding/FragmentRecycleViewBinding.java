/*
 * Declares the view fields for the fragment_recycle_view layout: a RecyclerView and a
 * SmartRefreshLayout. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * use DataBindingUtil.getDefaultComponent(), and the concrete binding that comes back fills the
 * two fields through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecycleViewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount is passed through and tells the base how many observable slots the concrete
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached; the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentRecycleViewBinding>inflateInternal(inflater, R.layout.fragment_recycle_view, null, false, component);
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to create for the inflated root.
    return ViewDataBinding.<FragmentRecycleViewBinding>inflateInternal(inflater, R.layout.fragment_recycle_view, parent, attachToParent, component);
  }

  public static FragmentRecycleViewBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_recycle_view, whose binding type is
    // this class.
    return (FragmentRecycleViewBinding)bind(component, view, R.layout.fragment_recycle_view);
  }
}
