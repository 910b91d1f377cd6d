/*
 * Gives typed, final references to seventeen views of R.layout.activity_fingerboard_share and
 * declares no binding variables, so an instance only locates views and never pushes data into
 * them. Callers fill the text, image and avatar views themselves after obtaining the binding. An
 * inflate overload builds the view tree from the layout, while bind wraps a tree that was already
 * inflated from it. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that accepts one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

public abstract class ActivityFingerboardShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView fingerboardNameView;

  @NonNull
  public final TextView chordView;

  @NonNull
  public final TextView tuningView;

  @NonNull
  public final TextView capoView;

  @NonNull
  public final TextView scanHintView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView qrCodeView;

  @NonNull
  public final TextView logoView;

  /**
   * Each view argument is stored in the field of the same name, in the order given. Fourteen of
   * the arguments share the type TextView, so swapping two of them still compiles but leaves
   * fields pointing at the wrong views.
   */
  protected ActivityFingerboardShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView iconView, TextView nicknameView,
      ConstraintLayout shareContainer, TextView descriptionView, CircleImageView avatarImage,
      TextView fingerboardNameView, TextView chordView, TextView tuningView, TextView capoView,
      TextView scanHintView, TextView priceView, TextView dateView, TextView footerView,
      TextView brandView, TextView qrCodeView, TextView logoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.nicknameView = nicknameView;
    this.shareContainer = shareContainer;
    this.descriptionView = descriptionView;
    this.avatarImage = avatarImage;
    this.fingerboardNameView = fingerboardNameView;
    this.chordView = chordView;
    this.tuningView = tuningView;
    this.capoView = capoView;
    this.scanHintView = scanHintView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.footerView = footerView;
    this.brandView = brandView;
    this.qrCodeView = qrCodeView;
    this.logoView = logoView;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true the
   * layout is added to root; with false, root only supplies layout parameters and the caller adds
   * the view.
   */
  @NonNull
  public static ActivityFingerboardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityFingerboardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerboardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerboardShareBinding>inflateInternal(inflater, R.layout.activity_fingerboard_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFingerboardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerboardShareBinding>inflateInternal(inflater, R.layout.activity_fingerboard_share, root, attachToRoot, component);
  }

  /**
   * For a tree inflated elsewhere, for example by setContentView; the view passed must be the root
   * of a tree inflated from this layout.
   */
  public static ActivityFingerboardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFingerboardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the
    // result is cast to this abstract type.
    return (ActivityFingerboardShareBinding)bind(component, view, R.layout.activity_fingerboard_share);
  }
}
