/*
 * Holds the views of the collection list screen: a delete button, a select-all icon and text, a
 * bottom bar, the list and its refresh layout. It also holds three observables, for edit mode,
 * whether all items are selected, and the selected items. The constructor fixes the views once.
 * The getters return whatever a subclass stored through its abstract setters. The inflate and bind
 * overloads all reach R.layout.fragment_my_collect, and the shorter ones only supply the default
 * component.
 */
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

public abstract class MyCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button collectDelete;

  @NonNull
  public final ImageView collectAllIcon;

  @NonNull
  public final TextView collectAllCheckText;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final RelativeLayout collectBottom;

  @NonNull
  public final SmartRefreshLayout collectRefresh;

  /**
   * Null until setAllSelected is called, like editMode and selectedItems, so readers of the
   * getters must handle null.
   */
  @Bindable
  protected ObservableBoolean allSelected;

  @Bindable
  protected ObservableBoolean editMode;

  /**
   * Declared as a raw ObservableArrayList, so element types are not checked here and readers must
   * cast what they take out.
   */
  @Bindable
  protected ObservableArrayList selectedItems;

  /**
   * collectDelete comes fourth here, although it is the first field. Subclasses must follow this
   * parameter order.
   */
  protected MyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectAllIcon, TextView collectAllCheckText, RelativeLayout collectBottom, Button collectDelete,
      RecyclerView collectRecycle, SmartRefreshLayout collectRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectDelete = collectDelete;
    this.collectAllIcon = collectAllIcon;
    this.collectAllCheckText = collectAllCheckText;
    this.collectRecycle = collectRecycle;
    this.collectBottom = collectBottom;
    this.collectRefresh = collectRefresh;
  }

  @Nullable
  public ObservableBoolean getAllSelected() {
    return allSelected;
  }

  public abstract void setAllSelected(@Nullable ObservableBoolean allSelected);

  @Nullable
  public ObservableBoolean getEditMode() {
    return editMode;
  }

  public abstract void setEditMode(@Nullable ObservableBoolean editMode);

  @Nullable
  public ObservableArrayList getSelectedItems() {
    // Returns the stored list itself, so changes a caller makes to it reach any listener
    // registered on that list.
    return selectedItems;
  }

  public abstract void setSelectedItems(@Nullable ObservableArrayList selectedItems);

  @NonNull
  public static MyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and attachToRoot false.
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
    // The cast relies on view having been inflated from fragment_my_collect.
    return (MyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
  }
}
