/*
 * Declares the binding base for the item_search_user layout. It holds five child views and a
 * bindable user, and its static factories inflate or bind that layout through ViewDataBinding,
 * which returns the concrete subclass that implements setUser. Overloads without a component use
 * DataBindingUtil's default component, and the overload taking only an inflater inflates with no
 * parent and without attaching.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class SearchUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionUserName;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final RTextView followButton;

  /**
   * getUser returns this field as it is, so it reads null until something stores a user.
   */
  @Bindable
  protected SocialUserInfo mUser;

  protected SearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionUserName, ImageView avatar, ImageView verifiedIcon, ImageView genderIcon,
      RTextView followButton) {
    // The field count goes to ViewDataBinding, which sizes its table of observable listeners from
    // it; the views are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionUserName = attentionUserName;
    this.avatar = avatar;
    this.verifiedIcon = verifiedIcon;
    this.genderIcon = genderIcon;
    this.followButton = followButton;
  }

  public abstract void setUser(@Nullable SocialUserInfo user);

  @Nullable
  public SocialUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and attachToRoot false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  /**
   * The result is cast, so the view must have been inflated from item_search_user, or the cast
   * throws ClassCastException.
   */
  public static SearchUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchUserItemBinding)bind(component, view, R.layout.item_search_user);
  }
}
