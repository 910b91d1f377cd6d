/*
 * Gives typed access to the option rows and buttons of fragment_guitar_custom_message. It also
 * holds two bindable values for the layout's expressions: a GuitarCustomMessageViewModel and an
 * ObservableBoolean. The setters are abstract, so a concrete subclass decides how the values are
 * stored and when the views refresh. This class never assigns either field, so both getters return
 * null until the subclass setters have run. Callers create the binding with inflate or bind, then
 * set the values.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public abstract class GuitarCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customCategoryOption;

  @NonNull
  public final ConstraintLayout customEditionOption;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout lyricTypeButton1;

  @NonNull
  public final LinearLayout lyricTypeButton2;

  @NonNull
  public final TextView customCategoryValue;

  @NonNull
  public final LinearLayout toneTypeButton1;

  @NonNull
  public final LinearLayout toneTypeButton2;

  /**
   * Written only through the subclass setter. getViewModel returns this reference without copying
   * it.
   */
  @Bindable
  protected GuitarCustomMessageViewModel viewModel;

  /**
   * Held by reference, so calling set() on the same ObservableBoolean needs no second call to
   * setObservableFlag.
   */
  @Bindable
  protected ObservableBoolean observableFlag;

  /**
   * Takes eight views in declared order. lyricTypeButton1 and 2 and toneTypeButton1 and 2 share
   * the LinearLayout type, so swapping any of them still compiles but binds the wrong field.
   */
  protected GuitarCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout customCategoryOption, ConstraintLayout customEditionOption, TextView titleView, LinearLayout lyricTypeButton1, LinearLayout lyricTypeButton2, TextView customCategoryValue, LinearLayout toneTypeButton1, LinearLayout toneTypeButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCategoryOption = customCategoryOption;
    this.customEditionOption = customEditionOption;
    this.titleView = titleView;
    this.lyricTypeButton1 = lyricTypeButton1;
    this.lyricTypeButton2 = lyricTypeButton2;
    this.customCategoryValue = customCategoryValue;
    this.toneTypeButton1 = toneTypeButton1;
    this.toneTypeButton2 = toneTypeButton2;
  }

  /**
   * The annotation allows null, which clears the view model the subclass holds.
   */
  public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);

  @Nullable
  public GuitarCustomMessageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return observableFlag;
  }

  @NonNull
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fragment_guitar_custom_message, even though the class name drops the
    // fragment prefix.
    return ViewDataBinding.<GuitarCustomMessageBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and its XML layout params are not applied.
    return ViewDataBinding.<GuitarCustomMessageBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_message, null, false, component);
  }

  public static GuitarCustomMessageBinding bind(@NonNull View view) {
    // For a view inflated without the binding. It delegates with the default component, and the
    // cast in the overload holds only for this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuitarCustomMessageBinding)bind(component, view, R.layout.fragment_guitar_custom_message);
  }
}
