/*
 * Holds typed references to the IndicatorSeekBar and TextView of R.layout.dialog_beauty_face_level
 * and offers static factories that inflate that layout or bind an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind, so a caller only chooses whether a parent and a binding
 * component are given. No bound variables are declared.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.IndicatorSeekBar;

public abstract class BeautyFaceLevelDialogBinding extends ViewDataBinding {

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView txtBeautyLevel;

  protected BeautyFaceLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar seekbar, TextView txtBeautyLevel) {
    // _localFieldCount goes to ViewDataBinding unchanged. The two view fields are final and set
    // only here, so they point at the same views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.txtBeautyLevel = txtBeautyLevel;
  }

  @NonNull
  public static BeautyFaceLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default component, then calls the two-argument overload, which
    // inflates with no parent and attachToRoot false, so the caller has to place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static BeautyFaceLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BeautyFaceLevelDialogBinding>inflateInternal(inflater, R.layout.dialog_beauty_face_level, null, false, bindingComponent);
  }

  @NonNull
  public static BeautyFaceLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static BeautyFaceLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BeautyFaceLevelDialogBinding>inflateInternal(inflater, R.layout.dialog_beauty_face_level, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static BeautyFaceLevelDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BeautyFaceLevelDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_beauty_face_level);
  }

  public static BeautyFaceLevelDialogBinding bind(@NonNull View view) {
    // Defers to the two-argument bind with the default component; that overload casts the
    // ViewDataBinding.bind result to this class for the dialog_beauty_face_level layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
