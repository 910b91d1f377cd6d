/*
 * Declares the abstract binding for activity_group_manager_list. It holds final references to a
 * member RecyclerView, a SwipeRefreshLayout and a title bar, plus one bindable search keyword held
 * as MutableLiveData<String>. The subclass implements setSearchKeyword, and the getter returns the
 * stored holder. The factories inflate the layout or bind an existing view, using the default
 * component when none is given.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class GroupManagerListBinding extends ViewDataBinding {

  /**
   * Holds the LiveData object rather than a plain string, so the keyword can change through the
   * holder without calling the setter again. It is null until assigned.
   */
  @Bindable
  protected MutableLiveData<String> mSearchKeyword;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TopTitleLayout title;

  protected GroupManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberList, SwipeRefreshLayout refreshView, TopTitleLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.refreshView = refreshView;
    this.title = title;
  }

  /**
   * Abstract, so storing and binding the keyword are up to the subclass. The parameter may be
   * null.
   */
  public abstract void setSearchKeyword(@Nullable MutableLiveData<String> SearchKeyword);

  @Nullable
  public MutableLiveData<String> getSearchKeyword() {
    return mSearchKeyword;
  }

  /**
   * Inflates detached from any parent with the default component, so the caller must attach the
   * root view.
   */
  @NonNull
  public static GroupManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GroupManagerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager_list, null, false, bindingComponent);
  }

  @NonNull
  public static GroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GroupManagerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manager_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static GroupManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupManagerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GroupManagerListBinding)bind(bindingComponent, view, R.layout.activity_group_manager_list);
  }
}
