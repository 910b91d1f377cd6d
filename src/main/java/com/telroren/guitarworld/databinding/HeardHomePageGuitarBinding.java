/*
 * Connects the layout view_heard_home_page_guitar to code through two plain views and two text
 * views, held as final fields, plus one observable boolean variable. A caller gets an instance
 * from an inflate overload, which builds the view tree and the binding together, or from bind,
 * which wraps a tree already inflated from the same layout. Every overload ends in one of two
 * ViewDataBinding calls that carry this layout's id.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class HeardHomePageGuitarBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the value last passed to setObservableFlag, which getObservableFlag returns; it is null
   * until the setter runs. ObservableBoolean tells its listeners when it changes, so the caller
   * can keep one instance and call set on it instead of handing a new object to the setter each
   * time.
   */
  @Bindable
  protected ObservableBoolean mObservableFlag;

  protected HeardHomePageGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setObservableFlag(@Nullable ObservableBoolean ObservableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return mObservableFlag;
  }

  @NonNull
  public static HeardHomePageGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent, so this overload acts like the four-argument one with
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeardHomePageGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeardHomePageGuitarBinding>inflateInternal(inflater, R.layout.view_heard_home_page_guitar, root, attachToRoot, component);
  }

  @NonNull
  public static HeardHomePageGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeardHomePageGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeardHomePageGuitarBinding>inflateInternal(inflater, R.layout.view_heard_home_page_guitar, null, false, component);
  }

  public static HeardHomePageGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeardHomePageGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeardHomePageGuitarBinding)bind(component, view, R.layout.view_heard_home_page_guitar);
  }
}
