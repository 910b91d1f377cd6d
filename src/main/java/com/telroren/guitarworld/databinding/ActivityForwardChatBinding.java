/*
 * Gives typed access to the two views of the activity_forward_chat layout, a MessageRecyclerView
 * and a TopTitleLayout, held in final fields that the constructor fills. Callers either create the
 * layout through the static inflate methods or wrap an already inflated view through bind. The
 * short overloads fill in DataBindingUtil's default component and forward to the deprecated ones,
 * which hand the layout id to ViewDataBinding.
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
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityForwardChatBinding extends ViewDataBinding {
  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final TopTitleLayout topTitleLayout;

  /**
   * Both views arrive already found; this constructor performs no lookup and only stores what the
   * caller passes in.
   */
  protected ActivityForwardChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageRecyclerView chatMessageLayout, TopTitleLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageLayout = chatMessageLayout;
    this.topTitleLayout = topTitleLayout;
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // binding.getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityForwardChatBinding>inflateInternal(inflater, R.layout.activity_forward_chat, null, false, component);
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityForwardChatBinding>inflateInternal(inflater, R.layout.activity_forward_chat, root, attachToRoot, component);
  }

  public static ActivityForwardChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the result is cast down to this
    // type.
    return (ActivityForwardChatBinding)bind(component, view, R.layout.activity_forward_chat);
  }
}
