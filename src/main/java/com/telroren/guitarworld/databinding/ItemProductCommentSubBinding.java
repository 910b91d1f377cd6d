/*
 * Abstract base for the binding of the item_product_comment_sub layout. It holds references to an
 * avatar, a more icon and four TextViews, all passed in by a concrete subclass. It also holds a
 * bindable CourseSubCommentModel, which the subclass stores through setCommentModel and
 * getCommentModel returns. The bind and inflate helpers route through ViewDataBinding with
 * R.layout.item_product_comment_sub, fall back to DataBindingUtil's default component, and cast
 * the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseSubCommentModel;

public abstract class ItemProductCommentSubBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Starts null and is assigned by the subclass's setCommentModel.
   */
  @Bindable
  protected CourseSubCommentModel commentModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  protected ItemProductCommentSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivMore, TextView nameText, TextView timeText,
      TextView tvCommentUserName, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tvCommentUserName = tvCommentUserName;
    this.tvLikeNum = tvLikeNum;
  }

  public abstract void setCommentModel(@Nullable CourseSubCommentModel commentModel);

  @Nullable
  public CourseSubCommentModel getCommentModel() {
    return commentModel;
  }

  public static ItemProductCommentSubBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCommentSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to a different class.
    return (ItemProductCommentSubBinding)bind(component, view, R.layout.item_product_comment_sub);
  }

  @NonNull
  public static ItemProductCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ItemProductCommentSubBinding)inflateInternal(inflater, R.layout.item_product_comment_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return (ItemProductCommentSubBinding)inflateInternal(inflater, R.layout.item_product_comment_sub, null, false, component);
  }
}
