/*
 * Gives typed access to the views of the view_second_details_info layout, a product name text, a
 * second text, a divider, a FitWidthImageView and a LinearLayout, and carries two bindable
 * variables, a SecondProduct and an ObservableBoolean flag. Instances come from the inflate
 * overloads, which inflate that layout, or the bind overloads, which wrap a view already inflated
 * from it. Every overload ends in the ViewDataBinding helpers with that layout id. Both setters
 * are abstract, and the getters return the stored fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.telroren.widgets.FitWidthImageView;

public abstract class ViewSecondDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View divider;

  @NonNull
  public final FitWidthImageView fitWidthImage;

  @NonNull
  public final LinearLayout secondDetailsUnfoldLayout;

  /**
   * Both variables start null; Bindable gives each a property id for change notification, and an
   * ObservableBoolean can also report changes to its own value.
   */
  @Bindable
  protected SecondProduct product;

  @Bindable
  protected ObservableBoolean flag;

  /**
   * productName and textView2 share a type, so their order must match the caller's or they are
   * swapped.
   */
  protected ViewSecondDetailsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productName, TextView textView2, View divider,
      FitWidthImageView fitWidthImage, LinearLayout secondDetailsUnfoldLayout) {
    // The superclass keeps the root view and component and sizes its observed-field slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.productName = productName;
    this.textView2 = textView2;
    this.divider = divider;
    this.fitWidthImage = fitWidthImage;
    this.secondDetailsUnfoldLayout = secondDetailsUnfoldLayout;
  }

  @Deprecated
  public static ViewSecondDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be that layout's root; the cast assumes the library maps
    // view_second_details_info to this class.
    return (ViewSecondDetailsInfoBinding)bind(component, view, R.layout.view_second_details_info);
  }

  public static ViewSecondDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSecondDetailsInfoBinding)inflateInternal(inflater, R.layout.view_second_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so it returns a view with no parent.
    return (ViewSecondDetailsInfoBinding)inflateInternal(inflater, R.layout.view_second_details_info, null, false, component);
  }

  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return product;
  }

  /**
   * Abstract; the annotation allows a null flag.
   */
  public abstract void setFlag(@Nullable ObservableBoolean flag);

  @Nullable
  public ObservableBoolean getFlag() {
    return flag;
  }
}
