/*
 * Holds typed references to the five views of the activity_social_preview_video layout: an icon, a
 * StatusBarView, a title, a BorderTextView action button and a VideoPreviewTextureView. No model
 * variable is declared, so callers drive these views themselves. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts the result of
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.VideoPreviewTextureView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.StatusBarView;
import com.telroren.widgets.border.BorderTextView;

public abstract class SocialPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final BorderTextView actionButton;

  @NonNull
  public final VideoPreviewTextureView videoPreview;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount is passed to
   * ViewDataBinding for its observable slots.
   */
  protected SocialPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, StatusBarView statusBar, TextView title, BorderTextView actionButton,
      VideoPreviewTextureView videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusBar = statusBar;
    this.title = title;
    this.actionButton = actionButton;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public static SocialPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<SocialPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_social_preview_video, null, false, component);
  }

  @NonNull
  public static SocialPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent immediately.
    return ViewDataBinding.<SocialPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_social_preview_video, parent, attachToParent, component);
  }

  public static SocialPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (SocialPreviewVideoBinding) ViewDataBinding.bind(component, view, R.layout.activity_social_preview_video);
  }
}
