/*
 * Binds a RecyclerView and a SmartRefreshLayout from the activity_guitar_album_list layout, giving
 * a list and its refresh container as typed final fields. The static inflate methods create a new
 * view tree along with its binding, while bind wraps a view tree that was already inflated. The
 * overloads without a component forward the default binding component to the deprecated versions,
 * and only those versions call into the library with the layout id.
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

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuitarAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in the views they found in the inflated tree, in the order recycleViewList then
   * refreshLayout.
   */
  protected ActivityGuitarAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleViewList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewList = recycleViewList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityGuitarAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflation ends at the single inflateInternal
    // call in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarAlbumListBinding>inflateInternal(inflater, R.layout.activity_guitar_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarAlbumListBinding>inflateInternal(inflater, R.layout.activity_guitar_album_list, null, false, component);
  }

  public static ActivityGuitarAlbumListBinding bind(@NonNull View view) {
    // Use this when the layout was inflated somewhere else; the returned binding wraps that
    // existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarAlbumListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuitarAlbumListBinding)bind(component, view, R.layout.activity_guitar_album_list);
  }
}
