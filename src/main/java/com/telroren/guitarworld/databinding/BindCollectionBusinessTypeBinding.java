/*
 * Exposes the two check images, the two BorderLinearLayout option rows and the next-step TextView
 * of R.layout.fragment_bind_collection_business_type as final fields, with static factories that
 * inflate that layout or bind an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with this
 * layout id. Callers that omit a binding component get DataBindingUtil.getDefaultComponent(). No
 * bound variables are declared, so callers work with the views directly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class BindCollectionBusinessTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgCheckIndividual;

  @NonNull
  public final ImageView imgCheckSmall;

  @NonNull
  public final BorderLinearLayout linIndividual;

  @NonNull
  public final BorderLinearLayout linSmall;

  @NonNull
  public final TextView nextStep;

  protected BindCollectionBusinessTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon, BorderLinearLayout leftOption,
      BorderLinearLayout rightOption, TextView titleText) {
    // Assignment goes by position, not by parameter name. The first ImageView becomes
    // imgCheckIndividual and the second becomes imgCheckSmall. The two BorderLinearLayouts become
    // linIndividual, then linSmall, and the TextView becomes nextStep, so callers of this
    // constructor must keep that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckIndividual = leftIcon;
    this.imgCheckSmall = rightIcon;
    this.linIndividual = leftOption;
    this.linSmall = rightOption;
    this.nextStep = titleText;
  }

  @NonNull
  public static BindCollectionBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static BindCollectionBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout's root has no parent to build LayoutParams from, and the
    // returned root is not attached to anything.
    return ViewDataBinding.<BindCollectionBusinessTypeBinding>inflateInternal(inflater, R.layout.fragment_bind_collection_business_type, null, false, bindingComponent);
  }

  @NonNull
  public static BindCollectionBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static BindCollectionBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return ViewDataBinding.<BindCollectionBusinessTypeBinding>inflateInternal(inflater, R.layout.fragment_bind_collection_business_type, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static BindCollectionBusinessTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BindCollectionBusinessTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bind_collection_business_type);
  }

  public static BindCollectionBusinessTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
