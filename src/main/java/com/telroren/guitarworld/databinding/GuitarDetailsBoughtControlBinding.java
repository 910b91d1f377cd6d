/*
 * Holds typed references to the views of the view_guitar_details_bought_control layout, plus the
 * five values that layout binds: a GuitarChordItem and four observable holders for bought, price,
 * count and selected. Callers get an instance from inflate or bind, and every overload ends in a
 * ViewDataBinding helper with R.layout.view_guitar_details_bought_control. Data then goes in
 * through the abstract setters, whose bodies a concrete subclass supplies. Each getter returns its
 * protected field as it stands, and none of those fields has an initializer, so a getter reads
 * null until something assigns the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.border.BorderTextView;

public abstract class GuitarDetailsBoughtControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsBoughtBack;

  @NonNull
  public final LinearLayout detailsBoughtControlBottomLayout;

  @NonNull
  public final TextView detailsBoughtDownload;

  @NonNull
  public final TextView detailsBoughtMetronome;

  @NonNull
  public final BorderTextView detailsBoughtListen;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView detailsBoughtPublish;

  @NonNull
  public final TextView detailsBoughtScrolling;

  @NonNull
  public final TextView detailsBoughtTuner;

  @NonNull
  public final BorderTextView detailsBoughtTutorial;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final ImageView ivMoreDot;

  @NonNull
  public final View redDotView;

  @Bindable
  protected GuitarChordItem mChord;

  /**
   * An ObservableBoolean tells its listeners whenever set is called. Once bound, the layout can
   * follow later changes to the bought state without setBought being called again.
   */
  @Bindable
  protected ObservableBoolean mBought;

  /**
   * Replacing the ObservableInt holder through setPrice and changing the int inside the current
   * holder are two separate kinds of update.
   */
  @Bindable
  protected ObservableInt mPrice;

  @Bindable
  protected ObservableInt mCount;

  @Bindable
  protected ObservableBoolean mSelected;

  protected GuitarDetailsBoughtControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView detailsBoughtBack, LinearLayout detailsBoughtControlBottomLayout, TextView detailsBoughtDownload,
      TextView detailsBoughtMetronome, BorderTextView detailsBoughtListen, TextView levelText, TextView detailsBoughtPublish,
      TextView detailsBoughtScrolling, TextView detailsBoughtTuner, BorderTextView detailsBoughtTutorial, TextView brandText,
      TextView modelText, ImageView ivMoreDot, View redDotView) {
    // The superclass gets the binding component, the root view and the count of local observable
    // fields first. Java allows the final view fields to be assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBoughtBack = detailsBoughtBack;
    this.detailsBoughtControlBottomLayout = detailsBoughtControlBottomLayout;
    this.detailsBoughtDownload = detailsBoughtDownload;
    this.detailsBoughtMetronome = detailsBoughtMetronome;
    this.detailsBoughtListen = detailsBoughtListen;
    this.levelText = levelText;
    this.detailsBoughtPublish = detailsBoughtPublish;
    this.detailsBoughtScrolling = detailsBoughtScrolling;
    this.detailsBoughtTuner = detailsBoughtTuner;
    this.detailsBoughtTutorial = detailsBoughtTutorial;
    this.brandText = brandText;
    this.modelText = modelText;
    this.ivMoreDot = ivMoreDot;
    this.redDotView = redDotView;
  }

  /**
   * getChord reads mChord, so a subclass body has to keep that field current for the getter to
   * reflect the last call. Passing null is allowed by the annotation.
   */
  public abstract void setChord(@Nullable GuitarChordItem chord);

  @Nullable
  public GuitarChordItem getChord() {
    return mChord;
  }

  public abstract void setBought(@Nullable ObservableBoolean bought);

  @Nullable
  public ObservableBoolean getBought() {
    return mBought;
  }

  public abstract void setPrice(@Nullable ObservableInt price);

  @Nullable
  public ObservableInt getPrice() {
    return mPrice;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return mCount;
  }

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return mSelected;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters, and the
   * inflated view is not added to it.
   */
  @NonNull
  public static GuitarDetailsBoughtControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarDetailsBoughtControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view takes no layout parameters from a parent until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarDetailsBoughtControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The other inflate overloads funnel into this one. inflateInternal inflates
    // R.layout.view_guitar_details_bought_control through DataBindingUtil and returns the binding
    // for that layout.
    return ViewDataBinding.<GuitarDetailsBoughtControlBinding>inflateInternal(inflater, R.layout.view_guitar_details_bought_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GuitarDetailsBoughtControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, with a null parent and attachToRoot fixed at false.
    return ViewDataBinding.<GuitarDetailsBoughtControlBinding>inflateInternal(inflater, R.layout.view_guitar_details_bought_control, null, false, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated, using the default component. The cast in the
   * deprecated overload below assumes the view came from this layout.
   */
  public static GuitarDetailsBoughtControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarDetailsBoughtControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GuitarDetailsBoughtControlBinding)bind(bindingComponent, view, R.layout.view_guitar_details_bought_control);
  }
}
