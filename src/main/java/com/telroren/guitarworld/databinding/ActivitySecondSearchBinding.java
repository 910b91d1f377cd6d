/*
 * Gives typed access to eight views of the activity_second_search layout plus one bindable
 * SecondSearchActivity reference. Every static factory ends in ViewDataBinding: inflate builds the
 * tree from that fixed layout id, and bind wraps a tree already built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract with a
 * protected constructor, so only a concrete subclass can supply the views and implement
 * setActivity; getActivity just reads the field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondSearchActivity;
import com.telroren.guitarworld.second.widgets.ViewSecondSearchFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySecondSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView secondEditClear;

  @NonNull
  public final ImageView sarClearHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView secondSearchCancel;

  @NonNull
  public final ViewSecondSearchFilter secondSearchFilter;

  @NonNull
  public final RecyclerView secondSearchHotWord;

  /**
   * Stays null until a subclass assigns it, so anything that reads getActivity must handle null.
   */
  @Bindable
  protected SecondSearchActivity mActivity;

  /**
   * The views are assigned by parameter order, not field order. Callers must pass recycleView
   * before refreshLayout, and so on, exactly as this signature lists them.
   */
  protected ActivitySecondSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, ImageView secondEditClear,
      ImageView sarClearHistory, TextView secondSearchCancel, ViewSecondSearchFilter secondSearchFilter,
      RecyclerView historyList, RecyclerView secondSearchHotWord) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.secondEditClear = secondEditClear;
    this.sarClearHistory = sarClearHistory;
    this.secondSearchCancel = secondSearchCancel;
    this.secondSearchFilter = secondSearchFilter;
    this.historyList = historyList;
    this.secondSearchHotWord = secondSearchHotWord;
  }

  public abstract void setActivity(@Nullable SecondSearchActivity activity);

  @Nullable
  public SecondSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot false,
    // so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySecondSearchBinding>inflateInternal(inflater, R.layout.activity_second_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondSearchBinding>inflateInternal(inflater, R.layout.activity_second_search, null, false, component);
  }

  public static ActivitySecondSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so the view passed in must be the root of
    // an activity_second_search tree.
    return (ActivitySecondSearchBinding)bind(component, view, R.layout.activity_second_search);
  }
}
