/*
 * Wraps the activity_main layout, exposing a DrawerLayout, a FrameLayout, a BottomView and a
 * MineSettingView as final fields. It declares no bindable variables, so after inflate or bind
 * there is nothing to set and callers work with the fields directly. Every factory passes
 * R.layout.activity_main to ViewDataBinding and casts the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.widgets.MineSettingView;
import com.telroren.widgets.BottomView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomView mainBottom;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFragmentRoot;

  @NonNull
  public final MineSettingView mineSettingView;

  /**
   * drawerLayout comes first among the parameters but second among the fields; subclasses must
   * follow the parameter order.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, BottomView mainBottom, FrameLayout mainFragmentRoot,
      MineSettingView mineSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.drawerLayout = drawerLayout;
    this.mainFragmentRoot = mainFragmentRoot;
    this.mineSettingView = mineSettingView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller owns placing getRoot() in a window
    // or container.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Attaches to views already inflated from activity_main instead of creating new ones.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }
}
