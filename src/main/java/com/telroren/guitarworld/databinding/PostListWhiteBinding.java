/*
 * Abstract binding for the fragment_post_list_white layout, holding just the post list view and no
 * bindable variables. The inflate and bind overloads either add DataBindingUtil's default
 * component or take one, then inflate or attach this layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;

public abstract class PostListWhiteBinding extends ViewDataBinding {

  @NonNull
  public final PostListView postList;

  /**
   * The post list view arrives already mapped from the layout.
   */
  protected PostListWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostListView postList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postList = postList;
  }

  @NonNull
  public static PostListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PostListWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the root unattached.
    return ViewDataBinding.<PostListWhiteBinding>inflateInternal(inflater, R.layout.fragment_post_list_white, null, false, component);
  }

  @NonNull
  public static PostListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PostListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root joins parent as part of inflation.
    return ViewDataBinding.<PostListWhiteBinding>inflateInternal(inflater, R.layout.fragment_post_list_white, parent, attachToParent, component);
  }

  public static PostListWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PostListWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (PostListWhiteBinding)bind(component, view, R.layout.fragment_post_list_white);
  }
}
