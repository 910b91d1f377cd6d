/*
 * Gives typed access to the four text views of the view_second_purchase_info layout and holds one
 * bindable SecondPurchaseInfo. A binding comes from the static inflate methods, which create the
 * layout, or from bind, which wraps a root that is already inflated. Each overload without a
 * component fills in DataBindingUtil's default component and forwards.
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
import com.telroren.models.SecondPurchaseInfo;

public abstract class ViewSecondPurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Java starts this as null, and no code here assigns it, so getPurchaseInfo returns null until
   * setPurchaseInfo stores a value.
   */
  @Bindable
  protected SecondPurchaseInfo purchaseInfo;

  protected ViewSecondPurchaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    // The base constructor must run first. After it, the four text views are stored in the order
    // passed: first, second, third, fourth.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setPurchaseInfo(@Nullable SecondPurchaseInfo purchaseInfo);

  @Nullable
  public SecondPurchaseInfo getPurchaseInfo() {
    return purchaseInfo;
  }

  @NonNull
  public static ViewSecondPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSecondPurchaseInfoBinding>inflateInternal(inflater, R.layout.view_second_purchase_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSecondPurchaseInfoBinding>inflateInternal(inflater, R.layout.view_second_purchase_info, null, false, component);
  }

  public static ViewSecondPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondPurchaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the view_second_purchase_info layout id and casts the base result to this type.
    return (ViewSecondPurchaseInfoBinding)bind(component, view, R.layout.view_second_purchase_info);
  }
}
