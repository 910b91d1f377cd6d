/*
 * Holds the views of the comment_detail_head layout, an avatar image and a menu image, together
 * with the NewsCommonItem they display. inflate builds a new layout, and bind wraps a view already
 * built from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. setNewsItem is abstract, and getNewsItem only reads
 * mNewsItem, which is null until an item is stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;

public abstract class CommentDetailHeadBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView commonHeaderMenu;

  /**
   * This is a plain NewsCommonItem, not an ObservableField as in other bindings here. Changing its
   * contents in place does not reach the views unless the item itself sends notifications, so hand
   * a new or updated item to setNewsItem.
   */
  @Bindable
  protected NewsCommonItem mNewsItem;

  protected CommentDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ImageView commonHeaderMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.commonHeaderMenu = commonHeaderMenu;
  }

  public abstract void setNewsItem(@Nullable NewsCommonItem newsItem);

  @Nullable
  public NewsCommonItem getNewsItem() {
    return mNewsItem;
  }

  @NonNull
  public static CommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_detail_head, null, false, component);
  }

  @NonNull
  public static CommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_detail_head, root, attachToRoot, component);
  }

  public static CommentDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommentDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from comment_detail_head. bind is the path for a view
    // that already exists, while inflate creates a new one.
    return (CommentDetailHeadBinding)bind(component, view, R.layout.comment_detail_head);
  }
}
