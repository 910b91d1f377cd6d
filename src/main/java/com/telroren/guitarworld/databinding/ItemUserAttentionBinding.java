/*
 * Exposes a title view and an attention button from the item_user_attention layout, and holds a
 * bindable SocialUserInfo value. The setter is abstract and left to a subclass, while
 * getSocialUserInfo returns the stored field. Inflation and binding go through ViewDataBinding
 * with this layout id. The default binding component is used in the overloads that take none.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class ItemUserAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RTextView userAttentionButton;

  @Bindable
  protected SocialUserInfo socialUserInfo;

  protected ItemUserAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RTextView userAttentionButton) {
    // The base class is set up with the root and the local observable count. The two view
    // references are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.userAttentionButton = userAttentionButton;
  }

  /**
   * Implemented by a subclass, which is expected to store the value and refresh the bound views.
   * Null is accepted.
   */
  public abstract void setSocialUserInfo(@Nullable SocialUserInfo socialUserInfo);

  @Nullable
  public SocialUserInfo getSocialUserInfo() {
    // This is the last value the setter stored, and it is null before any call.
    return socialUserInfo;
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout params to the inflated view, and attachToRoot true also adds that view
    // to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form that takes an explicit component. It returns a detached root view.
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, null, false, component);
  }

  public static ItemUserAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper is keyed by item_user_attention and returns a base type, so the cast
    // is needed.
    return (ItemUserAttentionBinding)bind(component, view, R.layout.item_user_attention);
  }
}
