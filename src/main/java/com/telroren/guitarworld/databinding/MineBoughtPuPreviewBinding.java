/*
 * Connects the activity_mine_bought_locale_pu_preview layout to typed fields for its list, pager
 * and title views. The bind overloads wrap a view that is already inflated from that layout. The
 * inflate overloads either supply DataBindingUtil.getDefaultComponent or pass the given component
 * through to ViewDataBinding.inflateInternal together with the layout id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

/**
 * Holds view references only: list, pager and localePuViewTitle. There is no bindable variable and no
 * setter.
 */
public abstract class MineBoughtPuPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localePuRecyclerView;

  @NonNull
  public final ViewPager2 localePuViewPager;

  @NonNull
  public final TopTitleLayout localePuViewTitle;

  /**
   * Stores the three views that the concrete binding has located; they are final and never
   * reassigned.
   */
  protected MineBoughtPuPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView localePuRecyclerView, ViewPager2 localePuViewPager, TopTitleLayout localePuViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localePuRecyclerView = localePuRecyclerView;
    this.localePuViewPager = localePuViewPager;
    this.localePuViewTitle = localePuViewTitle;
  }

  public static MineBoughtPuPreviewBinding bind(@NonNull View root) {
    // The view must already be inflated from this layout; the default component covers callers
    // that never configured one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineBoughtPuPreviewBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Delegates to the base class's static bind with this layout id and casts the result to this
    // type.
    return (MineBoughtPuPreviewBinding)bind(bindingComponent, root, R.layout.activity_mine_bought_locale_pu_preview);
  }

  @NonNull
  public static MineBoughtPuPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBoughtPuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineBoughtPuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (MineBoughtPuPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_locale_pu_preview, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineBoughtPuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root layout parameters from XML
    // are not applied until the view is added to a parent.
    return (MineBoughtPuPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_locale_pu_preview, null, false, component);
  }
}
