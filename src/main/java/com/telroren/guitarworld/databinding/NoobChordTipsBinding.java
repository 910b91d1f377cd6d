/*
 * Declares the base binding for the chord-tips dialog layout. It holds the four views that a
 * concrete subclass passes in and offers static factories that inflate or bind that layout. Every
 * factory ends in inflateInternal or the base bind with R.layout.dialog_noob_chord_tips, so each
 * one yields a binding for that layout only.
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

import com.telroren.guitarworld.R;

public abstract class NoobChordTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgColoredHand;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies the local observable count and the views it has already looked up. The
   * fields are final, so they never change after construction.
   */
  protected NoobChordTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgColoredHand, TextView txtTip, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgColoredHand = imgColoredHand;
    this.txtTip = txtTip;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NoobChordTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component that was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoobChordTipsBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_tips, root, attachToRoot, component);
  }

  @NonNull
  public static NoobChordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<NoobChordTipsBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_tips, null, false, component);
  }

  public static NoobChordTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobChordTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an already inflated dialog_noob_chord_tips layout; the cast
    // depends on that layout mapping to this class.
    return (NoobChordTipsBinding)bind(component, view, R.layout.dialog_noob_chord_tips);
  }
}
