/*
 * Holds the views of the dialog_we_chat_review_pass layout: the close, QR code and tip images, the
 * know button, the title, and the texts for no-pass content, saving the QR code and a second step.
 * The static factories either inflate that layout or bind an existing view, always through
 * ViewDataBinding with R.layout.dialog_we_chat_review_pass. The constructor only assigns the
 * views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogWeChatReviewPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final BorderTextView know;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNoPassContent;

  @NonNull
  public final TextView txtSaveQrCode;

  @NonNull
  public final TextView txtStep2;

  /**
   * Assigns the eight views after the base constructor has linked the root; each is annotated
   * non-null.
   */
  protected DialogWeChatReviewPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView imgQrCode, ImageView imgTips,
      BorderTextView know, TextView title, TextView txtNoPassContent, TextView txtSaveQrCode,
      TextView txtStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.imgTips = imgTips;
    this.know = know;
    this.title = title;
    this.txtNoPassContent = txtNoPassContent;
    this.txtSaveQrCode = txtSaveQrCode;
    this.txtStep2 = txtStep2;
  }

  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and lets the four-argument inflate do the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeChatReviewPassBinding>inflateInternal(inflater, R.layout.dialog_we_chat_review_pass, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeChatReviewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation attaches nothing, so the caller adds the returned root where it should
    // appear.
    return ViewDataBinding.<DialogWeChatReviewPassBinding>inflateInternal(inflater, R.layout.dialog_we_chat_review_pass, null, false, component);
  }

  public static DialogWeChatReviewPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeChatReviewPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id, so pass only a view
    // inflated from that layout.
    return (DialogWeChatReviewPassBinding)bind(component, view, R.layout.dialog_we_chat_review_pass);
  }
}
