/*
 * Gives typed access to the guitarPrintContainer FrameLayout of the activity_guitar_print layout,
 * and declares a bindable GuitarPrintViewModel. A concrete subclass receives the model through
 * setViewModel, and getViewModel returns it. inflate builds the layout and bind wraps an existing
 * tree. Both use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;

public abstract class GuitarPrintBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout guitarPrintContainer;

  /**
   * Null until setViewModel is called on the concrete binding. getViewModel returns the stored
   * reference as is.
   */
  @Bindable
  protected GuitarPrintViewModel viewModel;

  /**
   * Only one view is passed, and it is stored in guitarPrintContainer.
   */
  protected GuitarPrintBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout guitarPrintContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarPrintContainer = guitarPrintContainer;
  }

  /**
   * Abstract: the subclass stores the model in viewModel and decides how it reaches the views.
   */
  public abstract void setViewModel(@Nullable GuitarPrintViewModel viewModel);

  @Nullable
  public GuitarPrintViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GuitarPrintBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarPrintBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<GuitarPrintBinding3>inflateInternal(inflater, R.layout.activity_guitar_print, root, attachToRoot, component);
  }

  @NonNull
  public static GuitarPrintBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarPrintBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintBinding3>inflateInternal(inflater, R.layout.activity_guitar_print, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_guitar_print instead of inflating a new one.
   */
  public static GuitarPrintBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarPrintBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (GuitarPrintBinding3)bind(component, view, R.layout.activity_guitar_print);
  }
}
