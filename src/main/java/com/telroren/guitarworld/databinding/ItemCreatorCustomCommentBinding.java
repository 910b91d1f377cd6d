/*
 * Holds the views of the item_creator_custom_comment row layout and one bindable QuCommentItem
 * that the layout's expressions read. The comment has a plain getter and an abstract setter, and
 * the three view fields are assigned once in the constructor. The static bind and inflate
 * overloads supply the default component and delegate to ViewDataBinding, keyed by
 * R.layout.item_creator_custom_comment. They cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentItem;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ItemCreatorCustomCommentBinding extends ViewDataBinding {
  @Bindable
  protected QuCommentItem comment;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final BorderLinearLayout guitarCustomCommentQupuLayout;

  @NonNull
  public final BorderLinearLayout customCommentReplyLayout;

  /**
   * The argument order differs from the field declaration order, and each argument is stored by
   * name. Callers therefore pass the reply layout first and ivMore last.
   */
  protected ItemCreatorCustomCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderLinearLayout customCommentReplyLayout, BorderLinearLayout guitarCustomCommentQupuLayout,
      AppCompatImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCommentReplyLayout = customCommentReplyLayout;
    this.guitarCustomCommentQupuLayout = guitarCustomCommentQupuLayout;
    this.ivMore = ivMore;
  }

  /**
   * Abstract setter supplied by the concrete binding, and null is allowed.
   */
  public abstract void setComment(@Nullable QuCommentItem comment);

  @Nullable
  public QuCommentItem getComment() {
    return comment;
  }

  /**
   * Binds an item view that was already inflated from item_creator_custom_comment.
   */
  public static ItemCreatorCustomCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatorCustomCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreatorCustomCommentBinding)bind(component, view, R.layout.item_creator_custom_comment);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped. List rows normally need
   * inflate(inflater, parent, attachToParent) with the RecyclerView.
   */
  @NonNull
  public static ItemCreatorCustomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent must be false for adapter rows, because RecyclerView adds the item view itself.
   */
  @NonNull
  public static ItemCreatorCustomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreatorCustomCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemCreatorCustomCommentBinding)inflateInternal(inflater, R.layout.item_creator_custom_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreatorCustomCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCreatorCustomCommentBinding)inflateInternal(inflater, R.layout.item_creator_custom_comment, null, false, component);
  }
}
