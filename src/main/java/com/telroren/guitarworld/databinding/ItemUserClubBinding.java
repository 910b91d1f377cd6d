/*
 * Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_user_club layout id. A caller inflates or binds once, then calls setClubModel to show a
 * model and reads it back with getClubModel.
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

import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

/**
 * Binds a SocialClubModel to the item_user_club layout. itemUserClubName is the only view exposed as a
 * field; other views are reached through getRoot().
 */
public abstract class ItemUserClubBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemUserClubName;

  /**
   * Starts null; getClubModel returns it unchanged.
   */
  @Bindable
  protected SocialClubModel mClubModel;

  protected ItemUserClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemUserClubName) {
    // The field count is passed through to size the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserClubName = itemUserClubName;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored in mClubModel and applied to
   * the layout; the annotation allows null.
   */
  public abstract void setClubModel(@Nullable SocialClubModel clubModel);

  @Nullable
  public SocialClubModel getClubModel() {
    return mClubModel;
  }

  @NonNull
  public static ItemUserClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout params and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<ItemUserClubBinding>inflateInternal(inflater, R.layout.item_user_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserClubBinding>inflateInternal(inflater, R.layout.item_user_club, null, false, component);
  }

  public static ItemUserClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from item_user_club.
    return (ItemUserClubBinding) ViewDataBinding.bind(component, view, R.layout.item_user_club);
  }
}
