/*
 * Gives typed access to the four views of the activity_product_success layout, a button, an image
 * and two text views, and has no bindable variables. Instances come from the static inflate
 * overloads, which inflate that layout, or from the bind overloads, which wrap a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ActivityProductSuccessBinding extends ViewDataBinding {
  /**
   * Each field is final, so the views passed to the constructor stay fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final RTextView successButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successNote;

  @NonNull
  public final TextView successTitle;

  /**
   * successNote and successTitle share a type, so swapping them compiles but swaps the views.
   */
  protected ActivityProductSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView successButton, ImageView successImage, TextView successNote,
      TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successButton = successButton;
    this.successImage = successImage;
    this.successNote = successNote;
    this.successTitle = successTitle;
  }

  @Deprecated
  public static ActivityProductSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library creates for activity_product_success is
    // this class; view should be that layout's root.
    return (ActivityProductSuccessBinding)bind(component, view, R.layout.activity_product_success);
  }

  public static ActivityProductSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // view comes back unattached.
    return (ActivityProductSuccessBinding)inflateInternal(inflater, R.layout.activity_product_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated view has no parent yet.
    return (ActivityProductSuccessBinding)inflateInternal(inflater, R.layout.activity_product_success, null, false, component);
  }
}
