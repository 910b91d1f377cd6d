/*
 * Holds typed references to the views of the view_guitar_details_related_course layout, together
 * with a bindable GuitarChordItem. The layout includes three rounded images, several text views,
 * two linear layouts, a border text view and a plain image view. The item setter is abstract, so a
 * subclass maps the item onto the views, while getGuitarChordItem returns the stored field.
 * Creation goes through the static inflate overloads, which all reach inflateInternal with this
 * layout id. bind wraps an already-inflated tree with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewGuitarDetailsRelatedCourseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView relateCourseExplain;

  /**
   * infoLayout and relatePriceLayout are containers. Callers can show or hide them as groups
   * instead of handling each child view.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView relateCourseOriginPrice;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView playCountView;

  @NonNull
  public final TextView priceView;

  /**
   * relatePackageBuy uses BorderTextView rather than TextView, so it keeps that widget's type for
   * callers.
   */
  @NonNull
  public final BorderTextView relatePackageBuy;

  @NonNull
  public final ImageView relatePlus;

  @NonNull
  public final LinearLayout relatePriceLayout;

  @NonNull
  public final RoundedImageView thumbImage;

  /**
   * relateQuPuWord is kept under that exact name, because callers reference the field by it.
   */
  @NonNull
  public final TextView relateQuPuWord;

  @Bindable
  protected GuitarChordItem guitarChordItem;

  /**
   * The parameter order must match the order in which a subclass passes the thirteen views. Two
   * views of the same type in swapped positions would compile but bind the wrong view.
   */
  protected ViewGuitarDetailsRelatedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImage, RoundedImageView avatarImage,
      TextView relateCourseExplain, LinearLayout infoLayout, TextView relateCourseOriginPrice, TextView timeView,
      TextView playCountView, TextView priceView, BorderTextView relatePackageBuy, ImageView relatePlus,
      LinearLayout relatePriceLayout, RoundedImageView thumbImage, TextView relateQuPuWord) {
    // The base constructor runs first. Then each view is stored in a final field and is not
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.relateCourseExplain = relateCourseExplain;
    this.infoLayout = infoLayout;
    this.relateCourseOriginPrice = relateCourseOriginPrice;
    this.timeView = timeView;
    this.playCountView = playCountView;
    this.priceView = priceView;
    this.relatePackageBuy = relatePackageBuy;
    this.relatePlus = relatePlus;
    this.relatePriceLayout = relatePriceLayout;
    this.thumbImage = thumbImage;
    this.relateQuPuWord = relateQuPuWord;
  }

  /**
   * A subclass implements this and is responsible for pushing the item's data into the views. Null
   * is allowed.
   */
  public abstract void setGuitarChordItem(@Nullable GuitarChordItem guitarChordItem);

  @Nullable
  public GuitarChordItem getGuitarChordItem() {
    // Returns the last item stored by the setter, which is null before the first call.
    return guitarChordItem;
  }

  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuitarDetailsRelatedCourseBinding>inflateInternal(inflater, R.layout.view_guitar_details_related_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<ViewGuitarDetailsRelatedCourseBinding>inflateInternal(inflater, R.layout.view_guitar_details_related_course, null, false, component);
  }

  public static ViewGuitarDetailsRelatedCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuitarDetailsRelatedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper returns the base type for view_guitar_details_related_course, so it
    // is cast here.
    return (ViewGuitarDetailsRelatedCourseBinding)bind(component, view, R.layout.view_guitar_details_related_course);
  }
}
