/*
 * Gives typed access to the item_msg_interaction layout's single RTextView and holds its bindable
 * MsgInteractionModel. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. Both
 * kinds cast the result to this class. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.MsgInteractionModel;

/**
 * Base binding for item_msg_interaction. It exposes interactionReplayAllow and one bindable
 * MsgInteractionModel; a subclass implements setMsgInteraction.
 */
public abstract class ItemMsgInteractionBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from whatever view the subclass passes in.
   */
  @NonNull
  public final RTextView interactionReplayAllow;

  @Bindable
  protected MsgInteractionModel msgInteraction;

  protected ItemMsgInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView interactionReplayAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionReplayAllow = interactionReplayAllow;
  }

  public abstract void setMsgInteraction(@Nullable MsgInteractionModel msgInteraction);

  @Nullable
  public MsgInteractionModel getMsgInteraction() {
    // Returns null until the subclass's setter has stored a model.
    return msgInteraction;
  }

  @NonNull
  public static ItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload: it uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMsgInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_interaction, null, false, component);
  }

  @NonNull
  public static ItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // item_msg_interaction.
    return (ItemMsgInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_interaction, root, attachToRoot, component);
  }

  public static ItemMsgInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated. ViewDataBinding's static bind looks up the binding
    // class by this layout id.
    return (ItemMsgInteractionBinding)bind(component, view, R.layout.item_msg_interaction);
  }
}
