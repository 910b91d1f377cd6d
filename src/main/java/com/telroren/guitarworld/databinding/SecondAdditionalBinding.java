/*
 * Declares the binding for the fragment_second_additional layout, exposing an image, a labels
 * container and two text views, and holding two bindable variables: an ObservableBoolean selection
 * flag and a SecondTransactionViewModel. Each variable has a getter here and an abstract setter
 * that a concrete subclass implements. The inflate overloads fill in the default binding component
 * and call inflateInternal with the layout id, and bind attaches to an existing view from that
 * layout.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public abstract class SecondAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout secondAdditionLabels;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondAdditionTradingRules;

  /**
   * Null until setSelected assigns it; getSelected returns the same object, so a caller can change
   * its value in place.
   */
  @Bindable
  protected ObservableBoolean selected;

  /**
   * Null until setViewModel assigns it, independently of selected.
   */
  @Bindable
  protected SecondTransactionViewModel viewModel;

  /**
   * The four views are stored in final fields and never reassigned.
   */
  protected SecondAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout secondAdditionLabels, TextView titleText, TextView secondAdditionTradingRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondAdditionLabels = secondAdditionLabels;
    this.titleText = titleText;
    this.secondAdditionTradingRules = secondAdditionTradingRules;
  }

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return selected;
  }

  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);

  @Nullable
  public SecondTransactionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SecondAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondAdditionalBinding>inflateInternal(inflater, R.layout.fragment_second_additional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned hierarchy is detached.
    return ViewDataBinding.<SecondAdditionalBinding>inflateInternal(inflater, R.layout.fragment_second_additional, null, false, component);
  }

  public static SecondAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the fragment_second_additional id and casts it to this type.
    return (SecondAdditionalBinding)bind(component, view, R.layout.fragment_second_additional);
  }
}
