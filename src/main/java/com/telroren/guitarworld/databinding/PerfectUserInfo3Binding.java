/*
 * Declares the binding for the fragment_perfect_user_info_3 layout, which exposes eight CheckBox
 * views and no bindable variables. Because nothing is bound by expression, the boxes are read or
 * changed directly through these public fields. The static inflate overloads fill in the default
 * binding component and call inflateInternal with the layout id, and bind attaches to a view
 * already inflated from that layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Each CheckBox field is independent; the class itself puts no limit on how many are checked at
 * once.
 */
public abstract class PerfectUserInfo3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox amateurPlayer;

  @NonNull
  public final CheckBox guitarTeacher;

  @NonNull
  public final CheckBox musicBlogger;

  @NonNull
  public final CheckBox musicalInstrumentMerchant;

  @NonNull
  public final CheckBox musicalInstrumentPractitioners;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final CheckBox professionalMusician;

  @NonNull
  public final CheckBox spectrumMaker;

  /**
   * Parameter order must match the subclass call that supplies the views, because all eight share
   * the CheckBox type and a swap would still compile.
   */
  protected PerfectUserInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox amateurPlayer, CheckBox guitarTeacher, CheckBox musicBlogger, CheckBox musicalInstrumentMerchant,
      CheckBox musicalInstrumentPractitioners, CheckBox other, CheckBox professionalMusician, CheckBox spectrumMaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amateurPlayer = amateurPlayer;
    this.guitarTeacher = guitarTeacher;
    this.musicBlogger = musicBlogger;
    this.musicalInstrumentMerchant = musicalInstrumentMerchant;
    this.musicalInstrumentPractitioners = musicalInstrumentPractitioners;
    this.other = other;
    this.professionalMusician = professionalMusician;
    this.spectrumMaker = spectrumMaker;
  }

  @NonNull
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfo3Binding>inflateInternal(inflater, R.layout.fragment_perfect_user_info_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached hierarchy.
    return ViewDataBinding.<PerfectUserInfo3Binding>inflateInternal(inflater, R.layout.fragment_perfect_user_info_3, null, false, component);
  }

  public static PerfectUserInfo3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectUserInfo3Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it to this type.
    return (PerfectUserInfo3Binding)bind(component, view, R.layout.fragment_perfect_user_info_3);
  }
}
