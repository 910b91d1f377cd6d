/*
 * Gives typed access to the activity_maker_custom_details layout: ten final TextView references, a
 * RecyclerView and a bindable PuMakerCustomOrder. setCustomOrder is abstract and getCustomOrder
 * returns the stored reference. Instances come from inflate, which builds a new view tree, or
 * bind, which wraps an existing one. All of them end in ViewDataBinding with that layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerCustomOrder;

public abstract class MakerCustomOrderBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView customModifyReason;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView refuseModifyView;

  @NonNull
  public final TextView refuseView;

  @NonNull
  public final TextView uploadView;

  @NonNull
  public final TextView refuseModifyReasonView;

  @NonNull
  public final TextView detailRemainTime;

  @NonNull
  public final TextView guitarCustomOrderContact;

  @NonNull
  public final TextView makerCustomDetailsEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getCustomOrder returns this as stored, not a copy; it is null until assigned, so readers must
   * check it.
   */
  @Bindable
  protected PuMakerCustomOrder mCustomOrder;

  /**
   * Views are assigned by position, and the first ten are all TextView, so swapping two of them
   * compiles yet binds the wrong views. acceptView must be the second view argument, deleteView
   * the third and makerCustomDetailsEdit the tenth, with recyclerView last.
   */
  protected MakerCustomOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView customModifyReason, TextView acceptView, TextView deleteView, TextView refuseModifyView, TextView refuseView, TextView uploadView, TextView refuseModifyReasonView, TextView detailRemainTime, TextView guitarCustomOrderContact, TextView makerCustomDetailsEdit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customModifyReason = customModifyReason;
    this.acceptView = acceptView;
    this.deleteView = deleteView;
    this.refuseModifyView = refuseModifyView;
    this.refuseView = refuseView;
    this.uploadView = uploadView;
    this.refuseModifyReasonView = refuseModifyReasonView;
    this.detailRemainTime = detailRemainTime;
    this.guitarCustomOrderContact = guitarCustomOrderContact;
    this.makerCustomDetailsEdit = makerCustomDetailsEdit;
    this.recyclerView = recyclerView;
  }

  public abstract void setCustomOrder(@Nullable PuMakerCustomOrder customOrder);

  @Nullable
  public PuMakerCustomOrder getCustomOrder() {
    return mCustomOrder;
  }

  @NonNull
  public static MakerCustomOrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerCustomOrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<MakerCustomOrderBindingBase>inflateInternal(inflater, R.layout.activity_maker_custom_details, root, attachToRoot, component);
  }

  @NonNull
  public static MakerCustomOrderBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakerCustomOrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false build the tree detached, with no parent layout params.
    return ViewDataBinding.<MakerCustomOrderBindingBase>inflateInternal(inflater, R.layout.activity_maker_custom_details, null, false, component);
  }

  public static MakerCustomOrderBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakerCustomOrderBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views from activity_maker_custom_details, since that layout id decides
    // which binding class bind creates.
    return (MakerCustomOrderBindingBase)bind(component, view, R.layout.activity_maker_custom_details);
  }
}
