/*
 * Binds the dialog_consignment_upload_message layout, exposing two TextViews and one bindable
 * ConsignmentConfirmDialog reference. setUploadMessageModel is abstract and implemented by a
 * concrete subclass, while getUploadMessageModel returns the protected field, which is null until
 * assigned. The inflate overloads build that fixed layout and the bind overloads wrap an existing
 * tree of it. All go through ViewDataBinding with the default component unless one is given.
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

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ConsignmentConfirmDialog;

public abstract class DialogConsignmentUploadMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView uploadMessageBack;

  @NonNull
  public final TextView uploadMessageSubmit;

  /**
   * Protected, so the subclass setter can write it directly; the getter returns it unchanged, null
   * before any write.
   */
  @Bindable
  protected ConsignmentConfirmDialog mUploadMessageModel;

  /**
   * Both views are TextView, so swapping uploadMessageBack and uploadMessageSubmit compiles but shows the texts in
   * the wrong places.
   */
  protected DialogConsignmentUploadMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView uploadMessageBack, TextView uploadMessageSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadMessageBack = uploadMessageBack;
    this.uploadMessageSubmit = uploadMessageSubmit;
  }

  /**
   * Accepts null per its annotation; what a null model does to the views is up to the subclass.
   */
  public abstract void setUploadMessageModel(@Nullable ConsignmentConfirmDialog uploadMessageModel);

  @Nullable
  public ConsignmentConfirmDialog getUploadMessageModel() {
    return mUploadMessageModel;
  }

  @NonNull
  public static DialogConsignmentUploadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null root and false, so the tree starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConsignmentUploadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the other arguments pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsignmentUploadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConsignmentUploadMessageBinding>inflateInternal(inflater, R.layout.dialog_consignment_upload_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConsignmentUploadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogConsignmentUploadMessageBinding>inflateInternal(inflater, R.layout.dialog_consignment_upload_message, null, false, component);
  }

  public static DialogConsignmentUploadMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsignmentUploadMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a dialog_consignment_upload_message tree, the same id that inflate uses.
    return (DialogConsignmentUploadMessageBinding)bind(component, view, R.layout.dialog_consignment_upload_message);
  }
}
