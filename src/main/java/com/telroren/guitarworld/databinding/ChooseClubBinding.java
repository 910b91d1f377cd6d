/*
 * Holds the views of R.layout.dialog_choose_club as final fields: a RecyclerView, a LinearLayout,
 * an ImageView, a SmartRefreshLayout and a plain View. An instance is obtained only through the
 * static inflate and bind methods. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id. No variables are declared, so the list contents and the refresh state are
 * left to the code that holds the binding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_choose_club with a list inside a refresh layout, a container, an icon and a
 * divider. It has no bindable variables.
 */
public abstract class ChooseClubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clubList;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceView;

  /**
   * Parameter order matches the field order, and every parameter has a different type except
   * divider, which accepts any View.
   */
  protected ChooseClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clubList, LinearLayout containerView, ImageView imgClose,
      SmartRefreshLayout refreshLayout, View spaceView) {
    // Each field is set exactly once here. A mix-up of any two arguments other than one passed as
    // spaceView fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubList = clubList;
    this.containerView = containerView;
    this.imgClose = imgClose;
    this.refreshLayout = refreshLayout;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ChooseClubBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the simplest entry point: no parent, no attach, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal together with the layout id.
    return ViewDataBinding.<ChooseClubBinding>inflateInternal(inflater, R.layout.dialog_choose_club, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach leave the returned view parentless until the caller adds it.
    return ViewDataBinding.<ChooseClubBinding>inflateInternal(inflater, R.layout.dialog_choose_club, null, false, component);
  }

  public static ChooseClubBinding bind(@NonNull View view) {
    // The default component is null unless it was set through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_choose_club for the cast to hold.
    return (ChooseClubBinding)bind(component, view, R.layout.dialog_choose_club);
  }
}
