/*
 * Holds final references to the views of the activity_noob_diploma layout and offers static
 * factories that either inflate that layout or bind an existing view tree to it. The class is
 * abstract and declares no binding variables. Every factory ends in a ViewDataBinding
 * inflateInternal or bind call with R.layout.activity_noob_diploma, which supplies the concrete
 * instance.
 */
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

public abstract class NoobDiplomaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout viewShare;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView diploma;
  @NonNull
  public final TextView txt1;
  @NonNull
  public final TextView diplomaTime;
  @NonNull
  public final ImageView stars;
  @NonNull
  public final TextView txtUserName;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final TextView txtDiplomaNumber;
  @NonNull
  public final ImageView imgCEO;
  @NonNull
  public final TextView txtShareDownload;

  /**
   * Views arrive by position in this parameter order, which differs from the field order. Several
   * arguments share a type, so swapping two TextViews or ImageViews still compiles but assigns the
   * wrong view.
   */
  protected NoobDiplomaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView diploma, TextView diplomaTime,
      ImageView imgBack, ImageView imgCEO, ImageView stars,
      TextView txt1, TextView txtDiplomaNumber, TextView txtShareDownload, TextView txtUserName,
      ConstraintLayout viewShare) {
    // The local field count is passed through unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewShare = viewShare;
    this.container = container;
    this.diploma = diploma;
    this.txt1 = txt1;
    this.diplomaTime = diplomaTime;
    this.stars = stars;
    this.txtUserName = txtUserName;
    this.imgBack = imgBack;
    this.txtDiplomaNumber = txtDiplomaNumber;
    this.imgCEO = imgCEO;
    this.txtShareDownload = txtShareDownload;
  }

  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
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
    // With attachToRoot true the inflated tree is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<NoobDiplomaBinding>inflateInternal(inflater, R.layout.activity_noob_diploma, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoobDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent supplies layout params.
    return ViewDataBinding.<NoobDiplomaBinding>inflateInternal(inflater, R.layout.activity_noob_diploma, null, false, component);
  }

  public static NoobDiplomaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobDiplomaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for R.layout.activity_noob_diploma.
    return (NoobDiplomaBinding)bind(component, view, R.layout.activity_noob_diploma);
  }
}
