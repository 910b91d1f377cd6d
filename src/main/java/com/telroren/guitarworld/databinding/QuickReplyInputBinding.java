/*
 * Declares the binding type for a quick reply input item layout, holding one String variable that
 * concrete subclasses set through setText and that getPayDetail reads back. The static inflate
 * overloads build a view from that layout and return its binding, and the bind overloads wrap an
 * existing view of that layout. The overloads without a component use the default component from
 * DataBindingUtil.
 */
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

public abstract class QuickReplyInputBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected QuickReplyInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getPayDetail() {
    return mText;
  }

  @Deprecated
  @NonNull
  public static QuickReplyInputBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the view joins container or only takes its layout parameters.
    return ViewDataBinding.<QuickReplyInputBinding>inflateInternal(inflater, R.layout.item_pop_input_quick_reply, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuickReplyInputBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Without a container, the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<QuickReplyInputBinding>inflateInternal(inflater, R.layout.item_pop_input_quick_reply, null, false, component);
  }

  @NonNull
  public static QuickReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickReplyInputBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickReplyInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binding is looked up by this layout's id.
    return (QuickReplyInputBinding)bind(component, view, R.layout.item_pop_input_quick_reply);
  }

  public static QuickReplyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
