/*
 * Wraps the fragment_guitar_print_cover layout and exposes three ImageViews and a TextView as
 * final fields. It also holds two bindable variables, a selected index and a list of
 * BindingTemplateModel, that the layout can read. A concrete subclass implements the abstract
 * setters that store these variables. The getters return the stored fields as they are. Instances
 * come from the inflate overloads, which build the layout, or from bind, which attaches to an
 * existing view. Overloads without a component pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.BindingTemplateModel;

import java.util.List;

public abstract class FragmentGuitarPrintCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guitarPrintCover0;

  @NonNull
  public final ImageView guitarPrintCover01;

  @NonNull
  public final ImageView guitarPrintCoverJustPrint;

  @NonNull
  public final TextView guitarPrintCoverNext;

  /**
   * ObservableInt lets the index change in place without replacing the object. The constructor
   * never sets this field, so it stays null until a setter runs.
   */
  @Bindable
  protected ObservableInt selectedIndex;

  /**
   * Null is allowed here, because the setter's parameter is marked nullable.
   */
  @Bindable
  protected List<BindingTemplateModel> templates;

  protected FragmentGuitarPrintCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guitarPrintCover0, ImageView guitarPrintCover01, ImageView guitarPrintCoverJustPrint, TextView guitarPrintCoverNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarPrintCover0 = guitarPrintCover0;
    this.guitarPrintCover01 = guitarPrintCover01;
    this.guitarPrintCoverJustPrint = guitarPrintCoverJustPrint;
    this.guitarPrintCoverNext = guitarPrintCoverNext;
  }

  /**
   * Abstract: the subclass decides how the value is stored and how bound views react to it.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setTemplates(@Nullable List<BindingTemplateModel> templates);

  @Nullable
  public List<BindingTemplateModel> getTemplates() {
    // Returns null if no list has been set.
    return templates;
  }

  @NonNull
  public static FragmentGuitarPrintCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuitarPrintCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarPrintCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent here, and the caller must
    // not add it again.
    return ViewDataBinding.<FragmentGuitarPrintCoverBinding>inflateInternal(inflater,R.layout.fragment_guitar_print_cover, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarPrintCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuitarPrintCoverBinding>inflateInternal(inflater,R.layout.fragment_guitar_print_cover, null, false, component);
  }

  public static FragmentGuitarPrintCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuitarPrintCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from fragment_guitar_print_cover, using the given
    // component.
    return (FragmentGuitarPrintCoverBinding)bind(component, view, R.layout.fragment_guitar_print_cover);
  }
}
