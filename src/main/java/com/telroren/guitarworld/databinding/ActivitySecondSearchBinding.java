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

/**
 * Typed view handles for activity_second_search. A subclass supplies the views and implements
 * setActivity. The activity itself is the layout's only bindable variable.
 */
public abstract class ActivitySecondSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final ViewSecondSearchFilter filterView;

  @NonNull
  public final RecyclerView hotList;

  @Bindable
  protected SecondSearchActivity mActivity;

  /**
   * The views are assigned by parameter order, not field order. Callers must pass resultList
   * before refreshLayout, and so on, exactly as this signature lists them.
   */
  protected ActivitySecondSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList, SmartRefreshLayout refreshLayout, ImageView backButton,
      ImageView clearButton, TextView keywordText, ViewSecondSearchFilter filterView,
      RecyclerView historyList, RecyclerView hotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.keywordText = keywordText;
    this.filterView = filterView;
    this.historyList = historyList;
    this.hotList = hotList;
  }

  /**
   * Null is accepted. getActivity returns whatever was last set here, and null until then.
   */
  public abstract void setActivity(@Nullable SecondSearchActivity activity);

  @Nullable
  public SecondSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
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
    // The view must be the root of an inflated activity_second_search layout. The cast relies on
    // that layout id mapping to this class.
    return (ActivitySecondSearchBinding)bind(component, view, R.layout.activity_second_search);
  }
}
