/*
 * Declares the binding for the fragment_guitar_custom_additional layout, giving direct references
 * to its top and bottom LinearLayouts and its title TextView, plus a bindable
 * GuitarCustomMessageViewModel. Callers create it through inflate or bind; each fills in the
 * default binding component and ends in the layout-id based factory methods of ViewDataBinding.
 * The view model is set only through the abstract setViewModel, which a concrete subclass
 * implements.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public abstract class GuitarCustomAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected GuitarCustomMessageViewModel viewModel;

  /**
   * Stores the given views once; the fields are final, so they refer to the same views for the
   * life of the binding.
   */
  protected GuitarCustomAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);

  @Nullable
  public GuitarCustomMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GuitarCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds only the default component; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarCustomAdditionalBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_additional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuitarCustomAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<GuitarCustomAdditionalBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_additional, null, false, component);
  }

  public static GuitarCustomAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCustomAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuitarCustomAdditionalBinding)bind(component, view, R.layout.fragment_guitar_custom_additional);
  }
}
