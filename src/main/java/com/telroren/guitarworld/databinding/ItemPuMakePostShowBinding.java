/*
 * Declares the abstract binding for the item_pu_make_post_show layout. It holds six views (a
 * rounded cover image, title and subtitle text, a circular avatar and two rounded text views) and
 * a bindable PostShow, and a concrete subclass supplies setPostShow and the binding logic. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads given no component pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.PostShow;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPuMakePostShowBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RTextView postShowRemove;

  @NonNull
  public final RTextView postShowTop;

  /**
   * Written only by the subclass's setPostShow; getPostShow returns null until then.
   */
  @Bindable
  protected PostShow mPostShow;

  /**
   * The views arrive already resolved; _localFieldCount is how many observable slots the base
   * class reserves.
   */
  protected ItemPuMakePostShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView titleText, TextView subtitleText,
      CircleImageView avatarImage, RTextView postShowRemove, RTextView postShowTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.postShowRemove = postShowRemove;
    this.postShowTop = postShowTop;
  }

  public abstract void setPostShow(@Nullable PostShow postShow);

  @Nullable
  public PostShow getPostShow() {
    return mPostShow;
  }

  @NonNull
  public static ItemPuMakePostShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuMakePostShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemPuMakePostShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller gets a detached view.
    return (ItemPuMakePostShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pu_make_post_show, null, false, bindingComponent);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemPuMakePostShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Forwards the caller's parent and attach flag unchanged to the shared inflation path.
    return (ItemPuMakePostShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pu_make_post_show, root, attachToRoot, bindingComponent);
  }

  public static ItemPuMakePostShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemPuMakePostShowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view whose root belongs to item_pu_make_post_show.
    return (ItemPuMakePostShowBinding)bind(bindingComponent, view, R.layout.item_pu_make_post_show);
  }
}
