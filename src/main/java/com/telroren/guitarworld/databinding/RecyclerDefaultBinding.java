/*
 * Gives typed access to four views of the activity_recycler_default layout: a TopTitleLayout, a
 * SmartRefreshLayout, a RecyclerView and a ClassicsFooter. There are no bindable variables.
 * Callers obtain an instance through a static inflate or bind method, each of which resolves the
 * layout through ViewDataBinding, and the protected constructor stores the views in the order
 * given.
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
import com.telroren.widgets.ClassicsFooter;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopTitleLayout topTitleLayout;

  /**
   * Protected, so only a subclass calls it. Each parameter has a distinct type, so the compiler
   * rejects a misordered argument list here.
   */
  protected RecyclerDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TopTitleLayout topTitleLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component, which can be null.
   */
  @NonNull
  public static RecyclerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the layout's root layout params are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static RecyclerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_recycler_default with the given component and returns the
    // binding tied to its root view.
    return ViewDataBinding.<RecyclerDefaultBinding>inflateInternal(inflater, R.layout.activity_recycler_default, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RecyclerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerDefaultBinding>inflateInternal(inflater, R.layout.activity_recycler_default, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated.
   */
  public static RecyclerDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDefaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_recycler_default.
    return (RecyclerDefaultBinding)bind(bindingComponent, view, R.layout.activity_recycler_default);
  }
}
