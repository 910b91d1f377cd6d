/*
 * Gives typed access to the views of the view_guitar_details_notation_control layout and holds
 * three bindable variables: a GuitarChordItem, an ObservableInt and an ObservableBoolean. Callers
 * get an instance only through the static inflate or bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * protected constructor then stores the view references. Variables go in through the abstract
 * setters and come back out through plain getters, which return the protected fields.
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

public abstract class GuitarDetailsNotationControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsBoughtBack;

  @NonNull
  public final LinearLayout detailsBoughtControlBottomLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView detailsBoughtPlay;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected GuitarChordItem guitarChordItem;

  @Bindable
  protected ObservableInt observableInt;

  @Bindable
  protected ObservableBoolean observableBoolean;

  /**
   * Protected, so only a subclass can call it. The view arguments are stored in the order they are
   * passed, and five of them are TextViews, so swapping two TextView parameters would compile and
   * silently attach the wrong views to the fields.
   */
  protected GuitarDetailsNotationControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView detailsBoughtBack, LinearLayout detailsBoughtControlBottomLayout, TextView textView1,
      TextView detailsBoughtPlay, TextView textView3, TextView textView4, TextView textView5) {
    // Hands _localFieldCount to ViewDataBinding, which uses it to size its table of observed local
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBoughtBack = detailsBoughtBack;
    this.detailsBoughtControlBottomLayout = detailsBoughtControlBottomLayout;
    this.textView1 = textView1;
    this.detailsBoughtPlay = detailsBoughtPlay;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Abstract, so the concrete subclass decides how a new item reaches the views. The annotation
   * allows null.
   */
  public abstract void setGuitarChordItem(@Nullable GuitarChordItem guitarChordItem);

  @Nullable
  public GuitarChordItem getGuitarChordItem() {
    // Returns whatever the protected field holds. Nothing in this class assigns it, so it is null
    // until a subclass does.
    return guitarChordItem;
  }

  public abstract void setObservableInt(@Nullable ObservableInt observableInt);

  @Nullable
  public ObservableInt getObservableInt() {
    return observableInt;
  }

  public abstract void setObservableBoolean(@Nullable ObservableBoolean observableBoolean);

  @Nullable
  public ObservableBoolean getObservableBoolean() {
    return observableBoolean;
  }

  /**
   * Uses the component registered on DataBindingUtil as the default, which can be null if none was
   * set.
   */
  @NonNull
  public static GuitarDetailsNotationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with no parent and attachToRoot false, so the returned root view is detached and the
   * layout's root layout params are not resolved against any parent.
   */
  @NonNull
  public static GuitarDetailsNotationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarDetailsNotationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuitarDetailsNotationControlBinding>inflateInternal(inflater, R.layout.view_guitar_details_notation_control, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GuitarDetailsNotationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuitarDetailsNotationControlBinding>inflateInternal(inflater, R.layout.view_guitar_details_notation_control, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The result is cast to this type, so the view should
   * come from view_guitar_details_notation_control.
   */
  public static GuitarDetailsNotationControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarDetailsNotationControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GuitarDetailsNotationControlBinding)bind(bindingComponent, view, R.layout.view_guitar_details_notation_control);
  }
}
