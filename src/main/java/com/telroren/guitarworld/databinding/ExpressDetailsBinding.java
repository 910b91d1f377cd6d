/*
 * Gives typed access to the express details layout: one RecyclerView field and one bindable
 * SecondExpress value. The value goes in through the abstract setExpress, which the concrete
 * subclass implements, and comes back out through getExpress. Instances come only from the bind
 * and inflate factories, which all end in ViewDataBinding helpers keyed by
 * R.layout.activity_express_details; the overloads without a component fall back to
 * DataBindingUtil's default one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondExpress;

public abstract class ExpressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Starts null and holds whatever the subclass's setExpress stored last; getExpress returns it
   * without copying.
   */
  @Bindable
  protected SecondExpress mExpress;

  protected ExpressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Abstract here, so the storing of mExpress and any view refresh happen in the concrete
   * subclass.
   */
  public abstract void setExpress(@Nullable SecondExpress express);

  @Nullable
  public SecondExpress getExpress() {
    return mExpress;
  }

  public static ExpressDetailsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressDetailsBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ExpressDetailsBinding)bind(component, root, R.layout.activity_express_details);
  }

  @NonNull
  public static ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false the optional parent only supplies layout parameters; with true the
    // root is added to it during inflation.
    return (ExpressDetailsBinding)inflateInternal(inflater, R.layout.activity_express_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ExpressDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ExpressDetailsBinding)inflateInternal(inflater, R.layout.activity_express_details, null, false, component);
  }
}
