/*
 * Gives typed access to the image and two bordered text views of the activity_redemption_success
 * layout, with no bindable variables. Callers create it with an inflate overload or attach it to
 * an existing view with a bind overload. Each overload ends in the ViewDataBinding bind or
 * inflateInternal helper with that layout id, and those without a component argument use
 * DataBindingUtil's default component.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class ActivityRedemptionSuccessBinding extends ViewDataBinding {
  /**
   * All three fields are final, declared NonNull and set once in the constructor.
   */
  @NonNull
  public final ImageView redemptionSuccessImage;

  @NonNull
  public final BorderTextView redemptionSuccessLeft;

  @NonNull
  public final BorderTextView redemptionSuccessRight;

  /**
   * redemptionSuccessLeft and redemptionSuccessRight share a type, so swapped arguments compile but swap the
   * views.
   */
  protected ActivityRedemptionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView redemptionSuccessImage, BorderTextView redemptionSuccessLeft,
      BorderTextView redemptionSuccessRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redemptionSuccessImage = redemptionSuccessImage;
    this.redemptionSuccessLeft = redemptionSuccessLeft;
    this.redemptionSuccessRight = redemptionSuccessRight;
  }

  @Deprecated
  public static ActivityRedemptionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an activity_redemption_success inflation; the cast assumes the
    // library maps that layout to this class.
    return (ActivityRedemptionSuccessBinding)bind(component, view, R.layout.activity_redemption_success);
  }

  public static ActivityRedemptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRedemptionSuccessBinding)inflateInternal(inflater, R.layout.activity_redemption_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedemptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree: root is null and attachToRoot is false.
    return (ActivityRedemptionSuccessBinding)inflateInternal(inflater, R.layout.activity_redemption_success, null, false, component);
  }
}
