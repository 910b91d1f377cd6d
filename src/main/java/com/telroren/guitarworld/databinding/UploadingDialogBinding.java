/*
 * Exposes three views of the dialog_uploading layout: a BorderLinearLayout container, a
 * ProgressCircleView and a TextView. It declares no variables, so callers update these views
 * directly after getting an instance from the inflate or bind factories. Those factories delegate
 * to the data binding library with the layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.ProgressCircleView;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class UploadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderLinearLayout containerView;

  @NonNull
  public final ProgressCircleView progress;

  @NonNull
  public final TextView txtProgress;

  /**
   * The concrete binding passes the views in layout order, and each is stored once in a final
   * field.
   */
  protected UploadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderLinearLayout containerView, ProgressCircleView progress,
      TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.progress = progress;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static UploadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates for the new view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_uploading, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static UploadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_uploading, null, false, component);
  }

  public static UploadingDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_uploading, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadingDialogBinding)bind(component, view, R.layout.dialog_uploading);
  }
}
