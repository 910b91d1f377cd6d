/*
 * Gives typed access to the views of the activity_home_page_search layout: a ViewPager2, a tab
 * layout, the search input and icon, a cancel text and a search history view, plus a
 * HomePageSearchViewModel variable. A concrete subclass hands the views to the constructor, and
 * the fields are final, so they stay fixed for the binding's life. setViewModel is left to that
 * subclass, while getViewModel only returns what the field holds. The static inflate and bind
 * overloads resolve the default component when none is given, and all of them use the same layout
 * id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.guitarworld.music.widgets.ViewSearchHistory;
import com.telroren.widgets.ExtendCommonTabLayout;

public abstract class HomePageSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 cViewPager;

  @NonNull
  public final ExtendCommonTabLayout eSlidingTabLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView secondSearchCancel;

  @NonNull
  public final ViewSearchHistory searchHistory;

  @Bindable
  protected HomePageSearchViewModel viewModel;

  /**
   * The int tells the base class how many observable fields this binding may register. The views
   * must already be resolved from the inflated root before they are passed in.
   */
  protected HomePageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 cViewPager, ExtendCommonTabLayout eSlidingTabLayout, AppCompatEditText searchInput,
      ImageView searchIcon, TextView secondSearchCancel, ViewSearchHistory searchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cViewPager = cViewPager;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.secondSearchCancel = secondSearchCancel;
    this.searchHistory = searchHistory;
  }

  public abstract void setViewModel(@Nullable HomePageSearchViewModel viewModel);

  @Nullable
  public HomePageSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the null-parent path, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageSearchBinding>inflateInternal(inflater, R.layout.activity_home_page_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageSearchBinding>inflateInternal(inflater, R.layout.activity_home_page_search, null, false, component);
  }

  public static HomePageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageSearchBinding)bind(component, view, R.layout.activity_home_page_search);
  }
}
