/*
 * Holds the nine views of the splash fragment layout as final fields and creates bindings for it.
 * The inflate overloads build the layout from fragment_splash and return the binding, with or
 * without a parent, while bind wraps a view tree that was already inflated. Each overload without
 * a component argument fetches the default component and delegates to the deprecated overload that
 * takes one. The class declares no variables, so a binding gives typed access to the views and
 * nothing more.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.FitWidthImageView;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView splashContentImage;

  @NonNull
  public final LinearLayout splashLayout;

  @NonNull
  public final ImageView splashNext;

  @NonNull
  public final ImageView splashTitleBg;

  @NonNull
  public final ImageView splashTitleImage;

  @NonNull
  public final LinearLayout splashTitleLayout;

  @NonNull
  public final TextView splashTitleText;

  @NonNull
  public final FitWidthImageView splashTransparentImage;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable slots the
   * binding can register.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView splashContentImage, LinearLayout splashLayout,
      ImageView splashNext, ImageView splashTitleBg, ImageView splashTitleImage, LinearLayout splashTitleLayout,
      TextView splashTitleText, FitWidthImageView splashTransparentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.splashContentImage = splashContentImage;
    this.splashLayout = splashLayout;
    this.splashNext = splashNext;
    this.splashTitleBg = splashTitleBg;
    this.splashTitleImage = splashTitleImage;
    this.splashTitleLayout = splashTitleLayout;
    this.splashTitleText = splashTitleText;
    this.splashTransparentImage = splashTransparentImage;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without layout params from a
    // parent.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with the fragment_splash layout id; the cast holds only if the view
    // came from that layout.
    return (SplashFragmentBinding)bind(component, view, R.layout.fragment_splash);
  }
}
