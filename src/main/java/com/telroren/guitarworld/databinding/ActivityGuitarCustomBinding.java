/*
 * Exposes sixteen views of R.layout.activity_guitar_custom, including a collapsing app bar with
 * its toolbar, several linear layouts, a refresh container holding a RecyclerView, and three
 * RTextView buttons. It also holds four binding variables: enabled and checked as
 * ObservableBoolean, count as ObservableInt, and customCount as a GuitarCustomCount. The concrete
 * subclass receives the views through the constructor and implements the four setters. Each getter
 * only returns its stored field, which is null before the matching setter runs. Instances come
 * from inflate, which builds the layout, or from bind on a tree already built from it, with the
 * default component when none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCustomCount;
import com.telroren.widgets.border.BorderLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuitarCustomBinding extends ViewDataBinding {
  @NonNull
  public final RTextView addButton;

  @NonNull
  public final LinearLayout customMessageLayout;

  @NonNull
  public final BorderLinearLayout contentLayout;

  @NonNull
  public final TextView customPuMaker;

  @NonNull
  public final TextView customQupu;

  @NonNull
  public final RTextView saveButton;

  @NonNull
  public final LinearLayout customStepLayout;

  @NonNull
  public final RTextView cancelButton;

  @NonNull
  public final TextView guitarCustomCommonProblem;

  @NonNull
  public final CollapsingToolbarLayout guitarCustomIndex;

  @NonNull
  public final AppBarLayout guitarCustomIndexAppBar;

  @NonNull
  public final LinearLayout guitarCustomSearchLayout;

  @NonNull
  public final Toolbar guitarCustomToolbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView toolbarBackImage;

  /**
   * Holding an ObservableBoolean rather than a boolean lets a caller keep one instance and flip it
   * with set. getEnabled returns that same instance, not a copy.
   */
  @Bindable
  protected ObservableBoolean enabled;

  /**
   * As with enabled, getCount returns the very ObservableInt stored here, so a caller's set on it
   * changes the value the binding holds.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected ObservableBoolean checked;

  /**
   * getCustomCount returns the stored reference, so a caller that edits that object changes what
   * the binding holds without calling the setter.
   */
  @Bindable
  protected GuitarCustomCount customCount;

  /**
   * The arguments must arrive in field order. The three RTextView buttons, the three LinearLayouts
   * and the several TextViews share types, so reordering them compiles but mismatches the views.
   */
  protected ActivityGuitarCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView addButton, LinearLayout customMessageLayout, BorderLinearLayout contentLayout,
      TextView customPuMaker, TextView customQupu, RTextView saveButton, LinearLayout customStepLayout,
      RTextView cancelButton, TextView guitarCustomCommonProblem, CollapsingToolbarLayout guitarCustomIndex,
      AppBarLayout guitarCustomIndexAppBar, LinearLayout guitarCustomSearchLayout, Toolbar guitarCustomToolbar, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, ImageView toolbarBackImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.customMessageLayout = customMessageLayout;
    this.contentLayout = contentLayout;
    this.customPuMaker = customPuMaker;
    this.customQupu = customQupu;
    this.saveButton = saveButton;
    this.customStepLayout = customStepLayout;
    this.cancelButton = cancelButton;
    this.guitarCustomCommonProblem = guitarCustomCommonProblem;
    this.guitarCustomIndex = guitarCustomIndex;
    this.guitarCustomIndexAppBar = guitarCustomIndexAppBar;
    this.guitarCustomSearchLayout = guitarCustomSearchLayout;
    this.guitarCustomToolbar = guitarCustomToolbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.toolbarBackImage = toolbarBackImage;
  }

  /**
   * The getters below read the protected fields directly, so they return a setter's value only if
   * the subclass implementation stores it there.
   */
  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    return enabled;
  }

  public abstract void setCustomCount(@Nullable GuitarCustomCount customCount);

  @Nullable
  public GuitarCustomCount getCustomCount() {
    return customCount;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return checked;
  }

  @NonNull
  public static ActivityGuitarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false; the caller adds the root to the
   * window or a container.
   */
  @NonNull
  public static ActivityGuitarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarCustomBinding>inflateInternal(inflater, R.layout.activity_guitar_custom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarCustomBinding>inflateInternal(inflater, R.layout.activity_guitar_custom, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from R.layout.activity_guitar_custom, using the default
   * component.
   */
  public static ActivityGuitarCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGuitarCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to construct; the result is narrowed
    // to this abstract type.
    return (ActivityGuitarCustomBinding)bind(component, view, R.layout.activity_guitar_custom);
  }
}
