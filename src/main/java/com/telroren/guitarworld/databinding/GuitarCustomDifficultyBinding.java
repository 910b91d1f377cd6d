/*
 * Abstract binding for the fragment_guitar_custom_difficulty layout, exposing twenty views as
 * public final fields. Most of them come in three numbered sets, each with a ConstraintLayout, a
 * check ImageView, a demo ImageView with a FrameLayout of matching name, and a TextView; textM,
 * customDifficultyNote and imageO to imageQ complete the list. A GuitarCustomMessageViewModel and
 * an ObservableInt index are bindable variables, and their setters are left to a subclass.
 * Instances come from inflate or bind on the layout; the short overloads pass DataBindingUtil's
 * default component on to the deprecated long forms.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public abstract class GuitarCustomDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customDifficultyCheck1;

  @NonNull
  public final ImageView customDifficultyCheck2;

  @NonNull
  public final ImageView customDifficultyCheck3;

  @NonNull
  public final ImageView customDifficultyImageDemo1;

  @NonNull
  public final FrameLayout customDifficultyImageDemo1Layout;

  @NonNull
  public final ImageView customDifficultyImageDemo2;

  @NonNull
  public final FrameLayout customDifficultyImageDemo2Layout;

  @NonNull
  public final ImageView customDifficultyImageDemo3;

  @NonNull
  public final FrameLayout customDifficultyImageDemo3Layout;

  @NonNull
  public final ConstraintLayout customDifficultyLayout1;

  @NonNull
  public final ConstraintLayout customDifficultyLayout2;

  @NonNull
  public final ConstraintLayout customDifficultyLayout3;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView customDifficultyNote;

  @NonNull
  public final ImageView imageO;

  @NonNull
  public final ImageView imageP;

  @NonNull
  public final ImageView imageQ;

  @NonNull
  public final TextView customDifficultyTxt1;

  @NonNull
  public final TextView customDifficultyTxt2;

  @NonNull
  public final TextView customDifficultyTxt3;

  /**
   * Null until the subclass setter stores a model; getViewModel returns this field unchanged.
   */
  @Bindable
  protected GuitarCustomMessageViewModel viewModel;

  /**
   * An ObservableInt notifies its listeners when its int value changes, so a subclass can react to
   * a new index without the reference itself being replaced.
   */
  @Bindable
  protected ObservableInt observableIndex;

  /**
   * Takes the twenty views in the same order as the fields are declared and assigns each one
   * directly, with no lookup. Because the binding is positional, swapping two arguments of the
   * same type would compile but point a field at the wrong view.
   */
  protected GuitarCustomDifficultyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customDifficultyCheck1, ImageView customDifficultyCheck2, ImageView customDifficultyCheck3, ImageView customDifficultyImageDemo1,
      FrameLayout customDifficultyImageDemo1Layout, ImageView customDifficultyImageDemo2, FrameLayout customDifficultyImageDemo2Layout, ImageView customDifficultyImageDemo3,
      FrameLayout customDifficultyImageDemo3Layout, ConstraintLayout customDifficultyLayout1, ConstraintLayout customDifficultyLayout2,
      ConstraintLayout customDifficultyLayout3, TextView textM, TextView customDifficultyNote, ImageView imageO, ImageView imageP,
      ImageView imageQ, TextView customDifficultyTxt1, TextView customDifficultyTxt2, TextView customDifficultyTxt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDifficultyCheck1 = customDifficultyCheck1;
    this.customDifficultyCheck2 = customDifficultyCheck2;
    this.customDifficultyCheck3 = customDifficultyCheck3;
    this.customDifficultyImageDemo1 = customDifficultyImageDemo1;
    this.customDifficultyImageDemo1Layout = customDifficultyImageDemo1Layout;
    this.customDifficultyImageDemo2 = customDifficultyImageDemo2;
    this.customDifficultyImageDemo2Layout = customDifficultyImageDemo2Layout;
    this.customDifficultyImageDemo3 = customDifficultyImageDemo3;
    this.customDifficultyImageDemo3Layout = customDifficultyImageDemo3Layout;
    this.customDifficultyLayout1 = customDifficultyLayout1;
    this.customDifficultyLayout2 = customDifficultyLayout2;
    this.customDifficultyLayout3 = customDifficultyLayout3;
    this.textM = textM;
    this.customDifficultyNote = customDifficultyNote;
    this.imageO = imageO;
    this.imageP = imageP;
    this.imageQ = imageQ;
    this.customDifficultyTxt1 = customDifficultyTxt1;
    this.customDifficultyTxt2 = customDifficultyTxt2;
    this.customDifficultyTxt3 = customDifficultyTxt3;
  }

  /**
   * Abstract: a subclass decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);

  @Nullable
  public GuitarCustomMessageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Also implemented by a subclass; getObservableIndex only returns what that implementation
   * wrote.
   */
  public abstract void setObservableIndex(@Nullable ObservableInt observableIndex);

  @Nullable
  public ObservableInt getObservableIndex() {
    return observableIndex;
  }

  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_guitar_custom_difficulty; root is attached to only when attachToRoot is
    // true, and otherwise at most supplies layout parameters.
    return ViewDataBinding.<GuitarCustomDifficultyBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_difficulty, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root view has no parent until the caller adds it.
    return ViewDataBinding.<GuitarCustomDifficultyBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_difficulty, null, false, component);
  }

  public static GuitarCustomDifficultyBinding bind(@NonNull View view) {
    // For a view already inflated from the layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static GuitarCustomDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this type.
    return (GuitarCustomDifficultyBinding)bind(component, view, R.layout.fragment_guitar_custom_difficulty);
  }
}
