/*
 * Typed access to the activity_forward_select layout, holding its list, refresh container and
 * cancel text. A search keyword held in a MutableLiveData is the one bindable variable; it is set
 * through an abstract setter and read back with getSearchKeyword. Each inflate and bind overload
 * resolves to inflateInternal or bind with the activity_forward_select id, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityForwardSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView forwardRecyclerView;

  @NonNull
  public final SmartRefreshLayout forwardRefreshLayout;

  @NonNull
  public final TextView forwardCancel;

  /**
   * LiveData holder for the keyword the layout binds to. It is protected so the concrete setter
   * can store it.
   */
  @Bindable
  protected MutableLiveData<String> searchKeyword;

  /**
   * The three views are passed in alphabetical order, not in field order, so subclasses must match
   * this parameter list by position.
   */
  protected ActivityForwardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forwardCancel, RecyclerView forwardRecyclerView, SmartRefreshLayout forwardRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardCancel = forwardCancel;
    this.forwardRecyclerView = forwardRecyclerView;
    this.forwardRefreshLayout = forwardRefreshLayout;
  }

  /**
   * Implemented by the concrete binding. Passing null clears the holder that getSearchKeyword
   * returns.
   */
  public abstract void setSearchKeyword(@Nullable MutableLiveData<String> searchKeyword);

  @Nullable
  public MutableLiveData<String> getSearchKeyword() {
    // Returns the holder itself, not its current string. The holder is null until assigned.
    return searchKeyword;
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so attachToRoot true adds the new views
    // to root.
    return ViewDataBinding.<ActivityForwardSelectBinding>inflateInternal(inflater, R.layout.activity_forward_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityForwardSelectBinding>inflateInternal(inflater, R.layout.activity_forward_select, null, false, component);
  }

  public static ActivityForwardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_forward_select layout for the cast to succeed.
    return (ActivityForwardSelectBinding)bind(component, view, R.layout.activity_forward_select);
  }
}
