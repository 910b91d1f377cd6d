/*
 * Abstract base for the fragment_search_music layout: it holds seven views and a bindable Integer
 * position, and its static factories inflate or attach that layout. Each inflate overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one, which calls inflateInternal. bind follows the same chain to ViewDataBinding.bind, and
 * a subclass must implement setPosition.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telroren.guitarworld.R;

public abstract class FragmentSearchMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchMusicCategory;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final ConstraintLayout searchMusicTopLayout;

  @NonNull
  public final TextView searchMusicTotal;

  @NonNull
  public final ImageView searchMusicTriangle;

  @Bindable
  protected Integer position;

  protected FragmentSearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SwipeRefreshLayout refreshLayout, TextView searchMusicCategory,
      TextView resultCountText, ConstraintLayout emptyLayout, TextView searchMusicTotal,
      ImageView searchMusicTriangle) {
    // _localFieldCount is the number of observable slots the subclass will register through the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchMusicCategory = searchMusicCategory;
    this.resultCountText = resultCountText;
    // The emptyLayout argument lands in searchMusicTopLayout; views are matched to fields by
    // parameter position, not by name, so callers must keep this order.
    this.searchMusicTopLayout = emptyLayout;
    this.searchMusicTotal = searchMusicTotal;
    this.searchMusicTriangle = searchMusicTriangle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent to build layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root comes back detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, null, false, component);
  }

  public static FragmentSearchMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binder knows which binding to build for the view; the result is
    // then cast to this type.
    return (FragmentSearchMusicBinding)bind(component, view, R.layout.fragment_search_music);
  }
}
