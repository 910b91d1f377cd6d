/*
 * Binds activity_second_safeguard_answer and exposes its LockableViewPager and TopTitleLayout
 * header as final fields; it declares no binding variables. Instances come from the static inflate
 * overloads, which create the view tree from the layout, or from bind, which wraps a tree inflated
 * earlier. All of them pass the same layout id to ViewDataBinding.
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
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

public abstract class SecondSafeguardAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size the array of
   * listeners for observed fields.
   */
  protected SecondSafeguardAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockableViewPager viewPager, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static SecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondSafeguardAnswerBinding>inflateInternal(inflater, R.layout.activity_second_safeguard_answer, root, attachToRoot, component);
  }

  @NonNull
  public static SecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false). The view is not attached, and its
    // root layout attributes take effect only once it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondSafeguardAnswerBinding>inflateInternal(inflater, R.layout.activity_second_safeguard_answer, null, false, component);
  }

  public static SecondSafeguardAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondSafeguardAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondSafeguardAnswerBinding)bind(component, view, R.layout.activity_second_safeguard_answer);
  }
}
