/*
 * Exposes the imageView of view_heard_home_page_product together with one ObservableBoolean
 * variable. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the library-built subclass implements setObservableFlag.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ViewHeardHomePageProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Starts null; unlike LiveData, an ObservableBoolean notifies its listeners without a lifecycle
   * owner, and its set notifies only when the value actually changes.
   */
  @Bindable
  protected ObservableBoolean mObservableFlag;

  protected ViewHeardHomePageProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    // The field count is passed through to size the superclass's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract, so the concrete binding decides how the flag reaches mObservableFlag and the layout.
   */
  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return mObservableFlag;
  }

  @NonNull
  public static ViewHeardHomePageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeardHomePageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeardHomePageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout params.
    return ViewDataBinding.<ViewHeardHomePageProductBinding>inflateInternal(inflater, R.layout.view_heard_home_page_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeardHomePageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeardHomePageProductBinding>inflateInternal(inflater, R.layout.view_heard_home_page_product, null, false, component);
  }

  public static ViewHeardHomePageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeardHomePageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from view_heard_home_page_product.
    return (ViewHeardHomePageProductBinding) ViewDataBinding.bind(component, view, R.layout.view_heard_home_page_product);
  }
}
