/*
 * Exposes the tuner guide dialog layout's two `RTextView`s as public fields and offers static
 * factories that inflate or bind that layout. Every overload ends in `inflateInternal` or `bind`
 * with `R.layout.dialog_guitar_tuner_guide`. The overloads without a component argument fill in
 * `DataBindingUtil`'s default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class DialogGuitarTunerGuideBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tunerGuideCanUse;

  @NonNull
  public final RTextView tunerGuideFirst;

  /**
   * The parameters `mNegativeButton` and `mPositiveButton` are stored into `tunerGuideCanUse` and
   * `tunerGuideFirst`, in that order.
   */
  protected DialogGuitarTunerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView mNegativeButton, RTextView mPositiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tunerGuideCanUse = mNegativeButton;
    this.tunerGuideFirst = mPositiveButton;
  }

  @NonNull
  public static DialogGuitarTunerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuitarTunerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuitarTunerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuitarTunerGuideBinding>inflateInternal(inflater, R.layout.dialog_guitar_tuner_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGuitarTunerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuitarTunerGuideBinding>inflateInternal(inflater, R.layout.dialog_guitar_tuner_guide, null, false, component);
  }

  public static DialogGuitarTunerGuideBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuitarTunerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (DialogGuitarTunerGuideBinding)bind(component, view, R.layout.dialog_guitar_tuner_guide);
  }
}
