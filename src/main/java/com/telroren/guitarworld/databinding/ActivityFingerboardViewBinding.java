/*
 * Exposes the views of the activity_fingerboard_view layout as typed final fields, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_fingerboard_view. Each bind overload ends in the base bind with the same
 * layout id. Because the class is abstract, the object returned is always a subclass instance that
 * the base creates and that fills these fields through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Callers hold this type and get an instance only from inflate or bind, since an abstract class
 * cannot be constructed directly.
 */
public abstract class ActivityFingerboardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fingerboardClickNote;

  @NonNull
  public final TextView fingerboardSoundText;

  @NonNull
  public final BorderLinearLayout fingerboardTuneLayout;

  @NonNull
  public final TextView fingerboardTuneText;

  @NonNull
  public final GuitarFingerboardView fingerboardView;

  @NonNull
  public final ImageView fingerboardViewClose;

  @NonNull
  public final CheckBox fingerboardViewFallingTone;

  @NonNull
  public final CheckBox fingerboardViewRisingTone;

  @NonNull
  public final Switch fingerboardViewShowAllSwitch;

  /**
   * The view arguments arrive in the same order as the fields and are stored as given.
   * _localFieldCount tells the base how many observable local fields it tracks.
   */
  protected ActivityFingerboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fingerboardClickNote, TextView fingerboardSoundText, BorderLinearLayout fingerboardTuneLayout,
      TextView fingerboardTuneText, GuitarFingerboardView fingerboardView, ImageView fingerboardViewClose,
      CheckBox fingerboardViewFallingTone, CheckBox fingerboardViewRisingTone, Switch fingerboardViewShowAllSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerboardClickNote = fingerboardClickNote;
    this.fingerboardSoundText = fingerboardSoundText;
    this.fingerboardTuneLayout = fingerboardTuneLayout;
    this.fingerboardTuneText = fingerboardTuneText;
    this.fingerboardView = fingerboardView;
    this.fingerboardViewClose = fingerboardViewClose;
    this.fingerboardViewFallingTone = fingerboardViewFallingTone;
    this.fingerboardViewRisingTone = fingerboardViewRisingTone;
    this.fingerboardViewShowAllSwitch = fingerboardViewShowAllSwitch;
  }

  @NonNull
  public static ActivityFingerboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so binding adapters registered there
    // also apply to views bound here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect. When root is given and attachToRoot is true,
    // the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ActivityFingerboardViewBinding>inflateInternal(inflater, R.layout.activity_fingerboard_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFingerboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerboardViewBinding>inflateInternal(inflater, R.layout.activity_fingerboard_view, null, false, component);
  }

  public static ActivityFingerboardViewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerboardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_fingerboard_view, because the layout
    // id passed here decides which binding class the base creates.
    return (ActivityFingerboardViewBinding)bind(component, view, R.layout.activity_fingerboard_view);
  }
}
