package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.BindCollectionImageView;

/**
 * Binding for R.layout.fragment_bind_collection_id_card. It has three ID-card image slots (front,
 * back, hold) and five sample images, each with its own LinearLayout and label. It has no bindable
 * variables.
 */
public abstract class BindCollectionIdCardBinding extends ViewDataBinding {
  @NonNull
  public final BindCollectionImageView idCardImageFront;

  @NonNull
  public final BindCollectionImageView idCardImageBack;

  @NonNull
  public final BindCollectionImageView idCardImageHold;

  @NonNull
  public final BindCollectionImageView idCardImageSample1;

  @NonNull
  public final BindCollectionImageView idCardImageSample2;

  @NonNull
  public final BindCollectionImageView idCardImageSample3;

  @NonNull
  public final BindCollectionImageView idCardImageSample4;

  @NonNull
  public final BindCollectionImageView idCardImageSample5;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout holdLayout;

  @NonNull
  public final LinearLayout sampleLayout;

  @NonNull
  public final TextView frontLabel;

  @NonNull
  public final TextView txtIdCard;

  @NonNull
  public final TextView txtRealName;

  @NonNull
  public final TextView sampleLabel;

  /**
   * Argument order must match the field order the layout maps. Swapping two views of the same type
   * would compile but wire the wrong view.
   */
  protected BindCollectionIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindCollectionImageView idCardImageFront, BindCollectionImageView idCardImageBack,
      BindCollectionImageView idCardImageHold, BindCollectionImageView idCardImageSample1,
      BindCollectionImageView idCardImageSample2, BindCollectionImageView idCardImageSample3,
      BindCollectionImageView idCardImageSample4, BindCollectionImageView idCardImageSample5,
      LinearLayout frontLayout, LinearLayout backLayout, LinearLayout holdLayout,
      LinearLayout sampleLayout, TextView frontLabel, TextView backLabel, TextView holdLabel,
      TextView sampleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardImageFront = idCardImageFront;
    this.idCardImageBack = idCardImageBack;
    this.idCardImageHold = idCardImageHold;
    this.idCardImageSample1 = idCardImageSample1;
    this.idCardImageSample2 = idCardImageSample2;
    this.idCardImageSample3 = idCardImageSample3;
    this.idCardImageSample4 = idCardImageSample4;
    this.idCardImageSample5 = idCardImageSample5;
    this.frontLayout = frontLayout;
    this.backLayout = backLayout;
    this.holdLayout = holdLayout;
    this.sampleLayout = sampleLayout;
    this.frontLabel = frontLabel;
    this.txtIdCard = backLabel;
    this.txtRealName = holdLabel;
    this.sampleLabel = sampleLabel;
  }

  @NonNull
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent only supplies layout params unless attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_collection_id_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_collection_id_card, null, false, component);
  }

  public static BindCollectionIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindCollectionIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of R.layout.fragment_bind_collection_id_card; any other view
    // breaks the cast.
    return (BindCollectionIdCardBinding)bind(component, view, R.layout.fragment_bind_collection_id_card);
  }
}
