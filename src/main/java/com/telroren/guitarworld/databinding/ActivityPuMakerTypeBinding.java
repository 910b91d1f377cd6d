/*
 * Gives typed access to the views of the activity_pu_maker_type layout, which are a title text and
 * three frame containers, and holds one bindable PuMakerContractTypeActivity. A binding is made
 * either by inflating the layout through the static inflate methods or by wrapping an existing
 * root with bind. Overloads without a component use DataBindingUtil's default and forward to the
 * ones that take it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerContractTypeActivity;

public abstract class ActivityPuMakerTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final FrameLayout thirdContainer;

  /**
   * Java starts this as null, and no code here assigns it, so getActivity returns null until
   * setActivity stores an instance.
   */
  @Bindable
  protected PuMakerContractTypeActivity activity;

  protected ActivityPuMakerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FrameLayout firstContainer, FrameLayout secondContainer,
      FrameLayout thirdContainer) {
    // The base class keeps the component, the root view and the observed field count. The title
    // and the three containers are then stored in the order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  public abstract void setActivity(@Nullable PuMakerContractTypeActivity activity);

  @Nullable
  public PuMakerContractTypeActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPuMakerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, so the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerTypeBinding>inflateInternal(inflater, R.layout.activity_pu_maker_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuMakerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerTypeBinding>inflateInternal(inflater, R.layout.activity_pu_maker_type, null, false, component);
  }

  public static ActivityPuMakerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuMakerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the activity_pu_maker_type layout id and casts the base result to this type.
    return (ActivityPuMakerTypeBinding)bind(component, view, R.layout.activity_pu_maker_type);
  }
}
