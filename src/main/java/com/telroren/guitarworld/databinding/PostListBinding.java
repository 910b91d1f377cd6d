/*
 * Abstract binding for the fragment_post_list layout, whose single exposed view is a PostListView
 * in postList; it declares no bindable variables. Callers get an instance either by inflating the
 * layout or by binding a view already inflated from it, and the short overloads fill in
 * DataBindingUtil's default component.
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

public abstract class PostListBinding extends ViewDataBinding {
  @NonNull
  public final PostListView postList;

  /**
   * Stores the one view it receives; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostListView postList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postList = postList;
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the two-argument form, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_post_list and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<PostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  public static PostListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static PostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for view; the result is cast
    // to PostListBinding.
    return (PostListBinding)bind(component, view, R.layout.fragment_post_list);
  }
}
