/*
 * Gives typed access to the views of the activity_second_details layout, including the comment
 * tabs, top buttons, title, cover image, scroll view and bottom layouts. It also holds two
 * bindable variables: an ObservableBoolean named showDetail and a SecondProduct. Instances are
 * created by inflating the layout or by binding an existing view; both paths pass through
 * ViewDataBinding with this layout id and cast the result. Each variable has an abstract setter
 * for a subclass to implement and a concrete getter that reads the protected field directly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class ActivitySecondDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commentTabLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final LinearLayout secondDetailsBottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout secondDetailsContainer;

  @NonNull
  public final NestedScrollView secondDetailsScrollView;

  @NonNull
  public final ImageView secondDetailsShare;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so its value can be changed through
   * the holder after it is set. getShowDetail returns the holder itself, which is null until
   * assigned.
   */
  @Bindable
  protected ObservableBoolean showDetail;

  /**
   * Null until assigned. getProduct returns the same reference with no copy made here.
   */
  @Bindable
  protected SecondProduct product;

  /**
   * Ten view references arrive in a fixed order and are stored in final fields in that same order.
   * A call that passes them must keep the parameter order, since several share a type and a swap
   * would still compile. For example, shareButton and backButton are both AppCompatImageView.
   */
  protected ActivitySecondDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout commentTabLayout, AppCompatImageView backButton,
      AppCompatImageView shareButton, LinearLayout secondDetailsBottomLayout, TextView titleText,
      ImageView coverImage, LinearLayout secondDetailsContainer, NestedScrollView secondDetailsScrollView,
      ImageView secondDetailsShare, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTabLayout = commentTabLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.secondDetailsBottomLayout = secondDetailsBottomLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.secondDetailsContainer = secondDetailsContainer;
    this.secondDetailsScrollView = secondDetailsScrollView;
    this.secondDetailsShare = secondDetailsShare;
    this.actionLayout = actionLayout;
  }

  /**
   * Abstract; what a subclass does with a null holder is up to that subclass.
   */
  public abstract void setShowDetail(@Nullable ObservableBoolean showDetail);

  @Nullable
  public ObservableBoolean getShowDetail() {
    return showDetail;
  }

  /**
   * Abstract setter; the field above is what getProduct later returns.
   */
  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return product;
  }

  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component and inflates without a parent or attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters. If
    // attachToRoot is true, the inflated tree is added to root.
    return (ActivitySecondDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySecondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySecondDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_details, null, false, bindingComponent);
  }

  public static ActivitySecondDetailsBinding bind(@NonNull View view) {
    // The view should come from activity_second_details. The result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySecondDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_second_details);
  }
}
