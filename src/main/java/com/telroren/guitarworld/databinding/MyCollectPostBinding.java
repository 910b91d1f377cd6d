/*
 * Declares the view fields and three bindable variables of the fragment_my_collect_post layout.
 * The variables are a list of posts and two ObservableBoolean states, one for loading and one for
 * refreshing. A concrete subclass implements the setters, and the getters only read back the
 * protected fields those setters fill. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id. The non-deprecated forms
 * supply DataBindingUtil's default component.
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
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;

public abstract class MyCollectPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectPostAllIcon;

  @NonNull
  public final TextView collectAllCheckText;

  @NonNull
  public final RelativeLayout collectPostBottom;

  @NonNull
  public final Button collectDelete;

  @NonNull
  public final PostListView postListView;

  @Bindable
  protected ObservableArrayList postList;

  @Bindable
  protected ObservableBoolean loading;

  @Bindable
  protected ObservableBoolean refreshing;

  /**
   * The views arrive already located, and this constructor only assigns them. _localFieldCount
   * tells the base class how many observable slots the subclass will register. The order of the
   * five view parameters must match what the subclass passes.
   */
  protected MyCollectPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collectPostAllIcon, TextView collectAllCheckText, RelativeLayout collectPostBottom, Button collectDelete, PostListView postListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectPostAllIcon = collectPostAllIcon;
    this.collectAllCheckText = collectAllCheckText;
    this.collectPostBottom = collectPostBottom;
    this.collectDelete = collectDelete;
    this.postListView = postListView;
  }

  public abstract void setPostList(@Nullable ObservableArrayList postList);

  @Nullable
  public ObservableArrayList getPostList() {
    return postList;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);

  @Nullable
  public ObservableBoolean getRefreshing() {
    return refreshing;
  }

  @NonNull
  public static MyCollectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated hierarchy is added
    // to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches fragment_my_collect_post
    // whatever parent is given.
    return ViewDataBinding.<MyCollectPostBinding>inflateInternal(inflater, R.layout.fragment_my_collect_post, root, attachToRoot, component);
  }

  @NonNull
  public static MyCollectPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means layout parameters on the XML root are not resolved
    // against any container.
    return ViewDataBinding.<MyCollectPostBinding>inflateInternal(inflater, R.layout.fragment_my_collect_post, null, false, component);
  }

  public static MyCollectPostBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be the root of an inflated
    // fragment_my_collect_post layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type for the layout
    // id given.
    return (MyCollectPostBinding)bind(component, view, R.layout.fragment_my_collect_post);
  }
}
