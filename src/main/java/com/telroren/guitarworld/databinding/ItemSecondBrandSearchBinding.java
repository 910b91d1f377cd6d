/*
 * Abstract base for the binding of the item_second_brand_search layout. It holds a single TextView
 * supplied by a concrete subclass and a bindable SecondModel that the subclass stores through
 * setSecondModel. The bind and inflate helpers route through ViewDataBinding with
 * R.layout.item_second_brand_search, fall back to DataBindingUtil's default component, and cast
 * the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

public abstract class ItemSecondBrandSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView modelMessageTv;

  /**
   * Starts null and is assigned by the subclass's setSecondModel.
   */
  @Bindable
  protected SecondModel secondModel;

  protected ItemSecondBrandSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView modelMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelMessageTv = modelMessageTv;
  }

  public abstract void setSecondModel(@Nullable SecondModel secondModel);

  @Nullable
  public SecondModel getSecondModel() {
    return secondModel;
  }

  public static ItemSecondBrandSearchBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondBrandSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to a different class.
    return (ItemSecondBrandSearchBinding)bind(component, view, R.layout.item_second_brand_search);
  }

  @NonNull
  public static ItemSecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (ItemSecondBrandSearchBinding)inflateInternal(inflater, R.layout.item_second_brand_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemSecondBrandSearchBinding)inflateInternal(inflater, R.layout.item_second_brand_search, null, false, component);
  }
}
