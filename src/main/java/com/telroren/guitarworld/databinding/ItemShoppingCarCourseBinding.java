/*
 * Describes the binding for the course row of a shopping cart. It holds four view references fixed
 * at construction and a bindable ShoppingCarMultiItem that a subclass stores through setItem.
 * Static inflate and bind helpers all target R.layout.item_shopping_car_course, and the overloads
 * without a component pass the default DataBindingComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class ItemShoppingCarCourseBinding extends ViewDataBinding {
  /**
   * The four view fields are final and marked non-null, assigned once from the constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout itemCourseLayout;

  @NonNull
  public final ImageView itemCourseCircleClick;

  @NonNull
  public final LinearLayout shoppingCarCouponLayout;

  @NonNull
  public final TextView itemCourseTitle;

  /**
   * Null until setItem stores an item; getItem hands back whatever is there.
   */
  @Bindable
  protected ShoppingCarMultiItem mItem;

  /**
   * The two LinearLayouts share a type. Callers must pass itemCourseLayout before shoppingCarCouponLayout, or the
   * two swap without any error.
   */
  protected ItemShoppingCarCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCourseCircleClick, LinearLayout itemCourseLayout, TextView itemCourseTitle,
      LinearLayout shoppingCarCouponLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCourseCircleClick = itemCourseCircleClick;
    this.itemCourseLayout = itemCourseLayout;
    this.itemCourseTitle = itemCourseTitle;
    this.shoppingCarCouponLayout = shoppingCarCouponLayout;
  }

  /**
   * Left abstract. getItem reads mItem, so an implementation needs to store the item there for the
   * getter to return it.
   */
  public abstract void setItem(@Nullable ShoppingCarMultiItem item);

  @Nullable
  public ShoppingCarMultiItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShoppingCarCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCarCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only provides layout parameters
    // and may be null.
    return ViewDataBinding.<ItemShoppingCarCourseBinding>inflateInternal(inflater, R.layout.item_shopping_car_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCarCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCarCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout parameters on the inflated row.
    return ViewDataBinding.<ItemShoppingCarCourseBinding>inflateInternal(inflater, R.layout.item_shopping_car_course, null, false, component);
  }

  public static ItemShoppingCarCourseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCarCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's result is cast, so a view from another layout does not give this binding
    // type.
    return (ItemShoppingCarCourseBinding)bind(component, view, R.layout.item_shopping_car_course);
  }
}
