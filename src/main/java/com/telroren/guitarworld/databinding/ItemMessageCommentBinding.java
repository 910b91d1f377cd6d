/*
 * Declares the binding for item_message_comment: an avatar view, a name view and a bindable
 * MessageInteract that a concrete subclass applies in setMessage. The static inflate and bind
 * methods create the instance through ViewDataBinding and cast it to this type. Overloads without
 * a binding component fill it in with DataBindingUtil.getDefaultComponent.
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
import com.telroren.guitarworld.R;
import com.telroren.models.MessageInteract;

public abstract class ItemMessageCommentBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView messageCommentAvatar;

  @NonNull
  public final TextView messageCommentName;

  /**
   * Written by the subclass's setMessage and returned unchanged by getMessage, so it is null until
   * a message is set.
   */
  @Bindable
  protected MessageInteract mMessage;

  protected ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView messageCommentAvatar, TextView messageCommentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCommentAvatar = messageCommentAvatar;
    this.messageCommentName = messageCommentName;
  }

  public abstract void setMessage(@Nullable MessageInteract message);

  @Nullable
  public MessageInteract getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container. Use the ViewGroup overload when the row's own layout_ attributes must apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMessageCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMessageCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_comment, root,
        attachToRoot, bindingComponent);
  }

  public static ItemMessageCommentBinding bind(@NonNull View view) {
    // For a view tree already inflated from item_message_comment. The cast assumes that
    // ViewDataBinding returns this binding type for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMessageCommentBinding)bind(bindingComponent, view, R.layout.item_message_comment);
  }
}
