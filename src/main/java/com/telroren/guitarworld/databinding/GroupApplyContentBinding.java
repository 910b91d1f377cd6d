/*
 * Holds typed references to the four views of the dialog_group_apply_content layout and a bindable
 * ObservableField that wraps a SocialGroupApplyInfo. The subclass implements setGroupApplyInfo,
 * and getGroupApplyInfo returns what was stored. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind. Callers that pass no component get DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupApplyInfo;

public abstract class GroupApplyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView applyContentClose;

  @NonNull
  public final LinearLayout applyContentUser;

  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the ObservableField wrapper rather than a SocialGroupApplyInfo, so replacing the value
   * inside the wrapper leaves this field unchanged; it is null until something is stored.
   */
  @Bindable
  protected ObservableField<SocialGroupApplyInfo> groupApplyInfo;

  /**
   * Stores the views found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  protected GroupApplyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView applyContentClose, LinearLayout applyContentUser,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.applyContentClose = applyContentClose;
    this.applyContentUser = applyContentUser;
    this.descriptionText = descriptionText;
  }

  /**
   * Only declared here; the concrete subclass decides what storing a new wrapper triggers. Null is
   * accepted.
   */
  public abstract void setGroupApplyInfo(
      @Nullable ObservableField<SocialGroupApplyInfo> groupApplyInfo);

  @Nullable
  public ObservableField<SocialGroupApplyInfo> getGroupApplyInfo() {
    return groupApplyInfo;
  }

  @NonNull
  public static GroupApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so most callers use this or the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<GroupApplyContentBinding>inflateInternal(inflater, R.layout.dialog_group_apply_content, null, false, component);
  }

  @NonNull
  public static GroupApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent right away.
    return ViewDataBinding.<GroupApplyContentBinding>inflateInternal(inflater, R.layout.dialog_group_apply_content, parent, attachToParent, component);
  }

  public static GroupApplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupApplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (GroupApplyContentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_group_apply_content);
  }
}
