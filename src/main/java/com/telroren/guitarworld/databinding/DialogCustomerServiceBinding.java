/*
 * Base binding for dialog_customer_service. It holds the confirm button and the phone and email
 * texts as final views, plus a bindable CustomerServiceDialog. The dialog is the only mutable
 * value: subclasses implement setDialog, and getDialog returns the stored field. The static
 * inflate and bind overloads all pass the dialog_customer_service layout id to ViewDataBinding,
 * and the shorter forms fill in DataBindingUtil's default component.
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
import com.telroren.widgets.border.BorderTextView;
import com.telroren.widgets.dialogs.CustomerServiceDialog;

/**
 * Binding for dialog_customer_service. It has phone and email texts and a confirm button, and it
 * takes the dialog itself as a layout variable.
 */
public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
  /**
   * The dialog stays null until setDialog is called, so layout expressions that use it see null
   * before then.
   */
  @Bindable
  protected CustomerServiceDialog dialog;

  /**
   * These three view fields are set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final BorderTextView confirmButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  /**
   * This constructor only assigns views that are already looked up. The parameter order must match
   * the subclass call.
   */
  protected DialogCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView confirmButton, TextView phoneText, TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }

  /**
   * Abstract, so what getDialog returns depends on the subclass implementation writing the dialog
   * field.
   */
  public abstract void setDialog(@Nullable CustomerServiceDialog dialog);

  @Nullable
  public CustomerServiceDialog getDialog() {
    return dialog;
  }

  /**
   * This overload inflates without a parent, so the dialog root is detached and ignores parent
   * layout parameters.
   */
  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends its layout parameters, and the
    // returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the component. The plain overloads pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with a null parent and no attachment.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, component);
  }

  public static DialogCustomerServiceBinding bind(@NonNull View view) {
    // Fills in the default component, so this behaves the same as calling the two-argument bind
    // with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of dialog_customer_service for the cast to succeed.
   */
  @Deprecated
  public static DialogCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomerServiceBinding)bind(component, view, R.layout.dialog_customer_service);
  }
}
