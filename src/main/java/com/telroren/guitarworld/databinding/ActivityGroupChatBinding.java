/*
 * Gives typed access to the single ChatView in the activity_group_chat layout and offers the usual
 * factories for it. The inflate overloads pass R.layout.activity_group_chat to
 * ViewDataBinding.inflateInternal, and the bind overloads pass the same id to the base bind. The
 * subclass that the base creates stores the ChatView through the protected constructor.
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

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  /**
   * The ChatView is stored as given. The base receives the component, the root and the
   * observable-field count.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the view is returned without a parent.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  public static ActivityGroupChatBinding bind(@NonNull View view) {
    // Intended for a view already inflated from activity_group_chat. The default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from the activity_group_chat layout.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
