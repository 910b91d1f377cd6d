/*
 * Holds typed references to five views of the activity_mixed_row_preview layout: a ViewPager2
 * banner, a gradient view, a back image and two text views. It declares no bindable variables, so
 * it only saves callers from looking views up by id. A concrete subclass supplies the views to the
 * protected constructor. The static inflate and bind overloads build or attach that subclass
 * through ViewDataBinding, using the default component when none is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.guitarworld.R;
import com.telroren.widgets.LinerGradientView;

public abstract class MixedRowPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final LinerGradientView gradientView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtPreviewProgress;

  /**
   * Each view argument is stored once in a final field, so the references cannot be swapped after
   * construction.
   */
  protected MixedRowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, LinerGradientView gradientView, ImageView imgBack,
      TextView txtPreview, TextView txtPreviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.gradientView = gradientView;
    this.imgBack = imgBack;
    this.txtPreview = txtPreview;
    this.txtPreviewProgress = txtPreviewProgress;
  }

  @NonNull
  public static MixedRowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MixedRowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedRowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<MixedRowPreviewBinding>inflateInternal(inflater, R.layout.activity_mixed_row_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MixedRowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MixedRowPreviewBinding>inflateInternal(inflater, R.layout.activity_mixed_row_preview, null, false, component);
  }

  public static MixedRowPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MixedRowPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the layout id, which selects the concrete binding for this
    // layout.
    return (MixedRowPreviewBinding)bind(component, view, R.layout.activity_mixed_row_preview);
  }
}
