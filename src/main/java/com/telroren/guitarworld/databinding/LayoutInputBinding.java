/*
 * Declares the seven views of the layout_input layout and a bindable InputLayout, and builds
 * bindings for that layout by inflation or from an existing root view. The subclass implements
 * setInputLayout and any updates to the views. Each factory passes R.layout.layout_input, and that
 * id picks the binding that is made.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.input.InputLayout;
import com.telroren.guitarworld.im.input.ReplyPreviewBar;
import com.telroren.guitarworld.im.input.TIMMentionEditText;

public abstract class LayoutInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TIMMentionEditText mentionEditText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final FrameLayout inputMoreGroups;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final ImageView moreImage;

  /**
   * Read back by getInputLayout; it is protected so the subclass's setter can assign it.
   */
  @Bindable
  protected InputLayout inputLayout;

  /**
   * sendImage, emojiImage and moreImage share the ImageView type, so their order must match the
   * subclass's call; a swap would still compile.
   */
  protected LayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendImage, Button sendButton, TIMMentionEditText mentionEditText,
      ImageView emojiImage, FrameLayout inputMoreGroups, ReplyPreviewBar replyPreviewBar,
      ImageView moreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendImage = sendImage;
    this.sendButton = sendButton;
    this.mentionEditText = mentionEditText;
    this.emojiImage = emojiImage;
    this.inputMoreGroups = inputMoreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.moreImage = moreImage;
  }

  /**
   * Abstract here, so what the binding does with the InputLayout lives in the subclass.
   */
  public abstract void setInputLayout(@Nullable InputLayout inputLayout);

  @Nullable
  public InputLayout getInputLayout() {
    // Null until the field is assigned.
    return inputLayout;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component from DataBindingUtil; no parent
    // is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, root, attachToRoot, bindingComponent);
  }

  public static LayoutInputBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_input layout; binding any other view fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutInputBinding)bind(bindingComponent, view, R.layout.layout_input);
  }
}
