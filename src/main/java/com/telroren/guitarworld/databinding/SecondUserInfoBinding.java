/*
 * Exposes the name button, info text and avatar image of view_second_user_info, together with one
 * SecondProduct that the layout binds. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.view_second_user_info. The product enters through the abstract
 * setSecondProduct and is read back from mSecondProduct.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class SecondUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView nameButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * This is a plain reference rather than an observable holder. A change inside the SecondProduct
   * reaches the layout only when setSecondProduct is called again.
   */
  @Bindable
  protected SecondProduct mSecondProduct;

  protected SecondUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView nameButton, TextView infoText, CircleImageView avatarImage) {
    // The superclass constructor runs before the three final view fields are assigned, and they
    // are never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameButton = nameButton;
    this.infoText = infoText;
    this.avatarImage = avatarImage;
  }

  /**
   * A null product is allowed by the annotation. getSecondProduct reflects the call only if the
   * subclass body stores the value in mSecondProduct.
   */
  public abstract void setSecondProduct(@Nullable SecondProduct secondProduct);

  @Nullable
  public SecondProduct getSecondProduct() {
    // Returns null until mSecondProduct is assigned.
    return mSecondProduct;
  }

  @NonNull
  public static SecondUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a given root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates view_second_user_info through
    // inflateInternal.
    return ViewDataBinding.<SecondUserInfoBinding>inflateInternal(inflater, R.layout.view_second_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SecondUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<SecondUserInfoBinding>inflateInternal(inflater, R.layout.view_second_user_info, null, false, bindingComponent);
  }

  public static SecondUserInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_second_user_info.
    return (SecondUserInfoBinding)bind(bindingComponent, view, R.layout.view_second_user_info);
  }
}
