/*
 * Typed binding for the activity_fingerboard_memory_practice layout. It gives direct access to ten
 * views, among them a GuitarFingerboardView and a GuitarFingerboardKeyLayout, plus one bindable
 * FingerboardMemory variable. getMemory reads the variable from the protected mMemory field, while
 * setMemory is abstract, which leaves storage to a concrete subclass. That subclass is obtained
 * through the static bind or inflate overloads. They all pass
 * R.layout.activity_fingerboard_memory_practice to ViewDataBinding and, in the non-deprecated
 * forms, DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardMemory;

public abstract class ActivityFingerboardMemoryPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerboardBack;

  @NonNull
  public final TextView fingerboardPracticeTitle;

  @NonNull
  public final ImageView fingerboardCountdownImage;

  @NonNull
  public final FrameLayout fingerboardCountdownLayout;

  @NonNull
  public final GuitarFingerboardKeyLayout fingerboardKeyLayout;

  @NonNull
  public final ImageView fingerboardSetting;

  @NonNull
  public final TextView fingerboardPracticeStep;

  @NonNull
  public final ConstraintLayout fingerboardTopLayout;

  @NonNull
  public final TextView fingerboardPracticeHint;

  @NonNull
  public final GuitarFingerboardView fingerboardView;

  /**
   * Bindable state read by getMemory. It stays null until a concrete setMemory assigns it, so
   * readers must handle null.
   */
  @Bindable
  protected FingerboardMemory mMemory;

  /**
   * The subclass must supply the views in this exact order. There are three ImageViews and three
   * TextViews, and any two of the same type can be swapped without a compile error, which would
   * bind fields to the wrong views.
   */
  protected ActivityFingerboardMemoryPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fingerboardBack, TextView fingerboardPracticeTitle, ImageView fingerboardCountdownImage,
      FrameLayout fingerboardCountdownLayout, GuitarFingerboardKeyLayout fingerboardKeyLayout, ImageView fingerboardSetting,
      TextView fingerboardPracticeStep, ConstraintLayout fingerboardTopLayout, TextView fingerboardPracticeHint,
      GuitarFingerboardView fingerboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerboardBack = fingerboardBack;
    this.fingerboardPracticeTitle = fingerboardPracticeTitle;
    this.fingerboardCountdownImage = fingerboardCountdownImage;
    this.fingerboardCountdownLayout = fingerboardCountdownLayout;
    this.fingerboardKeyLayout = fingerboardKeyLayout;
    this.fingerboardSetting = fingerboardSetting;
    this.fingerboardPracticeStep = fingerboardPracticeStep;
    this.fingerboardTopLayout = fingerboardTopLayout;
    this.fingerboardPracticeHint = fingerboardPracticeHint;
    this.fingerboardView = fingerboardView;
  }

  /**
   * Accepts null. How the memory reaches the views is defined by the concrete subclass.
   */
  public abstract void setMemory(@Nullable FingerboardMemory memory);

  @Nullable
  public FingerboardMemory getMemory() {
    return mMemory;
  }

  public static ActivityFingerboardMemoryPracticeBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null when none has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerboardMemoryPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFingerboardMemoryPracticeBinding)bind(component, view, R.layout.activity_fingerboard_memory_practice);
  }

  @NonNull
  public static ActivityFingerboardMemoryPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerboardMemoryPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that the layout id and the cast live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFingerboardMemoryPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFingerboardMemoryPracticeBinding)inflateInternal(inflater, R.layout.activity_fingerboard_memory_practice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFingerboardMemoryPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return (ActivityFingerboardMemoryPracticeBinding)inflateInternal(inflater, R.layout.activity_fingerboard_memory_practice, null, false, component);
  }
}
