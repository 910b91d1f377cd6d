package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.MessageModel;

/**
 * Base binding for the item_message layout. It holds the message variable. The concrete setMessage
 * decides how a new message is applied to the views.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @Bindable
  protected MessageModel message;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MessageModel getMessage() {
    return message;
  }

  public abstract void setMessage(@Nullable MessageModel message);

  /**
   * Inflates the item_message layout, like the {@link DataBindingUtil#inflate} methods.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param rootContainer The optional parent ViewGroup.
   * @param attachToRoot True to attach to rootContainer if one is provided.
   * @param component The optional binding component.
   * @return The binding of the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootContainer, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, rootContainer, attachToRoot, component);
  }

  /**
   * Inflates the item_message layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param rootContainer The optional parent ViewGroup.
   * @param attachToRoot True to attach to rootContainer if one is provided.
   * @return The binding of the inflated layout.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootContainer, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, rootContainer, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the item_message layout without a parent.
   *
   * @param component The optional binding component.
   * @return The binding of the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is not attached, and the layout params
    // of the layout's root element are not applied.
    return inflate(inflater, null, false, component);
  }

  /**
   * Inflates the item_message layout without a parent, with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The binding of the inflated layout.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component), with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_message layout, like the {@link DataBindingUtil#bind} methods.
   *
   * @param component The optional binding component.
   * @return The binding of the view.
   */
  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }

  /**
   * Binds an already inflated item_message layout with the default binding component.
   *
   * @param view The root view of the inflated binding layout.
   * @return The binding of the view.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
