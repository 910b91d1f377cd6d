/*
 * Base binding for activity_buy_noob_course that only holds view references: price and bought
 * containers, cover and close images, a scroll area, a video container, price and notice texts,
 * three Space views, a title and a gradient title view. It declares no bindable variables, so no
 * setters or getters exist. Code works with the public final fields directly after inflating or
 * binding. The static overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * activity_buy_noob_course layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.widgets.LinerGradientView;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Every view field is non-null and final, so it is fixed for the binding's lifetime.
 */
public abstract class CoursePriceDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderLinearLayout bgPriceView;

  @NonNull
  public final BorderLinearLayout boughtView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NestedScrollView layoutText;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final TextView noticeToBuy;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final BorderLinearLayout priceView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinerGradientView titleGradientView;

  @NonNull
  public final TextView txtCoursePrice;

  /**
   * The fifteen view parameters come in alphabetical order of their names, from bgPriceView to
   * txtCoursePrice. A subclass must pass its looked-up views in exactly this order, because each
   * argument is stored in the same-named field.
   */
  protected CoursePriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderLinearLayout bgPriceView, BorderLinearLayout boughtView, ImageView coverView, ImageView imgClose, NestedScrollView layoutText, ConstraintLayout layoutVideo, TextView noticeToBuy, TextView originPrice, BorderLinearLayout priceView, Space space1, Space space2, Space space3, TextView title, LinerGradientView titleGradientView, TextView txtCoursePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPriceView = bgPriceView;
    this.boughtView = boughtView;
    this.coverView = coverView;
    this.imgClose = imgClose;
    this.layoutText = layoutText;
    this.layoutVideo = layoutVideo;
    this.noticeToBuy = noticeToBuy;
    this.originPrice = originPrice;
    this.priceView = priceView;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.title = title;
    this.titleGradientView = titleGradientView;
    this.txtCoursePrice = txtCoursePrice;
  }

  @NonNull
  public static CoursePriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<CoursePriceDialogBinding>inflateInternal(inflater, R.layout.activity_buy_noob_course, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root has no container's layout parameters applied.
    return ViewDataBinding.<CoursePriceDialogBinding>inflateInternal(inflater, R.layout.activity_buy_noob_course, null, false, component);
  }

  public static CoursePriceDialogBinding bind(@NonNull View view) {
    // Goes through the same path as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_buy_noob_course, since bind resolves the
    // binding type from that layout id.
    return (CoursePriceDialogBinding)bind(component, view, R.layout.activity_buy_noob_course);
  }
}
