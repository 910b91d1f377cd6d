/*
 * Wraps the fragment_message layout and exposes four views as final fields: a message list, its
 * SmartRefreshLayout, a notification LinearLayout and a close ImageView. The class declares no
 * bindable variables, so it only holds these view references and the factory methods. The inflate
 * overloads create the hierarchy, and bind attaches to an existing one. Every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_message.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageCenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout messageCenterRefreshLayout;

  @NonNull
  public final ImageView messageNotificationClose;

  @NonNull
  public final LinearLayout messageNotificationLayout;

  /**
   * A concrete subclass supplies views it has already located in the layout. The component, the
   * root view and the field count go to ViewDataBinding unchanged.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageCenterRecyclerView, SmartRefreshLayout messageCenterRefreshLayout, ImageView messageNotificationClose,
      LinearLayout messageNotificationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCenterRecyclerView = messageCenterRecyclerView;
    this.messageCenterRefreshLayout = messageCenterRefreshLayout;
    this.messageNotificationClose = messageNotificationClose;
    this.messageNotificationLayout = messageNotificationLayout;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, by way of the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component. With attachToParent false, parent only contributes layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater,R.layout.fragment_message, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater,R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Use this on a view inflated from fragment_message. The default component is passed through.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
