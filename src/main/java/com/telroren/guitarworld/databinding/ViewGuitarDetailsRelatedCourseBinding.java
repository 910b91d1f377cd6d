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

/**
 * Thirteen views of view_guitar_details_related_course, plus a GuitarChordItem variable that the
 * subclass setter stores.
 */
public abstract class ViewGuitarDetailsRelatedCourseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView playCountView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final BorderTextView actionButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final TextView durationView;

  @Bindable
  protected GuitarChordItem guitarChordItem;

  /**
   * Views are positional, and several share a type: six TextViews, three RoundedImageViews and two
   * LinearLayouts. A reordered argument list still compiles but binds the wrong views.
   */
  protected ViewGuitarDetailsRelatedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImage, RoundedImageView avatarImage,
      TextView titleView, LinearLayout infoLayout, TextView authorView, TextView timeView,
      TextView playCountView, TextView priceView, BorderTextView actionButton, ImageView playIcon,
      LinearLayout bottomLayout, RoundedImageView thumbImage, TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleView = titleView;
    this.infoLayout = infoLayout;
    this.authorView = authorView;
    this.timeView = timeView;
    this.playCountView = playCountView;
    this.priceView = priceView;
    this.actionButton = actionButton;
    this.playIcon = playIcon;
    this.bottomLayout = bottomLayout;
    this.thumbImage = thumbImage;
    this.durationView = durationView;
  }

  public abstract void setGuitarChordItem(@Nullable GuitarChordItem guitarChordItem);

  @Nullable
  public GuitarChordItem getGuitarChordItem() {
    // Null until setGuitarChordItem is called.
    return guitarChordItem;
  }

  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied; the caller
    // supplies layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here, with the default component unless one is
    // passed.
    return ViewDataBinding.<ViewGuitarDetailsRelatedCourseBinding>inflateInternal(inflater, R.layout.view_guitar_details_related_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsRelatedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuitarDetailsRelatedCourseBinding>inflateInternal(inflater, R.layout.view_guitar_details_related_course, null, false, component);
  }

  public static ViewGuitarDetailsRelatedCourseBinding bind(@NonNull View view) {
    // Expects the root view of a view_guitar_details_related_course layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuitarDetailsRelatedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGuitarDetailsRelatedCourseBinding)bind(component, view, R.layout.view_guitar_details_related_course);
  }
}
