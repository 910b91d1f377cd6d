/*
 * Declares the view fields of the item_contact_list layout, an avatar, a check image and a name
 * text, together with a bindable SocialUserInfo. setUserInfo is abstract, so the concrete subclass
 * stores the value and applies it to the views, while getUserInfo only reads the stored field. The
 * inflate and bind overloads all resolve to the item_contact_list layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class ItemContactListBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView nameText;

  /**
   * Filled only by the subclass's setUserInfo; it is null until the first call.
   */
  @Bindable
  protected SocialUserInfo mUserInfo;

  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView imgCheck, TextView nameText) {
    // Passes the subclass's observable field count to the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgCheck = imgCheck;
    this.nameText = nameText;
  }

  /**
   * The implementing subclass must store the value in mUserInfo and schedule a rebind.
   */
  public abstract void setUserInfo(@Nullable SocialUserInfo userInfo);

  @Nullable
  public SocialUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, as list adapters usually
    // need.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; with attachToParent false, the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the concrete binding class for the inflated root.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, parent, attachToParent, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_contact_list.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
