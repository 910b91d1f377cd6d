/*
 * Abstract data binding for the fragment_guitar_print_order layout. It holds six views from that
 * layout as final fields and declares seven bindable variables: four ObservableInt indices, an
 * address and a remark held in MutableLiveData, and a GuitarPrintViewModel. Each variable has an
 * abstract setter and a getter that returns the protected field, so values reach these fields only
 * through a subclass. Instances come from the static inflate overloads, which inflate the layout,
 * or from bind, which wraps a view already inflated from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.models.AddressModel;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class GuitarPrintOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final BorderLinearLayout optionOne;

  @NonNull
  public final TextView guitarPrintOrderPay;

  @NonNull
  public final BorderLinearLayout printChargeDetails;

  @NonNull
  public final BorderLinearLayout printOrderAddressLayout;

  @NonNull
  public final ImageView printOrderCover;

  /**
   * The getters below return these fields as they stand; they are protected so a subclass setter
   * can assign them, and they stay null until set.
   */
  @Bindable
  protected ObservableInt selectedIndex;

  /**
   * Held as LiveData rather than an Observable, so data binding follows its changes only once the
   * binding has a lifecycle owner.
   */
  @Bindable
  protected MutableLiveData<AddressModel> addressLiveData;

  @Bindable
  protected ObservableInt typeIndex;

  @Bindable
  protected ObservableInt stepIndex;

  @Bindable
  protected ObservableInt statusIndex;

  @Bindable
  protected GuitarPrintViewModel viewModel;

  @Bindable
  protected MutableLiveData<String> remarkLiveData;

  /**
   * Called from subclass constructors with the views already located; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected GuitarPrintOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, BorderLinearLayout optionOne,
      TextView guitarPrintOrderPay, BorderLinearLayout printChargeDetails, BorderLinearLayout printOrderAddressLayout,
      ImageView printOrderCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.optionOne = optionOne;
    this.guitarPrintOrderPay = guitarPrintOrderPay;
    this.printChargeDetails = printChargeDetails;
    this.printOrderAddressLayout = printOrderAddressLayout;
    this.printOrderCover = printOrderCover;
  }

  /**
   * Abstract, so what a new value changes on screen is defined by the subclass.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  @NonNull
  public static GuitarPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, returning a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot true the layout is added to root at
    // once.
    return ViewDataBinding.<GuitarPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_guitar_print_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuitarPrintOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_guitar_print_order, null, false, component);
  }

  public static GuitarPrintOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarPrintOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_guitar_print_order and casts it to
    // this type.
    return (GuitarPrintOrderFragmentBinding)bind(component, view, R.layout.fragment_guitar_print_order);
  }

  public abstract void setAddressLiveData(@Nullable MutableLiveData<AddressModel> addressLiveData);

  @Nullable
  public MutableLiveData<AddressModel> getAddressLiveData() {
    return addressLiveData;
  }

  public abstract void setTypeIndex(@Nullable ObservableInt typeIndex);

  @Nullable
  public ObservableInt getTypeIndex() {
    return typeIndex;
  }

  public abstract void setStepIndex(@Nullable ObservableInt stepIndex);

  @Nullable
  public ObservableInt getStepIndex() {
    return stepIndex;
  }

  public abstract void setStatusIndex(@Nullable ObservableInt statusIndex);

  @Nullable
  public ObservableInt getStatusIndex() {
    return statusIndex;
  }

  public abstract void setViewModel(@Nullable GuitarPrintViewModel viewModel);

  @Nullable
  public GuitarPrintViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setRemarkLiveData(@Nullable MutableLiveData<String> remarkLiveData);

  @Nullable
  public MutableLiveData<String> getRemarkLiveData() {
    return remarkLiveData;
  }
}
