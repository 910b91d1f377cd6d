/*
 * Declares the binding type for the item_search_total_tag layout, which holds one bindable String,
 * mTag. setTag is left to subclasses, and getTag reads the stored value back. The static overloads
 * either inflate that layout or bind an already inflated view. Those without a component argument
 * pass DataBindingUtil's default component to the component-taking versions.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ItemSearchTotalTagBinding extends ViewDataBinding {
  @Bindable
  protected String mTag;

  protected ItemSearchTotalTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemSearchTotalTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTotalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchTotalTagBinding)inflateInternal(inflater, R.layout.item_search_total_tag, null, false, component);
  }

  public static ItemSearchTotalTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTotalTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_search_total_tag and casts the result to
    // this type.
    return (ItemSearchTotalTagBinding)ViewDataBinding.bind(component, view, R.layout.item_search_total_tag);
  }

  @NonNull
  public static ItemSearchTotalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTotalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params without the view
    // being added to it.
    return (ItemSearchTotalTagBinding)inflateInternal(inflater, R.layout.item_search_total_tag, root, attachToRoot, component);
  }
}
