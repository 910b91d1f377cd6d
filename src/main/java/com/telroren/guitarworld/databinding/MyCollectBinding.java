package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for fragment_my_collect, exposing six views and the edit/selection state.
 */
public abstract class MyCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ObservableBoolean allSelected;

  @Bindable
  protected ObservableBoolean editMode;

  /**
   * Raw type: elements are untyped, so readers must cast each item themselves.
   */
  @Bindable
  protected ObservableArrayList selectedItems;

  /**
   * deleteButton comes fourth here, although it is the first field. Subclasses must follow this
   * parameter order.
   */
  protected MyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyHint, RelativeLayout bottomBar, Button deleteButton,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.emptyImage = emptyImage;
    this.emptyHint = emptyHint;
    this.listView = listView;
    this.bottomBar = bottomBar;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public ObservableBoolean getAllSelected() {
    return allSelected;
  }

  /**
   * Abstract so the subclass can observe the new holder and rebind. Null is accepted.
   */
  public abstract void setAllSelected(@Nullable ObservableBoolean allSelected);

  @Nullable
  public ObservableBoolean getEditMode() {
    return editMode;
  }

  public abstract void setEditMode(@Nullable ObservableBoolean editMode);

  @Nullable
  public ObservableArrayList getSelectedItems() {
    return selectedItems;
  }

  public abstract void setSelectedItems(@Nullable ObservableArrayList selectedItems);

  @NonNull
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<MyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
  }

  public static MyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_collect.
    return (MyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
  }
}
