/*
 * Wraps the activity_second_consul_buy layout and exposes its single ChatView. There are no bound
 * variables, so the binding only provides typed access to that view. Each inflate and bind
 * overload ends in a ViewDataBinding helper with R.layout.activity_second_consul_buy.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.input.ChatView;

public abstract class SecondConsulBuyBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  protected SecondConsulBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView) {
    // The superclass constructor must run before the final chatView field can be assigned, and
    // that field is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

  @NonNull
  public static SecondConsulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondConsulBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondConsulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates activity_second_consul_buy and
    // returns its binding.
    return ViewDataBinding.<SecondConsulBuyBinding>inflateInternal(inflater, R.layout.activity_second_consul_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SecondConsulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with a null parent and attachToRoot fixed at false.
    return ViewDataBinding.<SecondConsulBuyBinding>inflateInternal(inflater, R.layout.activity_second_consul_buy, null, false, bindingComponent);
  }

  public static SecondConsulBuyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondConsulBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_second_consul_buy.
    return (SecondConsulBuyBinding)bind(bindingComponent, view, R.layout.activity_second_consul_buy);
  }
}
