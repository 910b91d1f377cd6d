/*
 * Abstract binding for the fragment_second_photo_info layout, exposing a photo list, an upload
 * text, title and price texts, two image views and a description text. It also carries three
 * bindable variables: photo info, the hosting fragment and a view model. Each variable has an
 * abstract setter a subclass implements and a getter returning the stored field. The static
 * inflate and bind overloads add DataBindingUtil's default component where none is passed, then
 * inflate or attach this layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondPhotoInfo;

public abstract class SecondPhotoInfoBinding extends ViewDataBinding {

  /**
   * These three fields are protected so the subclass setters can write them. Each getter returns
   * its field unchanged, null until set.
   */
  @Bindable protected SecondPhotoInfo mPhotoInfo;
  @Bindable protected SecondFragment mSecondFragment;
  @Bindable protected SecondTransactionViewModel mViewModel;

  @NonNull
  public final RecyclerView secondPhotoImage;

  @NonNull
  public final RTextView secondPhotoImageUpload;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView descText;

  /**
   * All seven views arrive already mapped from the layout; _localFieldCount is how many
   * observables the subclass registers.
   */
  protected SecondPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView secondPhotoImage, RTextView secondPhotoImageUpload, TextView titleText, TextView priceText,
      ImageView photoView, ImageView thumbView, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondPhotoImage = secondPhotoImage;
    this.secondPhotoImageUpload = secondPhotoImageUpload;
    this.titleText = titleText;
    this.priceText = priceText;
    this.photoView = photoView;
    this.thumbView = thumbView;
    this.descText = descText;
  }

  public abstract void setPhotoInfo(@Nullable SecondPhotoInfo photoInfo);

  @Nullable
  public SecondPhotoInfo getPhotoInfo() {
    return mPhotoInfo;
  }

  public abstract void setSecondFragment(@Nullable SecondFragment secondFragment);

  @Nullable
  public SecondFragment getSecondFragment() {
    // Holds whatever fragment was last set, or null.
    return mSecondFragment;
  }

  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);

  @Nullable
  public SecondTransactionViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static SecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root unattached.
    return ViewDataBinding.<SecondPhotoInfoBinding>inflateInternal(inflater, R.layout.fragment_second_photo_info, null, false, component);
  }

  @NonNull
  public static SecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<SecondPhotoInfoBinding>inflateInternal(inflater, R.layout.fragment_second_photo_info, parent, attachToParent, component);
  }

  public static SecondPhotoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SecondPhotoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_second_photo_info.
    return (SecondPhotoInfoBinding)bind(component, view, R.layout.fragment_second_photo_info);
  }
}
