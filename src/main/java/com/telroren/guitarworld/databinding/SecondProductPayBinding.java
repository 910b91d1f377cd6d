package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductPayActivity;
import com.telroren.models.ProductPayDetails;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Binds activity_second_product_pay to two independent variables, the pay details and the
 * activity. Set each one separately; neither setter fills in the other.
 */
public abstract class SecondProductPayBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BorderLinearLayout borderLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds null until setDetails is called, so expressions that read the details show nothing
   * before the data arrives.
   */
  @Bindable
  protected ProductPayDetails details;

  /**
   * Holds null until setActivity is called. This is separate from details and may be set at a
   * different time.
   */
  @Bindable
  protected ProductPayActivity activity;

  /**
   * The constructor assigns these arguments by position. It takes five LinearLayouts, three
   * ImageViews and two TextViews, so swapping two of the same type still compiles but binds the
   * wrong view.
   */
  protected SecondProductPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, BorderLinearLayout borderLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView2,
      AppCompatEditText editText, ImageView imageView3, LinearLayout linearLayout6,
      TextView textView2, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.borderLayout = borderLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.imageView2 = imageView2;
    this.editText = editText;
    this.imageView3 = imageView3;
    this.linearLayout6 = linearLayout6;
    this.textView2 = textView2;
    this.scrollView = scrollView;

  }

  /**
   * The concrete subclass implements this. getDetails only returns what that implementation
   * stores.
   */
  public abstract void setDetails(@Nullable ProductPayDetails details);

  @Nullable
  public ProductPayDetails getDetails() {
    return details;
  }

  public abstract void setActivity(@Nullable ProductPayActivity activity);

  @Nullable
  public ProductPayActivity getActivity() {
    return activity;
  }

  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This uses no parent and does not attach, so the caller adds the root and the XML layout
    // params are not applied until then.
    return (SecondProductPayBinding)inflateInternal(inflater, R.layout.activity_second_product_pay, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SecondProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SecondProductPayBinding)inflateInternal(inflater, R.layout.activity_second_product_pay, root, attachToRoot, bindingComponent);
  }

  public static SecondProductPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondProductPayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_second_product_pay, or the cast to this type
    // fails.
    return (SecondProductPayBinding)bind(bindingComponent, view, R.layout.activity_second_product_pay);
  }
}
