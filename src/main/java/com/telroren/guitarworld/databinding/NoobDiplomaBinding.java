package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Holds the views of activity_noob_diploma. It declares no bindable variable, so callers set the
 * views directly through these fields.
 */
public abstract class NoobDiplomaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final TextView fourthLabel;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final ImageView thirdImage;
  @NonNull
  public final TextView thirdLabel;

  /**
   * Arguments are matched by position. The four ImageViews and the four label TextViews each share
   * a type, so a reordered call still compiles but assigns the wrong view.
   */
  protected NoobDiplomaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, TextView firstText,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.firstLabel = firstLabel;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    this.fourthLabel = fourthLabel;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
    this.thirdImage = thirdImage;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoobDiplomaBinding>inflateInternal(inflater, R.layout.activity_noob_diploma, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<NoobDiplomaBinding>inflateInternal(inflater, R.layout.activity_noob_diploma, null, false, component);
  }

  public static NoobDiplomaBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_noob_diploma.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobDiplomaBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoobDiplomaBinding)bind(component, view, R.layout.activity_noob_diploma);
  }
}
