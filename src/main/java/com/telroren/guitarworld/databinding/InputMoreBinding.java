/*
 * Declares the binding for the fragment_input_more layout, whose only exposed view is a
 * RecyclerView and which declares no bindable variables. The inflate overloads fill in the default
 * binding component and create the layout through inflateInternal, while bind wraps an existing
 * view from the same layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class InputMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected InputMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing in this class configures the list; any adapter or layout manager has to be set on it
    // from outside.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static InputMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputMoreBinding>inflateInternal(inflater, R.layout.fragment_input_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputMoreBinding>inflateInternal(inflater, R.layout.fragment_input_more, null, false, component);
  }

  public static InputMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_input_more layout id and returns it as this type.
    return (InputMoreBinding)bind(component, view, R.layout.fragment_input_more);
  }
}
