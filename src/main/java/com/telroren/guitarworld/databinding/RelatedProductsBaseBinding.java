/*
 * Holds the RecyclerView, LinearLayout and TextView of the view_related_product layout and offers
 * static ways to inflate that layout or wrap a view already built from it. Each public inflate or
 * bind without a component argument forwards with DataBindingUtil.getDefaultComponent(). Every
 * path reaches the library through the layout id view_related_product.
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

public abstract class RelatedProductsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout relatedLayout;

  @NonNull
  public final TextView relatedTitle;

  /**
   * The three views arrive already resolved from a subclass and stay fixed for the binding's
   * lifetime.
   */
  protected RelatedProductsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, LinearLayout relatedLayout, TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.relatedLayout = relatedLayout;
    this.relatedTitle = relatedTitle;
  }

  @NonNull
  public static RelatedProductsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload with the default component, so callers avoid the deprecated
    // signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedProductsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedProductsBaseBinding>inflateInternal(inflater, R.layout.view_related_product, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedProductsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedProductsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached, and the caller must add it.
    return ViewDataBinding.<RelatedProductsBaseBinding>inflateInternal(inflater, R.layout.view_related_product, null, false, component);
  }

  public static RelatedProductsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedProductsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelatedProductsBaseBinding)bind(component, view, R.layout.view_related_product);
  }
}
