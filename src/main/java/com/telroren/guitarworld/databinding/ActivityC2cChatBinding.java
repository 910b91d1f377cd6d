/*
 * Typed binding for the activity_c2c_chat layout, exposing its one ChatView as chatView. Callers
 * get an instance in one of two ways: by inflating the layout through an inflate overload, or by
 * attaching to an already inflated view with bind. Every path ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_c2c_chat. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.input.ChatView;

public abstract class ActivityC2cChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  /**
   * A concrete subclass passes the ChatView it has already located. _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it to size its observable slots.
   */
  protected ActivityC2cChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

  public static ActivityC2cChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2cChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's layout binds to this class, which the fixed layout id is
    // there to ensure.
    return (ActivityC2cChatBinding)bind(component, view, R.layout.activity_c2c_chat);
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityC2cChatBinding)inflateInternal(inflater, R.layout.activity_c2c_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no layout params
    // from a parent and is not attached to anything.
    return (ActivityC2cChatBinding)inflateInternal(inflater, R.layout.activity_c2c_chat, null, false, component);
  }
}
