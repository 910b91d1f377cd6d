/*
 * Holds the views of the fragment_guitar_music layout as final fields and offers static bind and
 * inflate methods that return them typed. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_guitar_music and casts the
 * result. The class is abstract and declares no bindable variables, so callers only read the view
 * fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ClassicsFooter;
import com.telroren.widgets.border.BorderLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGuitarMusicBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final TextView guitarMusicText;

  @NonNull
  public final ImageView guitarToTop;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BorderLinearLayout searchTitleBarLayout;

  /**
   * The views arrive already located by the concrete binding. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentGuitarMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, TextView guitarMusicText, ImageView guitarToTop, ImageView ivShoppingCart,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, BorderLinearLayout searchTitleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.guitarMusicText = guitarMusicText;
    this.guitarToTop = guitarToTop;
    this.ivShoppingCart = ivShoppingCart;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchTitleBarLayout = searchTitleBarLayout;
  }

  /**
   * Attaches to a view tree that was already inflated from fragment_guitar_music, using the
   * app-wide default component.
   */
  public static FragmentGuitarMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuitarMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build, so the cast depends on
    // the view having come from this layout.
    return (FragmentGuitarMusicBinding)bind(component, view, R.layout.fragment_guitar_music);
  }

  /**
   * With no parent, the layout_ attributes on the root are not applied. Use inflate(inflater, parent, attachToParent) when
   * they matter.
   */
  @NonNull
  public static FragmentGuitarMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the root is added to parent. When it is false, parent only
   * supplies the layout params for the root.
   */
  @NonNull
  public static FragmentGuitarMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarMusicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentGuitarMusicBinding)inflateInternal(inflater, R.layout.fragment_guitar_music, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuitarMusicBinding)inflateInternal(inflater, R.layout.fragment_guitar_music, null, false, component);
  }
}
