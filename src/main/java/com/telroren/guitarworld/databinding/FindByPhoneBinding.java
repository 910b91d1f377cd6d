/*
 * Binds fragment_find_by_phone, exposing two TextViews and two bindable ObservableField<String>
 * holders, title and subtitle. The subclass implements both setters and keeps the holders in the
 * protected fields that the getters read. Static inflate and bind overloads without a component
 * forward with the default component to the deprecated ones, which carry the layout id.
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

public abstract class FindByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Null until setTitle in the subclass stores a holder. getTitle returns that same holder object,
   * not its current string.
   */
  @Bindable
  protected ObservableField<String> title;

  @Bindable
  protected ObservableField<String> subtitle;

  /**
   * firstText and secondText are the only views handed in. title and subtitle are not constructor
   * arguments and start as null.
   */
  protected FindByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return title;
  }

  public abstract void setSubtitle(@Nullable ObservableField<String> subtitle);

  @Nullable
  public ObservableField<String> getSubtitle() {
    return subtitle;
  }

  @NonNull
  public static FindByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindByPhoneBinding>inflateInternal(inflater, R.layout.fragment_find_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FindByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FindByPhoneBinding>inflateInternal(inflater, R.layout.fragment_find_by_phone, null, false, component);
  }

  public static FindByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindByPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindByPhoneBinding)bind(component, view, R.layout.fragment_find_by_phone);
  }
}
