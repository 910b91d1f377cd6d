/*
 * Exposes the redemption rule dialog layout's close `ImageView` and two spacer `View`s as public
 * fields. Static factories inflate or bind `R.layout.dialog_redemption_rule`. Overloads without a
 * component argument use `DataBindingUtil`'s default component; the others call `inflateInternal`
 * or `bind` directly with the given one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class DialogRedemptionRuleBinding extends ViewDataBinding {
  @NonNull
  public final View space2;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final View space1;

  /**
   * Each view goes to the field of the same name. This class declares no variables or observables,
   * so the subclass supplies the local field count.
   */
  protected DialogRedemptionRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseDialog, View space1, View space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseDialog = imgCloseDialog;
    this.space1 = space1;
    this.space2 = space2;
  }

  @NonNull
  public static DialogRedemptionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedemptionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedemptionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedemptionRuleBinding>inflateInternal(inflater, R.layout.dialog_redemption_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRedemptionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedemptionRuleBinding>inflateInternal(inflater, R.layout.dialog_redemption_rule, null, false, component);
  }

  public static DialogRedemptionRuleBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedemptionRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (DialogRedemptionRuleBinding)bind(component, view, R.layout.dialog_redemption_rule);
  }
}
