/*
 * Exposes the views of the activity_pu_maker_skill layout, which are two RecyclerViews and a
 * TopTitleLayout, with no bound data variables, so the binding only spares repeated lookups of
 * these views. inflate creates the layout from an inflater, and bind attaches to a view already
 * inflated from it. Every path passes the same layout id and falls back to the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class PuMakerSkillBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listPrimary;

  @NonNull
  public final RecyclerView listSecondary;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Each view is final and is assigned once here. With no variables to track, the class adds
   * nothing beyond these three references.
   */
  protected PuMakerSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPrimary, RecyclerView listSecondary, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static PuMakerSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PuMakerSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and its layout_ attributes are not applied.
    // This matters if the root relies on layout_width or layout_height.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_skill, null, false, component);
  }

  @NonNull
  public static PuMakerSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PuMakerSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_skill, root, attachToRoot, component);
  }

  public static PuMakerSkillBinding bind(@NonNull View view) {
    // This overload uses whatever default component was installed with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PuMakerSkillBinding bind(@NonNull View view, @Nullable Object component) {
    return (PuMakerSkillBinding)bind(component, view, R.layout.activity_pu_maker_skill);
  }
}
