/*
 * Gives typed access to the views of the dialog_post_comment layout (a comment input, an emoji
 * panel, emoji and picture buttons and a send button) and offers static ways to obtain the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_post_comment, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The overloads that take no component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.SocialEmojiInputView;
import com.telroren.guitarworld.im.input.EmojiEditText;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText commentInput;
  @NonNull
  public final SocialEmojiInputView emojiInput;
  @NonNull
  public final ImageView emojiButton;
  @NonNull
  public final ImageView pictureButton;
  @NonNull
  public final BorderTextView sendButton;

  /**
   * Only stores the view references it is handed; _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  protected DialogPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText commentInput, SocialEmojiInputView emojiInput, ImageView emojiButton,
      ImageView pictureButton, BorderTextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.emojiInput = emojiInput;
    this.emojiButton = emojiButton;
    this.pictureButton = pictureButton;
    this.sendButton = sendButton;
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload below, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater give the layout root its layout params; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<DialogPostCommentBinding>inflateInternal(inflater, R.layout.dialog_post_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<DialogPostCommentBinding>inflateInternal(inflater, R.layout.dialog_post_comment, null, false, component);
  }

  public static DialogPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_post_comment layout.
    return (DialogPostCommentBinding)bind(component, view, R.layout.dialog_post_comment);
  }
}
