/*
 * Gives typed access to the views of the fragment_consignment_use_info layout and holds the two
 * binding variables it declares, a ConsignmentUseInfoFragment and a ConsignmentViewModel. The
 * class is abstract: the setters are left to a subclass, and the getters only read the protected
 * fields, so they return null until something is stored. Callers get an instance in one of two
 * ways. An inflate overload builds the view tree from the layout, and bind wraps a view already
 * inflated from it. Both paths end in the ViewDataBinding library.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentUseInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;

public abstract class ConsignmentUseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton partsReplaceCheckButton1;

  @NonNull
  public final RadioButton partsReplaceCheckButton2;

  @NonNull
  public final RadioGroup partsReplaceCheckGroup;

  @NonNull
  public final TextView partsReplaceNote;

  @NonNull
  public final RadioButton repairCheckButton1;

  @NonNull
  public final RadioButton repairCheckButton2;

  @NonNull
  public final RadioGroup repairCheckGroup;

  @NonNull
  public final TextView repairNote;

  @NonNull
  public final TextView usedInfoExpressWay;

  @NonNull
  public final TextView usedInfoSellersButton;

  @Bindable
  protected ConsignmentUseInfoFragment mFragment;

  @Bindable
  protected ConsignmentViewModel mViewModel;

  @NonNull
  public final LinearLayout usedQuanlity;

  /**
   * Views are assigned by position. Four RadioButtons and four TextViews share types, so swapping
   * two of them in a call would still compile and bind the wrong view.
   */
  protected ConsignmentUseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton partsReplaceCheckButton1, RadioButton partsReplaceCheckButton2, RadioGroup partsReplaceCheckGroup,
      TextView partsReplaceNote, RadioButton repairCheckButton1, RadioButton repairCheckButton2,
      RadioGroup repairCheckGroup, TextView repairNote, TextView usedInfoExpressWay, TextView usedInfoSellersButton,
      LinearLayout usedQuanlity) {
    // The binding component, root and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.partsReplaceCheckButton1 = partsReplaceCheckButton1;
    this.partsReplaceCheckButton2 = partsReplaceCheckButton2;
    this.partsReplaceCheckGroup = partsReplaceCheckGroup;
    this.partsReplaceNote = partsReplaceNote;
    this.repairCheckButton1 = repairCheckButton1;
    this.repairCheckButton2 = repairCheckButton2;
    this.repairCheckGroup = repairCheckGroup;
    this.repairNote = repairNote;
    this.usedInfoExpressWay = usedInfoExpressWay;
    this.usedInfoSellersButton = usedInfoSellersButton;
    this.usedQuanlity = usedQuanlity;
  }

  /**
   * Abstract, so storing the fragment and any rebind that follows are left to the concrete
   * subclass; getFragment below only returns the field.
   */
  public abstract void setFragment(@Nullable ConsignmentUseInfoFragment fragment);

  @Nullable
  public ConsignmentUseInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, this is left to the subclass; getViewModel reads mViewModel, which is null
   * until stored.
   */
  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  @Nullable
  public ConsignmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(). With
   * attachToRoot true the inflated root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below, so the
   * root gets no layout parameters from a container.
   */
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsignmentUseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_use_info, null, false, bindingComponent);
  }

  /**
   * Both inflateInternal calls and the cast in bind name fragment_consignment_use_info, so they
   * must stay in step if the layout is renamed.
   */
  @Deprecated
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsignmentUseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_use_info, root, attachToRoot, bindingComponent);
  }

  public static ConsignmentUseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsignmentUseInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the library's binding for view to this class.
    return (ConsignmentUseInfoBinding)bind(bindingComponent, view, R.layout.fragment_consignment_use_info);
  }
}
