/*
 * Abstract data binding for the fragment_earn_integral layout that exposes its single
 * RecyclerView. The static inflate overloads build a binding by inflating that layout, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component and forward to the deprecated component-taking forms,
 * which do the work through ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class EarnIntegralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected EarnIntegralFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EarnIntegralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and is not
    // attached; the caller adds binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarnIntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnIntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<EarnIntegralFragmentBinding>inflateInternal(inflater, R.layout.fragment_earn_integral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EarnIntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarnIntegralFragmentBinding>inflateInternal(inflater, R.layout.fragment_earn_integral, null, false, component);
  }

  public static EarnIntegralFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnIntegralFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EarnIntegralFragmentBinding)bind(component, view, R.layout.fragment_earn_integral);
  }
}
