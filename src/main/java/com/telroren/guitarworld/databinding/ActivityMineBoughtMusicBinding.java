/*
 * Binds the activity_mine_bought_music layout, exposing its search field, title bar, list and
 * pull-to-refresh container, and holds a bindable MutableLiveData<String> keyword. The keyword
 * setter is abstract, so a concrete subclass decides how a new holder reaches the views, while
 * getKeyword returns the protected field as it is. Every inflate overload ends in inflateInternal
 * with this layout, and the bind overloads wrap an existing view of it. Overloads without a
 * component argument fill in DataBindingUtil's default one.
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

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineBoughtMusicBinding extends ViewDataBinding {
  @NonNull
  public final BorderEditText searchEditText;

  @NonNull
  public final TopTitleLayout boughtMusicTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Starts null, and getKeyword returns it unchanged, so callers must handle a null holder.
   */
  @Bindable
  protected MutableLiveData<String> keyword;

  /**
   * The views arrive already found in the inflated layout; the superclass stores the component,
   * the root view and the observed field count.
   */
  protected ActivityMineBoughtMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderEditText searchEditText, TopTitleLayout boughtMusicTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.boughtMusicTitle = boughtMusicTitle;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  /**
   * Left to a concrete subclass; nothing here assigns the keyword field.
   */
  public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);

  @Nullable
  public MutableLiveData<String> getKeyword() {
    return keyword;
  }

  @NonNull
  public static ActivityMineBoughtMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBoughtMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attaching leave the returned root detached from any container.
    return ViewDataBinding.<ActivityMineBoughtMusicBinding>inflateInternal(inflater, R.layout.activity_mine_bought_music, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMineBoughtMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBoughtMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same layout id as the other overloads, but inflated against the given parent, which is then
    // used only for layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityMineBoughtMusicBinding>inflateInternal(inflater, R.layout.activity_mine_bought_music, root, attachToRoot, bindingComponent);
  }

  public static ActivityMineBoughtMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBoughtMusicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the activity_mine_bought_music layout id through the base class's
    // bind, then casts it to this type.
    return (ActivityMineBoughtMusicBinding)bind(bindingComponent, view, R.layout.activity_mine_bought_music);
  }
}
