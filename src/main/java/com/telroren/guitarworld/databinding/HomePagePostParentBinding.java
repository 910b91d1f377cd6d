/*
 * Gives typed access to the views of fragment_home_page_post_parent: two background views, three
 * text views and a ViewPager2. It has no bindable variables, so callers work with the views
 * directly after creating the binding with inflate or bind. Every factory method ends in
 * ViewDataBinding with that one layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.telroren.guitarworld.R;

public abstract class HomePagePostParentBinding extends ViewDataBinding {
  /**
   * bgPost and bgZan are plain View fields. Without a cast, only general View calls such as
   * visibility or background are available.
   */
  @NonNull
  public final View bgPost;

  @NonNull
  public final View bgZan;

  @NonNull
  public final TextView txtAllPostNum;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtZan;

  /**
   * Only stored here. This class sets no adapter on the ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The two View arguments come first. Passing them swapped still compiles, but puts each
   * background in the other field.
   */
  protected HomePagePostParentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgPost, View bgZan, TextView txtAllPostNum, TextView txtPost, TextView txtZan, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPost = bgPost;
    this.bgZan = bgZan;
    this.txtAllPostNum = txtAllPostNum;
    this.txtPost = txtPost;
    this.txtZan = txtZan;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomePagePostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagePostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePagePostParentBinding>inflateInternal(inflater, R.layout.fragment_home_page_post_parent, root, attachToRoot, component);
  }

  @NonNull
  public static HomePagePostParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagePostParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<HomePagePostParentBinding>inflateInternal(inflater, R.layout.fragment_home_page_post_parent, null, false, component);
  }

  public static HomePagePostParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePagePostParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_home_page_post_parent.
    return (HomePagePostParentBinding)bind(component, view, R.layout.fragment_home_page_post_parent);
  }
}
