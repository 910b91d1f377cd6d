/*
 * Gives typed access to the views of the activity_pu_maker_agreement layout, which has an image
 * view and text on the left, an image view on the right and an upload text. It also holds two
 * bindable ObservableBoolean flags, one for each side. The flags are separate objects with
 * separate setters and getters. Instances come from the static inflate methods or from bind on
 * existing views, and the short overloads only add the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityPuMakerAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView agreementUploadText;

  /**
   * The setter accepts null and getLeftFlag returns the field as is, so callers must check for
   * null before calling get() on it.
   */
  @Bindable
  protected ObservableBoolean leftFlag;

  /**
   * Independent of leftFlag. Setting one flag does not touch the other.
   */
  @Bindable
  protected ObservableBoolean rightFlag;

  protected ActivityPuMakerAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImageView, TextView leftTextView, ImageView rightImageView,
      TextView agreementUploadText) {
    // Stores the four view references only after the base constructor has taken the component, the
    // root view and the observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.leftTextView = leftTextView;
    this.rightImageView = rightImageView;
    this.agreementUploadText = agreementUploadText;
  }

  public abstract void setLeftFlag(@Nullable ObservableBoolean leftFlag);

  @Nullable
  public ObservableBoolean getLeftFlag() {
    return leftFlag;
  }

  public abstract void setRightFlag(@Nullable ObservableBoolean rightFlag);

  @Nullable
  public ObservableBoolean getRightFlag() {
    return rightFlag;
  }

  @NonNull
  public static ActivityPuMakerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot decides whether the inflated root is
    // added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerAgreementBinding>inflateInternal(inflater, R.layout.activity_pu_maker_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuMakerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerAgreementBinding>inflateInternal(inflater, R.layout.activity_pu_maker_agreement, null, false, component);
  }

  public static ActivityPuMakerAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuMakerAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type after binding with the
    // activity_pu_maker_agreement layout id.
    return (ActivityPuMakerAgreementBinding)bind(component, view, R.layout.activity_pu_maker_agreement);
  }
}
