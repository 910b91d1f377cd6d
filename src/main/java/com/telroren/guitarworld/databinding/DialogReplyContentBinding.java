/*
 * Wraps the dialog_reply_content layout for a reply dialog. The static inflate and bind methods
 * create a binding for that layout and hand its three views to the protected constructor. A
 * subclass then holds the ReplyInputDialog passed to setReplyData. Every overload without a
 * component argument fetches the default component and passes it to the deprecated overload that
 * does the work, so both paths end in inflateInternal or the base bind with the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.dialogs.ReplyInputDialog;

/**
 * Base type for the dialog_reply_content layout. It exposes the cancel, edit and send views and
 * the replyData variable, and a subclass supplies the setter.
 */
public abstract class DialogReplyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView replayContentCancel;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final TextView sendText;

  /**
   * Only the subclass setter assigns this field. The getter returns it as is, which may be null.
   */
  @Bindable
  protected ReplyInputDialog mReplyData;

  /**
   * Receives views already found in the inflated layout, in the order cancel, edit, send. The two
   * TextView slots would accept each other's view without a compile error, so callers must keep
   * that order.
   */
  protected DialogReplyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replayContentCancel, AppCompatEditText contentEdit, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replayContentCancel = replayContentCancel;
    this.contentEdit = contentEdit;
    this.sendText = sendText;
  }

  /**
   * Declared abstract, so the subclass both stores mReplyData and decides how the views react to
   * it. A null argument is allowed by the annotation.
   */
  public abstract void setReplyData(@Nullable ReplyInputDialog replyData);

  @Nullable
  public ReplyInputDialog getReplyData() {
    return mReplyData;
  }

  @NonNull
  public static DialogReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<DialogReplyContentBinding>inflateInternal(inflater, R.layout.dialog_reply_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReplyContentBinding>inflateInternal(inflater, R.layout.dialog_reply_content, null, false, component);
  }

  /**
   * Looks up the default component at call time, so a component set later through DataBindingUtil
   * applies to bindings made after that point.
   */
  public static DialogReplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_reply_content.
    return (DialogReplyContentBinding)bind(component, view, R.layout.dialog_reply_content);
  }
}
