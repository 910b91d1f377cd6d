/*
 * Binds R.layout.dialog_guitar_details_scroll and holds ten final view references: a switch with
 * its label, a progress row, a speed SeekBar with its value text, continue, save and exit
 * controls, and an icon with route text. It also carries three bindable variables. scrollInfo is a
 * plain GuitarDetailsScrollInfo, while switchEnabled and seekEnabled are ObservableBoolean
 * holders. Each variable has an abstract setter filled in by the concrete binding class and a
 * getter that returns the stored field. The static inflate and bind factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarDetailsScrollInfo;

public abstract class GuitarDetailsScrollDialogBinding extends ViewDataBinding {

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final LinearLayout scrollContinue;

  @NonNull
  public final RTextView saveButton;

  @NonNull
  public final TextView scrollExit;

  @NonNull
  public final SeekBar scrollSpeedSeek;

  @NonNull
  public final TextView seekValueText;

  @NonNull
  public final ImageView scrollIcon;

  @NonNull
  public final TextView scrollRouteText;

  /**
   * Has no initializer, so it is null after construction, and getScrollInfo returns null until a
   * value is set.
   */
  @Bindable
  protected GuitarDetailsScrollInfo mScrollInfo;

  /**
   * Holds the ObservableBoolean wrapper itself, so the flag a caller reads is
   * getSwitchEnabled().get(). getSwitchEnabled() stays null until a holder is passed to
   * setSwitchEnabled.
   */
  @Bindable
  protected ObservableBoolean mSwitchEnabled;

  /**
   * A separate field from mSwitchEnabled, so it may hold a different holder from it or the same
   * one.
   */
  @Bindable
  protected ObservableBoolean mSeekEnabled;

  protected GuitarDetailsScrollDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton, LinearLayout progressLayout, TextView switchLabel,
      LinearLayout scrollContinue, RTextView saveButton, TextView scrollExit, SeekBar scrollSpeedSeek,
      TextView seekValueText, ImageView scrollIcon, TextView scrollRouteText) {
    // The ten views are assigned in parameter order. A caller must pass them in the declared
    // sequence: switch, progress layout, label, continue, save, exit, seek bar, value text, icon,
    // route text.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.progressLayout = progressLayout;
    this.switchLabel = switchLabel;
    this.scrollContinue = scrollContinue;
    this.saveButton = saveButton;
    this.scrollExit = scrollExit;
    this.scrollSpeedSeek = scrollSpeedSeek;
    this.seekValueText = seekValueText;
    this.scrollIcon = scrollIcon;
    this.scrollRouteText = scrollRouteText;
  }

  /**
   * Abstract; the concrete binding class decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setScrollInfo(@Nullable GuitarDetailsScrollInfo scrollInfo);

  @Nullable
  public GuitarDetailsScrollInfo getScrollInfo() {
    return mScrollInfo;
  }

  /**
   * The parameter may be null per its annotation. getSwitchEnabled returns the stored holder, not
   * its boolean value.
   */
  public abstract void setSwitchEnabled(@Nullable ObservableBoolean switchEnabled);

  @Nullable
  public ObservableBoolean getSwitchEnabled() {
    return mSwitchEnabled;
  }

  public abstract void setSeekEnabled(@Nullable ObservableBoolean seekEnabled);

  @Nullable
  public ObservableBoolean getSeekEnabled() {
    return mSeekEnabled;
  }

  @NonNull
  public static GuitarDetailsScrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the result is inflated
    // without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static GuitarDetailsScrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuitarDetailsScrollDialogBinding>inflateInternal(inflater, R.layout.dialog_guitar_details_scroll, null, false, bindingComponent);
  }

  @NonNull
  public static GuitarDetailsScrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static GuitarDetailsScrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuitarDetailsScrollDialogBinding>inflateInternal(inflater, R.layout.dialog_guitar_details_scroll, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static GuitarDetailsScrollDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GuitarDetailsScrollDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_guitar_details_scroll);
  }

  public static GuitarDetailsScrollDialogBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() and the two-argument overload, which casts the
    // ViewDataBinding.bind result for the dialog_guitar_details_scroll layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
