/*
 * Gives typed access to the views of the view_second_video_control_layout layout and holds two
 * bindable variables, a ViewSecondVideoControl and a SecondProduct. The views are the title and
 * time texts, the back, share, play, fullscreen, volume, replay, next and previous buttons, a
 * speed label, a circular cover image and a SeekBar for progress. A caller gets an instance by
 * inflating the layout or by binding an existing view; both paths reach ViewDataBinding with this
 * layout id. Each bindable variable pairs an abstract setter with a getter that returns the
 * protected field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewSecondVideoControl;
import com.telroren.models.SecondProduct;
import com.telroren.widgets.border.BorderTextView;

public abstract class ViewSecondVideoControlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final AppCompatImageView volumeButton;

  @NonNull
  public final ImageView replayButton;

  @NonNull
  public final BorderTextView speedText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Null until assigned. getVideoControl returns this reference as stored.
   */
  @Bindable
  protected ViewSecondVideoControl videoControl;

  /**
   * Holds the product for the layout's expressions. getProduct returns it directly, with no copy
   * made here.
   */
  @Bindable
  protected SecondProduct product;

  /**
   * Thirteen views are stored in final fields in parameter order. Many share a type, such as the
   * six ImageView and three AppCompatImageView parameters. A call that swaps, for example,
   * nextButton and prevButton would still compile but wire each reference to the other view.
   */
  protected ViewSecondVideoControlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AppCompatImageView backButton,
      AppCompatImageView shareButton, ImageView playButton, ImageView fullscreenButton,
      AppCompatImageView volumeButton, ImageView replayButton, BorderTextView speedText,
      ImageView nextButton, ImageView prevButton, TextView timeText, CircleImageView coverImage,
      SeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.volumeButton = volumeButton;
    this.replayButton = replayButton;
    this.speedText = speedText;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.timeText = timeText;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
  }

  /**
   * Abstract; the effect of passing null depends on the concrete subclass.
   */
  public abstract void setVideoControl(@Nullable ViewSecondVideoControl videoControl);

  @Nullable
  public ViewSecondVideoControl getVideoControl() {
    return videoControl;
  }

  /**
   * Abstract setter for the product; its stored value is what getProduct reads back.
   */
  public abstract void setProduct(@Nullable SecondProduct product);

  @Nullable
  public SecondProduct getProduct() {
    return product;
  }

  @NonNull
  public static ViewSecondVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and inflates without a parent, leaving the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is non-null and attachToRoot is false, root only provides layout parameters. If
    // attachToRoot is true, the control layout is added to root.
    return (ViewSecondVideoControlLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_second_video_control_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSecondVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewSecondVideoControlLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_second_video_control_layout, null, false, bindingComponent);
  }

  public static ViewSecondVideoControlLayoutBinding bind(@NonNull View view) {
    // Expects a view from view_second_video_control_layout. The result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondVideoControlLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSecondVideoControlLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_second_video_control_layout);
  }
}
