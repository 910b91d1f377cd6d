/*
 * Abstract binding for the fragment_consignment_photo_info layout: seven views are exposed as
 * public final fields, and a ConsignmentViewModel and a ConsignmentPhotoInfoFragment are held as
 * bindable variables whose setters a subclass implements. Callers get an instance from inflate,
 * which builds the view tree from the layout, or from bind, which wraps a view already inflated
 * from it. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated long ones.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentPhotoInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.widgets.border.BorderFrameLayout;

public abstract class ConsignmentPhotoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView photoInfoSellersNote;

  @NonNull
  public final TextView photoInfoSellersButton;

  @NonNull
  public final TextView photoInfoExpressWay;

  @NonNull
  public final ImageView photoInfoSellersNoteRead;

  @NonNull
  public final BorderFrameLayout photoInfoVideoAdd;

  @NonNull
  public final ImageView photoInfoVideoDelete;

  @NonNull
  public final RecyclerView photoRecycleView;

  /**
   * Protected so the subclass setter can store it; it stays null until setViewModel writes it, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ConsignmentViewModel viewModel;

  /**
   * Like viewModel, this stays null until its setter runs and is read back through getFragment.
   */
  @Bindable
  protected ConsignmentPhotoInfoFragment fragment;

  /**
   * Stores each view exactly as passed; the views come in positional order, so the caller must
   * keep the parameter sequence. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ConsignmentPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView photoInfoSellersNote, TextView photoInfoSellersButton, TextView photoInfoExpressWay, ImageView photoInfoSellersNoteRead,
      BorderFrameLayout photoInfoVideoAdd, ImageView photoInfoVideoDelete, RecyclerView photoRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoInfoSellersNote = photoInfoSellersNote;
    this.photoInfoSellersButton = photoInfoSellersButton;
    this.photoInfoExpressWay = photoInfoExpressWay;
    this.photoInfoSellersNoteRead = photoInfoSellersNoteRead;
    this.photoInfoVideoAdd = photoInfoVideoAdd;
    this.photoInfoVideoDelete = photoInfoVideoDelete;
    this.photoRecycleView = photoRecycleView;
  }

  /**
   * Left to a subclass; this class only reads the field back in getViewModel.
   */
  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  @Nullable
  public ConsignmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Also left to a subclass; getFragment returns whatever that implementation stored.
   */
  public abstract void setFragment(@Nullable ConsignmentPhotoInfoFragment fragment);

  @Nullable
  public ConsignmentPhotoInfoFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static ConsignmentPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static ConsignmentPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_consignment_photo_info and adds it to root only when attachToRoot is true;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ConsignmentPhotoInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_photo_info, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static ConsignmentPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root view is detached, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ConsignmentPhotoInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_photo_info, null, false, component);
  }

  public static ConsignmentPhotoInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static ConsignmentPhotoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the result is
    // cast to this type.
    return (ConsignmentPhotoInfoBinding)bind(component, view, R.layout.fragment_consignment_photo_info);
  }
}
