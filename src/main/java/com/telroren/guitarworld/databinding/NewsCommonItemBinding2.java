/*
 * Abstract binding for the common news item layout. It exposes three views (a TextView, an
 * AppCompatImageView and an ImageView) plus a bindable NewsCommonItem that a subclass's
 * setNewsCommonItem stores. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_news_common. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;

public abstract class NewsCommonItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView commonChildZhankai;

  @NonNull
  public final AppCompatImageView commonParentClickLike;

  @NonNull
  public final ImageView commonParentMenu;

  /**
   * The field is protected and marked Bindable, so subclasses write it directly. The getter below
   * returns it, or null if no setter has run.
   */
  @Bindable
  protected NewsCommonItem newsCommonItem;

  /**
   * The view arguments are positional. AppCompatImageView is an ImageView, so swapping
   * commonParentClickLike and commonParentMenu still compiles but binds the wrong views.
   */
  protected NewsCommonItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonChildZhankai, AppCompatImageView commonParentClickLike, ImageView commonParentMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonChildZhankai = commonChildZhankai;
    this.commonParentClickLike = commonParentClickLike;
    this.commonParentMenu = commonParentMenu;
  }

  public abstract void setNewsCommonItem(@Nullable NewsCommonItem newsCommonItem);

  @Nullable
  public NewsCommonItem getNewsCommonItem() {
    return newsCommonItem;
  }

  @NonNull
  public static NewsCommonItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The parentless form passes a null parent and attachToRoot false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCommonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsCommonItemBinding2>inflateInternal(inflater, R.layout.item_news_common, null, false, component);
  }

  @NonNull
  public static NewsCommonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the inflated root take layout parameters
    // from that parent while leaving the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCommonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsCommonItemBinding2>inflateInternal(inflater, R.layout.item_news_common, root, attachToRoot, component);
  }

  public static NewsCommonItemBinding2 bind(@NonNull View view) {
    // Binds an existing view from this layout rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommonItemBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsCommonItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_news_common);
  }
}
