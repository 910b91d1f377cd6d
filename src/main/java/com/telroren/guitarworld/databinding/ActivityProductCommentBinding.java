/*
 * Gives typed access to the views of the activity_product_comment layout and holds two bindable
 * values: an order info object and a ProductCommentActivity instance. Instances come from the
 * static inflate methods, which create the layout, or from bind, which wraps existing views. Each
 * short overload only adds the default binding component and forwards. The two values are
 * independent: each has its own abstract setter and a getter that returns the stored field
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductCommentActivity;
import com.telroren.models.SecondProductOrderInfo;

public abstract class ActivityProductCommentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RTextView rTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTopName;

  /**
   * Java starts this as null, and nothing in this class assigns it, so getOrderInfo returns null
   * until a subclass setter stores a value.
   */
  @Bindable
  protected SecondProductOrderInfo orderInfo;

  /**
   * Follows the same rule as orderInfo: it is null until setActivity runs, and a null argument is
   * accepted.
   */
  @Bindable
  protected ProductCommentActivity activity;

  protected ActivityProductCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, RTextView rTextView, TextView firstTextView, ImageView imageView,
      AppCompatImageView avatarImageView, RecyclerView recyclerView, TextView tvTopName) {
    // The base constructor must run first and takes the component, the root view and the count of
    // observed fields. The seven view references are then stored in the order the caller passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.rTextView = rTextView;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.avatarImageView = avatarImageView;
    this.recyclerView = recyclerView;
    this.tvTopName = tvTopName;
  }

  public abstract void setOrderInfo(@Nullable SecondProductOrderInfo orderInfo);

  @Nullable
  public SecondProductOrderInfo getOrderInfo() {
    return orderInfo;
  }

  public abstract void setActivity(@Nullable ProductCommentActivity activity);

  @Nullable
  public ProductCommentActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCommentBinding>inflateInternal(inflater, R.layout.activity_product_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCommentBinding>inflateInternal(inflater, R.layout.activity_product_comment, null, false, component);
  }

  public static ActivityProductCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_product_comment layout id to the base bind, then casts its
    // ViewDataBinding result to this type.
    return (ActivityProductCommentBinding)bind(component, view, R.layout.activity_product_comment);
  }
}
