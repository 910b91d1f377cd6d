/*
 * Abstract binding for R.layout.activity_club_member_manage that exposes the layout's list,
 * refresh container, count label, search field and search icon as final fields. It also carries
 * two bindable LiveData values, one for search text and one for loading state. Every static
 * inflate or bind helper ends in ViewDataBinding.inflateInternal or bind with that single layout
 * id, so the concrete subclass returned there supplies the setter bodies. The getters return the
 * protected fields directly, so they hold whatever a subclass setter last stored.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClubMemberManageBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView memberManageRecyclerView;

  @NonNull
  public final SmartRefreshLayout memberManageRefreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Called by a subclass after it has located the views; _localFieldCount tells the base class how
   * many observable values this binding may track.
   */
  protected ClubMemberManageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberManageRecyclerView, SmartRefreshLayout memberManageRefreshLayout, TextView countText,
      AppCompatEditText searchInput, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberManageRecyclerView = memberManageRecyclerView;
    this.memberManageRefreshLayout = memberManageRefreshLayout;
    this.countText = countText;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
  }

  @Bindable
  protected MutableLiveData<String> searchText;

  @Bindable
  protected MutableLiveData<Boolean> loading;

  public abstract void setSearchText(@Nullable MutableLiveData<String> searchText);

  @Nullable
  public MutableLiveData<String> getSearchText() {
    return searchText;
  }

  public abstract void setLoading(@Nullable MutableLiveData<Boolean> loading);

  @Nullable
  public MutableLiveData<Boolean> getLoading() {
    return loading;
  }

  /**
   * Passes no parent, so the inflated tree gets no layout params from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static ClubMemberManageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubMemberManageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubMemberManageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; with attachToRoot true the
    // tree is also added to root.
    return ViewDataBinding.<ClubMemberManageBinding2>inflateInternal(inflater, R.layout.activity_club_member_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClubMemberManageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubMemberManageBinding2>inflateInternal(inflater, R.layout.activity_club_member_manage, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_club_member_manage, since the two-argument
   * overload casts the result to this type.
   */
  public static ClubMemberManageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubMemberManageBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ClubMemberManageBinding2)bind(component, view, R.layout.activity_club_member_manage);
  }
}
