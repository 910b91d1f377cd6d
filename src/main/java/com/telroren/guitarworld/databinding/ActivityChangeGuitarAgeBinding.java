/*
 * Binds the activity_change_guitar_age layout to typed view references and keeps one bindable
 * ObservableField<Integer> that holds the age. Each inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). setGuitarAge is abstract, so a
 * concrete subclass decides how the age reaches the views, while getGuitarAge only returns the
 * stored holder.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityChangeGuitarAgeBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout changePetTitleBar;

  @NonNull
  public final TextView currentAgeText;

  @NonNull
  public final TextView selectedAgeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView submitText;

  /**
   * Wrapped in an ObservableField so that later value changes can be reported through the holder
   * itself; it stays null until assigned through setGuitarAge.
   */
  @Bindable
  protected ObservableField<Integer> mGuitarAge;

  /**
   * Receives views that were already located in the layout; _localFieldCount tells the base class
   * how many observable fields it will track.
   */
  protected ActivityChangeGuitarAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleLayout changePetTitleBar, TextView currentAgeText,
      TextView selectedAgeText, TextView hintText, TextView tipText, TextView unitText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePetTitleBar = changePetTitleBar;
    this.currentAgeText = currentAgeText;
    this.selectedAgeText = selectedAgeText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.unitText = unitText;
    this.submitText = submitText;
  }

  public abstract void setGuitarAge(@Nullable ObservableField<Integer> guitarAge);

  @Nullable
  public ObservableField<Integer> getGuitarAge() {
    return mGuitarAge;
  }

  @NonNull
  public static ActivityChangeGuitarAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeGuitarAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must place the returned root view itself,
    // for example with setContentView(binding.getRoot()).
    return (ActivityChangeGuitarAgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_guitar_age, null, false, component);
  }

  @NonNull
  public static ActivityChangeGuitarAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true the
    // new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeGuitarAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangeGuitarAgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_guitar_age, root, attachToRoot, component);
  }

  public static ActivityChangeGuitarAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeGuitarAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_guitar_age.
    return (ActivityChangeGuitarAgeBinding)bind(component, view, R.layout.activity_change_guitar_age);
  }
}
