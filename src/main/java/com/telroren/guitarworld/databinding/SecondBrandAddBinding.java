/*
 * Binds the activity_second_brand_add layout to sixteen typed views plus a SecondBrandAddActivity
 * variable. The views are a title bar, brand, category and model labels, two EditText inputs with
 * their separator lines, five ImageView widgets, and status and tip texts. A caller inflates or
 * binds the layout and then passes the activity to setActivity, and getActivity reads it back
 * through the shared mActivity field. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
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

public abstract class SecondBrandAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandAddBrand;

  /**
   * An editable field, so its current text is read from the view itself. The binding keeps no copy
   * of it.
   */
  @NonNull
  public final EditText brandAddBrandInput;

  /**
   * The three separator fields (brand, category and model lines) are plain View, giving access
   * only to View methods.
   */
  @NonNull
  public final View brandAddBrandLine;

  @NonNull
  public final TextView brandAddCategory;

  @NonNull
  public final View brandAddCategoryLine;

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
  public final TextView brandAddModel;

  @NonNull
  public final EditText brandAddModelInput;

  @NonNull
  public final View brandAddModelLine;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TopTitleLayout brandAddTitle;

  @Bindable
  protected SecondBrandAddActivity mActivity;

  /**
   * Sixteen positional view arguments. Five are ImageView, five are TextView, two are EditText and
   * three are plain View, so reordering within any of these groups still compiles but binds fields
   * to the wrong views.
   */
  protected SecondBrandAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandAddBrand, EditText brandAddBrandInput, View brandAddBrandLine, TextView brandAddCategory, View brandAddCategoryLine,
      ImageView logoImage, ImageView coverImage, ImageView deleteImage, ImageView clearImage,
      ImageView arrowImage, TextView brandAddModel, EditText brandAddModelInput, View brandAddModelLine,
      TextView statusText, TextView tipText, TopTitleLayout brandAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandAddBrand = brandAddBrand;
    this.brandAddBrandInput = brandAddBrandInput;
    this.brandAddBrandLine = brandAddBrandLine;
    this.brandAddCategory = brandAddCategory;
    this.brandAddCategoryLine = brandAddCategoryLine;
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.clearImage = clearImage;
    this.arrowImage = arrowImage;
    this.brandAddModel = brandAddModel;
    this.brandAddModelInput = brandAddModelInput;
    this.brandAddModelLine = brandAddModelLine;
    this.statusText = statusText;
    this.tipText = tipText;
    this.brandAddTitle = brandAddTitle;
  }

  /**
   * Abstract, so the subclass stores the activity and updates the views. Null is allowed, for
   * example to drop the reference.
   */
  public abstract void setActivity(@Nullable SecondBrandAddActivity activity);

  @Nullable
  public SecondBrandAddActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<SecondBrandAddBinding>inflateInternal(inflater, R.layout.activity_second_brand_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecondBrandAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondBrandAddBinding>inflateInternal(inflater, R.layout.activity_second_brand_add, null, false, component);
  }

  public static SecondBrandAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondBrandAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from activity_second_brand_add.
    return (SecondBrandAddBinding)bind(component, view, R.layout.activity_second_brand_add);
  }
}
