/*
 * Abstract binding for the post-topic list item that exposes a rounded cover image and two text
 * views for the name and post count. It declares no bindable variable, so the views are public
 * final fields for code to fill directly. Its static inflate and bind overloads all target
 * R.layout.item_post_topic_list. The short forms pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.telroren.guitarworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PostTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPostNum;

  /**
   * The views are positional after _localFieldCount: the RoundedImageView first, then the name,
   * then the post count. The two TextViews share a type, so swapping them still compiles but binds
   * the wrong views.
   */
  protected PostTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView txtName, TextView txtPostNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.txtName = txtName;
    this.txtPostNum = txtPostNum;
  }

  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view.
    return ViewDataBinding.<PostTopicItemBinding>inflateInternal(inflater, R.layout.item_post_topic_list, null, false, component);
  }

  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostTopicItemBinding>inflateInternal(inflater, R.layout.item_post_topic_list, root, attachToRoot, component);
  }

  public static PostTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTopicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (PostTopicItemBinding)ViewDataBinding.bind(component, view, R.layout.item_post_topic_list);
  }
}
