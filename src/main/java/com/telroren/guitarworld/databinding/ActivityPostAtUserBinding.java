/*
 * Exposes nine view fields of activity_post_at_user, among them two RecyclerViews, two
 * SmartRefreshLayouts and a search input, plus one keyword variable. Callers obtain the binding
 * through inflate or bind. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the library-built subclass implements
 * setKeywordLiveData.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPostAtUserBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView sideBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout loadLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView hintText;

  /**
   * Starts null; the layout sees LiveData changes only while a lifecycle owner is set on the
   * binding.
   */
  @Bindable
  protected MutableLiveData<String> mKeywordLiveData;

  protected ActivityPostAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView sideBar, TextView emptyText, RecyclerView listView,
      RecyclerView searchListView, SmartRefreshLayout refreshLayout, SmartRefreshLayout loadLayout,
      AppCompatEditText searchInput, ImageView clearButton, TextView hintText) {
    // _localFieldCount is passed straight through and sets how many observable fields the
    // superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.sideBar = sideBar;
    this.emptyText = emptyText;
    this.listView = listView;
    this.searchListView = searchListView;
    this.refreshLayout = refreshLayout;
    this.loadLayout = loadLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.hintText = hintText;
  }

  /**
   * Abstract, so the concrete binding decides how the keyword is stored in mKeywordLiveData and
   * applied to the layout.
   */
  public abstract void setKeywordLiveData(@Nullable MutableLiveData<String> keywordLiveData);

  @Nullable
  public MutableLiveData<String> getKeywordLiveData() {
    return mKeywordLiveData;
  }

  @NonNull
  public static ActivityPostAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then no layout params come from a parent, and attachToRoot has no
    // container to add the tree to.
    return ViewDataBinding.<ActivityPostAtUserBinding>inflateInternal(inflater, R.layout.activity_post_at_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityPostAtUserBinding>inflateInternal(inflater, R.layout.activity_post_at_user, null, false, component);
  }

  public static ActivityPostAtUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostAtUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_product_recall_success's
    // sibling layout activity_post_at_user.
    return (ActivityPostAtUserBinding) ViewDataBinding.bind(component, view, R.layout.activity_post_at_user);
  }
}
