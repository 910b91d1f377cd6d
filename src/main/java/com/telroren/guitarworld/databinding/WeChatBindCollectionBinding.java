/*
 * Gives typed access to a FrameLayout and a TopTitleLayout from the
 * activity_we_chat_bind_collection layout. Each factory method resolves
 * R.layout.activity_we_chat_bind_collection, either inflating it through
 * ViewDataBinding.inflateInternal or wrapping an existing view through bind, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class WeChatBindCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * The two view arguments have different types, so passing them in swapped order fails to compile
   * rather than silently mixing up the fields.
   */
  protected WeChatBindCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static WeChatBindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
    // root only supplies layout params, or is ignored when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeChatBindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeChatBindCollectionBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection, root, attachToRoot, component);
  }

  @NonNull
  public static WeChatBindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeChatBindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeChatBindCollectionBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_we_chat_bind_collection; the result is cast
   * to this type.
   */
  public static WeChatBindCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatBindCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeChatBindCollectionBinding)bind(component, view, R.layout.activity_we_chat_bind_collection);
  }
}
