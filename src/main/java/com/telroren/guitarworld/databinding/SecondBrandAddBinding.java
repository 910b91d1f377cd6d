package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondBrandAddActivity;
import com.telroren.widgets.TopTitleLayout;

/**
 * Typed view holder for activity_second_brand_add; the activity is its bindable variable, and the
 * remaining members are fixed references to views in that layout.
 */
public abstract class SecondBrandAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Only setActivity should write this field; getActivity returns it as stored and triggers no
   * binding.
   */
  @Bindable
  protected SecondBrandAddActivity mActivity;

  /**
   * Each view argument goes into a final field, so the references never change after construction;
   * _localFieldCount is passed to the base class unchanged.
   */
  protected SecondBrandAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitText, EditText nameInput, View divider, TextView hintText, View separator,
      ImageView logoImage, ImageView coverImage, ImageView deleteImage, ImageView clearImage,
      ImageView arrowImage, TextView countText, EditText descInput, View lineView,
      TextView statusText, TextView tipText, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.nameInput = nameInput;
    this.divider = divider;
    this.hintText = hintText;
    this.separator = separator;
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.clearImage = clearImage;
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.descInput = descInput;
    this.lineView = lineView;
    this.statusText = statusText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract here; the concrete subclass for this layout implements it, and null is accepted.
   */
  public abstract void setActivity(@Nullable SecondBrandAddActivity activity);

  @Nullable
  public SecondBrandAddActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component and no parent, so the root's layout_* attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies the layout params for the inflated root view; when attachToRoot is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the non-deprecated overloads reach this one with DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondBrandAddBinding>inflateInternal(inflater, R.layout.activity_second_brand_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondBrandAddBinding>inflateInternal(inflater, R.layout.activity_second_brand_add, null, false, component);
  }

  /**
   * The view must be the root of activity_second_brand_add, because the result is cast to this
   * type.
   */
  public static SecondBrandAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondBrandAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondBrandAddBinding)bind(component, view, R.layout.activity_second_brand_add);
  }
}
