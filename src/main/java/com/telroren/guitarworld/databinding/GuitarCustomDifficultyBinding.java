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

/**
 * Abstract binding for fragment_guitar_custom_difficulty. It holds twenty views plus a view model
 * and an ObservableInt index; the concrete subclass implements the setters.
 */
public abstract class GuitarCustomDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final FrameLayout frameE;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final FrameLayout frameG;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final FrameLayout frameI;

  @NonNull
  public final ConstraintLayout layoutJ;

  @NonNull
  public final ConstraintLayout layoutK;

  @NonNull
  public final ConstraintLayout layoutL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final ImageView imageO;

  @NonNull
  public final ImageView imageP;

  @NonNull
  public final ImageView imageQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textT;

  @Bindable
  protected GuitarCustomMessageViewModel viewModel;

  /**
   * Held as an ObservableInt, so a change to its value can notify observers without replacing this
   * field.
   */
  @Bindable
  protected ObservableInt observableIndex;

  protected GuitarCustomDifficultyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD,
      FrameLayout frameE, ImageView imageF, FrameLayout frameG, ImageView imageH,
      FrameLayout frameI, ConstraintLayout layoutJ, ConstraintLayout layoutK,
      ConstraintLayout layoutL, TextView textM, TextView textN, ImageView imageO, ImageView imageP,
      ImageView imageQ, TextView textR, TextView textS, TextView textT) {
    // Every view field is final and set exactly once here. Arguments are positional, so a subclass
    // passing them out of order would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.frameE = frameE;
    this.imageF = imageF;
    this.frameG = frameG;
    this.imageH = imageH;
    this.frameI = frameI;
    this.layoutJ = layoutJ;
    this.layoutK = layoutK;
    this.layoutL = layoutL;
    this.textM = textM;
    this.textN = textN;
    this.imageO = imageO;
    this.imageP = imageP;
    this.imageQ = imageQ;
    this.textR = textR;
    this.textS = textS;
    this.textT = textT;
  }

  /**
   * Null is accepted. getViewModel returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);

  @Nullable
  public GuitarCustomMessageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Null is accepted. getObservableIndex stays null until this is called.
   */
  public abstract void setObservableIndex(@Nullable ObservableInt observableIndex);

  @Nullable
  public ObservableInt getObservableIndex() {
    return observableIndex;
  }

  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is cast to this binding type.
    return ViewDataBinding.<GuitarCustomDifficultyBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_difficulty, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static GuitarCustomDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, without parent layout
    // params.
    return ViewDataBinding.<GuitarCustomDifficultyBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_difficulty, null, false, component);
  }

  public static GuitarCustomDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static GuitarCustomDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_guitar_custom_difficulty; the cast relies on
    // it.
    return (GuitarCustomDifficultyBinding)bind(component, view, R.layout.fragment_guitar_custom_difficulty);
  }
}
