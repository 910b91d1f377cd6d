package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

/**
 * Base binding for activity_club_create_apply. It holds ten view references and has no bindable
 * variables.
 */
public abstract class ActivityClubCreateApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RTextView submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView hintText;

  /**
   * Views are assigned strictly in parameter order. Three ImageViews, three TextViews and two
   * LinearLayouts share types, so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityClubCreateApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, RTextView submitButton,
      ImageView iconImage, LinearLayout formLayout, TextView nameText, ImageView arrowImage,
      ImageView closeImage, TextView titleText, FrameLayout contentFrame, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.formLayout = formLayout;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.hintText = hintText;
  }

  public static ActivityClubCreateApplyBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCreateApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClubCreateApplyBinding)bind(component, view, R.layout.activity_club_create_apply);
  }

  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params and the view is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClubCreateApplyBinding)inflateInternal(inflater, R.layout.activity_club_create_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so layout_ attributes on the XML root are dropped.
    return (ActivityClubCreateApplyBinding)inflateInternal(inflater, R.layout.activity_club_create_apply, null, false, component);
  }
}
