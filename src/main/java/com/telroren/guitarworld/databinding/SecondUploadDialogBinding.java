/*
 * Gives typed access to the cancel and confirm BorderTextViews of R.layout.dialog_second_upload
 * and carries one bound variable, a PictureItemViewModel. The setter is abstract and the getter
 * reads the protected field, so the concrete binding class owns how the item is stored. Instances
 * come from the static factories, which inflate the layout through ViewDataBinding.inflateInternal
 * or attach to an existing view through ViewDataBinding.bind.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.PictureItemViewModel;
import com.telroren.widgets.border.BorderTextView;

public abstract class SecondUploadDialogBinding extends ViewDataBinding {

  @NonNull
  public final BorderTextView secondUploadCancel;

  @NonNull
  public final BorderTextView secondUploadConfirm;

  /**
   * Has no initializer, so it is null after construction, and getUploadItem returns null until a
   * value is stored.
   */
  @Bindable
  protected PictureItemViewModel uploadItem;

  protected SecondUploadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView secondUploadCancel, BorderTextView secondUploadConfirm) {
    // Both buttons are final and assigned once. The first BorderTextView argument becomes
    // secondUploadCancel and the second becomes secondUploadConfirm.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondUploadCancel = secondUploadCancel;
    this.secondUploadConfirm = secondUploadConfirm;
  }

  /**
   * Abstract here. How the item reaches secondUploadCancel and secondUploadConfirm is left to the concrete
   * subclass.
   */
  public abstract void setUploadItem(@Nullable PictureItemViewModel uploadItem);

  @Nullable
  public PictureItemViewModel getUploadItem() {
    // Returns the stored reference, not a copy, so changes made through it reach the same view
    // model object the binding holds.
    return uploadItem;
  }

  @NonNull
  public static SecondUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent. attachToRoot is false, so the caller
    // places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static SecondUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SecondUploadDialogBinding>inflateInternal(inflater, R.layout.dialog_second_upload, null, false, bindingComponent);
  }

  @NonNull
  public static SecondUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static SecondUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SecondUploadDialogBinding>inflateInternal(inflater, R.layout.dialog_second_upload, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static SecondUploadDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SecondUploadDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_second_upload);
  }

  public static SecondUploadDialogBinding bind(@NonNull View view) {
    // The two-argument overload casts the ViewDataBinding.bind result to this class using the
    // dialog_second_upload layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
