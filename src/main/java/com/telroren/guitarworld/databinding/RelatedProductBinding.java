/*
 * Holds references to the RecyclerView, the empty-state LinearLayout and the title text of
 * view_related_product. It declares no bound variables, so there are no setters and the class only
 * gives access to the views. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.view_related_product.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class RelatedProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  protected RelatedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout emptyLayout, TextView titleText) {
    // The superclass constructor runs first. The three final view fields are then set once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only lends layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view has no parent-derived layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates view_related_product through
    // inflateInternal.
    return ViewDataBinding.<RelatedProductBinding>inflateInternal(inflater, R.layout.view_related_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<RelatedProductBinding>inflateInternal(inflater, R.layout.view_related_product, null, false, bindingComponent);
  }

  public static RelatedProductBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_related_product.
    return (RelatedProductBinding)bind(bindingComponent, view, R.layout.view_related_product);
  }
}
