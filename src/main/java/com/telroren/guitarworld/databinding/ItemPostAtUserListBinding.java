/*
 * Gives typed access to the item_post_at_user_list layout's avatar CircleImageView and name
 * TextView, and holds a bindable SocialUserInfo. A subclass sets that value through the abstract
 * setSocialUserInfo. The static inflate and bind overloads differ only in whether a parent, an
 * attachment flag or a component is given, and those without a component use DataBindingUtil's
 * default. All of them reach ViewDataBinding with this layout id and cast the result.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class ItemPostAtUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected SocialUserInfo socialUserInfo;

  /**
   * Views arrive after the local field count in the order avatar, then name, and are stored as
   * they are.
   */
  protected ItemPostAtUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setSocialUserInfo(@Nullable SocialUserInfo socialUserInfo);

  /**
   * Returns null until the subclass's setter has stored a user.
   */
  @Nullable
  public SocialUserInfo getSocialUserInfo() {
    return socialUserInfo;
  }

  @NonNull
  public static ItemPostAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the view is returned detached.
    return (ItemPostAtUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_at_user_list, null, false, component);
  }

  @NonNull
  public static ItemPostAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root, and the binding is returned either way.
    return (ItemPostAtUserListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_at_user_list, root, attachToRoot, component);
  }

  public static ItemPostAtUserListBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must come from this layout for the cast in
    // the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAtUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostAtUserListBinding)bind(component, view, R.layout.item_post_at_user_list);
  }
}
