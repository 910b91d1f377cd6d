/*
 * Declares the binding for fragment_consignment_message: two TextViews and one bindable
 * ConsignmentMessageFragment variable. A concrete subclass supplies setMessage. Each inflate and
 * bind overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding's inflateInternal
 * or bind with the fixed layout id.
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

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentMessageFragment;

public abstract class ConsignmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Backing field for the message variable; getMessage returns it as is, so it is null until a
   * subclass sets it.
   */
  @Bindable
  protected ConsignmentMessageFragment mMessage;

  protected ConsignmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    // _localFieldCount tells the base class how many observable slots the concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setMessage(@Nullable ConsignmentMessageFragment message);

  @Nullable
  public ConsignmentMessageFragment getMessage() {
    return mMessage;
  }

  @NonNull
  public static ConsignmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsignmentMessageBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_consignment_message layout for the cast in the
    // deprecated bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsignmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates fragment_consignment_message,
    // whatever binding the caller expects.
    return ViewDataBinding.<ConsignmentMessageBinding>inflateInternal(inflater, R.layout.fragment_consignment_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsignmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view gets no parent layout parameters and is left detached.
    return ViewDataBinding.<ConsignmentMessageBinding>inflateInternal(inflater, R.layout.fragment_consignment_message, null, false, component);
  }

  @Deprecated
  public static ConsignmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which generated binding to build for view; the result is
    // then cast to this type.
    return (ConsignmentMessageBinding)bind(component, view, R.layout.fragment_consignment_message);
  }
}
