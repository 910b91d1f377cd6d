/*
 * Exposes the bought control, the exit-play and setting text views and the BaseWebView as final
 * fields. The bought and notationIndex getters just return the stored fields. inflate and bind
 * fill in DataBindingUtil's default component when none is given, and all of them resolve the same
 * layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarNotationBoughtControl;
import com.telroren.widgets.BaseWebView;

/**
 * Binding for the notation details layout. It holds four views and two observable variables; the
 * setters are abstract, so a subclass decides how the views react.
 */
public abstract class ActivityGuitarDetailsNotationBinding extends ViewDataBinding {
  @NonNull
  public final ViewGuitarNotationBoughtControl detailsBoughtControlLayout;

  @NonNull
  public final TextView detailsBoughtExitPlay;

  @NonNull
  public final TextView detailsBoughtSetting;

  @NonNull
  public final BaseWebView detailsBoughtWebView;

  /**
   * Stays null until setBought is called. The getter returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected ObservableBoolean bought;

  /**
   * Null until setNotationIndex stores a value. Being an ObservableInt, it lets a subclass react
   * when the number inside changes, not only when the holder is replaced.
   */
  @Bindable
  protected ObservableInt notationIndex;

  protected ActivityGuitarDetailsNotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGuitarNotationBoughtControl detailsBoughtControlLayout, TextView detailsBoughtExitPlay, TextView detailsBoughtSetting,
      BaseWebView detailsBoughtWebView) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the views are stored as passed and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBoughtControlLayout = detailsBoughtControlLayout;
    this.detailsBoughtExitPlay = detailsBoughtExitPlay;
    this.detailsBoughtSetting = detailsBoughtSetting;
    this.detailsBoughtWebView = detailsBoughtWebView;
  }

  /**
   * Null is accepted; getBought returns the field, so it mirrors this call only when the
   * implementation assigns bought.
   */
  public abstract void setBought(@Nullable ObservableBoolean bought);

  @Nullable
  public ObservableBoolean getBought() {
    return bought;
  }

  /**
   * Same contract as setBought, applied to the notationIndex field.
   */
  public abstract void setNotationIndex(@Nullable ObservableInt notationIndex);

  @Nullable
  public ObservableInt getNotationIndex() {
    return notationIndex;
  }

  @NonNull
  public static ActivityGuitarDetailsNotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuitarDetailsNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarDetailsNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path loads the same layout id, so the returned binding always belongs to
    // activity_guitar_details_notation.
    return ViewDataBinding.<ActivityGuitarDetailsNotationBinding>inflateInternal(inflater, R.layout.activity_guitar_details_notation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarDetailsNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument form called with null and false.
    return ViewDataBinding.<ActivityGuitarDetailsNotationBinding>inflateInternal(inflater, R.layout.activity_guitar_details_notation, null, false, component);
  }

  public static ActivityGuitarDetailsNotationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarDetailsNotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of that layout, because the result is cast to this binding type.
    return (ActivityGuitarDetailsNotationBinding)bind(component, view, R.layout.activity_guitar_details_notation);
  }
}
