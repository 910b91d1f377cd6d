/*
 * Exposes the two text views of the find-account layout and gives ways to inflate that layout or
 * bind an already inflated view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_find_account, and the shorter overloads only add the default component. bind
 * casts the result of the base bind for the same layout.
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

public abstract class FindAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView findAccountByPhoneNumber;

  @NonNull
  public final TextView findAccountByRecharge;

  /**
   * Both fields are final and set only here, so a subclass must pass the phone-number view before
   * the recharge view.
   */
  protected FindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findAccountByPhoneNumber, TextView findAccountByRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findAccountByPhoneNumber = findAccountByPhoneNumber;
    this.findAccountByRecharge = findAccountByRecharge;
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_account, null, false, component);
  }

  public static FindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_find_account.
    return (FindAccountBinding)bind(component, view, R.layout.fragment_find_account);
  }
}
